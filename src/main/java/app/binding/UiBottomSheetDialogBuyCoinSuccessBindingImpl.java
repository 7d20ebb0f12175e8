/*
 * Binds the coin purchase success sheet to a CoinBalance and a BuyCoinViewModel. Three LiveData
 * values from the view model, button enabled state, free coins text and paid coins text, are
 * observed in local slots 0 to 2; a change there, or a call to either setter, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings reads and clears those bits, computes only
 * the values whose masks are hit, then writes texts and colors to the views in a second pass. The
 * balance feeds two plain texts; the view model drives the range text, two colors and two LiveData
 * texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.ids.ColorRes;
import app.ids.ResourceIds;
import kotlin.Pair;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;

public class UiBottomSheetDialogBuyCoinSuccessBindingImpl extends UiBottomSheetDialogBuyCoinSuccessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 12 are found by view id; slots 0 to 5 by binding tag, which the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    private final AppCompatTextView mboundView1;
    private final AppCompatTextView mboundView2;

    private final AppCompatTextView mboundView4;

    public UiBottomSheetDialogBuyCoinSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private UiBottomSheetDialogBuyCoinSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields for the three LiveData slots. Views go to the base in its
        // parameter order, for example slot 12 first as amountText.
        super(bindingComponent, root, 3, (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[7], (LinearLayout) bindings[6], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        // paidCoinsText and paidLabel come from tag-bound slots 5 and 3 and are written in
        // executeBindings, so their tags are cleared like the other bound views.
        this.paidCoinsText.setTag(null);
        this.paidLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask executeBindings tests (40, 48, 49, 50, 52, 55), so a full
            // refresh rewrites every bound view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1, slot 1 to bit 2 and slot 2 to bit 4; an unknown slot returns false
        // and triggers nothing.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                return onChangePaidCoinsText((LiveData) object, fieldId);
            }
            return onChangeFreeCoinsText((LiveData) object, fieldId);
        }
        return onChangeButtonEnabled((LiveData) object, fieldId);
    }

    private boolean onChangeButtonEnabled(LiveData buttonEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeFreeCoinsText(LiveData freeCoinsText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePaidCoinsText(LiveData paidCoinsText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void setBalance(CoinBalance balance) {
        this.balance = balance;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setBuyCoinViewModel(BuyCoinViewModel buyCoinViewModel) {
        this.buyCoinViewModel = buyCoinViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 95 and 64 are those the two setters announce through notifyPropertyChanged; any
        // other id returns false.
        if (95 == variableId) {
            setBuyCoinViewModel((BuyCoinViewModel) variable);
            return true;
        } else if (64 != variableId) {
            return false;
        } else {
            setBalance((CoinBalance) variable);
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Fields are read once so a setter running during binding cannot mix old and new values in
        // one pass.
        CoinBalance balance = this.balance;
        BuyCoinViewModel buyCoinViewModel = this.buyCoinViewModel;
        // Bits 0x1-0x4: view model live data, 0x8: balance, 0x10: view model
        String paidCoins;
        String freeCoins;
        // 40 is 8|32. A null balance leaves both strings null, so the two balance texts are
        // cleared; for example setBalance alone gives dirtyFlags 8, which hits only this mask and
        // not 55 or 48.
        if ((dirtyFlags & 40) != 0 && balance != null) {
            paidCoins = balance.paidCoinsString();
            freeCoins = balance.freeCoinsString();
        } else {
            freeCoins = null;
            paidCoins = null;
        }
        int paidCoinsTextColor;
        String freeCoinsValue;
        int paidLabelColor;
        Pair selectedPrice;
        String paidCoinsValue;
        // 55 is 1|2|4|16|32, every bit a view-model value depends on; the balance bit 8 alone
        // skips this block.
        if ((dirtyFlags & 55) != 0) {
            // 49 is 1|16|32: the enabled state is recomputed on its LiveData, a new view model or
            // a full refresh.
            long enabledDirty = dirtyFlags & 49;
            if (enabledDirty != 0) {
                LiveData buttonEnabled;
                if (buyCoinViewModel != null) {
                    buttonEnabled = buyCoinViewModel.getButtonEnabled();
                } else {
                    buttonEnabled = null;
                }
                // Registering in slot 0 moves the observer to the current LiveData, or drops it
                // when the model is null.
                updateLiveDataRegistration(0, buttonEnabled);
                // safeUnbox turns a missing LiveData or null value into false, so the paid coins
                // text then takes the inactive color.
                boolean labelValue = safeUnbox(buttonEnabled != null ? (Boolean) buttonEnabled.getValue() : null);
                if (enabledDirty != 0) {
                    dirtyFlags |= labelValue ? 512L : 256L;
                }
                AppCompatTextView colorTarget;
                int colorId;
                // Only the color id differs between branches; the target view is paidCoinsText
                // either way, and its context resolves the color.
                if (labelValue) {
                    colorTarget = this.paidCoinsText;
                    colorId = ColorRes.colorActive;
                } else {
                    colorTarget = this.paidCoinsText;
                    colorId = ColorRes.colorInactive;
                }
                paidCoinsTextColor = getColorFromResource(colorTarget, colorId);
            } else {
                paidCoinsTextColor = 0;
            }
            // 50 is 2|16|32; the string from getFreeCoinsText is later written into paidCoinsText.
            if ((dirtyFlags & 50) != 0) {
                LiveData freeCoinsText;
                if (buyCoinViewModel != null) {
                    freeCoinsText = buyCoinViewModel.getFreeCoinsText();
                } else {
                    freeCoinsText = null;
                }
                updateLiveDataRegistration(1, freeCoinsText);
                if (freeCoinsText != null) {
                    freeCoinsValue = (String) freeCoinsText.getValue();
                } else {
                    freeCoinsValue = null;
                }
            } else {
                freeCoinsValue = null;
            }
            // 52 is 4|16|32; the string from getPaidCoinsText is later written into paidLabel.
            if ((dirtyFlags & 52) != 0) {
                LiveData paidCoinsText;
                if (buyCoinViewModel != null) {
                    paidCoinsText = buyCoinViewModel.getPaidCoinsText();
                } else {
                    paidCoinsText = null;
                }
                updateLiveDataRegistration(2, paidCoinsText);
                if (paidCoinsText != null) {
                    paidCoinsValue = (String) paidCoinsText.getValue();
                } else {
                    paidCoinsValue = null;
                }
            } else {
                paidCoinsValue = null;
            }
            // 48 is 16|32: the selected price and the current balance have no observed bit of
            // their own, so they are reread only on a new view model or a full refresh.
            long balanceDirty = dirtyFlags & 48;
            if (balanceDirty != 0) {
                CoinBalance currentBalance;
                if (buyCoinViewModel != null) {
                    selectedPrice = buyCoinViewModel.getSelectedPrice();
                    currentBalance = buyCoinViewModel.getCurrentBalance();
                } else {
                    selectedPrice = null;
                    currentBalance = null;
                }
                // True when there is no current balance or its paid coin count is 0; for example a
                // balance with 0 paid coins gives colorInactive for paidLabel, any other count
                // colorActive.
                boolean noPaidCoins = !(currentBalance != null && currentBalance.getPaidCoins() != 0);
                if (balanceDirty != 0) {
                    dirtyFlags |= noPaidCoins ? 128L : 64L;
                }
                paidLabelColor = getColorFromResource(this.paidLabel, noPaidCoins ? ColorRes.colorInactive : ColorRes.colorActive);
            } else {
                selectedPrice = null;
                paidLabelColor = 0;
            }
        } else {
            paidCoinsValue = null;
            paidCoinsTextColor = 0;
            freeCoinsValue = null;
            selectedPrice = null;
            paidLabelColor = 0;
        }
        // Views are written only for masks hit this pass, so values left as 0 or null in skipped
        // branches never reach them.
        if ((dirtyFlags & 48) != 0) {
            ViewExtensionsKt.setRangeText(this.mboundView1, selectedPrice);
            this.paidLabel.setTextColor(paidLabelColor);
        }
        if ((dirtyFlags & 40) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, paidCoins);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, freeCoins);
        }
        if ((dirtyFlags & 50) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidCoinsText, freeCoinsValue);
        }
        // With a null view model the color is the inactive one, not 0, because the branch above
        // still ran for this mask.
        if ((dirtyFlags & 49) != 0) {
            this.paidCoinsText.setTextColor(paidCoinsTextColor);
        }
        if ((dirtyFlags & 52) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paidLabel, paidCoinsValue);
        }
    }

    static {
        // Slot numbers here must match the constructor's casts; slots 6 to 12 reach only the base
        // class fields and none of these views is written during binding.
        sViewsWithIds.put(ResourceIds.coinContainer, 6);
        sViewsWithIds.put(ResourceIds.coinIcon, 7);
        sViewsWithIds.put(ResourceIds.unitText, 8);
        sViewsWithIds.put(ResourceIds.freeLabel, 9);
        sViewsWithIds.put(ResourceIds.titleText, 10);
        sViewsWithIds.put(ResourceIds.freeCoinsText, 11);
        sViewsWithIds.put(ResourceIds.amountText, 12);
    }
}
