/*
 * Drives the my-page screen from a MypageViewModel. setContent stores the model and sets bit 2.
 * executeBindings registers the model's MyPage LiveData as observed field 0, and each change of
 * that LiveData sets bit 1 through onFieldChange, so the pass runs again and refreshes the avatar,
 * nickname, comment and three coin texts. Bit 4, from invalidateAll, attaches four click targets:
 * three ClickHandler2 listeners whose ids match cases in onClick, and one Function0 handled by
 * createCallback. Every click path reads mContent once and does nothing while it is null.
 */
package app.binding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;
import app.callback.ClickHandler2;
import app.collection.MypageViewModel;
import app.util.CommonKt;

import app.ids.AppResources;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

public class FragmentMypageBindingImpl extends FragmentMypageBinding implements ClickHandler2.ClickHandler, ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 14 are assigned by view id here. Together with slot 5, they are the views
        // handed to the base class.
        sViewsWithIds.put(AppResources.ResourceIds.subtitleView, 11);
        sViewsWithIds.put(AppResources.ResourceIds.divider, 12);
        sViewsWithIds.put(AppResources.ResourceIds.gray, 13);
        sViewsWithIds.put(AppResources.ResourceIds.icon, 14);
    }

    @NonNull
    private final FrameLayout frameRoot;

    @NonNull
    private final AppCompatImageView imageAvatar;

    @NonNull
    private final AppCompatImageView imageBadge;

    @NonNull
    private final AppCompatImageButton buttonSettings;

    @NonNull
    private final TextViewSecondary500Gray06 textNickname;

    @NonNull
    private final TextViewSecondary400Gray06 textComment;

    @NonNull
    private final AppCompatTextView textFreeCoins;

    @NonNull
    private final AppCompatTextView textPaidCoins;

    @NonNull
    private final AppCompatImageView imageFirst;

    @NonNull
    private final AppCompatImageView imageSecond;


    @NonNull
    private final View.OnClickListener clickListenerFirst;

    @NonNull
    private final kotlin.jvm.functions.Function0 clickAction;

    @NonNull
    private final View.OnClickListener clickListenerSecond;

    @NonNull
    private final View.OnClickListener clickListenerThird;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 4.
     */
    private long dirtyFlags = -1;

    public FragmentMypageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, includes, sViewsWithIds));
    }

    private FragmentMypageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // The 1 passed to the base class reserves one observed field, index 0, which
        // executeBindings fills with the MyPage LiveData.
        super(bindingComponent, view, 1,
                (AppCompatImageView) mapBindings[14],
                (View) mapBindings[12],
                (TextViewSecondary500Gray06) mapBindings[13],
                (AppCompatTextView) mapBindings[5],
                (AppCompatTextView) mapBindings[11]);
        this.frameRoot = (FrameLayout) mapBindings[0];
        this.frameRoot.setTag(null);
        this.imageAvatar = (AppCompatImageView) mapBindings[1];
        this.imageAvatar.setTag(null);
        this.imageBadge = (AppCompatImageView) mapBindings[10];
        this.imageBadge.setTag(null);
        this.buttonSettings = (AppCompatImageButton) mapBindings[2];
        this.buttonSettings.setTag(null);
        this.textNickname = (TextViewSecondary500Gray06) mapBindings[3];
        this.textNickname.setTag(null);
        this.textComment = (TextViewSecondary400Gray06) mapBindings[4];
        this.textComment.setTag(null);
        this.textFreeCoins = (AppCompatTextView) mapBindings[6];
        this.textFreeCoins.setTag(null);
        this.textPaidCoins = (AppCompatTextView) mapBindings[7];
        this.textPaidCoins.setTag(null);
        this.imageFirst = (AppCompatImageView) mapBindings[8];
        this.imageFirst.setTag(null);
        this.imageSecond = (AppCompatImageView) mapBindings[9];
        this.imageSecond.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);

        // In onClick, id 4 leads to invalidateSettings, 3 to notifyReset and 1 to the keyword
        // subject. Id 2 belongs to the Function0 handled in createCallback.
        this.clickListenerFirst = new ClickHandler2(this, 4);
        this.clickAction = new ClickHandler(this, 2);
        this.clickListenerSecond = new ClickHandler2(this, 3);
        this.clickListenerThird = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set. The pass that follows binds data, because mask 7 includes 4, and
            // also attaches the click targets.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setContent((MypageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable MypageViewModel content) {
        this.mContent = content;
        synchronized (this) {
            // Bit 2 marks a new model. The next pass re-reads the LiveData and moves the observer
            // registration to the new model's LiveData.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    private boolean onChangeLiveData(LiveData liveData,
                                     int localFieldId) {
        // Local field 0 is the only one registered, so only it sets bit 1. Returning true tells
        // the base class the change matters and a rebind is needed.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final kotlin.Unit createCallback(int callbackParam_0) {
        // localize variables for thread safety
        MypageViewModel content = mContent;

        if (content != null) {
            // Reached from the image at slot 8 through setOnClickAction. It returns null as the
            // kotlin.Unit result, and with no model the tap does nothing.
            CommonKt.acceptDefault(content.getSearchResultSubject());
        }
        return null;
    }

    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // localize variables for thread safety
        MypageViewModel content = mContent;
        // Id 1 is the settings button, 4 the badge image and 3 the image at slot 9. An id without
        // a case falls through the switch and does nothing.
        switch (callbackArg_0) {
            case 1: {
                if (content != null) {
                    CommonKt.acceptDefault(content.getKeywordSubject());
                }
                break;
            }
            case 4: {
                if (content != null) {
                    content.invalidateSettings();
                }
                break;
            }
            case 3: {
                if (content != null) {
                    content.notifyReset();
                }
                break;
            }
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A LiveData change during the
            // pass sets bit 1 again and causes a further pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MypageViewModel content = mContent;
        boolean commentVisible = false;
        String comment = null;
        String freeCoins = null;
        String paidCoins = null;
        String totalCoins = null;
        Uri url = null;
        String nickName = null;
        // Any of the three bits re-reads everything. A LiveData update alone (1), a new model (2)
        // and the first pass (4) all reach this block.
        if ((dirtyFlags & 7) != 0) {
            LiveData myPageLiveData = null;
            if (content != null) {
                myPageLiveData = content.getMyPageLiveData();
            }
            // Called even when the LiveData is null. That removes any earlier registration for
            // field 0, so the old model's LiveData is no longer observed.
            updateLiveDataRegistration(0, myPageLiveData);

            MyPage value = null;
            if (myPageLiveData != null) {
                // Reads only the current value. A LiveData with no value yet gives null, and every
                // text below then ends up null.
                value = (MyPage) myPageLiveData.getValue();
            }
            CustomerSelf customer = null;
            CoinBalance coinBalance = null;
            if (value != null) {
                customer = value.getCustomer();
                coinBalance = value.getCoinBalance();
            }

            if (customer != null) {
                url = customer.getAvatarUrl();
                nickName = customer.getNickname();
                comment = customer.getComment();
            }

            if (coinBalance != null) {
                // Free and paid coins use the no-space display forms, while the total, shown in
                // titleView, uses totalCoinsDisplayValue.
                paidCoins = coinBalance.paidCoinsWithoutSpaceDisplayValue();
                freeCoins = coinBalance.freeCoinsWithoutSpaceDisplayValue();
                totalCoins = coinBalance.totalCoinsDisplayValue();
            }

            // the comment row is hidden only for an empty comment
            if (!"".equals(comment)) {
                // A null comment is not equal to the empty string, so it also leaves the comment
                // row visible.
                commentVisible = true;
            }
        }

        if ((dirtyFlags & 7) != 0) {
            // The views are updated only after all values are computed, so each update sees one
            // consistent MyPage snapshot.
            ViewExtensionsKt.loadUriPlain(this.imageAvatar, url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, nickName);
            ViewExtensionsKt.setVisibleIf(this.textComment, commentVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textComment, comment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFreeCoins, freeCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPaidCoins, paidCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, totalCoins);
        }

        if ((dirtyFlags & 4) != 0) {
            // Only bit 4 attaches the listeners. Replacing the model keeps the same listeners,
            // which read mContent at click time.
            this.imageBadge.setOnClickListener(this.clickListenerFirst);
            this.buttonSettings.setOnClickListener(this.clickListenerThird);
            ViewExtensionsKt.setOnClickAction(this.imageFirst, this.clickAction);
            this.imageSecond.setOnClickListener(this.clickListenerSecond);
        }
    }
}
