package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of ui_dialog_confirm_send_special_chat, made by the mapper for the root tag "layout/ui_dialog_confirm_send_special_chat_0": its root view, and
 * no variables.
 */
public class ProfileDetailBinding extends ViewsOnlyBinding {

    public ProfileDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
