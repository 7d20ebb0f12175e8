/*
 * Binds the my-page screen, a root FrameLayout with a toolbar container holding four included
 * layouts, a floating action button and a scrolling tab area, to a ShopViewModel. Six LiveData
 * values from the view model and the four included bindings are tracked as local fields 0 to 9,
 * each setting dirty bit 1<<id when it changes, while 0x400 marks a new view model and 0x800 a
 * full invalidation. executeBindings reads only the values whose masks hit, pushes them into the
 * button and the included bindings, then runs each included binding's own pass. Invalidation,
 * pending checks and lifecycle owners are forwarded to all four included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;

import app.binding.FriendListBinding;
import app.binding.ItemDetailBinding;
import app.binding.TabsLayoutBinding;
import app.mypage.ShopViewModel;
import resources.LayoutIds;
import app.resources.ResourceIds;

public class MyPageBinding extends TabbedPagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; setIncludes(1, ...) places the four included layouts inside
        // slot 1, the toolbar container, and gives their bindings slots 3 to 6 in the listed
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_coin", "layout_friend", "layout_stamp_rally_banner", "layout_tabs_mypage"},
            new int[] {3, 4, 5, 6},
            new int[] {LayoutIds.layout_card_coin, LayoutIds.layout_friend,
                    LayoutIds.layout_stamp_rally_banner, LayoutIds.layout_tabs_mypage});
        // Views located by resource id fill slots 7 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.nestedScrollView, 7);
        sViewsWithIds.put(ResourceIds.myPageTabLayout, 8);
        sViewsWithIds.put(ResourceIds.myPageViewPager, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits 0x1 to 0x200 mirror local field ids 0 to 9 in onFieldChange; 0x400 is a new view model
     * and 0x800 a full invalidation. Starts at -1 and is replaced by 0x800 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // The included bindings, held by the base under its own names.
    private final FriendListBinding mboundView1 = contentBinding;
    private final ItemDetailBinding mboundView3 = headerBinding;
    private final ImageActionBinding mboundView7 = footerBinding;
    private final TabsLayoutBinding mboundView8 = drawerBinding;

    public MyPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields: the six LiveData ids used in executeBindings (1, 2, 4, 5, 6, 7) and
        // ids 0, 3, 8 and 9, which onFieldChange treats as included bindings.
        super(bindingComponent, root, 10
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (FriendListBinding) bindings[4]
            , (ItemDetailBinding) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (ImageActionBinding) bindings[5]
            , (TabsLayoutBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        this.fabButton.setTag(null);
        // Each included binding is registered with this parent so its changes and rebinds are
        // routed through this binding.
        setContainedBinding(this.mboundView1);
        setContainedBinding(this.mboundView3);
        this.toolbarLayout.setTag(null);
        setContainedBinding(this.mboundView7);
        setContainedBinding(this.mboundView8);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, yet every read mask contains it, so a full pass reads all six
                // LiveData values and also applies the header constants guarded by 0x800 alone.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated too so their next pass redraws everything rather than only what
        // they had marked dirty.
        mboundView3.invalidateAll();
        mboundView1.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, since this binding's pass
        // is what runs theirs.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the binding id of the viewModel variable
        if (106 == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 is in every view-model read mask and in 0xc00, so a new view model re-reads
            // all six values and is handed on to two included bindings.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMboundView1((FriendListBinding) object, fieldId);
            case 1 :
                return onChangeViewModelInstagramSnsId((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelItemsQr((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeMboundView3((ItemDetailBinding) object, fieldId);
            case 4 :
                return onChangeViewModelHasStampRallies((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeViewModelMyPage((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeViewModelCanUseQr((SingleLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelXSnsId((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeMboundView8((TabsLayoutBinding) object, fieldId);
            case 9 :
                return onChangeMboundView7((ImageActionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMboundView1(FriendListBinding MboundView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInstagramSnsId(androidx.lifecycle.MutableLiveData ViewModelInstagramSnsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemsQr(androidx.lifecycle.LiveData ViewModelItemsQr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView3(ItemDetailBinding MboundView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasStampRallies(androidx.lifecycle.LiveData ViewModelHasStampRallies, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMyPage(androidx.lifecycle.LiveData ViewModelMyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanUseQr(SingleLiveData ViewModelCanUseQr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelXSnsId(androidx.lifecycle.MutableLiveData ViewModelXSnsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView8(TabsLayoutBinding MboundView8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView7(ImageActionBinding MboundView7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable  androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Children get the same owner so the LiveData they observe follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; changes during the pass set new bits for a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCustomerComment = null;
        androidx.lifecycle.LiveData viewModelItemsQr = null;
        androidx.lifecycle.LiveData viewModelInstagramSnsId = null;
        androidx.lifecycle.LiveData viewModelHasStampRallies = null;
        ShopViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelCanUseQr = null;
        androidx.lifecycle.LiveData viewModelXSnsId = null;
        androidx.lifecycle.LiveData viewModelMyPage = null;
        MyPage viewModelMyPageGetValue = null;
        CustomerSelf viewModelMyPageGetValueCustomer = null;
        java.lang.Boolean viewModelItemsQrGetValue = null;
        java.lang.String viewModelInstagramSnsIdGetValue = null;
        java.lang.String viewModelXSnsIdGetValue = null;
        java.lang.Boolean viewModelCanUseQrGetValue = null;
        boolean viewModelCanUseQrSafeUnbox = false;
        java.lang.Boolean viewModelHasStampRalliesGetValue = null;

        // 0xcf6 is 0xc00 plus the six LiveData bits 0x2, 0x4, 0x10, 0x20, 0x40 and 0x80; changes
        // confined to included bindings (0x1, 0x8, 0x100, 0x200) skip every read.
        if ((dirtyFlags & 0xcf6L) != 0) {


            // Field 2 observes getQrEventEnabled(), whatever the local name says, and its value
            // decides the button's visibility further down.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsQr
                        viewModelItemsQr = viewModel.getQrEventEnabled();
                    }
                    updateLiveDataRegistration(2, viewModelItemsQr);


                    if (viewModelItemsQr != null) {
                        // read viewModel.itemsQr.getValue()
                        viewModelItemsQrGetValue = (java.lang.Boolean) viewModelItemsQr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.instagramSnsId
                        viewModelInstagramSnsId = viewModel.getInstagramSnsId();
                    }
                    updateLiveDataRegistration(1, viewModelInstagramSnsId);


                    if (viewModelInstagramSnsId != null) {
                        // read viewModel.instagramSnsId.getValue()
                        viewModelInstagramSnsIdGetValue = (java.lang.String) viewModelInstagramSnsId.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.xSnsId
                        viewModelXSnsId = viewModel.getXSnsId();
                    }
                    updateLiveDataRegistration(7, viewModelXSnsId);


                    if (viewModelXSnsId != null) {
                        // read viewModel.xSnsId.getValue()
                        viewModelXSnsIdGetValue = (java.lang.String) viewModelXSnsId.getValue();
                    }
            }
            // Field 6 observes getHasQrCode(); safeUnbox maps a null value or absent view model to
            // false, which leaves the button disabled.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canUseQr
                        viewModelCanUseQr = viewModel.getHasQrCode();
                    }
                    updateLiveDataRegistration(6, viewModelCanUseQr);


                    if (viewModelCanUseQr != null) {
                        // read viewModel.canUseQr.getValue()
                        viewModelCanUseQrGetValue = (java.lang.Boolean) viewModelCanUseQr.getValue();
                    }

                    viewModelCanUseQrSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanUseQrGetValue);
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasStampRallies
                        viewModelHasStampRallies = viewModel.getHasStampRallies();
                    }
                    updateLiveDataRegistration(4, viewModelHasStampRallies);


                    if (viewModelHasStampRallies != null) {
                        // read viewModel.hasStampRallies.getValue()
                        viewModelHasStampRalliesGetValue = (java.lang.Boolean) viewModelHasStampRallies.getValue();
                    }
            }
            // Only the outer LiveData is observed, so the comment refreshes when myPage emits, the
            // view model changes or all is invalidated. Example: myPage holds null, so customer
            // and comment stay null and setComment(null) is applied; any null link in the chain
            // gives the same result.
            if ((dirtyFlags & 0xc20L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.myPage
                            viewModelMyPage = viewModel.getMyPage();
                        }
                        updateLiveDataRegistration(5, viewModelMyPage);


                        if (viewModelMyPage != null) {
                            // read viewModel.myPage.getValue()
                            viewModelMyPageGetValue = (MyPage) viewModelMyPage.getValue();
                        }


                        if (viewModelMyPageGetValue != null) {
                            // read viewModel.myPage.getValue().customer
                            viewModelMyPageGetValueCustomer = viewModelMyPageGetValue.getCustomer();
                        }


                        if (viewModelMyPageGetValueCustomer != null) {
                            // read viewModel.myPage.getValue().customer.comment
                            viewModelCustomerComment = viewModelMyPageGetValueCustomer.getComment();
                        }
            }
        }
        // Enabled and clickable both follow canUseQr and are rewritten only when that value, the
        // view model or a full invalidation is dirty.
        if ((dirtyFlags & 0xc40L) != 0) {

            this.fabButton.setEnabled(viewModelCanUseQrSafeUnbox);
            this.fabButton.setClickable(viewModelCanUseQrSafeUnbox);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            app.imageutil.ViewBindingsKt.setVisibleIf(this.fabButton, viewModelItemsQrGetValue);
        }
        // 0xc00 means a new view model or a full invalidation; both included bindings receive the
        // same ShopViewModel instance.
        if ((dirtyFlags & 0xc00L) != 0) {

            this.mboundView1.setViewModel(viewModel);
            this.mboundView7.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.mboundView3.setComment(viewModelCustomerComment);
        }
        // These constants are written only on full invalidation, so a new view model alone does
        // not rewrite them.
        if ((dirtyFlags & 0x800L) != 0) {

            this.mboundView3.setExpanded(true);
            this.mboundView3.setFlag(true);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView3.setInstagram(viewModelInstagramSnsIdGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            this.mboundView3.setXAccount(viewModelXSnsIdGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // The whole included footer is shown or hidden by hasStampRallies; a null value is
            // passed to setVisibleIf as it is.
            app.imageutil.ViewBindingsKt.setVisibleIf(this.mboundView7.getRoot(), viewModelHasStampRalliesGetValue);
        }
        // Children run after all the setters above, so values pushed into them are applied in this
        // same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
    }
}
