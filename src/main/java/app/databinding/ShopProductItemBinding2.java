/*
 * Binds one movie tile in the shop list. setItem, through variable id 62, stores the MovieItem and
 * marks bit 0x1. executeBindings then copies the movie's thumbnail URL, title, new flag,
 * paid-member flag, status with its free flag, and sample flag into the views. A full rebind (bit
 * 0x2) attaches the click listener to the tile and paints the two rounded label backgrounds, which
 * depend on no variable. A click passes the current item's movie to its invokeClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import app.resources.ColorResources;
import app.resources.DimenIds;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.custom_views.AutoFitItemLayout;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class ShopProductItemBinding2 extends ShopItemBinding3 implements ClickListenerImpl.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final AutoFitItemLayout itemLayout;
    private final AppCompatImageView thumbnail;
    private final TextViewSecondary500 ratingText;
    private final TextViewSecondary500 statusText;
    private final TextViewSecondary500 priceText;
    private final View.OnClickListener clickListener;

    public ShopProductItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Eight views: seven found by binding tags plus the container registered by resource id in
        // the static block.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, ShopProductItemBinding2.sIncludes, ShopProductItemBinding2.sViewsWithIds));
    }

    private ShopProductItemBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slots 1, 7 and 3 go to the superclass; slot 7 is the id-registered container, so it gets
        // no setTag call here.
        super(bindingComponent, root, 0, (AppCompatImageView)array[1], (LinearLayoutCompat)array[7], (TextViewSecondary500)array[3]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        (this.itemLayout = (AutoFitItemLayout)array[0]).setTag(null);
        (this.thumbnail = (AppCompatImageView)array[2]).setTag(null);
        (this.ratingText = (TextViewSecondary500)array[4]).setTag(null);
        (this.statusText = (TextViewSecondary500)array[5]).setTag(null);
        (this.priceText = (TextViewSecondary500)array[6]).setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        // Listener with source id 1, created before invalidateAll so the first full pass can
        // attach it to the tile.
        this.clickListener = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 62 is accepted; others return false so the caller can try elsewhere.
        if (62 != variableId) {
            return false;
        }
        this.setItem((ShopViewModel.ShopItem.MovieItem)variable);
        return true;
    }

    public void setItem(final ShopViewModel.ShopItem.MovieItem itemState) {
        this.itemState = itemState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // Uses the item bound at click time; with no item set the click is ignored.
        final ShopViewModel.ShopItem.MovieItem itemState = this.itemState;
        if (itemState != null) {
            itemState.invokeClick(itemState.getItem());
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ShopViewModel.ShopItem.MovieItem itemState = this.itemState;
        // Mask 3 is an item change or a full rebind. With a null item or movie every value stays
        // null, and the views are still bound, with nulls.
        final long itemDirty = 3L & dirtyFlags;
        Boolean paidMemberOnly = null;
        Boolean free = null;
        Boolean samplePlayable = null;
        String thumbnailUrl = null;
        Boolean isNew = null;
        String status = null;
        String title = null;
        if (itemDirty != 0L) {
            ShopProduct.Movie movie;
            if (itemState != null) {
                movie = itemState.getItem();
            }
            else {
                movie = null;
            }
            if (movie != null) {
                status = movie.getStatus();
                title = movie.getTitle();
                paidMemberOnly = movie.getPaidMemberOnly();
                free = movie.getCanViewFree();
                samplePlayable = movie.getSamplePlayable();
                thumbnailUrl = movie.getThumbnailUrl();
                isNew = movie.isNew();
            }
        }
        if (itemDirty != 0L) {
            app.imageutil.ImageViewExtensionsKt.loadRoundedImage(this.imageView, thumbnailUrl, 4);
            // The thumbnail view's visibility follows isNew, the rating text follows
            // paidMemberOnly, and the price text is passed samplePlayable through setInvisibleIf.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.thumbnail, isNew);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.ratingText, paidMemberOnly);
            final TextViewSecondary500 statusText = this.statusText;
            // The status chip gets the status string, the label corner radius dimension and the
            // free flag.
            ViewBindingsKt.setStatusChip(statusText, status, statusText.getResources().getDimension(DimenIds.labelCornerRadius), free);
            ViewBindingsKt.setInvisibleIf(this.priceText, samplePlayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, title);
        }
        // Only a full rebind sets the click listener and label backgrounds; both labels share the
        // labelCornerRadius dimension, each with its own color resource.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.itemLayout.setOnClickListener(this.clickListener);
            final TextViewSecondary500 ratingText = this.ratingText;
            ViewBindingsKt.setRoundedBackground(ratingText, androidx.databinding.ViewDataBinding.getColorFromResource(ratingText, ColorResources.paidMemberLabelColor), this.ratingText.getResources().getDimension(DimenIds.labelCornerRadius));
            final TextViewSecondary500 priceText = this.priceText;
            ViewBindingsKt.setRoundedBackground(priceText, androidx.databinding.ViewDataBinding.getColorFromResource(priceText, ColorResources.sampleLabelColor), this.priceText.getResources().getDimension(DimenIds.labelCornerRadius));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        // The movie info container has no binding tag, so it is mapped to slot 7 by its resource
        // id.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(ResourceIds.movieInfoContainer, 7);
    }
}
