package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.resetpassword.ResetPasswordSubjects;

/**
 * Base for a row binding whose only bound value is the ResetPasswordSubjects presenter.
 */
public abstract class FragmentResetPasswordCompletedBinding extends ViewDataBinding {
    protected ResetPasswordSubjects mPresenter;

    protected FragmentResetPasswordCompletedBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPresenter(ResetPasswordSubjects presenter);

    /** The screens name this variable viewModel. */
    public void setViewModel(ResetPasswordSubjects viewModel) {
        setPresenter(viewModel);
    }

    public ResetPasswordSubjects getViewModel() {
        return mPresenter;
    }
}
