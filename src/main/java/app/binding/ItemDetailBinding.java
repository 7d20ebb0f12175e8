/*
 * Binds six loose values (title, subtitle, description, hint, enabled, visible) onto the text
 * views declared by TextFieldsBinding. Each setter stores its value, sets its own dirty bit,
 * notifies its id and requests a rebind. executeBindings takes and clears the bits, works out
 * which views to show, and touches only the views whose inputs changed. Bit 0x40 is a full
 * invalidate and appears in every mask, so the first pass sets every view.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

public class ItemDetailBinding extends TextFieldsBinding {

    /**
     * Input bits: 0x1 visible, 0x2 hint, 0x4 title, 0x8 description, 0x10 enabled, 0x20 subtitle,
     * 0x40 full invalidate. executeBindings adds bits 0x80 to 0x400 to its local copy to record
     * derived title results, and those bits never reach this field.
     */
    private long dirtyFlags = -1;

    private final LinearLayoutCompat detailLayout;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ItemDetailBinding(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: detailLayout in 0 and the five text views in 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDetailBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (TextViewSecondary700Alert) bindings[5], (TextViewSecondary400) bindings[3], (TextViewSecondary400) bindings[4], (TextViewSecondary400) bindings[1], (TextViewSecondary700) bindings[2]);

        alertView.setTag(null);

        primaryText.setTag(null);
        secondaryText.setTag(null);

        detailLayout = (LinearLayoutCompat) bindings[0];
        detailLayout.setTag(null);

        tertiaryText.setTag(null);
        headerText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean success = true;
        // Each value is cast to its setter's type, and a value of the wrong type throws
        // ClassCastException.
        if (76 == variableId) {
            setVisible((Boolean) value);
        } else if (84 == variableId) {
            setHint((String) value);
        } else if (11 == variableId) {
            setTitle((String) value);
        } else if (98 == variableId) {
            setDescription((String) value);
        } else if (43 == variableId) {
            setEnabled((Boolean) value);
        } else if (29 == variableId) {
            setSubtitle((String) value);
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public void setTitle(final String value) {
        this.title = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(final String value) {
        this.subtitle = value;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setEnabled(final Boolean value) {
        this.enabled = value;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setVisible(final Boolean value) {
        this.visible = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setHint(final String value) {
        this.hint = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void setDescription(final String value) {
        this.description = value;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        final Boolean localVisible = visible;
        final String localHint = hint;
        final String localTitle = title;
        final String localDescription = description;

        final Boolean localEnabled = enabled;
        final String localSubtitle = subtitle;

        boolean localShowHeader = false;
        boolean localHasTitle;

        // a missing title counts as not empty here
        if ((flags & 0x54L) != 0) {
            localHasTitle = !(localTitle != null ? localTitle.isEmpty() : false);
            if (localHasTitle) {
                flags |= 0x400L;
            } else {
                flags |= 0x200L;
            }
        } else {
            localHasTitle = false;
        }

        final boolean localHasDescription = (flags & 0x48L) != 0 ? !TextUtils.isEmpty(localDescription) : false;
        final boolean localHasSubtitle = (flags & 0x60L) != 0 ? !TextUtils.isEmpty(localSubtitle) : false;

        // A null title sets 0x400 but fails the null check here, so localHasTagTitle ends up true
        // only for a non-null, non-empty title.
        boolean localHasTagTitle = (flags & 0x400L) != 0 && localTitle != null;

        if ((flags & 0x54L) != 0) {
            if (!localHasTitle) {
                localHasTagTitle = false;
            }
            if (localHasTagTitle) {
                flags |= 0x100L;
            } else {
                flags |= 0x80L;
            }
        } else {
            localHasTagTitle = false;
        }

        // safeUnbox turns a null enabled into false, so null counts as disabled. Example: title
        // "Size" with enabled null or false sets 0x100, notLocalEnabled is true and the header is
        // shown; with enabled true it is hidden.
        final boolean notLocalEnabled = (flags & 0x100L) != 0 ? !ViewDataBinding.safeUnbox(localEnabled) : false;

        if ((flags & 0x54L) != 0 && localHasTagTitle) {
            localShowHeader = notLocalEnabled;
        }

        if ((flags & 0x41L) != 0) {
            ViewExtensionsKt.setVisibleIf(alertView, localVisible);
        }
        // Subtitle and description each set the text and the visibility flag of their own view,
        // and TextUtils.isEmpty makes that flag false for a null or empty string.
        if ((flags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(primaryText, localSubtitle);

            ViewExtensionsKt.setVisibleIf(primaryText, localHasSubtitle);
        }
        if ((flags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondaryText, localDescription);

            ViewExtensionsKt.setVisibleIf(secondaryText, localHasDescription);
        }
        // Example: a null title gives localHasTagTitle false, so tertiaryText receives a null text
        // and a false visibility flag, and the header flag is false too.
        if ((flags & 0x44L) != 0) {
            ViewExtensionsKt.setVisibleIf(tertiaryText, localHasTagTitle);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(tertiaryText, localTitle);
        }
        if ((flags & 0x54L) != 0) {
            ViewExtensionsKt.setVisibleIf(headerText, localShowHeader);
        }
        // headerText takes its text from hint but its visibility from title and enabled, so the
        // two are driven by different bits.
        if ((flags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(headerText, localHint);
        }
    }
}
