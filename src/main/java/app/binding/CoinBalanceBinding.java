/*
 * Binds a coin balance view model to a product-info layout, showing the total, free and paid coin
 * counts of the current page and wiring a click action onto the title. Setting the view model, or
 * a change in the observed page LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the parts they cover. Clicks
 * go through a ClickHandler built with this binding, and getBalanceListener passes the view
 * model's pending subject on.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import callback.ClickHandler;
import app.ids.ResourceIds;
import app.util.CommonKt;
import app.viewmodel.ShopViewModel;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.MyPage;

public class CoinBalanceBinding extends ProductInfoBinding
    implements ClickHandler.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression get their slot in the bindings array from this ID map;
     * slots 5–9 are the two balance images and three captions handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.balance_image_first, 5);
        sViewsWithIds.put(ResourceIds.balance_image_second, 6);
        sViewsWithIds.put(ResourceIds.balance_caption_first, 7);
        sViewsWithIds.put(ResourceIds.balance_caption_second, 8);
        sViewsWithIds.put(ResourceIds.balance_caption_third, 9);
    }
    /**
     * Dirty bits: 0x1 means the page LiveData changed, 0x2 a new view model, 0x4 a full
     * invalidation. The field starts as all ones, but the constructor's invalidateAll replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;
    // listeners
    private final kotlin.jvm.functions.Function0 mCallback2;

    public CoinBalanceBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are allocated, one more than the highest index used (9).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CoinBalanceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the page LiveData, at local field id
        // 0, is tracked.
        super(bindingComponent, root, 1
            , (com.talsania.mooos.core.control.TextViewSecondary400Alert) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.talsania.mooos.core.control.TextViewSecondary700Black) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary700Black) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary700Black) bindings[2]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[9]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[8]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[7]
            );
        this.mTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mLabelOne.setTag(null);
        this.mLabelTwo.setTag(null);
        this.mLabelThree.setTag(null);
        setRootTag(root);
        // Built once with this binding as listener and id 1; the same instance is attached to the
        // title in executeBindings.
        mCallback2 = new ClickHandler(this, 1);
        // Sets 0x4 so the first executeBindings runs every branch, including the click-action
        // setup that no other bit reaches.
        invalidateAll();
    }

    /**
     * Stores the view model and marks 0x2 under the lock that guards mDirtyFlags. It then reports
     * variable id 95 as changed and schedules executeBindings.
     */
    @Override
    public void setViewModel(ShopViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * Only variable id 95 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Field id 0 means the LiveData value itself changed, so 0x1 is marked and true is returned to
     * trigger a rebind; other field ids return false.
     */
    private boolean onChangePage(LiveData ModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Only local field 0, the page LiveData registered in executeBindings, is routed; any other id
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePage((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pageCoinBalancePaidCoins = 0;
        ShopViewModel viewModel = mViewModel;
        int pageCoinBalanceFreeCoins = 0;
        int pageCoinBalanceTotalCoins = 0;

        // Any of the three bits recomputes the counts. If the view model, its page or the page's
        // balance is null, the counts stay 0; a balance of total 120, free 20 and paid 100 fills
        // the labels with those numbers.
        if ((dirtyFlags & 0x7L) != 0) {
            CoinBalance pageCoinBalance = null;
            LiveData viewModelPage = null;
            if (viewModel != null) {
                // read viewModel.page
                viewModelPage = viewModel.getMyPageFlow();
            }
            // Runs even with a null view model, so the LiveData observed on local field 0 is
            // swapped or dropped when the view model changes.
            updateLiveDataRegistration(0, viewModelPage);

            MyPage page = null;
            if (viewModelPage != null) {
                page = (MyPage) viewModelPage.getValue();
            }
            if (page != null) {
                pageCoinBalance = page.getCoinBalance();
            }
            if (pageCoinBalance != null) {
                pageCoinBalanceTotalCoins = pageCoinBalance.getTotalCoins();
                pageCoinBalancePaidCoins = pageCoinBalance.getPaidCoins();
                pageCoinBalanceFreeCoins = pageCoinBalance.getFreeCoins();
            }
        }
        // Only an invalidation (0x4) attaches the click action; a new view model alone keeps the
        // action already set.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.setOnClickAction(this.mTitle, mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Label one shows the total, label two the free coins, label three the paid coins.
            ViewExtensionsKt.setCountText(this.mLabelOne, pageCoinBalanceTotalCoins);
            ViewExtensionsKt.setCountText(this.mLabelTwo, pageCoinBalanceFreeCoins);
            ViewExtensionsKt.setCountText(this.mLabelThree, pageCoinBalancePaidCoins);
        }
    }

    /**
     * When a view model is set, passes its pending subject to CommonKt.acceptDefault; otherwise
     * does nothing. The argument is ignored and the result is always null.
     */
    @Override
    public final kotlin.Unit getBalanceListener(int callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        ShopViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            CommonKt.acceptDefault(viewModel.getPendingSubject());
        }
        return null;
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces, rather than ORs, the flags with 0x4; every executeBindings mask contains 0x4, so a
     * full rebind follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
