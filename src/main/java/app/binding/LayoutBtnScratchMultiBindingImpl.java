/*
 * Binds a scratch-draw button bar: a coin balance, a buy-coin icon, and single and multiple draw
 * buttons with their prices. Each setter sets its own bit in mDirtyFlags and requests a rebind:
 * detailListener 0x1, available 0x2, scratchEvent 0x4 and coinBalance 0x8. invalidateAll sets
 * 0x10. executeBindings then updates only the views whose inputs are dirty. Clicks return through
 * onClick with the source id given to each ClickHandler2, and are forwarded to whatever
 * detailListener holds at that moment.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import app.ids.ColorRes;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.Scratch;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;

public class LayoutBtnScratchMultiBindingImpl extends LayoutBtnScratchMultiBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayoutCompat layoutRoot;
    @NonNull
    private final LinearLayoutCompat layoutCoinBalance;
    @NonNull
    private final TextViewSecondary700 textTotalCoins;
    @NonNull
    private final AppCompatImageView imageBuyCoin;
    @NonNull
    private final LinearLayoutCompat layoutMultipleDraw;
    @NonNull
    private final TextViewSecondary500 textMultipleDrawPrice;
    @NonNull
    private final LinearLayoutCompat layoutSingleDraw;
    @NonNull
    private final TextViewSecondary500 textSingleDrawPrice;
    @Nullable
    private final View.OnClickListener buyCoinClickListener;
    @Nullable
    private final View.OnClickListener singleDrawClickListener;
    @Nullable
    private final View.OnClickListener multipleDrawClickListener;

    public LayoutBtnScratchMultiBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, in the order the constructor casts them: root, balance layout, total text,
        // buy icon, multiple-draw layout, multiple-draw price, single-draw layout and single-draw
        // price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutBtnScratchMultiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, since every input arrives through a setter, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        this.layoutRoot = (LinearLayoutCompat) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutCoinBalance = (LinearLayoutCompat) bindings[1];
        this.layoutCoinBalance.setTag(null);
        this.textTotalCoins = (TextViewSecondary700) bindings[2];
        this.textTotalCoins.setTag(null);
        this.imageBuyCoin = (AppCompatImageView) bindings[3];
        this.imageBuyCoin.setTag(null);
        this.layoutMultipleDraw = (LinearLayoutCompat) bindings[4];
        this.layoutMultipleDraw.setTag(null);
        this.textMultipleDrawPrice = (TextViewSecondary500) bindings[5];
        this.textMultipleDrawPrice.setTag(null);
        this.layoutSingleDraw = (LinearLayoutCompat) bindings[6];
        this.layoutSingleDraw.setTag(null);
        this.textSingleDrawPrice = (TextViewSecondary500) bindings[7];
        this.textSingleDrawPrice.setTag(null);
        setRootTag(root);
        // The ids 1, 3 and 2 are the sourceId values onClick branches on; each listener must keep
        // the id its branch expects.
        buyCoinClickListener = new ClickHandler2(this, 1);
        singleDrawClickListener = new ClickHandler2(this, 3);
        multipleDrawClickListener = new ClickHandler2(this, 2);
        // Runs after the listeners are created, because the first pass, flagged 0x10, attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves all four variables unchanged.
        if (57 == variableId) {
            setDetailListener((ScratchDetailListener) variable);
        } else if (42 == variableId) {
            setAvailable((Boolean) variable);
        } else if (75 == variableId) {
            setScratchEvent((ScratchEvent) variable);
        } else if (10 == variableId) {
            setCoinBalance((CoinBalance) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCoinBalance(@Nullable CoinBalance coinBalance) {
        this.coinBalance = coinBalance;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setAvailable(@Nullable Boolean available) {
        this.available = available;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setDetailListener(@Nullable ScratchDetailListener detailListener) {
        // No view depends on the listener, because onClick reads this field at the moment of each
        // click.
        this.detailListener = detailListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setScratchEvent(@Nullable ScratchEvent scratchEvent) {
        this.scratchEvent = scratchEvent;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the field once, so the null check and the call use the same listener; with a null
        // listener the click is dropped.
        ScratchDetailListener detailListener = this.detailListener;
        if (detailListener != null) {
            // sourceId 1 calls onClickBuyCoin, 2 calls onClickDraw("multiple") and 3 calls
            // onClickDraw("single"); any other id does nothing.
            if (sourceId != 1) {
                if( sourceId != 2) {
                    if( sourceId == 3) {
                        detailListener.onClickDraw("single");
                    }
                }
                else{
                    detailListener.onClickDraw("multiple");
                }
            }
            else{
                detailListener.onClickBuyCoin();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; a setter called during this pass sets fresh bits
            // and requests another rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean available = this.available;
        Integer singleDrawPrice = null;
        Boolean isEnableMultiple = null;
        String coinBalanceTotalCoinsString = null;
        ScratchEvent scratchEvent = this.scratchEvent;
        Integer multipleDrawNumber = null;
        Scratch scratch = null;
        Integer multipleDrawPrice = null;
        CoinBalance coinBalance = this.coinBalance;
        boolean coinBalance_total_coins_long_greater_than_or_equal_to_scratchEvent_scratch_multiple_draw_price = false;
        int totalCoins = 0;
        boolean available_boolean_0 = false;
        int textViewPrimary700H00FF0000Primary900 = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // 0x12 means available changed or a full invalidation; safeUnbox turns a null
            // available into false.
            available_boolean_0 = safeUnbox(available);
        }

        // 0x1c means scratchEvent, coinBalance or a full invalidation, which are exactly the
        // inputs of the coin comparison below.
        if (((0x1cL & dirtyFlags) != 0)) {
            if (scratchEvent != null) {
                scratch = scratchEvent.getScratch();
            }
            if (coinBalance != null) {
                totalCoins = coinBalance.getTotalCoins();
            }
            if (scratch != null) {
                multipleDrawPrice = scratch.getMultipleDrawPrice();
            }

            // Example: 300 coins against a multiple-draw price of 500 gives false, and 500 against
            // 500 gives true. A null balance counts as 0 coins and a null price as 0, so with both
            // missing the result is 0 >= 0, true.
            coinBalance_total_coins_long_greater_than_or_equal_to_scratchEvent_scratch_multiple_draw_price = totalCoins >= safeUnbox(multipleDrawPrice);
            if ((0x1cL & dirtyFlags) != 0) {
                if (coinBalance_total_coins_long_greater_than_or_equal_to_scratchEvent_scratch_multiple_draw_price) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: with enough coins this resolves text_coin_enough, otherwise
            // text_coin_insufficient; the colour is applied under the same 0x1c mask below.
            textViewPrimary700H00FF0000Primary900 = getColorFromResource(this.textTotalCoins, coinBalance_total_coins_long_greater_than_or_equal_to_scratchEvent_scratch_multiple_draw_price ? ColorRes.text_coin_enough : ColorRes.text_coin_insufficient);

            // 0x14 (scratchEvent or invalidation) is a subset of 0x1c, so this nested check runs
            // whenever it is needed. A null scratch leaves all three values null.
            if ((0x14L & dirtyFlags) != 0) {
                if (scratch != null) {
                    multipleDrawNumber = scratch.getMultipleDrawNumber();
                    singleDrawPrice = scratch.getSingleDrawPrice();
                    isEnableMultiple = scratch.isEnableMultiple();
                }
            }
            // 0x18 means coinBalance or invalidation; a null balance leaves the text null.
            if ((0x18L & dirtyFlags) != 0) {
                if (coinBalance != null) {
                    coinBalanceTotalCoinsString = coinBalance.totalCoinsString();
                }
            }
        }
        if ((0x12L & dirtyFlags) != 0) {
            // The start margin changes only when available was set or on a full invalidation.
            ViewExtensionsKt.setStartMargin(this.layoutCoinBalance, available_boolean_0);
        }
        if ((0x18L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTotalCoins, coinBalanceTotalCoinsString);
        }
        if ((0x1cL & dirtyFlags) != 0) {
            this.textTotalCoins.setTextColor(textViewPrimary700H00FF0000Primary900);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers; the
        // setters never reattach them.
        if ((0x10L & dirtyFlags) != 0) {
            ViewExtensionsKt.setDebouncedClick(this.imageBuyCoin, this.buyCoinClickListener);
            ViewExtensionsKt.setDebouncedClick(this.layoutMultipleDraw, this.multipleDrawClickListener);
            ViewExtensionsKt.setDebouncedClick(this.layoutSingleDraw, this.singleDrawClickListener);
        }
        if ((0x14L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisibleIf(this.layoutMultipleDraw, isEnableMultiple);
            // multipleDrawPrice was read in the 0x1c block, which always runs when 0x14 is set, so
            // it is current here.
            ViewExtensionsKt.setCoinPriceText(this.textMultipleDrawPrice, multipleDrawPrice, multipleDrawNumber, true);
            // The single-draw price is shown for a count of 1 with false as the last argument,
            // while the multiple-draw call passes the scratch's draw number and true.
            ViewExtensionsKt.setCoinPriceText(this.textSingleDrawPrice, singleDrawPrice, 1, false);
        }
    }
}
