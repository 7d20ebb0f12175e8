/*
 * Binds an ItemInfo to a detail layout: its attachment URL goes into an image, and its title and
 * description go into two text views. The constructor maps six views and then invalidates: the
 * root at index 0, the three bound views at 1 to 3, and the scroll view and detail image by id at
 * 4 and 5. setItemInfo sets bit 0x1 and requests a rebind. executeBindings then reads all three
 * fields and writes all three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class ItemDetailBindingImpl2 extends ItemDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.detailScroll, 4);
        sViewsWithIds.put(ResourceIds.detailImage, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public ItemDetailBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
                , root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDetailBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields: ItemInfo is read through plain getters, so only another
        // setItemInfo call or an invalidate refreshes the views.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[3]
                , (com.talsania.mooos.core.control.TextViewPrimary700) bindings[2]
                );
        // Tags are cleared on the bound views that mapBindings located by their layout tags.
        this.badgeIcon.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, distinct from 0x1, which setItemInfo sets.
                mDirtyFlags = 0x2L;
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
            // Only variable id 58 is accepted; any other id returns false.
            if (58 == variableId) {
                setItemInfo((com.talsania.mooos.app_basic.entity.ItemInfo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItemInfo(@Nullable com.talsania.mooos.app_basic.entity.ItemInfo ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        // The rebind is deferred; the views change in executeBindings, not here.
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
        java.lang.String itemInfoDescription = null;
        java.lang.String itemInfoTitle = null;
        java.lang.String itemInfoAttachmentUrl = null;
        com.talsania.mooos.app_basic.entity.ItemInfo itemInfo = this.itemInfo;

        // 0x3 covers both existing bits, so every pass does the full read. A null itemInfo leaves
        // all three strings null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (itemInfo != null) {
                    // read itemInfo.description
                    itemInfoDescription = itemInfo.getDescription();
                    // read itemInfo.title
                    itemInfoTitle = itemInfo.getTitle();
                    // read itemInfo.attachmentUrl
                    itemInfoAttachmentUrl = itemInfo.getAttachmentUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written together, so a null ItemInfo hands null to the image
            // loader and to both setText calls.
            app.adapter.ViewExtensionsKt.loadImagePlain(this.badgeIcon, itemInfoAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemInfoTitle);
        }
    }
}
