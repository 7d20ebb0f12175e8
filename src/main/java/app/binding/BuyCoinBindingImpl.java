/*
 * Binds the buy-coin layout to its view model. The constructor maps four views from the inflated
 * root and schedules a first bind. setViewModel marks bit 0x1 and asks for a rebind, and
 * executeBindings later applies the pending work. The price and description text switch between
 * success and default strings according to the model's purchase-success flag. The dirty bits in
 * mDirtyFlags are shared by these methods, and each method here touches them only inside
 * synchronized(this).
 */
package app.binding;

import android.view.View;

public class BuyCoinBindingImpl extends BuyCoinBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image's view id to slot 3 of the bindings array so mapBindings can find that view
     * by id; the other slots are filled from binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.buy_coin_image, 3);
    }

    public BuyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array; slots 0 to 3 are read by the private constructor
        // below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BuyCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1]
            );
        this.priceText.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x2, which lies
                // inside the 0x3 mask, so the next pass rebinds both texts.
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
        // 95 is the only id handled; any other id returns false so the caller can tell it was not
        // applied.
        if (95 == variableId) {
            setViewModel((com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel viewModel = mViewModel;
        // viewModel.getPurchaseSuccess()
        java.lang.Boolean viewModelPurchaseSuccess = null;
        boolean viewModelPurchaseSuccess1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        java.lang.String priceText = null;
        java.lang.String titleText = null;

        // Bit 0x1 (model set) or 0x2 (full invalidate) triggers both text lookups. Right after
        // construction the flags are 0x2, so this runs even with no model.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getPurchaseSuccess()
                viewModelPurchaseSuccess = viewModel.getPurchaseSuccess();
            }
            viewModelPurchaseSuccess1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPurchaseSuccess);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelPurchaseSuccess1) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // Example: a model whose purchase-success flag is true gives buy_coin_price_success
            // and buy_coin_title_success. A null model or a null flag unboxes to false and gives
            // the two default strings.
            priceText = this.priceText.getResources().getString((viewModelPurchaseSuccess1) ? (app.ids.AppResources.ResourceIdTable.buy_coin_price_success) : (app.ids.AppResources.ResourceIdTable.buy_coin_price_default));
            titleText = descriptionText.getResources().getString((viewModelPurchaseSuccess1) ? (app.ids.AppResources.ResourceIdTable.buy_coin_title_success) : (app.ids.AppResources.ResourceIdTable.buy_coin_title_default));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, titleText);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
