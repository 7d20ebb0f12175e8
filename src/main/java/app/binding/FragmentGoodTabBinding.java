package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import res.Layouts;

/**
 * Base for a single recycler list bound to a shop view model. In layout_recycler_list the
 * RecyclerView sits inside a RelativeLayout; a layout without it leaves layout null.
 */
public abstract class FragmentGoodTabBinding extends ViewDataBinding {

    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final RelativeLayout layout;
    // variables
    protected app.viewmodel.ShopViewModel viewModel;

    protected FragmentGoodTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        this(_bindingComponent, _root, _localFieldCount, recyclerView, null);
    }

    protected FragmentGoodTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.layout = layout;
    }
    /**
     * The subclass decides whether setting this marks anything dirty.
     */
    public abstract void setViewModel(app.viewmodel.ShopViewModel ViewModel);

    /**
     * Inflates without a binding component; see the four-argument overload.
     */
    public static FragmentGoodTabBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentGoodTabBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the binding for layout_recycler_list to be a FragmentGoodTabBinding; it
        // throws ClassCastException if the layout is bound to another binding type.
        return (FragmentGoodTabBinding) ViewDataBinding.inflateInternal(inflater, Layouts.layout_recycler_list,
                root, attachToRoot, component);
    }
}
