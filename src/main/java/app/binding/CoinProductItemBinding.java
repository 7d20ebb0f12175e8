/*
 * Binds one coin product row: a presenter item supplies a product whose amount and price strings
 * fill the title and price text views, and a tap on the row calls the presenter's performClick.
 * Setters record changes as bits in mDirtyFlags and request a rebind, and executeBindings takes
 * and clears those bits under the lock and updates only the views the bits cover. Bit 0x1 means a
 * new presenter and bit 0x2 a full invalidate, which is the only case that installs the click
 * listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickHandler2;

import com.talsania.mooos.app_basic.entity.CoinProduct;
import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;

public class CoinProductItemBinding extends BuyCoinItemBinding implements ClickHandler2.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout root;
    private final AppCompatTextView priceText;
    private final View.OnClickListener rootClickListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CoinProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects three views: index 0 is the root, index 1 the title text handed to
        // the superclass, and index 2 the price text.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private CoinProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceText = (AppCompatTextView) bindings[2];
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // The listener is created once and calls onClick with source id 1, so the presenter is
        // read only when the row is tapped.
        this.rootClickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 53 is the only one accepted, and any other id returns false to tell the
        // caller it was not applied.
        if (53 == variableId) {
            setPresenter((BuyCoinViewModel.CoinProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(BuyCoinViewModel.CoinProductItem Presenter) {
        this.viewModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting only bit 0x1 means the next rebind refreshes the two texts but leaves the click
        // listener as it is.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The source id is ignored because this binding has a single listener, and a tap with no
     * presenter set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Presenter
        BuyCoinViewModel.CoinProductItem Presenter = viewModel;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        if ((Presenter) != (null)) {
            PresenterJavaLangObjectNull = true;
        }
        if (PresenterJavaLangObjectNull) {


            Presenter.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags inside the lock keeps any bit a setter raises during
        // this pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field presenter.Product
        CoinProduct presenterProduct = null;
        // field presenter.Product.PriceDisplayValue
        java.lang.String presenterProductPriceDisplayValue = null;
        // field presenter.Product != null
        boolean presenterProductJavaLangObjectNull = false;
        // field presenter
        BuyCoinViewModel.CoinProductItem presenter = viewModel;
        // field presenter.Product.AmountDisplayValue
        java.lang.String presenterProductAmountDisplayValue = null;
        // field presenter != null
        boolean presenterJavaLangObjectNull = false;

        // Example: after setPresenter on a fresh binding the flags are 0x3, so this read and the
        // listener step both run; a null presenter or product leaves both strings null, and the
        // texts are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterProduct = presenter.getProduct();
            }

            presenterProductJavaLangObjectNull = (presenterProduct) != (null);
            if (presenterProductJavaLangObjectNull) {


                presenterProductPriceDisplayValue = presenterProduct.getPriceDisplayValue();
                presenterProductAmountDisplayValue = presenterProduct.getAmountDisplayValue();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, presenterProductPriceDisplayValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, presenterProductAmountDisplayValue);
        }
    }
}
