/*
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, attaches the two click listeners only on a full pass (bit 0x8),
 * and rewrites the image-dependent views when the image changed or a full pass is pending. Click
 * handling reads the presenter at tap time, so a new presenter needs no view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.imagedetail.ShopPresenter;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Binds a ShopProduct.Image to the product views and forwards two clicks to a ShopPresenter.
 */
public class ShopProductImageBinding extends ShopProductDetailBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression are found by id and stored in slots 7 to 9, after the
        // tagged slots 0 to 6, giving the ten slots mapBindings allocates.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.r.id.product_image_layout, 7);
        sViewsWithIds.put(app.r.id.product_image_label, 8);
        sViewsWithIds.put(app.r.id.product_detail_layout, 9);
    }

    /**
     * Bits: 0x1 image, 0x4 presenter, 0x8 full invalidation; setIsNew sets none.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout rootLayout;

    private final TextViewSecondary500 titleView;

    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback5;

    public ShopProductImageBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShopProductImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Eight slots go to the base class, while slot 0 (root layout) and slot 5 (private title
        // text) are kept here.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (ConstraintLayout) bindings[7],
                (AppCompatImageView) bindings[4], (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[1],
                (TextViewSecondary400) bindings[3], (TextViewSecondary500) bindings[8],
                (TextViewSecondary700) bindings[2]);

        this.mImageView.setTag(null);

        this.mBadgeView.setTag(null);

        this.mArrowView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];

        this.rootLayout.setTag(null);

        this.titleView = (TextViewSecondary500) bindings[5];

        this.titleView.setTag(null);

        this.mTitleView.setTag(null);

        this.mPriceView.setTag(null);

        setRootTag(root);

        // Source ids 1 and 2 select the branch taken in onClick.
        this.mCallback4 = new ClickListenerImpl(this, 1);

        this.mCallback5 = new ClickListenerImpl(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 67, 46 and 62 select presenter, new flag and image; any other id returns false.
        if (67 == variableId) {

            setViewModel((ShopPresenter) variable);
        } else if (46 == variableId) {

            setIsNew((Boolean) variable);
        } else if (62 == variableId) {

            setImage((ShopProduct.Image) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setImage(ShopProduct.Image image) {
        this.mImage = image;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(62);

        super.requestRebind();
    }

    @Override
    public void setViewModel(ShopPresenter viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // Bit 0x4 feeds no mask in executeBindings; it only makes hasPendingBindings true
            // until the next pass.
            mDirtyFlags |= 0x4L;
        }

        notifyPropertyChanged(67);

        super.requestRebind();
    }

    public void setIsNew(Boolean isNew) {
        // Stored in the inherited mSelected field without setting a dirty bit, so it causes no
        // rebind.
        this.mSelected = isNew;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Read once into a local so a concurrent setViewModel cannot swap it between the
                // check and the call; taps before a presenter is set do nothing.
                ShopPresenter viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
            case 2: {
                ShopPresenter viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        ShopProduct.Image image = mImage;

        // 0x9 combines the image bit 0x1 and the full-pass bit 0x8.
        long imageDirtyFlags = dirtyFlags & 0x9L;

        boolean imageDescriptionNotNull = false;

        String imageDescription = null;

        Boolean imageIsNew = null;

        String imageThumbnailUrl;

        String imageTitle;

        if (imageDirtyFlags != 0) {
            if (image != null) {
                imageTitle = image.getTitle();
                imageIsNew = image.isNew();
                imageThumbnailUrl = image.getThumbnailUrl();
                imageDescription = image.getDescription();
            } else {
                imageTitle = null;
                imageIsNew = null;
                imageThumbnailUrl = null;
            }
            // Example: an image with description "Sale" shows that text; a null description or a
            // null image leaves the flag false and hides the description view.
            if (imageDescription != null) {
                imageDescriptionNotNull = true;
            }
        } else {
            imageDescription = null;
            imageTitle = null;
            imageThumbnailUrl = null;
        }

        if ((dirtyFlags & 0x8L) != 0) {

            // Image-view taps go to source 2 (onCloseClicked) and taps on the private title text
            // go to source 1 (onSubmitClicked); they are set only on full passes because they do
            // not depend on data.
            this.mImageView.setOnClickListener(mCallback5);
            this.titleView.setOnClickListener(mCallback4);
        }
        if (imageDirtyFlags != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.mBadgeView, imageIsNew);
            // The thumbnail URL loads into mArrowView, the description fills mTitleView and the
            // image title fills mPriceView.
            app.imageutil.ImageViewExtensionsKt.loadImage(this.mArrowView, imageThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, imageDescription);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mTitleView, imageDescriptionNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceView, imageTitle);
        }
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
}
