/*
 * Binds a status row in which a title string, a paid-only flag and a subtitle string drive an
 * avatar image, an icon image, a paid-only label and the subtitle text. Each setter stores its
 * value, sets its own dirty bit (title 0x1, paid-only 0x2, subtitle 0x4) and requests a rebind,
 * and invalidateAll sets 0x8. executeBindings applies each view group only when its own bit or 0x8
 * is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIds;

import com.talsania.mooos.core.control.TextViewSecondary500;

public class StatusTextBinding extends DetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The status layout and label are found by id into slots 5 and 6; the remaining views fill
        // slots 0 to 4.
        sViewsWithIds.put(ResourceIds.statusLayout, 5);
        sViewsWithIds.put(ResourceIds.statusLabel, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatImageView avatarImage;
    @NonNull
    private final AppCompatImageView iconImage;
    @NonNull
    private final TextViewSecondary500 paidOnlyLabel;

    public StatusTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StatusTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextViewSecondary500) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextViewSecondary500) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (AppCompatImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.iconImage = (AppCompatImageView) bindings[2];
        this.iconImage.setTag(null);
        this.paidOnlyLabel = (TextViewSecondary500) bindings[4];
        this.paidOnlyLabel.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three setter bits, so on its own it selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps ids 92, 37 and 20 to title, paid-only and subtitle; each value is cast, so a value
        // of the wrong type throws ClassCastException.
        if (92 == variableId) {
            setTitle((String) variable);
        }
        else if (37 == variableId) {
            setPaidOnly((Boolean) variable);
        }
        else if (20 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // The value is kept in a field of DetailBindingBase, and executeBindings reads it once per
        // pass.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setPaidOnly(@Nullable Boolean PaidOnly) {
        this.mPaidOnly = PaidOnly;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String title = mTitle;
        final Boolean paidOnly = mPaidOnly;
        final String subtitleString = mSubtitle;

        // Computed before the flag checks and used only for the avatar's visibility.
        final boolean titleIsNull = title == null;
        // Mask 0x9 means a title change or a full refresh; the title string feeds both the avatar
        // visibility test and the icon image load.
        if ((0x9L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisibleOrInvisible(this.avatarImage, titleIsNull);
            ViewExtensionsKt.loadImagePlain(this.iconImage, title);
        }
        // Worked case: setPaidOnly after the first bind leaves the flags at 0x2. Then 0x2 & 0x9
        // and 0x2 & 0xc are 0 while 0x2 & 0xa is 2, so only the label is updated.
        if ((0xaL & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisibleIf(this.paidOnlyLabel, paidOnly);
        }
        // Mask 0xc means a subtitle change or a full refresh; a null subtitle is still passed on
        // to setText.
        if ((0xcL & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, subtitleString);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
