/*
 * Binds one shop product tile to a ShopViewModel.ShopItem.ImageItem. setProductHandler stores the
 * item in a superclass field and sets bit 0x1, and invalidateAll sets 0x2. executeBindings reads
 * the item's status, thumbnail URL, new flag and paid-member flag, then updates the price text,
 * thumbnail, status image and status text. A full refresh also attaches a ClickHandler to the
 * movie layout; its clicks reach onItemClick and are handed back to the product handler with its
 * item.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.binding.style.ShopProductViewBindings;
import app.click.ClickHandler;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewPrimary500Black;

public class ShopProductBinding extends ShopItemBinding implements ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final MLinearLayoutMovie movieLayout;
    @NonNull
    private final TextViewPrimary500Black priceText;
    @NonNull
    private final TextViewPrimary500 statusText;
    @NonNull
    private final AppCompatImageView thumbnailImage;
    @NonNull
    private final AppCompatImageView statusImage;
    // variables
    private final View.OnClickListener mClickListener;
    private long mDirtyFlags = -1L;

    /**
     * The superclass receives no views; all six mapped slots are cast and stored in this class.
     */
    private ShopProductBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.movieLayout = (MLinearLayoutMovie) bindings[1];
        this.movieLayout.setTag(null);
        this.priceText = (TextViewPrimary500Black) bindings[2];
        this.priceText.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.statusImage = (AppCompatImageView) bindings[4];
        this.statusImage.setTag(null);
        this.statusText = (TextViewPrimary500) bindings[5];
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public ShopProductBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // Only id 53 is accepted; any object that is not an ImageItem makes the cast throw.
        if (53 == variableId) {
            setProductHandler((ShopViewModel.ShopItem.ImageItem) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductHandler(@Nullable ShopViewModel.ShopItem.ImageItem ProductHandler) {
        this.shopItem = ProductHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imageStatus = null;
        String imageThumbnailUrl = null;
        Boolean imageNew = null;
        ShopProduct.Image image = null;
        int statusTextVisibility = 0;
        boolean paidMemberOnly = false;
        Boolean imagePaidMemberOnly = null;
        ShopViewModel.ShopItem.ImageItem productHandler = this.shopItem;

        // Either a new handler (0x1) or a full refresh (0x2) rereads the item.
        if ((dirtyFlags & 0x3L) != 0) {


            if (productHandler != null) {
                // read productHandler.item
                image = productHandler.getItem();
            }


            if (image != null) {
                // read productHandler.item.status
                imageStatus = image.getStatus();
                // read productHandler.item.thumbnailUrl
                imageThumbnailUrl = image.getThumbnailUrl();
                // read productHandler.item.new
                imageNew = image.isNew();
                // read productHandler.item.paidMemberOnly
                imagePaidMemberOnly = image.getPaidMemberOnly();
            }


            // safeUnbox turns a null flag into false, so a missing handler, item or flag hides the
            // status text.
            paidMemberOnly = ViewDataBinding.safeUnbox(imagePaidMemberOnly);
            // Records bit 0x8 for paid-member items and 0x4 otherwise, in the local copy of the
            // flags only.
            if ((dirtyFlags & 0x3L) != 0) {
                if (paidMemberOnly) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read productHandler.item.paidMemberOnly ? View.VISIBLE : View.GONE
            statusTextVisibility = paidMemberOnly ? 0 : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status string is applied to priceText through ShopProductViewBindings, not to
            // statusText.
            ShopProductViewBindings.setStatusText(this.priceText, imageStatus);
            ViewExtensionsKt.loadImagePlain(this.thumbnailImage, imageThumbnailUrl);
            // The nullable new flag is passed straight to setVisibleOrInvisible.
            ViewExtensionsKt.setVisibleOrInvisible(this.statusImage, imageNew);
            this.statusText.setVisibility(statusTextVisibility);
        }
        // The click listener is set only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

            this.movieLayout.setOnClickListener(mClickListener);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // productHandler
        ShopViewModel.ShopItem.ImageItem productHandler = this.shopItem;
        // productHandler != null

        if ((productHandler) != (null)) {

            // Reads the item at click time, so a handler or item swapped after binding is the one
            // passed to invokeClick; the item may be null.
            productHandler.invokeClick(productHandler.getItem());
        }
    }
}
