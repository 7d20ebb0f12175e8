/*
 * Binds the action footer of a scratch detail screen. A listener, an enabled flag, a scratch event
 * and a coin balance are plain variables rather than LiveData, and each setter sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, shows the balance
 * in mTextSingleDraw coloured by whether it covers the multiple-draw price, shows the multiple
 * layout only when allowed, and fills both price texts. Clicks on three views go through onClick
 * to the listener, which is read at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.Scratch;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;

import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import app.resources.R;

public class ScratchDetailBinding2 extends FooterBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayoutCompat mLayoutRoot;
    private final LinearLayoutCompat mLayoutMultiple;
    private final TextViewSecondary700 mTextSingleDraw;
    private final AppCompatImageView mIconBack;
    private final LinearLayoutCompat mLayoutEnable;
    private final TextViewSecondary500 mTextMultipleDraw;
    private final LinearLayoutCompat mLayoutSingle;
    private final TextViewSecondary500 mTextSingleNumber;
    private final View.OnClickListener mCallbackDraw;
    private final View.OnClickListener mCallbackBuy;
    private final View.OnClickListener mCallbackMultiple;
    private long mDirtyFlags;

    public ScratchDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight views fill slots 0 to 7, with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ScratchDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is passed here, and onFieldChange has no field ids to handle.
        super(bindingComponent, root, 0);
        mDirtyFlags = -1;
        mLayoutRoot = (LinearLayoutCompat) bindings[0];
        mLayoutRoot.setTag(null);
        mLayoutMultiple = (LinearLayoutCompat) bindings[1];
        mLayoutMultiple.setTag(null);
        mTextSingleDraw = (TextViewSecondary700) bindings[2];
        mTextSingleDraw.setTag(null);
        mIconBack = (AppCompatImageView) bindings[3];
        mIconBack.setTag(null);
        mLayoutEnable = (LinearLayoutCompat) bindings[4];
        mLayoutEnable.setTag(null);
        mTextMultipleDraw = (TextViewSecondary500) bindings[5];
        mTextMultipleDraw.setTag(null);
        mLayoutSingle = (LinearLayoutCompat) bindings[6];
        mLayoutSingle.setTag(null);
        mTextSingleNumber = (TextViewSecondary500) bindings[7];
        mTextSingleNumber.setTag(null);
        setRootTag(root);
        // Source ids are 1 for mIconBack (buy coin), 2 for mLayoutEnable (multiple draw) and 3 for
        // mLayoutSingle (single draw); the pairing is made in executeBindings.
        mCallbackDraw = new ClickListenerImpl(this, 3);
        mCallbackBuy = new ClickListenerImpl(this, 1);
        mCallbackMultiple = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every update mask (18, 20, 24 and 28), so a full pass refreshes every view
            // and attaches the listeners.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered in this class, so changes reach the views only through the
        // setters.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 67, 50, 85 and 11 select listener, enabled, event and balance. A value of the wrong
        // type makes the cast throw, and any other id returns false.
        if (67 == variableId) {
            setListener((ScratchDetailListener) variable);
        } else if (50 == variableId) {
            setEnabled((Boolean) variable);
        } else if (85 == variableId) {
            setEvent((ScratchEvent) variable);
        } else if (11 == variableId) {
            setBalance((CoinBalance) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBalance(CoinBalance balance) {
        this.balance = balance;
        synchronized (this) {
            // Bit 8 is in masks 24 and 28, so a new balance updates the balance text and its
            // colour but not the price texts.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            // Bit 2 is only in mask 18, so it affects only the start margin of mLayoutMultiple.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setListener(ScratchDetailListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 1 is in no update mask: the listener is read at click time, so no view changes,
            // though a rebind is still requested.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setEvent(ScratchEvent event) {
        this.event = event;
        synchronized (this) {
            // Bit 4 is in masks 20 and 28, so a new event refreshes the colour, the multiple
            // layout's visibility and both price texts.
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        ScratchDetailListener scratchDetailListener;
        ScratchDetailListener scratchDetailListener2;
        switch (sourceId) {
            case 1:
                scratchDetailListener2 = listener;
                if (scratchDetailListener2 != null) {
                    scratchDetailListener2.onClickBuyCoin();
                }
                return;
            case 2:
                // Multiple and single draws reach the same onClickDraw and are told apart by the
                // string argument.
                scratchDetailListener = listener;
                if (scratchDetailListener != null) {
                    scratchDetailListener.onClickDraw("multiple");
                }
                return;
            case 3:
                scratchDetailListener = listener;
                if (scratchDetailListener != null) {
                    scratchDetailListener.onClickDraw("single");
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        Integer multipleDrawNumber;
        boolean isEnable;
        String balanceString;
        int textId;
        Integer singleDrawPrice;
        Boolean enableMultiple;
        Scratch scratch;
        boolean greaterThan;
        int totalCoin;
        Integer multipleDrawPrice;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean enabled = this.enabled;
        ScratchEvent event = this.event;
        CoinBalance balance = this.balance;
        if ((dirtyFlags & 18) != 0) {
            // A null enabled value unboxes to false.
            isEnable = ViewDataBinding.safeUnbox(enabled);
        } else {
            isEnable = false;
        }
        if ((dirtyFlags & 28) != 0) {
            if (event != null) {
                scratch = event.getScratch();
            } else {
                scratch = null;
            }
            if (balance != null) {
                totalCoin = balance.getTotalCoins();
            } else {
                // With no balance, the total is 0.
                totalCoin = 0;
            }
            if (scratch != null) {
                multipleDrawPrice = scratch.getMultipleDrawPrice();
            } else {
                multipleDrawPrice = null;
            }
            boolean z = false;
            // A null price unboxes to 0, so with no scratch the check passes. Example: 120 coins
            // against a price of 100 gives true and the success colour, 50 coins gives false and
            // the fail colour, and no balance with no scratch gives 0 >= 0, which is true.
            if (totalCoin >= ViewDataBinding.safeUnbox(multipleDrawPrice)) {
                z = true;
            }
            greaterThan = z;
            if ((dirtyFlags & 28) != 0) {
                dirtyFlags |= greaterThan ? 64 : 32;
            }
            if (greaterThan) {
                // textId holds a resolved colour value rather than a resource id, and it is passed
                // to setTextColor below.
                textId = ViewDataBinding.getColorFromResource(mTextSingleDraw, R.color.scratch_detail_action_draw_success);
            } else {
                textId = ViewDataBinding.getColorFromResource(mTextSingleDraw, R.color.scratch_detail_action_draw_fail);
            }
            // Read only when the event changed or on a full pass. If only the balance changed,
            // these stay null, but the block that uses them is skipped under the same mask 20.
            if ((dirtyFlags & 20) != 0 && scratch != null) {
                multipleDrawNumber = scratch.getMultipleDrawNumber();
                singleDrawPrice = scratch.getSingleDrawPrice();
                enableMultiple = scratch.isEnableMultiple();
            } else {
                multipleDrawNumber = null;
                enableMultiple = null;
                singleDrawPrice = null;
            }
            // The balance text is built only when the balance changed or on a full pass, and it is
            // null when balance is null.
            if ((dirtyFlags & 24) != 0 && balance != null) {
                balanceString = balance.totalCoinsString();
            } else {
                balanceString = null;
            }
        } else {
            balanceString = null;
            greaterThan = false;
            textId = 0;
            multipleDrawPrice = null;
            singleDrawPrice = null;
            multipleDrawNumber = null;
            enableMultiple = null;
        }
        if ((dirtyFlags & 18) != 0) {
            app.adapter.ViewExtensionsKt.setStartMargin(mLayoutMultiple, isEnable);
        }
        if ((dirtyFlags & 24) != 0) {
            // mTextSingleDraw shows the balance string, not a draw price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTextSingleDraw, balanceString);
        }
        if ((dirtyFlags & 28) != 0) {
            mTextSingleDraw.setTextColor(textId);
        }
        if ((dirtyFlags & 16) != 0) {
            // Listeners are attached on each full pass through ViewBindingsKt.setClickListener.
            ViewBindingsKt.setClickListener(mIconBack, mCallbackBuy);
            ViewBindingsKt.setClickListener(mLayoutEnable, mCallbackMultiple);
            ViewBindingsKt.setClickListener(mLayoutSingle, mCallbackDraw);
        }
        if ((dirtyFlags & 20) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(mLayoutEnable, enableMultiple);
            // The multiple price is paired with the scratch's draw count and TRUE; the single
            // price is paired with 1 and FALSE.
            ViewBindingsKt.setPriceText(mTextMultipleDraw, multipleDrawPrice, multipleDrawNumber, Boolean.TRUE);
            ViewBindingsKt.setPriceText(mTextSingleNumber, singleDrawPrice, 1, Boolean.FALSE);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the listener bit, awaits executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
