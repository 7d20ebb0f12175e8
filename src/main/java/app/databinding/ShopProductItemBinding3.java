/*
 * Binds one wallpaper item to a product tile. setViewModel stores the item, and executeBindings
 * copies its wallpaper's pinned, new, status, free, thumbnail and paid-member values into the
 * badge, icon, title and thumbnail views. A single click listener on the movie layout passes the
 * wallpaper back to the item. In mDirtyFlags, bit 0 marks a new item and bit 1 a full refresh, and
 * setters and executeBindings exchange these bits under the object lock. The click path reads the
 * item at click time, so it uses the latest one set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import resources.R;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.core.control.TextViewPrimary500;

public class ShopProductItemBinding3 extends ShopItemBinding4 implements ClickListenerImpl.ClickListenerOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view with id container is found by id, at binding index 7; the other views are
     * found through their binding tags, which is why index 7 is not tag-cleared below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    @NonNull
    private final AppCompatImageView badgeImage;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final AppCompatImageView thumbnailImage;
    @NonNull
    private final TextViewPrimary500 titleText;
    @NonNull
    private final MLinearLayoutMovie movieLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener clickListener2;

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ShopProductItemBinding3(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings returns eight views: 0 is the frame layout, 1 the movie layout, 2 the title
        // text, 3 the thumbnail and 6 the badge, while 4, 7 and 5 go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ShopProductItemBinding3(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.talsania.mooos.core.control.TextViewPrimary500) bindings[5]
        );
        this.badgeImage = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.badgeImage.setTag(null);
        // titleView and iconView are inherited fields assigned by the parent constructor, so this
        // class only clears their tags.
        this.titleView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.iconView.setTag(null);
        this.movieLayout = (com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie) bindings[1];
        this.movieLayout.setTag(null);
        this.thumbnailImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewPrimary500) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener2 = new ClickListenerImpl(this, 1);
        // The click listener, with source id 1, is built before invalidateAll so it already exists
        // when the first binding pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (62 == variableId) {
            setViewModel((com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored in the inherited clickListener field, which both executeBindings and the
     * click callback read; null is accepted.
     */
    public void setViewModel(@Nullable com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem ViewModel) {
        this.clickListener = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStatus = null;
        com.talsania.mooos.app_basic.entity.ShopProduct.WallPaper viewModel = null;
        java.lang.String viewModelThumbnailUrl = null;
        java.lang.Boolean viewModelIsFree = null;
        java.lang.Boolean viewModelPinned = null;
        java.lang.Boolean viewModelIsNew = null;
        com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem viewModel1 = clickListener;
        java.lang.Boolean viewModelPaidMemberOnly = null;

        // 0x3 is non-zero for a new item or a full refresh; with a null item or a null wallpaper
        // every property stays null and the adapters receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel1 != null) {
                    // read viewModel1.item
                    viewModel = viewModel1.getWallpaper();
                }


                if (viewModel != null) {
                    // read viewModel.isFree
                    viewModelIsFree = viewModel.isFree();
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                    // read viewModel.thumbnailUrl
                    viewModelThumbnailUrl = viewModel.getThumbnailUrl();
                    // read viewModel.pinned
                    viewModelPinned = viewModel.getPinned();
                    // read viewModel.new
                    viewModelIsNew = viewModel.isNew();
                    // read viewModel.paidMemberOnly
                    viewModelPaidMemberOnly = viewModel.getPaidMemberOnly();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.badgeImage, viewModelPinned);
            app.imageutil.ViewBindingsKt.setInvisibleIf(this.iconView, viewModelIsNew);
            app.imageutil.ViewBindingsKt.setStatusLabel(this.titleText, viewModelStatus, viewModelIsFree);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, viewModelThumbnailUrl);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.titleView, viewModelPaidMemberOnly);
        }
        // Only the full-refresh bit reattaches the listener, so a plain setViewModel, which leaves
        // 0x1 with 0x1 & 0x2 equal to 0, updates the views but does not reset the click handler.
        if ((dirtyFlags & 0x2L) != 0) {

            this.movieLayout.setOnClickListener(this.clickListener2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem viewModel = clickListener;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field was copied into a local first, so the null check and the click call use the
        // same item even if setViewModel runs in between; sourceId is not consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Nothing happens on a click while no item is set; otherwise the item receives its own
            // wallpaper, which may be null.
            viewModel.click(viewModel.getWallpaper());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
