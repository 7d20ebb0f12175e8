/*
 * Binds one coin product row. setItem, or setVariable with id 62, stores the row's view model and
 * marks bit 0x1, and executeBindings writes the product's price and amount texts. A click listener
 * built once in the constructor is attached to the container only on a full rebind (bit 0x2); it
 * forwards taps to the current item's performClick. The pending bits are guarded by the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickListenerImpl;

import com.talsania.mooos.app_basic.entity.CoinProduct;
import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;

public class BuyCoinItemBinding extends BuyCoinBinding4 implements ClickListenerImpl.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final ConstraintLayout container;
    private final AppCompatTextView priceText;
    private final View.OnClickListener clickListener;

    public BuyCoinItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, BuyCoinItemBinding.sIncludes, BuyCoinItemBinding.sViewsWithIds));
    }

    private BuyCoinItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // Slot 1's text view goes to the superclass; slot 0 is the clickable container and slot 2
        // the price text kept here.
        super(bindingComponent, root, 0, (AppCompatTextView)array[1]);
        this.dirtyFlags = -1L;
        (this.container = (ConstraintLayout)array[0]).setTag(null);
        (this.priceText = (AppCompatTextView)array[2]).setTag(null);
        this.textView.setTag(null);
        this.setRootTag(root);
        // One ClickListenerImpl with source id 1 routes container clicks back to onClick. It is
        // created before invalidateAll so that the first pass has a listener to attach.
        this.clickListener = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit and the only trigger for attaching the click
            // listener.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only variable id 62 is known here; any other id returns false.
        if (62 != variableId) {
            return false;
        }
        this.setItem((BuyCoinViewModel.CoinProductItem)variable);
        return true;
    }

    public void setItem(final BuyCoinViewModel.CoinProductItem buyCoinState) {
        this.buyCoinState = buyCoinState;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Reads the item at click time, so a row rebound to another item forwards to the new one; a
     * click before any item is set does nothing.
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        final BuyCoinViewModel.CoinProductItem buyCoinState = this.buyCoinState;
        if (buyCoinState != null) {
            buyCoinState.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BuyCoinViewModel.CoinProductItem buyCoinState = this.buyCoinState;
        // Mask 3 covers an item change or a full rebind; a null item or null product leaves both
        // texts null.
        final long itemDirty = 3L & dirtyFlags;
        String priceDisplayValue = null;
        String amountDisplayValue = null;
        if (itemDirty != 0L) {
            CoinProduct coinProduct;
            if (buyCoinState != null) {
                coinProduct = buyCoinState.getProduct();
            }
            else {
                coinProduct = null;
            }
            if (coinProduct != null) {
                priceDisplayValue = coinProduct.getPriceDisplayValue();
                amountDisplayValue = coinProduct.getAmountDisplayValue();
            }
        }
        // The listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.container.setOnClickListener(this.clickListener);
        }
        if (itemDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceDisplayValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, amountDisplayValue);
        }
    }

    /**
     * True while any bit set by setItem or invalidateAll still awaits a pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
