/*
 * Binds a profile layout to a ProfileViewModel. It maps thirty view slots and two included
 * layouts, watches six LiveData sources from the view model plus the two included bindings, and
 * pushes their values into views. Each change, whether through onFieldChange or setViewModel, ORs
 * a bit into dirtyFlags and asks for a rebind. executeBindings then snapshots and clears those
 * bits, recomputes only the groups whose bits are set, applies them to views and finally runs the
 * included bindings. invalidateAll, setLifecycleOwner and hasPendingBindings also reach the two
 * included bindings, which keeps parent and children in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.talsania.mooos.app_basic.entity.Customer;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.TextViewLibreBaskerville400;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700OWhite;
import app.util.CommonKt;

import java.util.List;

import app.R;
import app.callback.OnClickListener;
import app.profile.ProfileViewModel;
import app.ui.ViewAdapters;

/**
 * Passes its mapped views up to ShopCardBinding's constructor, and implements the click listener
 * interface so the single OnClickListener can call back into _internalCallbackOnClick.
 */
public class CustomerProfileBinding2 extends ShopCardBinding implements OnClickListener.Listener {

    @Nullable
            private static final ViewDataBinding.IncludedLayouts includedLayouts;
            @Nullable
            private static final SparseIntArray viewsWithIds;
            static {
                    // Thirty slots match the count passed to mapBindings. Slot 4 is the
                    // LinearLayoutCompat that hosts both includes, and their bindings land in
                    // slots 17 and 18.
                    includedLayouts =new ViewDataBinding.IncludedLayouts(30);
                    includedLayouts.setIncludes(4,
                    new String[] {"layout_card_coin", "layout_friend"},
                    new int[] {17, 18},
                   new int[] { R.layout.layout_card_coin,
                   R.layout.layout_friend});
                   // Views that carry an id but no binding expression are found by id and placed
                   // in slots 19 to 29. Slots 0 to 16 come from tagged views.
                   viewsWithIds =new SparseIntArray();
                   viewsWithIds.put(R.id.barrierCenterHorizontal, 19);
                   viewsWithIds.put(R.id.barrierCenterVertical, 20);
                   viewsWithIds.put(R.id.cardView, 21);
                   viewsWithIds.put(R.id.constraintCompanyInformation, 22);
                   viewsWithIds.put(R.id.guideBottom, 23);
                   viewsWithIds.put(R.id.guideCenter, 24);
                   viewsWithIds.put(R.id.guideCenterHorizontal, 25);
                   viewsWithIds.put(R.id.guideCenterVertical, 26);
                   viewsWithIds.put(R.id.guideImageBottom, 27);
                   viewsWithIds.put(R.id.layoutBottom, 28);
                   viewsWithIds.put(R.id.textView, 29);
    }

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll replaces it with 0x200. Bit
     * meanings as used below: 0x1 customer, 0x2 Instagram id, 0x4 friends list, 0x8 friend
     * include, 0x10 title text, 0x20 blocked state, 0x40 card include, 0x80 X id, 0x100 view model
     * and 0x200 full rebind. 0x400 and 0x800 appear only in the local copy inside executeBindings.
     */
    private long dirtyFlags = -1L ;
    private final FrameLayout mboundView0;
    private final AppCompatImageView mboundView10;
    private final TextViewLibreBaskerville600 mboundView14;
    private final TextViewLibreBaskerville600 mboundView15;
    private final LinearLayoutCompat mboundView4;
    private final View mboundView5;
    private final AppCompatImageView mboundView8;
    /**
     * One listener instance, created with source id 1 and attached to icon1 only on full rebinds.
     */
    private final View.OnClickListener mCallback51;
    // The base holds the card include as footerSection and the last tagged text view as highlightText.
    private final ListSectionBinding layoutCardCoin = footerSection;
    /**
     * Java runs these field initializers after the super constructor returns, so both aliases
     * receive the objects the base has already stored rather than null.
     */
    private final TextViewSecondary700OWhite textView2 = highlightText;

    public CustomerProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the inflated tree once and returns the 30-slot array that the
            // private constructor unpacks.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewsWithIds) );
        }

    private CustomerProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observable fields, ids 0 to 7, that onFieldChange dispatches
        // on. The casts below must follow the parameter order of the base constructor.
        super(bindingComponent, root, 8,
            (Barrier) bindings[25],
            (Barrier) bindings[26],
            (CardView) bindings[20],
            (Guideline) bindings[23],
            (Guideline) bindings[24],
            (Guideline) bindings[13],
            (AppCompatImageView) bindings[2],
            (TextViewSecondary500) bindings[3],
            (AppCompatImageView) bindings[1],
            (AppCompatImageView) bindings[11],
            (AppCompatImageView) bindings[27],
            (AppCompatImageView) bindings[12],
            (AppCompatImageView) bindings[7],
            (LinearLayoutCompat) bindings[19],
            (CoinCardBinding) bindings[18],
            (ListSectionBinding) bindings[17],
            (ConstraintLayout) bindings[22],
            (LinearLayoutCompat) bindings[28],
            (FrameLayout) bindings[6],
            (TextViewLibreBaskerville400) bindings[29],
            (TextViewLibreBaskerville600) bindings[16],
            (TextViewLibreBaskerville600) bindings[21],
            (TextViewSecondary700OWhite) bindings[9]
        );

        // Each tag was only needed so mapBindings could find the view, so it is cleared once the
        // view is stored.
        this.guidelineEnd.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon4.setTag(null);
        this.icon5.setTag(null);
        // Both includes are linked to this binding as children before the first rebind is
        // requested.
        setContainedBinding(this.layoutCardCoin);
        setContainedBinding(this.layoutFriend);
        this.frame.setTag(null);
        this.mboundView0 = (FrameLayout ) bindings [0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (AppCompatImageView ) bindings [10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (TextViewLibreBaskerville600 ) bindings [14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextViewLibreBaskerville600 ) bindings [15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (LinearLayoutCompat ) bindings [4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View ) bindings [5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (AppCompatImageView ) bindings [8];
        this.mboundView8.setTag(null);
        this.subtitleText.setTag(null);
        this.textView2.setTag(null);

        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);

        // The listener must exist before invalidateAll, because the first pass (bit 0x200)
        // attaches it to icon1.
        mCallback51 = new OnClickListener(this, 1) ;
            invalidateAll();
    }

    /**
     * Handles local field 3, the friend include. Only fieldId 0 is acted on: it marks bit 0x8 and
     * returns true so a rebind follows. Any other id returns false and nothing is rebound.
     */
    private boolean onChangeLayoutFriend(CoinCardBinding LayoutFriend, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false ;
    }

    /**
     * Handles local field 6, the card include, marking bit 0x40 for fieldId 0 only.
     */
    private boolean onChangeLayoutCardCoin(ListSectionBinding LayoutCardCoin, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false ;
    }

    /**
     * Handles local field 1, which executeBindings registers with the Instagram SNS id LiveData,
     * and marks bit 0x2.
     */
    private boolean onChangeModelAvatar(androidx.lifecycle.MutableLiveData ModelAvatar, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false ;
    }

    /**
     * Handles local field 5, which is registered with the blocked-state LiveData, and marks bit
     * 0x20.
     */
    private boolean onChangeModelOldMember(androidx.lifecycle.MutableLiveData ModelOldMember, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false ;
    }

    /**
     * Handles local field 2, which is registered with the friends-data LiveData, and marks bit
     * 0x4.
     */
    private boolean onChangeModelLevelInfo(LiveData<?> ModelLevelInfo, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false ;
    }

    /**
     * Handles local field 0, which is registered with the customer LiveData, and marks bit 0x1.
     */
    private boolean onChangeModelCustomer(androidx.lifecycle.MutableLiveData ModelCustomer, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false ;
    }

    /**
     * Handles local field 4, which is registered with the title-text LiveData, and marks bit 0x10.
     */
    private boolean onChangeModelFlag(androidx.lifecycle.MutableLiveData ModelFlag, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false ;
    }

    /**
     * Handles local field 7, which is registered with the X SNS id LiveData, and marks bit 0x80.
     */
    private boolean onChangeModelLevel(androidx.lifecycle.MutableLiveData ModelLevel, int fieldId) {
        switch (fieldId) {
            case 0:{
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false ;
    }

    @Override
    public void invalidateAll() {
        synchronized (this ) {
                    // This is an assignment, not an OR: pending bits are replaced by 0x200. Every
                    // group mask in executeBindings contains 0x200, so one pass recomputes
                    // everything.
                    dirtyFlags = 512L ;
                }
        // The includes keep their own dirty bits, so they are invalidated separately. The parent's
        // pass then ends with executeBindingsOn for each of them.
        layoutFriend.invalidateAll();
        layoutCardCoin.invalidateAll();

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local id to the handler for the source registered under it. Ids outside 0 to
        // 7 return false, so no rebind is triggered.
        switch (localFieldId) {
            case 0:
                return onChangeModelCustomer((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeModelAvatar((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeModelLevelInfo((LiveData<?>) object, fieldId);
            case 3:
                return onChangeLayoutFriend((CoinCardBinding) object, fieldId);
            case 4:
                return onChangeModelFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeModelOldMember((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onChangeLayoutCardCoin((ListSectionBinding) object, fieldId);
            case 7:
                return onChangeModelLevel((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so their LiveData observers follow the same lifecycle
        // as this binding's.
        super .setLifecycleOwner(lifecycleOwner);
        layoutFriend .setLifecycleOwner(lifecycleOwner);
        layoutCardCoin .setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true ;
        // Only variable id 108 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (108 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else  {
            variableSet = false ;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel ViewModel) {
        // Bit 0x100 is part of every group mask except the 0x200-only setup. The next pass
        // therefore re-reads and re-registers every LiveData from the new model.
        this .viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(108);
        super .requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The field is copied to a local so a null check and the call see the same instance.
        // sourceId is not checked because the only listener created uses id 1.
        ProfileViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            CommonKt.acceptDefault(viewModel.getCloseSignal());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshotting and clearing the flags under the lock means a change that arrives while
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0 ;
        }
        ProfileViewModel viewModel = this .viewModel;
        String xSnsId = null;
        Boolean classicEnabled = null;
        String nickname;
        boolean cardCoinsNotEmpty;
        boolean blocked;
        String avatar;
        String titleTextValue;
        String avatarUrl;
        Boolean oldMember;
        String comment;
        String rankName;
        boolean classicDisabled;
        String rankImage;
        float currentProgressLevelExp;
        String levelText;
        String memberShipDaysCount;

        // 0x3b7 covers every source bit except the include bits 0x8 and 0x40. If only an include
        // changed, all locals take the defaults below, no view setter runs, and only
        // executeBindingsOn does work.
        if ((dirtyFlags & 0x3b7L) != 0) {
            if ((dirtyFlags & 0x300L) != 0) {
                Boolean classicEnabledValue;
                if (viewModel != null) {
                    classicEnabled = viewModel.getClassicEnabled();
                    classicEnabledValue = viewModel.getClassicEnabled();
                } else {
                    classicEnabled = null;
                    classicEnabledValue = null;
                }
                // Example: with no view model, classicEnabledValue is null, safeUnbox gives false,
                // classicDisabled becomes true, and the image is made visible.
                classicDisabled = !ViewDataBinding.safeUnbox(classicEnabledValue);
            } else {
                classicDisabled = false;
                classicEnabled = null;
            }
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<?> modelCustomerLiveData;
                if (viewModel != null) {
                    modelCustomerLiveData = viewModel.getCustomerLiveData();
                } else {
                    modelCustomerLiveData = null;
                }
                // Registering under local id 0 attaches an observer to the current customer
                // LiveData. Passing null drops the previous registration, so swapping or clearing
                // the view model stops updates from the old source.
                updateLiveDataRegistration(0, modelCustomerLiveData);
                Customer customer;
                if (modelCustomerLiveData != null) {
                    customer = (Customer) modelCustomerLiveData.getValue();
                } else {
                    customer = null;
                }
                CustomerSelf.LevelInfoData levelInfo;
                if (customer != null) {
                    levelInfo = customer.getLevelInfo();
                    avatarUrl = customer.getAvatarUrl();
                    oldMember = customer.isOldMember();
                    comment = customer.getComment();
                    memberShipDaysCount = customer.memberShipDaysCount();
                    nickname = customer.getNickname();
                } else {
                    nickname = null;
                    levelInfo = null;
                    avatarUrl = null;
                    oldMember = null;
                    comment = null;
                    memberShipDaysCount = null;
                }
                Integer level;
                // Without level info, the progress ratio falls back to 0f and the level text to
                // null. For example, level 12 gives levelText "12" and no level info gives null.
                if (levelInfo != null) {
                    level = levelInfo.getLevel();
                    rankImage = levelInfo.getRankImage();
                    rankName = levelInfo.getRankName();
                    currentProgressLevelExp = levelInfo.getCurrentProgressLevelExp();
                } else {
                    rankImage = null;
                    rankName = null;
                    currentProgressLevelExp = 0f;
                    level = null;
                }
                levelText = level != null ? level.toString() : null;
            } else {
                nickname = null;
                avatarUrl = null;
                oldMember = null;
                comment = null;
                memberShipDaysCount = null;
                rankImage = null;
                rankName = null;
                currentProgressLevelExp = 0f;
                levelText = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<?> modelAvatar;
                if (viewModel != null) {
                    modelAvatar = viewModel.getInstagramSnsId();
                } else {
                    modelAvatar = null;
                }
                // Registering under local id 1 is what routes later changes of this LiveData to
                // onChangeModelAvatar and bit 0x2.
                updateLiveDataRegistration(1, modelAvatar);
                if (modelAvatar != null) {
                    avatar = (String) modelAvatar.getValue();
                } else {
                    avatar = null;
                }
            } else {
                avatar = null;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<?> modelList;
                if (viewModel != null) {
                    modelList = viewModel.getFriendsData();
                } else {
                    modelList = null;
                }
                updateLiveDataRegistration(2, modelList);
                List<?> cardCoins;
                if (modelList != null) {
                    cardCoins = (List<?>) modelList.getValue();
                } else {
                    cardCoins = null;
                }
                // A null list counts as not empty. Example: null gives true, an empty list gives
                // false, and a one-element list gives true.
                cardCoinsNotEmpty = !(cardCoins != null ? cardCoins.isEmpty() : false);
            } else {
                cardCoinsNotEmpty = false;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<?> modelTitleText;
                if (viewModel != null) {
                    modelTitleText = viewModel.getTitleText();
                } else {
                    modelTitleText = null;
                }
                updateLiveDataRegistration(4, modelTitleText);
                if (modelTitleText != null) {
                    titleTextValue = (String) modelTitleText.getValue();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }
            // The blocked group reruns on a blocked-state change (0x20), a view model change
            // (0x100) or a full rebind (0x200).
            long blockedChanged = dirtyFlags & 0x320L;
            if (blockedChanged != 0) {
                LiveData<?> modelBlockedState;
                if (viewModel != null) {
                    modelBlockedState = viewModel.getBlockedState();
                } else {
                    modelBlockedState = null;
                }
                updateLiveDataRegistration(5, modelBlockedState);
                // A missing LiveData or a null value unboxes to false, so the profile is treated
                // as not blocked.
                blocked = ViewDataBinding.safeUnbox(modelBlockedState != null ? (Boolean) modelBlockedState.getValue() : null);
                // Records the outcome in the local flags, 0x800 for blocked and 0x400 otherwise,
                // so the visibility step below knows whether to read classic mode.
                if (blockedChanged != 0) {
                    if (blocked) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                blocked = false;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<?> modelXSnsId;
                if (viewModel != null) {
                    modelXSnsId = viewModel.getXSnsId();
                } else {
                    modelXSnsId = null;
                }
                updateLiveDataRegistration(7, modelXSnsId);
                // xSnsId keeps its null initial value when the view model or its LiveData is
                // absent.
                if (modelXSnsId != null) {
                    xSnsId = (String) modelXSnsId.getValue();
                }
            }
        } else {
            // When no source group changed, every value keeps a neutral default. No setter below
            // uses them, because each setter sits behind a mask that is also clear.
            currentProgressLevelExp = 0f;
            cardCoinsNotEmpty = false;
            blocked = false;
            classicDisabled = false;
            rankImage = null;
            nickname = null;
            levelText = null;
            rankName = null;
            avatarUrl = null;
            oldMember = null;
            comment = null;
            memberShipDaysCount = null;
            avatar = null;
            xSnsId = null;
            titleTextValue = null;
        }
        // flag 0x800 is only set above while the blocked state is true
        boolean titleTextVisible;
        // When blocked, the title shows only if classic mode is not enabled. Example: blocked with
        // classicEnabled null gives safeUnbox false, so titleTextVisible is true; blocked with
        // classicEnabled true gives false.
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                classicEnabled = viewModel.getClassicEnabled();
            }
            titleTextVisible = !ViewDataBinding.safeUnbox(classicEnabled);
        } else {
            titleTextVisible = false;
        }
        long blockedChanged = dirtyFlags & 0x320L;
        // The title stays hidden unless the blocked group ran in this pass and reported blocked.
        if (blockedChanged == 0 || !blocked) {
            titleTextVisible = false;
        }

        // The same progress ratio drives the guideline percent and both scale calls, which differ
        // only in their boolean argument. The remaining customer fields go to the friend include
        // and to the text and image views.
        if ((dirtyFlags & 0x301L) != 0) {
            ViewAdapters.setGuidePercent(this.guidelineEnd, currentProgressLevelExp);
            ViewAdapters.setScaleFromRatio(this.icon2, currentProgressLevelExp, true);
            ViewAdapters.setScaleFromRatio(this.icon4, currentProgressLevelExp, false);
            ViewAdapters.loadAnimatedImage(this.icon5, rankImage, Boolean.TRUE);
            this.layoutFriend.setComment(comment);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView10, oldMember);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, levelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, rankName);
            app.adapter.ViewExtensionsKt.loadCircleImage(this.mboundView8, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, memberShipDaysCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, nickname);
        }
        // The classic-mode group runs on a model change or a full rebind and also hands the view
        // model itself to the card include.
        if ((dirtyFlags & 0x300L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.image, classicDisabled);
            this.layoutCardCoin.setViewModel(viewModel);
            this.layoutFriend.setClassicEnabled(classicEnabled);
        }
        // Title visibility is written only when the blocked group ran, so other changes leave its
        // current visibility alone.
        if (blockedChanged != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.titleText, titleTextVisible);
        }
        // Bit 0x200 is set only by invalidateAll, so the click listener and the friend include's
        // edit mode are set once per full rebind.
        if ((dirtyFlags & 0x200L) != 0) {
            this.icon1.setOnClickListener(mCallback51);
            this.layoutFriend.setEditMode(Boolean.FALSE);
        }
        // Each of the next setters on the friend include runs only when its own source or the view
        // model changed.
        if ((dirtyFlags & 0x302L) != 0) {
            this.layoutFriend.setAvatar(avatar);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.layoutFriend.setXSnsId(xSnsId);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.layoutFriend.setTitleText(titleTextValue);
        }
        // The frame and the view in slot 5 share one visibility, driven by whether the friends
        // list has entries.
        if ((dirtyFlags & 0x304L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.frame, cardCoinsNotEmpty);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView5, cardCoinsNotEmpty);
        }

        // The includes run last, so in the same pass they bind the variables that were just set
        // above.
        ViewDataBinding.executeBindingsOn(layoutFriend);
        ViewDataBinding.executeBindingsOn(layoutCardCoin);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this ) {
                    if (dirtyFlags != 0 ) {
                            return true;
                        }
                }
        if (layoutFriend.hasPendingBindings()) { return true ; }
                if (layoutCardCoin.hasPendingBindings()) { return true ; }
                return false ;
    }
}
