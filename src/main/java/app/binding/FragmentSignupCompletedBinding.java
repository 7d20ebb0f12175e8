package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.util.CommonKt;
import app.verification.SubjectViewModel;

/**
 * Binding of fragment_signup_completed, made by the mapper for the root tag "layout/fragment_signup_completed_0": its root view, and
 * its button (binding_1), which sends the view model's back-to-login signal.
 */
public class FragmentSignupCompletedBinding extends ViewsOnlyBinding {
    private Object viewModel;

    public FragmentSignupCompletedBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentSignupCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[1]).setOnClickListener(v -> {
            if (viewModel instanceof SubjectViewModel) CommonKt.acceptDefault(((SubjectViewModel) viewModel).getSubject());
        });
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
