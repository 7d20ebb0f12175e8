/*
 * Stores the TermsModel that a subclass's setViewModel assigns to mViewModel. getViewModel returns
 * it, or null until a model is set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import viewmodel.TermsModel;

/**
 * Exposes no views, only the TermsModel variable, whose setter each subclass supplies.
 */
public abstract class FragmentUpdateEmailCompletedBinding extends ViewDataBinding {

    @Bindable
    protected TermsModel mViewModel;


    protected FragmentUpdateEmailCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TermsModel vm);

    @Nullable
    public TermsModel getViewModel() {
        return mViewModel;
    }

}
