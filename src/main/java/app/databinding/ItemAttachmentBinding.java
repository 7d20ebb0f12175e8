/*
 * Binds one ItemInfo to an attachment row: the item's title and description go into two text
 * views, and its attachment URL goes to loadImage on the thumbnail view. setItem stores the item,
 * sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2 for a full refresh.
 * executeBindings later takes those bits and clears them under the object lock, then pushes the
 * item's values into the views. The bits live in mDirtyFlags, which every setter and the binding
 * pass share, so each access to it is synchronized.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;

import app.resources.ResourceIds;

public class ItemAttachmentBinding extends ItemAttachmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views listed here are found by resource id and placed in the given slots of the array
        // mapBindings returns; the remaining slots are filled from view tags.
        sViewsWithIds.put(ResourceIds.attachmentScrollView, 4);
        sViewsWithIds.put(ResourceIds.imageView, 5);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 alone;
     * bit 0x1 means the item changed.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemAttachmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 entries: slot 0 is the root layout,
        // slots 1 to 3 are the bound views and slots 4 and 5 come from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private ItemAttachmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so each
        // index here must stay paired with the matching parameter.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (NestedScrollView) bindings[4]
            , (TextViewSecondary400) bindings[3]
            , (TextViewPrimary700) bindings[2]
            );
        // Clears the tag values the layout carried, which mapBindings has already used to find
        // these views.
        this.thumbnailView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        // Links root to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // setItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask in
                // executeBindings and refreshes every view.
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
        // Only this id is accepted; any other id returns false, so the caller knows the value was
        // not applied.
        if (68 == variableId) {
            setItem((ItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemInfo Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change now, but the views are updated later, when
        // executeBindings runs.
        notifyPropertyChanged(68);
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
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the view updates sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Field item
        String itemGetTitle = null;
        String itemGetDescription = null;
        ItemInfo item = this.item;
        String itemGetAttachmentUrl = null;

        // Mask 0x3 covers an item change (0x1) and a full refresh (0x2). With a null item all
        // three values stay null, so the views are set to null rather than left showing the old
        // item.
        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    itemGetTitle = item.getTitle();
                    itemGetAttachmentUrl = item.getAttachmentUrl();
                    itemGetDescription = item.getDescription();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailView, itemGetAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
        }
    }
}
