/*
 * Binds a coin balance screen to a BuyCoinViewModel: the model's balance LiveData fills a title
 * and two coin count texts, its coin list LiveData feeds a RecyclerView, and a fixed alert text
 * with a link is filled from string resources. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under a lock
 * and updates just the views whose bits were set. The constructor maps the nine views of the
 * inflated layout and calls invalidateAll, so the first pass writes every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppResources;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary900;

import java.util.List;

public class CoinBalanceBinding2 extends BuyCoinBinding3 {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ResourceIds.buy_coin_layout, 6);
        sViewsWithIds.put(AppResources.ResourceIds.buy_coin_image, 7);
        sViewsWithIds.put(AppResources.ResourceIds.buy_coin_text, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;
    @androidx.annotation.NonNull
    private final TextViewSecondary500 freeCoinsText;
    @androidx.annotation.NonNull
    private final TextViewSecondary500 paidCoinsText;

    public CoinBalanceBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills nine slots, which the private constructor reads as: 0 the root
        // FrameLayout, 1 and 2 the free and paid coin texts, 3 the title, 4 the list, 5 the alert
        // text, and 6 to 8 the views found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CoinBalanceBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: local field 0 is the balance LiveData and local
        // field 1 the coin list LiveData, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (TextViewSecondary700) bindings[3]
            , (AppCompatImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[4]
            , (TextViewSecondary900) bindings[8]
            , (TextViewSecondary400Alert) bindings[5]
            );
        // Clears the tag that was used to locate this view; every view at slots 0 to 5 has its tag
        // cleared the same way.
        this.titleText.setTag(null);
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.freeCoinsText = (TextViewSecondary500) bindings[1];
        this.freeCoinsText.setTag(null);
        this.paidCoinsText = (TextViewSecondary500) bindings[2];
        this.paidCoinsText.setTag(null);
        this.recyclerView.setTag(null);
        this.alertText.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Requests a full first pass, which is also the only way the alert text is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags: bit 0x8 alone is enough because every mask
                // tested in executeBindings (0xd, 0xe and 0x8) contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a rebind was requested but executeBindings has
            // not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids come from the updateLiveDataRegistration calls in executeBindings; an
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeListCoin((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalance(androidx.lifecycle.LiveData Balance, int fieldId) {
        // Only fieldId 0, which is what a LiveData value change reports, marks the binding dirty;
        // returning true makes the superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the balance bit, which is in mask 0xd only: the title and the two coin
                    // texts are recomputed while the list is left alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListCoin(androidx.lifecycle.LiveData ListCoin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets the coin list bit, which is in mask 0xe only, so just the RecyclerView
                    // gets the list resubmitted.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 106 is accepted; any other id returns false so the caller knows the
            // variable does not belong to this layout, and a value of the wrong type throws
            // ClassCastException.
            if (106 == variableId) {
                setCoinData((BuyCoinViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCoinData(@androidx.annotation.Nullable BuyCoinViewModel CoinData) {
        this.coinData = CoinData;
        synchronized(this) {
            // The model bit 0x4 is in both 0xd and 0xe, so a new model rereads both LiveData
            // objects and moves both observers to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock as the setters means a bit set by another
            // thread during the update survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        BuyCoinViewModel coinData = this.coinData;
        androidx.lifecycle.LiveData Balance = null;
        com.talsania.mooos.app_basic.entity.CoinBalance balanceData = null;
        androidx.lifecycle.LiveData ListCoin = null;
        java.util.List listCoinData = null;
        java.lang.String stringFreeCoinsDisplayValueCoinDataBalanceData = null;
        java.lang.String stringPaidCoinsDisplayValueCoinDataBalanceData = null;
        java.lang.String stringTotalCoinsStringCoinDataBalanceData = null;

        // Mask 0xd is balance 0x1 plus model 0x4 plus invalidateAll 0x8. Example: after
        // setCoinData the flags are 0x4, and 0x4 & 0xd = 0x4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
            if (coinData != null) {
                // read coinData.balance
                Balance = coinData.getBalanceLiveData();
            }
            // Called even with null, which drops the observer from the previous balance LiveData,
            // so a replaced or cleared model no longer triggers rebinds.
            updateLiveDataRegistration(0, Balance);


            if (Balance != null) {
                // read coinData.balance.getValue()
                balanceData = (CoinBalance) Balance.getValue();
            }


            // With no model, no LiveData or no value yet, the three strings stay null and are
            // handed to the text views as null.
            if (balanceData != null) {
                // read coinData.balance.getValue().freeCoinsDisplayValue()
                stringFreeCoinsDisplayValueCoinDataBalanceData = balanceData.freeCoinsDisplayValue();
                // read coinData.balance.getValue().paidCoinsDisplayValue()
                stringPaidCoinsDisplayValueCoinDataBalanceData = balanceData.paidCoinsDisplayValue();
                // read coinData.balance.getValue().totalCoinsString()
                stringTotalCoinsStringCoinDataBalanceData = balanceData.totalCoinsString();
            }
        }
        // Mask 0xe is coin list 0x2 plus model 0x4 plus invalidateAll 0x8; a balance-only change
        // (0x1) gives 0x1 & 0xe = 0 and skips it.
        if ((dirtyFlags & 0xeL) != 0) {
            if (coinData != null) {
                // read coinData.listCoin
                ListCoin = coinData.getListCoin();
            }
            // Registers the coin list LiveData as local field 1, or drops the old registration
            // when it is null.
            updateLiveDataRegistration(1, ListCoin);


            if (ListCoin != null) {
                // read coinData.listCoin.getValue()
                listCoinData = (List) ListCoin.getValue();
            }
        }
        // The same 0xd mask as the read block ensures the strings were just recomputed here, not
        // left at null because the read was skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringTotalCoinsStringCoinDataBalanceData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeCoinsText, stringFreeCoinsDisplayValueCoinDataBalanceData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidCoinsText, stringPaidCoinsDisplayValueCoinDataBalanceData);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // listCoinData is null when the model, its LiveData or the LiveData's value is
            // missing, and is submitted as null in that case.
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, listCoinData);
        }
        // Only the invalidateAll bit reaches this, so the alert text and its link are set on the
        // first pass and on later invalidateAll calls, never on model or LiveData changes.
        if ((dirtyFlags & 0x8L) != 0) {
            app.imageutil.ViewBindingsKt.setLinkText(this.alertText, this.alertText.getResources().getString(app.resources.AppResources.StringIds.buy_coin_alert), this.alertText.getResources().getString(app.resources.AppResources.StringIds.buy_coin_alert_link));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinData.balance
        flag 1 (0x2L): coinData.listCoin
        flag 2 (0x4L): coinData
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
