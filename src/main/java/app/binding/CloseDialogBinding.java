package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of ui_report_comment_success, made by the mapper for the root tag "layout/ui_report_comment_success_0": its root view, and
 * no variables.
 */
public class CloseDialogBinding extends ViewsOnlyBinding {

    public CloseDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private CloseDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
