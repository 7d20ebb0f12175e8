/*
 * Binds one movie product tile in a shop list. setItem stores a MovieItem, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the wrapped ShopProduct.Movie and fills the image,
 * the title, the status chip and the new, member and sample labels. A full invalidation (bit 0x2)
 * also applies the click listener and the label backgrounds, which depend only on resources.
 * Clicks on the tile are handled by onClick, which forwards the current item's product to that
 * item's invokeClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.imageutil.ViewBindingsKt;
import app.resources.AppResources;

import com.talsania.mooos.app_basic.custom_views.AutoFitItemLayout;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ShopMovieItemBinding extends ShopItemBinding  implements ClickHandler.ClickListenerOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // labelLayout is found by its resource ID and put in slot 7; the other seven slots are
        // found by tag.
        sViewsWithIds.put(AppResources.ResourceIds.labelLayout, 7);
    }
    // views
    @NonNull
    private final AutoFitItemLayout container4;
    @NonNull
    private final AppCompatImageView thumbnailView;
    @NonNull
    private final TextViewPrimary500 freeView;
    @NonNull
    private final TextViewPrimary500 statusView;
    @NonNull
    private final TextViewPrimary500 sampleView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;
    public ShopMovieItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 tile root, 1 image, 2 thumbnail view, 3 title, 4 free label, 5 status, 6 sample
        // label, 7 label layout; slots 1, 3 and 7 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopMovieItemBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (LinearLayoutCompat) bindings[7]
            , (TextViewSecondary700) bindings[3]
            );
        this.container4 = (AutoFitItemLayout) bindings[0];
        this.container4.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[2];
        this.thumbnailView.setTag(null);
        this.freeView = (TextViewPrimary500) bindings[4];
        this.freeView.setTag(null);
        this.imageView.setTag(null);
        this.statusView = (TextViewPrimary500) bindings[5];
        this.statusView.setTag(null);
        this.sampleView = (TextViewPrimary500) bindings[6];
        this.sampleView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Runs after the ClickHandler is created, because the first executeBindings pass attaches
        // that listener to the tile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setItem((com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets bit 0x1 only, so the listener and the label backgrounds bound under 0x2 are not
     * reapplied for each new item.
     */
    public void setItem(@Nullable com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and reset under the lock, so a setItem call made while the views update leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemItemTitle = null;
        java.lang.String itemItemStatus = null;
        java.lang.Boolean itemPaidMemberOnly = null;
        com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem item = this.item;
        java.lang.Boolean itemItemIsNew = null;
        java.lang.Boolean itemItemIsFree = null;
        java.lang.Boolean itemItemSamplePlayable = null;
        java.lang.String itemItemThumbnailUrl = null;

        // 0x3 means a new item or a full invalidation; with a null item or a null product, every
        // value stays null and is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
                ShopProduct.Movie itemItem = null;

                if (item != null) {
                    // read item.getItem()
                    itemItem = item.getItem();
                }

                if (itemItem != null) {
                    // read item.getItem().getStatus()
                    itemItemStatus = itemItem.getStatus();
                    // read item.getItem().getTitle()
                    itemItemTitle = itemItem.getTitle();
                    // read item.getItem().getPaidMemberOnly()
                    itemPaidMemberOnly = itemItem.getPaidMemberOnly();
                    // read item.getItem().isFree()
                    itemItemIsFree = itemItem.isFree();
                    // read item.getItem().getSamplePlayable()
                    itemItemSamplePlayable = itemItem.getSamplePlayable();
                    // read item.getItem().getThumbnailUrl()
                    itemItemThumbnailUrl = itemItem.getThumbnailUrl();
                    // read item.getItem().isNew()
                    itemItemIsNew = itemItem.isNew();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The image view loads the thumbnail URL with a rounding value of 4, while the
                // separate thumbnail view is only shown or hidden by isNew.
                app.imageutil.ImageViewExtensionsKt.loadRoundedImage(this.imageView, itemItemThumbnailUrl, 4);
                app.adapter.ViewExtensionsKt.setVisibleIf(this.thumbnailView, itemItemIsNew);
                // The view named freeView is shown or hidden by paidMemberOnly, not by isFree;
                // isFree goes to the status chip instead.
                app.adapter.ViewExtensionsKt.setVisibleIf(this.freeView, itemPaidMemberOnly);
                ViewBindingsKt.setStatusChip(this.statusView, itemItemStatus, this.statusView.getResources().getDimension(AppResources.DimenIds.labelCornerRadius
), itemItemIsFree);
                // samplePlayable drives setInvisibleIf here, unlike the setVisibleIf calls above.
                ViewBindingsKt.setInvisibleIf(this.sampleView, itemItemSamplePlayable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemItemTitle);
        }
        // Only a full invalidation reaches here, as in the constructor's invalidateAll; the fixed
        // listener and resource-based backgrounds need no update per item.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container4.setOnClickListener(this.clickListener);
            ViewBindingsKt.setRoundedBackground(this.freeView, ViewDataBinding.getColorFromResource(this.freeView, AppResources.ColorIds.memberLabelColor), this.freeView.getResources().getDimension(AppResources.DimenIds.labelCornerRadius
));
            ViewBindingsKt.setRoundedBackground(this.sampleView, ViewDataBinding.getColorFromResource(this.sampleView, AppResources.ColorIds.sampleLabelColor), this.sampleView.getResources().getDimension(AppResources.DimenIds.labelCornerRadius
));
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int viewHook, android.view.View view) {
            // The field is read at click time, so the click acts on the most recently bound item,
            // and with no item bound it does nothing; the hook id is not checked because this
            // class creates a single handler.
            com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.MovieItem item = this.item;
            // null checks

            if (item != null) {
                item.invokeClick(item.getItem());
            }
    }
}
