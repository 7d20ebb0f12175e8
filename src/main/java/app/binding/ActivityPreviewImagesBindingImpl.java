/*
 * Binds an item preview screen to an ItemInfo. setItem or setVariable stores the item, sets a
 * dirty bit and requests a rebind; executeBindings later snapshots those bits, reads the item's
 * title and description, and applies text and visibility to the views that mapBindings collected.
 * The shared mDirtyFlags word is guarded by synchronized(this), and it is the only channel from
 * the setters to executeBindings. With no item, the share icon and its parent show while the
 * favorite icon and both texts hide; with an item set, each of these flips.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class ActivityPreviewImagesBindingImpl extends ActivityPreviewImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * viewsWithIds puts the two views that have no bindings into fixed slots 5 and 6; slots 0 to 4
     * are filled from tagged views, which together make the 7-slot array requested in the public
     * constructor.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.itemZoomImage, 5);
        viewsWithIds.put(AppResources.ResourceIds.itemImageSlider, 6);
    }

    public ActivityPreviewImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 7 views; the private constructor casts
        // each slot to its type, so the slot numbers here and in viewsWithIds must stay in step.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ActivityPreviewImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talsania.mooos.core.control.imageslider.ImageSlider) bindings[6]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[4]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3]
            );
        // The tags were needed only while mapBindings located these views, so they are cleared
        // once the array is built.
        this.shareIcon.setTag(null);
        this.favoriteIcon.setTag(null);
        this.infoLayout.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views show the no-item state before setItem is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 28 is accepted; any other id returns false without changing state, so the
     * caller learns the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setItem((com.talsania.mooos.app_basic.entity.ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed; it stores null, sets bit 0x1, notifies property 28 and schedules a
     * pass that shows the empty state.
     */
    public void setItem(@Nullable com.talsania.mooos.app_basic.entity.ItemInfo Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during the bind
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ItemNull = false;
        boolean ItemNotNull = false;
        java.lang.String ItemTitle = null;
        java.lang.String ItemDescription = null;
        com.talsania.mooos.app_basic.entity.ItemInfo Item = this.item;

        // Both bit 0x1 (a new item) and bit 0x2 (invalidateAll) lead here; with a null item, title
        // and description stay null and only the two null flags matter.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Item != null) {
                    // read item.description
                    ItemDescription = Item.getDescription();
                    // read item.title
                    ItemTitle = Item.getTitle();
                }

                // read (item) == (null)
                ItemNull = (Item) == (null);
                // read (item) != (null)
                ItemNotNull = (Item) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a null item gives ItemNull true and ItemNotNull false, so the share icon
            // shows and the favorite icon, nameText and priceText hide; a non-null item reverses
            // each of these.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.shareIcon, ItemNull);
            // The back icon's frame holds its word, so it shows and hides with the icon.
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.shareIcon.getParent(), ItemNull);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.favoriteIcon, ItemNotNull);
            // nameText receives the description and priceText the title, both null when there is
            // no item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemDescription);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.nameText, ItemNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, ItemTitle);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.priceText, ItemNotNull);
        }
    }
}
