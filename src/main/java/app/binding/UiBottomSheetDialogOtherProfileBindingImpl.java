/*
 * Concrete data binding for a bottom sheet that shows another customer's profile from a
 * ProfileViewModel. It maps 31 view slots, two of which hold included layouts. It observes six
 * LiveData values of the view model under registration indexes that each set one dirty bit, while
 * setViewModel and invalidateAll set 0x100 and 0x200. executeBindings takes the dirty word, reads
 * only the LiveData whose bit or a view-model bit is set, writes the matching views and forwards
 * values to statusSection and priceSection, then runs both nested bindings. Two click listeners
 * send the view model's reload and dismiss signals.
 */
package app.binding;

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
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import ids.LayoutIds;
import app.ids.ResourceIds;
import app.liveprofile.ProfileViewModel;
import app.util.CommonKt;

import com.talsania.mooos.app_basic.entity.Customer;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.TextViewLibreBaskerville400;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700OWhite;

import java.util.List;

import callback.ClickHandler2;

public class UiBottomSheetDialogOtherProfileBindingImpl extends UiBottomSheetDialogOtherProfileBinding implements ClickHandler2.ClickHandler {

    // region Binding variables

    // Views

    @NonNull
    private final FrameLayout frameRoot;

    /**
     * Receives the back click listener (source id 1), which is attached during the first full
     * bind.
     */
    @NonNull
    private final AppCompatImageView avatarImage;

    @NonNull
    private final AppCompatImageView badgeImage;

    @NonNull
    private final TextViewLibreBaskerville600 nicknameText;

    @NonNull
    private final TextViewLibreBaskerville600 rankNameText;

    @NonNull
    private final AppCompatImageView memberIcon;

    /**
     * Hides the inherited textName. Within this class the bare name means objects[6], which
     * follows the friend list's visibility, while textReservation keeps the inherited view.
     */
    @NonNull
    private final View textName;

    @NonNull
    private final LinearLayoutCompat levelLayout;

    // The blocked label, the nickname and the days-attending text are the base's tagged views 10, 17 and 4.
    private final TextViewSecondary700OWhite textTitle = textStatus;
    /**
     * Field initializers run right after the super constructor, so these copies already hold the
     * base class's views when the constructor body clears their tags.
     */
    private final TextViewLibreBaskerville600 textReservation = super.textName;
    private final TextViewSecondary500 textSubTitle = titleText;

    // Click Listeners

    @Nullable
    private final View.OnClickListener backClickListener;

    @Nullable
    private final View.OnClickListener submitClickListener;

    // Bind ids
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Layout ids of views that have no binding expressions, mapped to slots 20 to 30 so the base
     * constructor can receive them.
     */
    private static final SparseIntArray viewIds;

    /**
     * Bits 0x1 to 0x80 follow onFieldChange indexes 0 to 7, 0x100 is setViewModel and 0x200 is a
     * full refresh. executeBindings may add 0x400 or 0x800 to its local copy for the blocked
     * state.
     */
    private long dirtyFlags = -1L;

    // endregion

    // region includes
    static {
        // There are 31 slots in total; at slot 5, the level layout, two layouts are included, and
        // their bindings land in slots 18 and 19.
        includes = new ViewDataBinding.IncludedLayouts(31);
        includes.setIncludes(5,
                new String[]{"layout_card_coin", "layout_friend"},
                new int[]{18, 19},
                new int[]{LayoutIds.layout_card_coin, LayoutIds.layout_friend});

        viewIds = new SparseIntArray();
        viewIds.put(ResourceIds.linear_layout_content, 20);
        viewIds.put(ResourceIds.card_view, 21);
        viewIds.put(ResourceIds.text_heading, 22);
        viewIds.put(ResourceIds.constraint_content, 23);
        viewIds.put(ResourceIds.guideline_top, 24);
        viewIds.put(ResourceIds.guideline_bottom, 25);
        viewIds.put(ResourceIds.barrier_top, 26);
        viewIds.put(ResourceIds.barrier_bottom, 27);
        viewIds.put(ResourceIds.image_icon, 28);
        viewIds.put(ResourceIds.linear_layout_info, 29);
        viewIds.put(ResourceIds.text_regular, 30);
    }

    public UiBottomSheetDialogOtherProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, includes, viewIds));
    }

    private UiBottomSheetDialogOtherProfileBindingImpl(@NonNull DataBindingComponent component, @NonNull View root, Object[] objects) {
        // Local field count 8 matches onFieldChange cases 0 to 7.
        super(component, root, 8
                , (Barrier) objects[26]
                , (Barrier) objects[27]
                , (CardView) objects[21]
                , (Guideline) objects[24]
                , (Guideline) objects[25]
                , (Guideline) objects[14]
                , (AppCompatImageView) objects[3]
                , (TextViewSecondary500) objects[4]
                , (AppCompatImageView) objects[2]
                , (AppCompatImageView) objects[12]
                , (AppCompatImageView) objects[28]
                , (AppCompatImageView) objects[13]
                , (AppCompatImageView) objects[8]
                , (LinearLayoutCompat) objects[20]
                , (ItemBindingBase) objects[19]
                , (TextFieldsBinding) objects[18]
                , (ConstraintLayout) objects[23]
                , (LinearLayoutCompat) objects[29]
                , (FrameLayout) objects[7]
                , (TextViewLibreBaskerville400) objects[30]
                , (TextViewLibreBaskerville600) objects[17]
                , (TextViewLibreBaskerville600) objects[22]
                , (TextViewSecondary700OWhite) objects[10]);

        textTitle.setTag(null);

        textReservation.setTag(null);

        textSubTitle.setTag(null);

        iconShare.setTag(null);

        guidelineEnd.setTag(null);

        iconPlay.setTag(null);

        iconFavorite.setTag(null);

        iconBadge.setTag(null);

        imageCover.setTag(null);

        // Registers the included layouts' bindings as children of this binding.
        setContainedBinding((ItemBindingBase) objects[19]);
        setContainedBinding((TextFieldsBinding) objects[18]);

        frameRoot = (FrameLayout) objects[0];
        frameRoot.setTag(null);

        avatarImage = (AppCompatImageView) objects[1];
        avatarImage.setTag(null);

        badgeImage = (AppCompatImageView) objects[11];
        badgeImage.setTag(null);

        nicknameText = (TextViewLibreBaskerville600) objects[15];
        nicknameText.setTag(null);

        rankNameText = (TextViewLibreBaskerville600) objects[16];
        rankNameText.setTag(null);

        levelLayout = (LinearLayoutCompat) objects[5];
        levelLayout.setTag(null);

        textName = (View) objects[6];
        textName.setTag(null);

        memberIcon = (AppCompatImageView) objects[9];
        memberIcon.setTag(null);

        frameContainer.setTag(null);

        setRootTag(root);
        backClickListener = new ClickHandler2(this, 1);
        submitClickListener = new ClickHandler2(this, 2);

        // Sets the full-refresh bit so the first pass reads every LiveData and attaches the click
        // listeners.
        invalidateAll();
    }

    // endregion

    // region Binding override function
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because the 0x200 bit alone is part of every mask that
            // executeBindings tests.
            dirtyFlags = 0x200L;
        }
        // The nested bindings are refreshed too, since this binding's executeBindings also runs
        // theirs.
        statusSection.invalidateAll();
        priceSection.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int fieldId) {
        // The index is the local slot a value was registered under, and each case marks the bit 1
        // shifted left by that index.
        switch (index) {
            case 0:
                return onChangeCustomer((MutableLiveData) object, fieldId);
            case 1:
                return onChangeCustomerName((MutableLiveData) object, fieldId);
            case 2:
                return onChangeLevelInfo((ItemBindingBase) object, fieldId);
            case 3:
                return onChangeLevelProgress((LiveData) object, fieldId);
            case 4:
                return onChangeAvatar((MutableLiveData) object, fieldId);
            case 5:
                return onChangeRankName((MutableLiveData) object, fieldId);
            case 6:
                return onChangeFriend((TextFieldsBinding) object, fieldId);
            case 7:
                return onChangeComment((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested bindings need the owner as well so that LiveData they observe is followed.
        statusSection.setLifecycleOwner(lifecycleOwner);
        priceSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 97 is the only variable id handled here, and it is also the id that setViewModel
        // notifies.
        if (97 == variableId) {
            setViewModel((ProfileViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x100 is part of every view-model mask, so a new model rereads and re-registers
            // all LiveData.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Source 1 comes from the avatar image and source 2 from the cover image; with no view
        // model, either click does nothing.
        switch (sourceId) {
            case 1: {
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CommonKt.acceptDefault(viewModel.getReloadSignal());
                }
                return;
            }

            case 2: {
                ProfileViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    CommonKt.acceptDefault(viewModel.getDismissSignal());
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set their bits for
            // a later pass.
            dirtyFlags = 0L;
        }
        ProfileViewModel viewModel = this.viewModel;

        String xAccount = null;
        Boolean flag = null;
        float customerLevelInfoCurrentProgressLevelEXP = 0.0f;
        boolean iconShareVisible;
        String customerNickname;
        boolean friendsVisible;
        boolean blocked;
        String subTitleLiveData;
        String bioButtonText;
        String levelText;
        String avatarUrl;
        Boolean itemCustomerIsOldMember;
        String commentLiveData;
        String countDaysAttending;
        String customerLevelInfoRankImage;
        String rankName;

        // 0x3bb covers the view-model bits and each LiveData bit but not 0x4 or 0x40, so a change
        // reported by an included binding skips all reading here. The locals then keep their
        // defaults, which no later block applies, because each write below tests the same mask as
        // its read.
        if ((dirty & 0x3bbL) != 0L) {
            if ((dirty & 0x300L) != 0L) {
                // region FLAG
                Boolean flagValue;
                if (viewModel != null) {
                    flag = viewModel.getFlag();
                    flagValue = viewModel.getFlag();
                } else {
                    flag = null;
                    flagValue = null;
                }
                // A null flag unboxes to false, so the share icon shows unless the flag is true.
                iconShareVisible = !ViewDataBinding.safeUnbox(flagValue);
                // endregion
            } else {
                iconShareVisible = false;
                flag = null;
            }

            if ((dirty & 0x301L) != 0L) {
                // region CUSTOMER
                LiveData customerLiveData = viewModel != null ? viewModel.getCustomerData() : null;
                // Registering under index 0 sends later customer changes to onFieldChange case 0
                // and bit 0x1.
                updateLiveDataRegistration(0, customerLiveData);

                Customer itemCustomer = customerLiveData != null ? (Customer) customerLiveData.getValue() : null;
                CustomerSelf.LevelInfoData customerLevelInfo;

                if (itemCustomer != null) {
                    customerLevelInfo = itemCustomer.getLevelInfo();
                    avatarUrl = itemCustomer.getAvatarUrl();
                    itemCustomerIsOldMember = itemCustomer.isOldMember();
                    commentLiveData = itemCustomer.getComment();
                    countDaysAttending = itemCustomer.memberShipDaysCount();
                    customerNickname = itemCustomer.getNickname();
                } else {
                    customerNickname = null;
                    customerLevelInfo = null;
                    avatarUrl = null;
                    itemCustomerIsOldMember = null;
                    commentLiveData = null;
                    countDaysAttending = null;
                }

                Integer levelLiveData;
                // Without level info the progress falls back to 0.0f, and that value still reaches
                // the guideline and the icon scaling below.
                if (customerLevelInfo != null) {
                    levelLiveData = customerLevelInfo.getLevel();
                    customerLevelInfoRankImage = customerLevelInfo.getRankImage();
                    rankName = customerLevelInfo.getRankName();
                    customerLevelInfoCurrentProgressLevelEXP = customerLevelInfo.getCurrentProgressLevelExp();
                } else {
                    customerLevelInfoRankImage = null;
                    rankName = null;
                    customerLevelInfoCurrentProgressLevelEXP = 0.0f;
                    levelLiveData = null;
                }
                // endregion

                // region CUSTOMER_LEVEL_INFO
                levelText = levelLiveData != null ? levelLiveData.toString() : null;
                // endregion
            } else {
                customerNickname = null;
                avatarUrl = null;
                itemCustomerIsOldMember = null;
                commentLiveData = null;
                countDaysAttending = null;
                customerLevelInfoRankImage = null;
                rankName = null;
                customerLevelInfoCurrentProgressLevelEXP = 0.0f;
                levelText = null;
            }

            if ((dirty & 0x302L) != 0L) {
                // region INSTAGRAM
                LiveData instagramLiveData = viewModel != null ? viewModel.getInstagramLiveData() : null;
                // Index 1 ties the Instagram value to bit 0x2.
                updateLiveDataRegistration(1, instagramLiveData);

                subTitleLiveData = instagramLiveData != null ? (String) instagramLiveData.getValue() : null;
                // endregion
            } else {
                subTitleLiveData = null;
            }

            if ((dirty & 0x308L) != 0L) {
                // region LIST_FRIEND
                LiveData friendListLiveData = viewModel != null ? viewModel.getFriendList() : null;
                updateLiveDataRegistration(3, friendListLiveData);

                List friendList = friendListLiveData != null ? (List) friendListLiveData.getValue() : null;
                // A null list does not count as empty, so friends are shown while the list is
                // unset and only an empty list hides them. For example, null gives true, [] gives
                // false and [a] gives true.
                friendsVisible = !(friendList != null ? friendList.isEmpty() : false);
                // endregion
            } else {
                friendsVisible = false;
            }

            if ((dirty & 0x310L) != 0L) {
                // region BIO_BUTTON_TEXT
                LiveData bioButtonTextLiveData = viewModel != null ? viewModel.getBioButtonText() : null;
                updateLiveDataRegistration(4, bioButtonTextLiveData);

                bioButtonText = bioButtonTextLiveData != null ? (String) bioButtonTextLiveData.getValue() : null;
                // endregion
            } else {
                bioButtonText = null;
            }

            long blockedDirty = dirty & 0x320L;
            if (blockedDirty != 0L) {
                // region CUSTOMER_IS_BLOCKED
                LiveData blockedLiveData = viewModel != null ? viewModel.getBlockedLiveData() : null;
                updateLiveDataRegistration(5, blockedLiveData);

                blocked = ViewDataBinding.safeUnbox(blockedLiveData != null ? (Boolean) blockedLiveData.getValue() : null);
                if (blockedDirty != 0L) {
                    // Bit 0x800 (blocked) or 0x400 (not blocked) is added to the local copy only,
                    // so the decision below can use it without touching dirtyFlags.
                    dirty |= blocked ? 0x800L : 0x400L;
                }
                // endregion
            } else {
                blocked = false;
            }

            if ((dirty & 0x380L) != 0L) {
                // region X_ACCOUNT
                LiveData xAccountLiveData = viewModel != null ? viewModel.getXAccountLiveData() : null;
                updateLiveDataRegistration(7, xAccountLiveData);

                // If this block is skipped, xAccount stays null, but it is written only under the
                // same 0x380 mask.
                if (xAccountLiveData != null) {
                    xAccount = (String) xAccountLiveData.getValue();
                }
                // endregion
            }
        } else {
            customerLevelInfoRankImage = null;
            levelText = null;
            customerNickname = null;
            rankName = null;
            avatarUrl = null;
            itemCustomerIsOldMember = null;
            commentLiveData = null;
            countDaysAttending = null;
            subTitleLiveData = null;
            xAccount = null;
            bioButtonText = null;
            friendsVisible = false;
            blocked = false;
            iconShareVisible = false;
        }

        // textTitle is only shown for a blocked customer without the flag
        boolean textTitleVisible;
        // The flag is read again here because it is null when neither view-model bit is set, as
        // after a change to the blocked state alone. For example, blocked true with flag null
        // shows the label, while flag true hides it.
        if ((dirty & 0x800L) != 0L) {
            if (viewModel != null) {
                flag = viewModel.getFlag();
            }
            textTitleVisible = !ViewDataBinding.safeUnbox(flag);
        } else {
            textTitleVisible = false;
        }
        // These are the same bits as the blocked read: a change of blocked state, a new view model
        // or a full refresh.
        long textTitleDirty = dirty & 0x320L;
        // Forces the label hidden when the blocked state was not reread or is false, so 0x400
        // never shows it.
        if (textTitleDirty == 0L || !blocked) {
            textTitleVisible = false;
        }

        // Every customer-derived view is written together under 0x301, so any customer change
        // redraws all of them, including fields that did not change.
        if ((dirty & 0x301L) != 0L) {
            ViewExtensionsKt.setGuidelineRatio(guidelineEnd, customerLevelInfoCurrentProgressLevelEXP);
            ViewExtensionsKt.applyScaleByRatio(iconFavorite, customerLevelInfoCurrentProgressLevelEXP, true);
            ViewExtensionsKt.applyScaleByRatio(iconPlay, customerLevelInfoCurrentProgressLevelEXP, false);
            ViewExtensionsKt.loadAnimatedImage(iconBadge, customerLevelInfoRankImage);
            statusSection.setComment(commentLiveData);
            ViewExtensionsKt.setVisibleIf(badgeImage, itemCustomerIsOldMember);
            // The level number, as text, goes into nicknameText, and the nickname goes into
            // textReservation further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nicknameText, levelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(rankNameText, rankName);
            ViewExtensionsKt.loadImageOrPlaceholder(memberIcon, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textSubTitle, countDaysAttending);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textReservation, customerNickname);
        }

        if ((dirty & 0x300L) != 0L) {
            ViewExtensionsKt.setVisibleIf(iconShare, iconShareVisible);
            // priceSection receives the whole view model rather than single values.
            priceSection.setViewModel(viewModel);
            statusSection.setFlag(flag);
        }

        if (textTitleDirty != 0L) {
            ViewExtensionsKt.setVisibleIf(textTitle, textTitleVisible);
        }

        if ((dirty & 0x200L) != 0L) {
            // The listeners depend on no bound value, so they are set only on a full refresh and
            // read the view model at click time.
            imageCover.setOnClickListener(submitClickListener);
            // Each full refresh collapses the status section again.
            statusSection.setExpanded(Boolean.FALSE);
            avatarImage.setOnClickListener(backClickListener);
        }

        if ((dirty & 0x302L) != 0L) {
            // The Instagram, X account and bio texts each go to statusSection only under their own
            // bit or a view-model bit.
            statusSection.setInstagram(subTitleLiveData);
        }

        if ((dirty & 0x380L) != 0L) {
            statusSection.setXAccount(xAccount);
        }

        if ((dirty & 0x310L) != 0L) {
            statusSection.setBioButtonText(bioButtonText);
        }

        if ((dirty & 0x308L) != 0L) {
            ViewExtensionsKt.setVisibleIf(frameContainer, friendsVisible);
            ViewExtensionsKt.setVisibleIf(textName, friendsVisible);
        }

        // The nested bindings run last so that the values just passed to them are drawn in this
        // same pass.
        executeBindingsOn(statusSection);
        executeBindingsOn(priceSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long dirtyFlagsIdList = dirtyFlags;
            if (dirtyFlagsIdList != 0L) {
                return true;
            }
        }

        // Pending work in either nested binding also counts, because this binding's
        // executeBindings is what runs them.
        return statusSection.hasPendingBindings() || priceSection.hasPendingBindings();
    }
    // endregion

    // region Set Live Data
    private boolean onChangeCustomer(MutableLiveData member, int localFieldId) {
        // Only field id 0 is treated as a change; any other id is ignored and returns false.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeCustomerName(MutableLiveData customer, int localFieldId) {
        // Marks bit 0x2, the bit that the Instagram LiveData registered under index 1 is read by.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeLevelInfo(ItemBindingBase levelInfo, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 is outside every mask in executeBindings, so such a change updates no view
            // of this binding directly.
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeLevelProgress(LiveData levelInfo, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x8 belongs to the friend list, which is registered under index 3.
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    private boolean onChangeAvatar(MutableLiveData avatar, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x10 drives the bio button text, which is registered under index 4.
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeRankName(MutableLiveData levelStage, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x20 is read as the blocked state, which is registered under index 5.
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeFriend(TextFieldsBinding fromDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Like 0x4, bit 0x40 is part of no mask in executeBindings.
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeComment(MutableLiveData requestDate, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x80 belongs to the X account, which is registered under index 7.
            dirtyFlags |= 0x80L;
        }
        return true;
    }
    // endregion
}
