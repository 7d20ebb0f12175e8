package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of item_new_other_message, made by the mapper for the root tag "layout/item_new_other_message_0": its root view, and
 * no variables.
 */
public class ItemNewOtherMessageBinding extends app.binding.ViewsOnlyBinding {

    public ItemNewOtherMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemNewOtherMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
