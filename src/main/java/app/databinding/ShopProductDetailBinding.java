/*
 * Declares an abstract binding for a shop product detail layout. It keeps eight views as public
 * final fields: an image view, two constraint layouts, two AppCompat image views and three
 * secondary text views. Protected fields hold a selected flag, a product image and a
 * ShopPresenter. The constructor passes the root and local field count to ViewDataBinding and
 * stores the views, while setImage() and setViewModel() are left abstract for a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.imagedetail.ShopPresenter;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ShopProductDetailBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView mImageView;
    public final ConstraintLayout mPriceLayout;
    public final androidx.appcompat.widget.AppCompatImageView mBadgeView;
    public final ConstraintLayout mDetailLayout;
    public final androidx.appcompat.widget.AppCompatImageView mArrowView;
    public final TextViewSecondary400 mTitleView;
    public final TextViewSecondary500 mSubtitleView;
    public final TextViewSecondary700 mPriceView;
    protected Boolean mSelected;
    protected ShopProduct.Image mImage;
    protected ShopPresenter mViewModel;

    /**
     * The views arrive in a fixed parameter order, and a subclass has to match that order when it
     * casts them from its bindings array.
     */
    protected ShopProductDetailBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, ConstraintLayout priceLayout, androidx.appcompat.widget.AppCompatImageView badgeView, ConstraintLayout detailLayout, androidx.appcompat.widget.AppCompatImageView arrowView, TextViewSecondary400 titleView, TextViewSecondary500 subtitleView, TextViewSecondary700 priceView) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = imageView;
        this.mPriceLayout = priceLayout;
        this.mBadgeView = badgeView;
        this.mDetailLayout = detailLayout;
        this.mArrowView = arrowView;
        this.mTitleView = titleView;
        this.mSubtitleView = subtitleView;
        this.mPriceView = priceView;
    }

    public abstract void setImage(ShopProduct.Image img);

    public abstract void setViewModel(ShopPresenter vm);
}
