/*
 * Data-binding implementation for a profile row with five variables: an enabled flag, a visible
 * flag and three strings. Each setter stores its value, sets one dirty bit and requests a rebind,
 * and invalidateAll sets bit 0x20. executeBindings updates only the views whose mask shares a bit
 * with the flags it took. The string setters write different fields than their names suggest:
 * setHeadline fills subtitle (shown in primaryText), setSubtitle fills caption (shown in
 * secondaryText) and setCaption fills headline (shown in labelText).
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.res.Drawables;
import app.res.Ids;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500White;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ProfileHeaderBinding extends ProfileInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The label and icon views are found by id in slots 7 and 8; mapBindings fills the rest of the
     * nine slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(Ids.profileHeaderLabel, 7);
        sViewsWithIds.put(Ids.profileHeaderIcon, 8);
    }

    // views
    private final ConstraintLayout container2;
    private final View divider2;

    // General
    private long mDirtyFlags = -1L;

    private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (TextViewSecondary500White) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextViewSecondary500) bindings[4]
                , (TextViewSecondary500) bindings[5]
                , (TextViewSecondary700) bindings[2]
                , (View) bindings[3]
        );
        // container is inherited and receives the enabled or disabled background. container2 and
        // divider2 are owned here, and divider2 follows the visible flag.
        this.container.setTag(null);
        this.container2 = (ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        this.divider2 = (View) bindings[6];
        this.divider2.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.labelText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ProfileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so a full refresh redoes the
            // background, both dividers and all three texts.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 39, 83, 86, 49 and 20 map to the five setters. Other ids return false, and a value
        // of the wrong type throws ClassCastException.
        if (39 == variableId) {
            setEnabled((Boolean) variable);
        } else if (83 == variableId) {
            setSubtitle((String) variable);
        } else if (86 == variableId) {
            setCaption((String) variable);
        } else if (49 == variableId) {
            setVisible((Boolean) variable);
        } else if (20 == variableId) {
            setHeadline((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadline(String Headline) {
        // Stored in subtitle under bit 0x10, which executeBindings shows in primaryText through
        // mask 0x30.
        this.subtitle = Headline;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        // Stored in caption under bit 0x2, which feeds secondaryText's text and visibility through
        // mask 0x22.
        this.caption = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setCaption(String Caption) {
        // Stored in headline under bit 0x4, which feeds labelText and divider through mask 0x24.
        this.headline = Caption;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        Boolean enabled = this.enabled;
        String Caption = this.caption;
        String Headline = this.headline;
        Boolean visible = this.visible;
        String Subtitle = this.subtitle;

        // initialize
        boolean CaptionIsEmpty = false;
        boolean CaptionNotNull = false;
        Drawable containerBackground = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // A null enabled value unboxes to false and picks the disabled background; the
            // drawable is resolved with AppCompatResources from the container's context.
            boolean enabledUnboxed = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x21L) != 0) {
                if (enabledUnboxed) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            Context containerCastContext = container.getContext();
            int backgroundId = enabledUnboxed
                    ? Drawables.profileHeaderBgEnabled
                    : Drawables.profileHeaderBgDisabled;
            containerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(containerCastContext, backgroundId);
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // read Caption.isEmpty()
            CaptionIsEmpty = Caption != null ? Caption.isEmpty() : false;
        }

        if ((dirtyFlags & 0x24L) != 0) {
            // labelText and divider both receive this value, which is true for any non-null
            // headline, including an empty one.
            CaptionNotNull = Headline != null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container, containerBackground);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The visible flag is passed as a possibly null Boolean, without unboxing.
            ViewExtensionsKt.setVisibleIf(this.divider2, visible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, Subtitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, Caption);
            ViewExtensionsKt.setVisibleIf(this.secondaryText, !CaptionIsEmpty);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, Headline);
            ViewExtensionsKt.setVisibleIf(this.labelText, CaptionNotNull);
            ViewExtensionsKt.setVisibleIf(this.divider, CaptionNotNull);
        }
    }
}
