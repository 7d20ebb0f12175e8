/*
 * Binds one wallpaper row in the shop. Thumbnail, badges, dates, status and texts come from the
 * row item's wallpaper, and the info button's action also depends on whether the current customer
 * is a free user, read from a MyPage LiveData on the view model. Dirty bits are 0x1 for a MyPage
 * change, 0x2 for the item, 0x4 for the view model and 0x8 for full invalidation. executeBindings
 * redraws wallpaper fields on 0x2 or 0x8 and recomputes the info button action on any bit. Taps on
 * the container and on the info button both reach onClick, which calls the item's click with its
 * wallpaper.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapters.ClickBindingAdapters;
import callback.ClickHandler;
import app.resources.ResourceIds;
import util.BindingUtil;
import com.talsania.mooos.core.base.BaseViewModel;

public class WallpaperItemBinding extends databinding.WallpaperBaseBinding implements ClickHandler.ClickListenerOwner {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only content_layout has an id without an expression; it goes to slot 12, the last of 13.
        sViewsWithIds.put(ResourceIds.content_layout, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frame;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 infoButton;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 priceText;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewPrimary500 statusText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView pinnedIcon;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 titleText;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 descriptionText;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 endDateText;
    // listeners
    private final android.view.View.OnClickListener infoClickListener;
    private final android.view.View.OnClickListener shareClickListener;

    public WallpaperItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Slots 0 to 12: this class keeps the root frame (0), container (1), status text (2),
        // pinned icon (6), title (7), description (8), end date (9), info button (10) and price
        // text (11), while 3, 4, 5 and 12 go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WallpaperItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, used for the MyPage
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.talsania.mooos.core.control.TextViewPrimary500) bindings[5]
            );
        this.thumbnailImage.setTag(null);
        this.newBadge.setTag(null);
        this.frame = (android.widget.FrameLayout) bindings[0];
        this.frame.setTag(null);
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.container.setTag(null);
        this.infoButton = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[10];
        this.infoButton.setTag(null);
        this.priceText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[11];
        this.priceText.setTag(null);
        this.statusText = (com.talsania.mooos.core.control.TextViewPrimary500) bindings[2];
        this.statusText.setTag(null);
        this.pinnedIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.pinnedIcon.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[7];
        this.titleText.setTag(null);
        this.descriptionText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[8];
        this.descriptionText.setTag(null);
        this.endDateText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[9];
        this.endDateText.setTag(null);
        this.paidMemberBadge.setTag(null);
        setRootTag(root);
        // listeners
        this.infoClickListener = new ClickHandler(this, 2);
        // The container's listener uses source id 1 and the info button's uses id 2; onClick
        // switches on these ids.
        this.shareClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every apply block: 0xa for the wallpaper fields, 0x8 for the
                // info listener and 0xf for the action.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 takes the row item and 106 the view model; other ids return false, and an object
        // of the wrong type fails the cast.
        if (62 == variableId) {
            setWallpaperItem((com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem) variable);
        }
        else if (106 == variableId) {
            setWallpaperViewModel((com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWallpaperItem(@Nullable com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem WallpaperItem) {
        this.mWallpaperItem = WallpaperItem;
        synchronized(this) {
            // Item changes set 0x2, which falls within masks 0xa and 0xf, so both the wallpaper
            // fields and the info action are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setWallpaperViewModel(@Nullable com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel wallpaperViewModel) {
        this.mWallpaperViewModel = wallpaperViewModel;
        synchronized(this) {
            // View-model changes set 0x4, which matches only 0xf: the MyPage LiveData is
            // re-registered and the info action recomputed, but wallpaper text is not redrawn.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the MyPage LiveData registered in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPage((androidx.lifecycle.LiveData<com.talsania.mooos.app_basic.entity.MyPage>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyPage(androidx.lifecycle.LiveData<com.talsania.mooos.app_basic.entity.MyPage> MyPage, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, which signals that the binding must rebind;
        // other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Both source ids run the same code: the info button (2) and the container (1) each
            // call click with the item's own wallpaper.
            case 2: {
                // localize variables for thread safety
                // wallpaperItem
                com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem wallpaperItem = mWallpaperItem;
                // wallpaperItem != null
                boolean wallpaperItemJavaLangObjectNull = false;



                // The item is copied to a local before the null check, so a concurrent setter
                // cannot null it mid-call; a null item ignores the tap.
                wallpaperItemJavaLangObjectNull = (wallpaperItem) != (null);
                if (wallpaperItemJavaLangObjectNull) {


                    wallpaperItem.click(wallpaperItem.getWallpaper());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // wallpaperItem
                com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem wallpaperItem = mWallpaperItem;
                // wallpaperItem != null
                boolean wallpaperItemJavaLangObjectNull = false;



                wallpaperItemJavaLangObjectNull = (wallpaperItem) != (null);
                if (wallpaperItemJavaLangObjectNull) {


                    wallpaperItem.click(wallpaperItem.getWallpaper());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the lock, so updates that arrive during binding start a
        // new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean wallpaperItemWallpaperPinned = null;
        java.lang.String wallpaperItemWallpaperDescription = null;
        java.lang.String wallpaperItemWallpaperStatus = null;
        com.talsania.mooos.app_basic.entity.CustomerSelf myPageCustomer = null;
        com.talsania.mooos.app_basic.entity.MyPage myPageValue = null;
        java.lang.Boolean wallpaperItemWallpaperPaidMemberOnly = null;
        java.lang.String wallpaperItemWallpaperThumbnailUrl = null;
        com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel.WallpaperItem wallpaperItem = mWallpaperItem;
        boolean wallpaperItemWallpaperPurchased = false;
        java.lang.String wallpaperItemWallpaperTitle = null;
        java.lang.String wallpaperItemWallpaperPublicDateStartAt = null;
        boolean myPageCustomerUserFree = false;
        com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel wallpaperViewModel = mWallpaperViewModel;
        com.talsania.mooos.app_basic.entity.ShopProduct.WallPaper wallpaperItemWallpaper = null;
        java.lang.String wallpaperItemWallpaperPublicDateStartEnd = null;
        java.lang.Boolean wallpaperItemWallpaperIsFree = null;
        androidx.lifecycle.LiveData<com.talsania.mooos.app_basic.entity.MyPage> MyPageLiveData = null;
        java.lang.Boolean wallpaperItemWallpaperIsNew = null;

        // 0xf means any bit; the item's wallpaper and the view model's MyPage LiveData are read on
        // every pass that gets here.
        if ((dirtyFlags & 0xfL) != 0) {



                if (wallpaperItem != null) {
                    // read wallpaperItem.wallpaper
                    wallpaperItemWallpaper = wallpaperItem.getWallpaper();
                }
                if (wallpaperViewModel != null) {
                    // read com.talsania.mooos.app_basic.entity.MyPage
                    MyPageLiveData = wallpaperViewModel.getMyPage();
                }

                // Registration runs on every pass, so slot 0 follows whichever LiveData the
                // current view model exposes.
                updateLiveDataRegistration(0, MyPageLiveData);


                // Wallpaper fields are read only for item or full changes (0xa). On a MyPage-only
                // pass (0x1) they stay null, and the 0xa apply block is skipped as well.
                if ((dirtyFlags & 0xaL) != 0) {
                        if (wallpaperItemWallpaper != null) {
                            // read wallpaperItem.wallpaper.pinned
                            wallpaperItemWallpaperPinned = wallpaperItemWallpaper.getPinned();
                            // read wallpaperItem.wallpaper.description
                            wallpaperItemWallpaperDescription = wallpaperItemWallpaper.getDescription();
                            // read wallpaperItem.wallpaper.publicDateStartAt
                            wallpaperItemWallpaperPublicDateStartAt = wallpaperItemWallpaper.getPublicDateStartAt();
                            // read wallpaperItem.wallpaper.status
                            wallpaperItemWallpaperStatus = wallpaperItemWallpaper.getStatus();
                            // read wallpaperItem.wallpaper.paidMemberOnly
                            wallpaperItemWallpaperPaidMemberOnly = wallpaperItemWallpaper.getPaidMemberOnly();
                            // read wallpaperItem.wallpaper.thumbnailUrl
                            wallpaperItemWallpaperThumbnailUrl = wallpaperItemWallpaper.getThumbnailUrl();
                            // read wallpaperItem.wallpaper.purchased
                            wallpaperItemWallpaperPurchased = wallpaperItemWallpaper.isPurchased();
                            // read wallpaperItem.wallpaper.title
                            wallpaperItemWallpaperTitle = wallpaperItemWallpaper.getTitle();
                            // read wallpaperItem.wallpaper.publicDateStartEnd
                            wallpaperItemWallpaperPublicDateStartEnd = wallpaperItemWallpaper.getPublicDateStartEnd();
                            // read wallpaperItem.wallpaper.new
                            wallpaperItemWallpaperIsNew = wallpaperItemWallpaper.isNew();
                            // read wallpaperItem.wallpaper.isFree
                            wallpaperItemWallpaperIsFree = wallpaperItemWallpaper.isFree();
                        }
                }


                        // Null-safe walk from the LiveData to its value to the customer; any
                        // missing link leaves the free-user flag false.
                        if (MyPageLiveData != null) {
                            // read MyPage.value
                            myPageValue = MyPageLiveData.getValue();
                        }


                        if (myPageValue != null) {
                            // read MyPage.value.customer
                            myPageCustomer = myPageValue.getCustomer();
                        }


                        if (myPageCustomer != null) {
                            // read MyPage.value.customer.userFree
                            myPageCustomerUserFree = myPageCustomer.isUserFree();
                        }
        }
        // Example: flags of 0x2 after setWallpaperItem give 0x2 & 0xa = 0x2, so every wallpaper
        // field is re-applied.
        if ((dirtyFlags & 0xaL) != 0) {

            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, wallpaperItemWallpaperThumbnailUrl);
            app.imageutil.ViewBindingsKt.setInvisibleIf(this.newBadge, wallpaperItemWallpaperIsNew);
            // The container gets the share listener together with the purchased flag as its
            // clickable state, so it responds only when the wallpaper is purchased.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.container, shareClickListener, wallpaperItemWallpaperPurchased);
            // The price text shows publicDateStartAt, and the status badge combines the status
            // string with the free flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, wallpaperItemWallpaperPublicDateStartAt);
            BindingUtil.setStatusBadge(this.statusText, wallpaperItemWallpaperStatus, wallpaperItemWallpaperIsFree);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.pinnedIcon, wallpaperItemWallpaperPinned);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, wallpaperItemWallpaperTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, wallpaperItemWallpaperDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDateText, wallpaperItemWallpaperPublicDateStartEnd);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.paidMemberBadge, wallpaperItemWallpaperPaidMemberOnly);
        }
        // The info button's plain click listener is set only after invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.infoButton.setOnClickListener(infoClickListener);
        }
        // The info action is recomputed on any bit, using the wallpaper, which is read even on a
        // MyPage-only pass, and the free-user flag. For example, a MyPage update sets 0x1, fails
        // 0xa, but passes 0xf here.
        if ((dirtyFlags & 0xfL) != 0) {

            BindingUtil.bindWallpaperAction(this.infoButton, wallpaperItemWallpaper, myPageCustomerUserFree);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): com.talsania.mooos.app_basic.entity.MyPage
        flag 1 (0x2L): wallpaperItem
        flag 2 (0x4L): wallpaperViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
