/*
 * Binds one collection item view: a banner image loaded from the collection's banner URL, and a
 * click that passes the collection to the listener. Each setter sets one bit in dirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the same lock and
 * updates only the views the bits cover. Bit 0x1 means a new collection, 0x2 a new listener and
 * 0x4 the full refresh that the constructor sets through invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;

import com.talsania.mooos.app_basic.entity.ShopifyCollection;
import com.talsania.mooos.app_basic.view.main.home.CollectionAdapter;

public class CollectionItemBinding extends HomeBindingBase implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final AppCompatImageView bannerImage;
    // listeners
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long dirtyFlags = -1;

    public CollectionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings looks for one bound view under the root and puts it at index 0 of the array
        // that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CollectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bannerImage = (AppCompatImageView) bindings[0];
        this.bannerImage.setTag(null);
        setRootTag(root);
        // The listener is built once and reused; each click calls back into
        // _internalCallbackOnClick, which reads the current collection and listener at that
        // moment.
        this.clickCallback = new ClickHandler(this, 1);
        // Only the full-refresh bit is set, so the first executeBindings both loads the banner and
        // attaches the click.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setCollection((ShopifyCollection) variable);
        } else if (57 == variableId) {
            setListener((CollectionAdapter.OnCollectionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCollection(ShopifyCollection collection) {
        this.shopifyCollection = collection;
        synchronized (this) {
            // Bit 0x1 alone makes the next pass reload the banner but leaves the click listener as
            // it is.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setListener(CollectionAdapter.OnCollectionClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // No mask in executeBindings covers 0x2 on its own. A new listener still takes effect
            // because the click callback reads the handler field when the view is tapped.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // collection
        ShopifyCollection collection = shopifyCollection;
        // listener
        CollectionAdapter.OnCollectionClickListener handler = this.handler;

        // The fields are copied into locals first, so a setter on another thread can't swap them
        // between this check and the call. A null listener makes the tap do nothing, while a null
        // collection is passed on as is.
        if (handler != null) {
            handler.onCollectionClick(collection);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pending bits are taken and cleared under the lock. A setter that runs during the
            // rest of this pass sets fresh bits and schedules another pass, so its change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // collection
        ShopifyCollection collection = shopifyCollection;
        // collection.bannerUrl
        String collectionBannerUrl = null;

        // Mask 0x5 covers a new collection (0x1) or a full refresh (0x4). With a null collection
        // the URL stays null, and loadAnimatedImage is still called with null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (collection != null) {
                // read collection.bannerUrl
                collectionBannerUrl = collection.getBannerUrl();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewExtensionsKt.loadAnimatedImage(this.bannerImage, collectionBannerUrl);
        }
        // Only a full refresh reattaches the debounced click, so later collection or listener
        // changes don't rebuild it.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setDebouncedClick(this.bannerImage, this.clickCallback);
        }
    }
}
