/*
 * Binds a title, a selection flag, a subtitle, a refreshing flag and an item list onto a price
 * text and a detail text. Each setter stores its value in an inherited field, sets its bit in
 * mDirtyFlags, announces the change by id and requests a rebind. executeBindings then takes and
 * clears the bits and calls a text view's adapter only when one of that view's bits is set. No
 * observable fields are tracked, so only the setters and invalidateAll cause updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.talsania.mooos.core.control.TextViewSecondary400;

public class ProductInfoBinding2 extends ItemStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextViewSecondary400 detailText;
    @NonNull
    private final TextViewSecondary400 priceText;

    /**
     * Bits 0 to 4 mark the five variables and bit 5 marks a full refresh; the all-ones start value
     * is replaced by 0x20 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ProductInfoBinding2(@NonNull DataBindingComponent bindingComponent,
                               @NonNull View root) {
        // mapBindings returns three views, with index 0 for the root layout, 1 for the price text
        // and 2 for the detail text; with no includes and no id-only views, each one is found
        // through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductInfoBinding2(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detailText = (com.talsania.mooos.core.control.TextViewSecondary400) bindings[2];
        this.detailText.setTag(null);
        this.priceText = (com.talsania.mooos.core.control.TextViewSecondary400) bindings[1];
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are replaced by the full-refresh
                // bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // value of the wrong type throws ClassCastException at the cast.
        if (31 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (73 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (84 == variableId) {
            setItems((java.util.List) variable);
        }
        else if (100 == variableId) {
            setRefreshing((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setRefreshing(@Nullable java.lang.Boolean Refreshing) {
        this.refreshing = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List Items) {
        this.items = Items;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags together under the lock means a setter running during
            // this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Boolean selected = this.selected;
        java.lang.String subtitle = this.subtitle;
        java.lang.Boolean refreshing = this.refreshing;
        java.util.List items = this.items;

        // 0x33 covers title, selected, items and the full-refresh bit, so a subtitle or refreshing
        // change alone skips the price text; for example setSubtitle leaves 0x4, and 0x4 & 0x33 is
        // 0.
        if ((dirtyFlags & 0x33L) != 0) {

            app.adapter.ViewExtensionsKt.setReplyPrefixText(this.priceText, items, title, selected);
        }
        // 0x3f covers all six bits, so the detail text is recomputed on any change; after
        // setSubtitle, 0x4 & 0x3f is 0x4 and only this call runs.
        if ((dirtyFlags & 0x3fL) != 0) {

            app.adapter.ViewExtensionsKt.setLatestReplyText(this.detailText, items, title, selected, subtitle, refreshing);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): selected
        flag 2 (0x4L): subtitle
        flag 3 (0x8L): refreshing
        flag 4 (0x10L): items
        flag 5 (0x20L): null
    flag mapping end*/
}
