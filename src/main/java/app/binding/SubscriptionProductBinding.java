package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.SubscriptionViewModel;
import com.talsania.mooos.app_basic.entity.SubscriptionProduct;

/**
 * Binding of item_subscription_product, made by the mapper for the root tag "layout/item_subscription_product_0": a row of the
 * subscription plan dialog, showing its plan's name and price. Its one variable is the row's item (53, which ItemListAdapter sets).
 */
public class SubscriptionProductBinding extends ViewDataBinding {

    private final TextView nameText;
    private final TextView priceText;
    @Nullable
    private SubscriptionViewModel.SubscriptionItem item;
    private long mDirtyFlags = -1L;

    public SubscriptionProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private SubscriptionProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        nameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SubscriptionProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talsania.mooos.R.layout.item_subscription_product, root, attachToRoot);
    }

    public void setItem(@Nullable SubscriptionViewModel.SubscriptionItem item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind. Bit 0x1 marks a new item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (53 == variableId) {
            setItem((SubscriptionViewModel.SubscriptionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers a new item or a full rebind; without an item both texts are cleared.
        if ((localDirtyFlags & 0x3L) != 0) {
            SubscriptionProduct product = item != null ? item.getProduct() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, product != null ? product.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, product != null ? product.getProductPrice() : null);
        }
    }
}
