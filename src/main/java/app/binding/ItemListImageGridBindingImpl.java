/*
 * Binds a grid cell to a ProductImageViewModel. setImage stores the model in item, sets a dirty
 * bit and requests a rebind. executeBindings then reads the wrapped ShopProduct.Image to load the
 * thumbnail, toggle the status icon and price text, and set the status text. There are no local
 * fields, so nothing is observed and the cell updates only when setImage or invalidateAll runs
 * again. A click on the container goes through ClickHandler2 to onClick, which passes the view
 * model its own image.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.binding.style.ShopProductViewBindings;
import app.callback.ClickHandler2;
import app.ids.ViewIds;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewPrimary500Black;

public class ItemListImageGridBindingImpl extends ItemListImageGridBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The divider is located by its view id, not a binding tag, and lands in slot 6 of the
        // seven-slot array.
        sViewsWithIds.put(ViewIds.divider, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout root2;
    @NonNull
    private final AppCompatImageView statusIcon;
    @NonNull
    private final TextViewPrimary500 priceText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback8;

    /* dirty flags
        0x1L: image
        0x2L: all bindings
    */
    private long mDirtyFlags = -1L;
    public ItemListImageGridBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 outer ConstraintLayout, 1 clickable container, 2 status text, 3
        // thumbnail, 4 status icon, 5 price text, 6 divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemListImageGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing is watched, which is why onFieldChange returns false for
        // every input.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (TextViewPrimary500Black) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.thumbnail.setTag(null);
        this.root.setTag(null);
        this.root2 = (ConstraintLayout) bindings[0];
        this.root2.setTag(null);
        this.statusIcon = (AppCompatImageView) bindings[4];
        this.statusIcon.setTag(null);
        this.priceText = (TextViewPrimary500) bindings[5];
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices because both masks used in executeBindings include it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53: image
        if (53 == variableId) {
            // Variable id 53 is the image; it is stored through setImage into the inherited item
            // field.
            setImage((ProductImageViewModels.ProductImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable ProductImageViewModels.ProductImageViewModel image) {
        this.item = image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entityImageStatus = null;
        java.lang.String entityImageThumbnailUrl = null;
        ProductImageViewModels.ProductImageViewModel productImageViewModelImage = null;
        java.lang.Boolean entityImagePaidMemberOnly = null;
        ShopProduct.Image productImage = null;
        java.lang.Boolean entityImageIsNew = null;

        // item is read on every pass but used only when a bit in 0x3 (image 0x1 | all 0x2) is set.
        productImageViewModelImage = item;
        if ((dirtyFlags & 0x3L) != 0) {


                // Each read is null-guarded. A null view model or null image leaves all four
                // values null, and those nulls are passed to the view adapters below.
                if (productImageViewModelImage != null) {
                    // read image.getImage()
                    productImage = productImageViewModelImage.getImage();
                }


                if (productImage != null) {
                    // read image.getImage().getStatus()
                    entityImageStatus = productImage.getStatus();
                    // read image.getImage().getThumbnailUrl()
                    entityImageThumbnailUrl = productImage.getThumbnailUrl();
                    // read image.getImage().isNew()
                    entityImageIsNew = productImage.isNew();
                    // read image.getImage().getPaidMemberOnly()
                    entityImagePaidMemberOnly = productImage.getPaidMemberOnly();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four adapters run together on any change, because the whole image is tracked by
            // a single dirty bit.
            ViewExtensionsKt.loadImagePlain(this.thumbnail, entityImageThumbnailUrl);
            ViewExtensionsKt.setVisibleOrInvisible(this.statusIcon, entityImageIsNew);
            ViewExtensionsKt.setVisibleIf(this.priceText, entityImagePaidMemberOnly);
            ShopProductViewBindings.setStatusTextAndVisibility(this.statusText, entityImageStatus);
        }
        // The click listener is attached only on a full rebind; setImage alone sets 0x1, which
        // does not match 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(this.mCallback8);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // productViewModel != null
        boolean productViewModelJavaLangObjectNull = false;
        ProductImageViewModels.ProductImageViewModel productViewModel = item;

        productViewModelJavaLangObjectNull = (productViewModel) != (null);
        // sourceId and the view are ignored. Without a view model the click does nothing, and the
        // image passed on may itself be null.
        if (productViewModelJavaLangObjectNull) {

            productViewModel.onImageClick(productViewModel.getImage());
        }
    }
}
