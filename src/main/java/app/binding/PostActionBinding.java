package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_signup_completed, made by the mapper for the root tag "layout/fragment_signup_completed_0": its root view, and
 * the variables viewModel, which the screen sets and no view reads.
 */
public class PostActionBinding extends ViewsOnlyBinding {
    private Object viewModel;

    public PostActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private PostActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public Object getViewModel() {
        return viewModel;
    }
}
