/*
 * Shows a coin balance (total, paid and free counts) from a shop view model's MyPage LiveData, and
 * wires an alert text to a refresh action. Setting the view model or a LiveData change marks bits
 * in mDirtyFlags and requests a rebind. executeBindings clears the bits, re-registers the LiveData
 * as observed slot 0, walks model, MyPage and CoinBalance, and writes the three counts. Tapping
 * the alert text runs unbindListener, which pushes a unit onto the model's refresh subject.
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
import androidx.lifecycle.LiveData;

import app.callback.BindingListenerHolder;
import app.imageutil.ViewBindingsKt;
import app.mypage.ShopViewModel;
import app.resources.AppResources;
import app.ui.ViewExtensionsKt;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

public class FragmentCoinShopBindingImpl extends FragmentCoinShopBinding implements BindingListenerHolder.CheckedChangeHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five views that have ids but no bindings are placed at array slots 5 to 9 so that
        // mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.coinBalanceImage, 5);
        sViewsWithIds.put(AppResources.ResourceIds.coinBalanceSubImage, 6);
        sViewsWithIds.put(AppResources.ResourceIds.totalCoinsLabel, 7);
        sViewsWithIds.put(AppResources.ResourceIds.paidCoinsLabel, 8);
        sViewsWithIds.put(AppResources.ResourceIds.freeCoinsLabel, 9);
    }
    /**
     * Bits: 0x1 means the MyPage LiveData changed, 0x2 means the view model was replaced and 0x4
     * means a full refresh set by invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback1;

    public FragmentCoinShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root frame, 1 to 4 are the bound text views and 5 to 9 are the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCoinShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextViewSecondary400Alert) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (TextViewSecondary700Black) bindings[1]
            , (TextViewSecondary700Black) bindings[3]
            , (TextViewSecondary700Black) bindings[2]
            , (TextViewSecondary500) bindings[9]
            , (TextViewSecondary500) bindings[8]
            , (TextViewSecondary500) bindings[7]
            );
        this.alertText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalCoinsText.setTag(null);
        this.freeCoinsText.setTag(null);
        this.paidCoinsText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingListenerHolder(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 106 sets the view model; any other id returns false.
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
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData LiveData, int fieldId) {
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
    public final kotlin.Unit unbindListener(int index) {
        ShopViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            ViewExtensionsKt.acceptUnit(viewModel.getRefreshSubject2());
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int paidCoins = 0;
        int totalCoins = 0;
        int freeCoins = 0;
        ShopViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                LiveData<MyPage> viewModelMyPage = null;
                if(viewModel != null) {
                    // read viewModel.myPage
                    viewModelMyPage = viewModel.getMyPage();
                }
                // Registering on every pass moves observation to the current model's MyPage
                // LiveData, or clears it when there is none.
                updateLiveDataRegistration(0, viewModelMyPage);
                // read viewModel.myPage.getValue()
                MyPage viewModelMyPageGetValue = (viewModelMyPage != null) ? viewModelMyPage.getValue() : null;
                CoinBalance viewModelMyPageGetValueCoinBalance = null;
                if(viewModelMyPageGetValue != null) {
                    // read viewModel.myPage.getValue().getCoinBalance()
                    viewModelMyPageGetValueCoinBalance = viewModelMyPageGetValue.getCoinBalance();
                }
                // Any missing link in model, LiveData value or balance leaves all three counts at
                // 0; for example, a balance of 120 total, 100 paid and 20 free passes exactly
                // those numbers to setCompactCount.
                if(viewModelMyPageGetValueCoinBalance != null) {
                    totalCoins = viewModelMyPageGetValueCoinBalance.getTotalCoins();
                    paidCoins = viewModelMyPageGetValueCoinBalance.getPaidCoins();
                    freeCoins = viewModelMyPageGetValueCoinBalance.getFreeCoins();
                }
        }
        // The listener never changes, so it is attached only on a full refresh and not when the
        // model or data change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingsKt.setClickAction(this.alertText, mCallback1);
        }
        // Any dirty bit rewrites all three counts together.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingsKt.setCompactCount(this.totalCoinsText, totalCoins);
            ViewBindingsKt.setCompactCount(this.freeCoinsText, freeCoins);
            ViewBindingsKt.setCompactCount(this.paidCoinsText, paidCoins);
        }
    }
}
