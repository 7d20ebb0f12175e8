package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_subscription_product, made by the mapper for the root tag "layout/item_subscription_product_0": its root view, and
 * no variables.
 */
public class SubscriptionProductBinding extends ViewsOnlyBinding {

    public SubscriptionProductBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SubscriptionProductBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static SubscriptionProductBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talsania.mooos.R.layout.item_subscription_product, root, attachToRoot);
    }
}
