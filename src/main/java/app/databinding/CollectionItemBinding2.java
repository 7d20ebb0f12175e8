/*
 * Binds an image collection's handler onto a list item that shows an avatar image, the collection
 * name, an item count and an amount. The constructor maps six views out of the root, then
 * invalidateAll marks everything dirty and schedules a pass. setHandler or setVariable store a new
 * handler, set a dirty bit and request another pass. executeBindings takes a snapshot of the dirty
 * bits under the object lock, reads the collection through null checks and pushes the results into
 * the views. The dirtyFlags field is shared between setters and the binding pass, and
 * synchronized(this) guards every read and write of it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.entity.ImageCollection;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.RoundedImageView;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.List;

import ui.images.ImageCollectionViewModel;

import resources.ViewIds;

public class CollectionItemBinding2 extends RoundedListBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps the collection recycler view's id to binding slot 5 so mapBindings stores it at that
     * index even though no expression binds it.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIds.collectionRecyclerView, 5);
    }
    private final FrameLayout container;
    private final TextViewLibreBaskerville600 titleText3;
    /**
     * Bit 0x1 means the handler changed and 0x2 means a full refresh. 0x4 and 0x8 only record
     * which branch the url null check took. The value starts at -1 (all bits) until the
     * constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public CollectionItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array whose indexes the private constructor relies on: 0
        // container, 1 avatar, 2 name, 3 and 4 texts, 5 recycler.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private CollectionItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TextViewSecondary700) bindings[3]
            , (TextViewSecondary700) bindings[4]
            );
        // Each mapped view's tag is cleared once mapping has used it to locate the view.
        this.avatarImage.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleText3 = (TextViewLibreBaskerville600) bindings[2];
        this.titleText3.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so the views are filled even if setHandler is never
        // called.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: it discards any pending bits and leaves only the
                // full-refresh bit, which is enough because executeBindings tests 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the branch bits 0x4 and 0x8.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 106 is the only variable id this layout accepts. Any other id is ignored and reported by
        // returning false.
        if (106 == variableId) {
            setHandler((ImageCollectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(ImageCollectionViewModel Handler) {
        this.actionHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding's handler property hear the change before the rebind is
        // scheduled.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout registers no observable fields (local field count 0), so no field change can
        // mark the bindings dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter running during this pass sets bits
        // for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageCollectionViewModel actionHandler = this.actionHandler;
        boolean avatarVisible = false;
        java.lang.String collectionUrl = null;
        java.lang.String collectionName;
        boolean hasCollectionUrl;
        java.lang.String itemCountText;
        java.lang.String amountText;

        // Values are recomputed only when the handler changed (0x1) or a full refresh was
        // requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                ImageCollection actionHandlerCollection = null;

                if (actionHandler != null) {
                    // read actionHandler.collection
                    actionHandlerCollection = actionHandler.getCollection();
                }

                java.lang.Integer collectionAmount = null;
                List<ItemInfo> collectionItems = null;
                collectionName = null;
                if (actionHandlerCollection != null) {
                    // read actionHandler.collection.url
                    collectionUrl = actionHandlerCollection.getUrl();
                    // read actionHandler.collection.amount
                    collectionAmount = actionHandlerCollection.getAmount();
                    // read actionHandler.collection.items
                    collectionItems = actionHandlerCollection.getItems();
                    // read actionHandler.collection.name
                    collectionName = actionHandlerCollection.getName();
                }


                // read actionHandler.collection.url != null
                hasCollectionUrl = (collectionUrl) != (null);
                // safeUnbox turns a null amount into 0, so a missing collection still produces the
                // text "/0".
                int amount = ViewDataBinding.safeUnbox(collectionAmount);
                // Branch bits go only into the local copy: 0x8 when the url is non-null and 0x4
                // when it is null. They gate the isEmpty check below.
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasCollectionUrl) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // Example: 3 items and an amount of 10 give "3" and "/10". A null item list counts
                // as 0.
                int itemCount = collectionItems != null ? collectionItems.size() : 0;
                itemCountText = String.valueOf(itemCount);
                amountText = "/" + String.valueOf(amount);
        }
        else {
            hasCollectionUrl = false;
            collectionName = null;
            amountText = null;
            itemCountText = null;
        }
        // read actionHandler.collection.url == null ? false : !actionHandler.collection.url.isEmpty()
        boolean collectionUrlNotEmpty = (dirtyFlags & 0x8L) != 0 ? !(collectionUrl != null ? collectionUrl.isEmpty() : false) : false;

        // The avatar becomes visible only for a non-null, non-empty url. Otherwise it stays false.
        if ((dirtyFlags & 0x3L) != 0 && hasCollectionUrl) {
                avatarVisible = collectionUrlNotEmpty;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // loadImage is still called with a null url when there is no collection.
            app.imageutil.ImageViewExtensionsKt.loadImage(this.avatarImage, collectionUrl);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.avatarImage, avatarVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, collectionName);
            // titleText receives the item count and descriptionText receives the "/amount" text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, amountText);
        }
    }
}
