/*
 * Binds one shop movie tile from a ShopViewModel.ShopItem.MovieItem. The wrapped ShopProduct.Movie
 * supplies status, product type, title, thumbnail URL, new flag and paid-member flag, which become
 * a status label, thumbnail, badge and price visibility, type background and label, and title
 * text. setMovieItem, or setVariable with id 62, stores the item and sets dirty bit 1;
 * invalidateAll sets bit 2; both request a rebind. executeBindings clears the bits under the lock
 * and rewrites every data view when either bit is set. It attaches the movie view's click listener
 * only when bit 2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.callback.ClickListenerImpl;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewPrimary500Gray43;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ShopMovieItemBinding2 extends ShopMovieItemBindingBase implements ClickListenerImpl.ClickHandler {

    private final FrameLayout containerLayout;
    private final MLinearLayoutMovie movieView;
    private final TextViewPrimary500Gray43 statusText;
    private final AppCompatImageView thumbnailImage;
    private final AppCompatImageView newBadge;
    private final TextViewPrimary500 priceText;
    private final ConstraintLayout infoLayout;
    /**
     * Built once with this binding as its handler and source id 1. The item it reports is read at
     * tap time in onCallbackClick.
     */
    private final View.OnClickListener clickListener;
    private final TextViewSecondary700 titleText;

    /**
     * The -1 start value is replaced by 2 in the constructor's invalidateAll before any pass reads
     * it.
     */
    private long mDirtyFlags = -1;

    // Binding includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The image_view id fills index 9. It is the only view found by id rather than by binding
        // tag, and no setTag(null) call is made on it.
        sViewsWithIds.put(R.id.image_view, 9);
    }

    public ShopMovieItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShopMovieItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass keeps the views at indices 9 and 7. The other eight views, at indices 0
        // to 6 and 8, are kept in this class.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[9],
                (TextViewSecondary500) bindings[7]);

        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.movieView = (MLinearLayoutMovie) bindings[1];
        this.movieView.setTag(null);
        this.statusText = (TextViewPrimary500Gray43) bindings[2];
        this.statusText.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.newBadge = (AppCompatImageView) bindings[4];
        this.newBadge.setTag(null);
        this.priceText = (TextViewPrimary500) bindings[5];
        this.priceText.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.titleText = (TextViewSecondary700) bindings[8];
        this.titleText.setTag(null);
        this.productTypeLabel.setTag(null);

        this.setRootTag(root);

        clickListener = new ClickListenerImpl(this, 1);
        // Gọi hàm cài đặt các variable bind về view
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 alone covers both blocks, since the data block tests 0x3 and the listener
            // block tests 0x2.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id falls through to false.
        if (62 == variableId) {
            setMovieItem((ShopViewModel.ShopItem.MovieItem) variable);
            return true;
        }

        return false;
    }

    // region Data binding setter
    public void setMovieItem(ShopViewModel.ShopItem.MovieItem item) {
        this.movieItem_ = item;

        synchronized(this) {
            // Bit 1 rebinds only the data views; the click listener stays as attached.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }
    // endregion

    // region Listener
    @Override
    public final void onCallbackClick(int sourceId, View callbackArg_0) {
        // Read at tap time, so a tap with no item set does nothing. Otherwise the item's own
        // Movie, which may be null, goes to invokeClick.
        ShopViewModel.ShopItem.MovieItem item = movieItem_;
        if (item != null) {
            item.invokeClick(item.getItem());
        }
    }
    // endregion

    // Binding core function
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one lock keeps the bit from a concurrent setMovieItem
        // for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // region Variables wrapper
        ShopViewModel.ShopItem.MovieItem item = movieItem_;

        // Movie field
        String status = null;
        String productType = null;
        String title = null;
        String thumbnailUrl = null;
        Boolean isNew = null;
        Boolean isPaidMemberOnly = null;

        // Field mapped
        boolean isNewBoolean = false;
        boolean isPaidMemberOnlyBoolean = false;

        // UI field
        int labelVisibility = 0;
        int priceVisibility = 0;

        // Kiểm tra cờ đánh dấu bỏ dữ liệu vào biến frame
        if ((dirtyFlags & 0x3L) != 0L) {
            ShopProduct.Movie movie = null;
            if (item != null) {
                // With no item or no movie, every field stays null and both flags unbox to false.
                movie = item.getItem();
            }
            if (movie != null) {
                status = movie.getStatus();
                productType = movie.getProductType();
                title = movie.getTitle();
                thumbnailUrl = movie.getThumbnailUrl();
                isNew = movie.isNew();
                isPaidMemberOnly = movie.getPaidMemberOnly();
            }

            // safeUnbox maps a null flag to false, so a missing isNew hides the new badge with
            // INVISIBLE, which keeps its space in the layout.
            isNewBoolean = ViewDataBinding.safeUnbox(isNew);
            isPaidMemberOnlyBoolean = ViewDataBinding.safeUnbox(isPaidMemberOnly);

            if ((dirtyFlags & 0x3L) != 0L) {
                if (isNewBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
                if (isPaidMemberOnlyBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Đẩy các biến quyết định visible lên đây
            labelVisibility = isNewBoolean ? View.VISIBLE : View.INVISIBLE;
            // For example, a paid-member-only movie shows the price text. Any other movie,
            // including one with a null flag, sets it GONE so it takes no space, unlike the new
            // badge.
            priceVisibility = isPaidMemberOnlyBoolean ? View.VISIBLE : View.GONE;
        }
        // endregion

        // region Setup event listener
        if ((dirtyFlags & 0x2L) != 0L) {
            // Attached only on bit-2 passes; a plain setMovieItem reuses the listener already set.
            this.movieView.setOnClickListener(clickListener);
        }
        // endregion

        // region Setup Data
        if ((dirtyFlags & 0x3L) != 0L) {
            // Movie status
            app.adapter.ViewExtensionsKt.setProductStatusLabel(statusText, status);

            // Movie thumbnail
            app.imageutil.ViewBindingsKt.loadFitImage(thumbnailImage, thumbnailUrl);

            // Text type
            this.newBadge.setVisibility(labelVisibility);
            this.priceText.setVisibility(priceVisibility);

            // Background
            app.adapter.ViewExtensionsKt.setProductTypeBackground(infoLayout, productType);

            // Display title
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);

            // Display product type
            app.adapter.ViewExtensionsKt.setProductTypeLabel(productTypeLabel, productType);
        }
        // endregion

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass clears bit 2.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
