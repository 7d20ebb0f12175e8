/*
 * Binds a shop view model's myPageFlow LiveData to a profile header: avatar, old-member badge,
 * nickname, membership-days text, level, rank name and rank image. It also binds a level progress
 * value that sets a guideline ratio and scales two icons. The constructor maps 21 views, clears
 * the tags of the bound ones and invalidates. setViewModel, or a change in the observed LiveData,
 * sets a dirty bit and requests a rebind. executeBindings then walks from the view model to the
 * myPageFlow value, the customer and its levelInfo, and writes every view on any dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIds;

public class ProfileHeaderBindingImpl extends CustomerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views placed by id at indexes 11 to 20 are only handed to the base class;
        // executeBindings writes none of them.
        sViewsWithIds.put(ResourceIds.profileCard, 11);
        sViewsWithIds.put(ResourceIds.profileTitleText, 12);
        sViewsWithIds.put(ResourceIds.profileContent, 13);
        sViewsWithIds.put(ResourceIds.guidelineStart, 14);
        sViewsWithIds.put(ResourceIds.guidelineEnd, 15);
        sViewsWithIds.put(ResourceIds.barrierStart, 16);
        sViewsWithIds.put(ResourceIds.barrierEnd, 17);
        sViewsWithIds.put(ResourceIds.profileDecoration, 18);
        sViewsWithIds.put(ResourceIds.levelRow, 19);
        sViewsWithIds.put(ResourceIds.profileLabelText, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView avatarView;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView badgeView;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewLibreBaskerville600 levelText;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewLibreBaskerville600 rankText;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public ProfileHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
                , root, 21, sIncludes, sViewsWithIds));
    }
    private ProfileHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, slot 0, for the myPageFlow LiveData. Each cast must match
        // the layout's view type at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.Barrier) bindings[16]
                , (androidx.constraintlayout.widget.Barrier) bindings[17]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
                , (com.talsania.mooos.core.control.TextViewLibreBaskerville400) bindings[20]
                , (com.talsania.mooos.core.control.TextViewLibreBaskerville600) bindings[10]
                , (com.talsania.mooos.core.control.TextViewLibreBaskerville600) bindings[12]
                , (com.talsania.mooos.core.control.TextViewSecondary700OWhite) bindings[3]
                );
        // Tags are cleared only on the root and on the views that executeBindings writes.
        this.guidelineBottom.setTag(null);
        this.coinIcon.setTag(null);
        this.rankIcon.setTag(null);
        this.levelIcon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.avatarView.setTag(null);
        this.badgeView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.badgeView.setTag(null);
        this.levelText = (com.talsania.mooos.core.control.TextViewLibreBaskerville600) bindings[8];
        this.levelText.setTag(null);
        this.rankText = (com.talsania.mooos.core.control.TextViewLibreBaskerville600) bindings[9];
        this.rankText.setTag(null);
        this.baskervilleBoldText.setTag(null);
        this.whiteText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit; 0x1 marks a myPageFlow change and 0x2 a new view
                // model. The single mask 0x7 in executeBindings makes each of them refresh every
                // view.
                mDirtyFlags = 0x4L;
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
            // Only id 95 is accepted; a value that is not a ShopViewModel fails the cast with
            // ClassCastException.
            if (95 == variableId) {
                setViewModel((app.viewmodel.ShopViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x2; the rebind request defers the view work to executeBindings.
     */
    public void setViewModel(@Nullable app.viewmodel.ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((androidx.lifecycle.LiveData<com.talsania.mooos.app_basic.entity.MyPage>) object, fieldId);
        }
        return false;
    }
    /**
     * A value change (fieldId 0) sets 0x1; other field ids are ignored.
     */
    private boolean onChangeViewModelLiveData(androidx.lifecycle.LiveData<com.talsania.mooos.app_basic.entity.MyPage> ViewModelLive, int fieldId) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and resetting under the lock lets changes posted during the pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLiveDataMemberShipDaysCount = null;
        androidx.lifecycle.LiveData<com.talsania.mooos.app_basic.entity.MyPage> viewModelLive = null;
        java.lang.Boolean viewModelLiveDataCustomerOldMember = null;
        java.lang.String levelInfoDataLevelToString = null;
        android.net.Uri viewModelLiveDataCustomerLevelInfoDataAvatarUrl = null;
        java.lang.String levelInfoDataRankName = null;
        com.talsania.mooos.app_basic.entity.MyPage viewModelLiveData = null;
        java.lang.Integer levelInfoDataLevel = null;
        // Starts at 0, so when any link from the view model to levelInfo is null, 0 is still
        // pushed to the guideline and both icons rather than leaving the last value in place.
        float CustomerLevelInfoDataCurrentProgressLevelExp = 0.0f;
        com.talsania.mooos.app_basic.entity.CustomerSelf viewModelLiveDataCustomer = null;
        app.viewmodel.ShopViewModel viewModel = this.viewModel;
        java.lang.String viewModelLiveDataCustomerNickname = null;
        java.lang.String levelInfoDataRankImage = null;
        com.talsania.mooos.app_basic.entity.CustomerSelf.LevelInfoData levelInfoData = null;

        // The chain of view model, myPageFlow value, customer and levelInfo is walked with a null
        // check at each step. A null stops the walk, and every later value keeps its null or 0
        // default.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.myPageFlow
                    viewModelLive = viewModel.getMyPageFlow();
                }
                // Registration runs even with a null view model; passing null removes the observer
                // on any previous myPageFlow.
                updateLiveDataRegistration(0, viewModelLive);


                if (viewModelLive != null) {
                    // read viewModel.myPageFlow.value
                    viewModelLiveData = viewModelLive.getValue();
                }


                if (viewModelLiveData != null) {
                    // read viewModel.myPageFlow.value.customer
                    viewModelLiveDataCustomer = viewModelLiveData.getCustomer();
                }


                // All customer values are read together. A customer with a null levelInfo still
                // yields the nickname, avatar, badge flag and membership text, while the level,
                // rank name, rank image and progress value stay empty.
                if (viewModelLiveDataCustomer != null) {
                    // read viewModel.myPageFlow.value.customer.memberShipDaysCount
                    viewModelLiveDataMemberShipDaysCount = viewModelLiveDataCustomer.memberShipDaysCount();
                    // read viewModel.myPageFlow.value.customer.oldMember
                    viewModelLiveDataCustomerOldMember = viewModelLiveDataCustomer.isOldMember();
                    // read viewModel.myPageFlow.value.customer.nickname
                    viewModelLiveDataCustomerNickname = viewModelLiveDataCustomer.getNickname();
                    // read viewModel.myPageFlow.value.customer.levelInfo
                    levelInfoData = viewModelLiveDataCustomer.getLevelInfo();
                    // read viewModel.myPageFlow.value.customer.avatarUrl
                    viewModelLiveDataCustomerLevelInfoDataAvatarUrl = viewModelLiveDataCustomer.getAvatarUrl();
                }


                if (levelInfoData != null) {
                    // read viewModel.myPageFlow.value.customer.levelInfo.level
                    levelInfoDataLevel = levelInfoData.getLevel();
                    // read viewModel.myPageFlow.value.customer.levelInfo.currentProgressLevelExp
                    CustomerLevelInfoDataCurrentProgressLevelExp = levelInfoData.getCurrentProgressLevelExp();
                    // read viewModel.myPageFlow.value.customer.levelInfo.rankName
                    levelInfoDataRankName = levelInfoData.getRankName();
                    // read viewModel.myPageFlow.value.customer.levelInfo.rankImage
                    levelInfoDataRankImage = levelInfoData.getRankImage();
                }


                // The level becomes text only when present: level 7 shows "7", and a null level
                // passes null to setText.
                if (levelInfoDataLevel != null) {
                    // read viewModel.myPageFlow.value.customer.levelInfo.level.toString()
                    levelInfoDataLevelToString = levelInfoDataLevel.toString();
                }
        }
        // batch finished

        if ((dirtyFlags & 0x7L) != 0) {

            // The same progress value drives the guideline position and the scale of both icons;
            // the boolean argument differs between the coin icon and the rank icon.
            ViewExtensionsKt.setGuidelineRatio(this.guidelineBottom, CustomerLevelInfoDataCurrentProgressLevelExp);
            ViewExtensionsKt.applyScaleByRatio(this.coinIcon, CustomerLevelInfoDataCurrentProgressLevelExp, true);
            ViewExtensionsKt.applyScaleByRatio(this.rankIcon, CustomerLevelInfoDataCurrentProgressLevelExp, false);
            // The rank image string feeds the animated level icon, and the customer's avatar Uri
            // feeds the avatar view.
            ViewExtensionsKt.loadAnimatedImage(this.levelIcon, levelInfoDataRankImage);
            ViewExtensionsKt.loadUriImage(this.avatarView, viewModelLiveDataCustomerLevelInfoDataAvatarUrl);
            // oldMember is a Boolean that is null whenever the customer is null.
            ViewExtensionsKt.setVisibleIf(this.badgeView, viewModelLiveDataCustomerOldMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelInfoDataLevelToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, levelInfoDataRankName);
            // The membership-days count string goes to the bold text, and the nickname goes to the
            // white text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.baskervilleBoldText, viewModelLiveDataMemberShipDaysCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.whiteText, viewModelLiveDataCustomerNickname);
        }
    }
}
