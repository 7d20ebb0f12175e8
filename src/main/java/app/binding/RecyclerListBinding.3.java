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
 * Base binding for layout_recycler_list: a RecyclerView inside a RelativeLayout, with no
 * variables.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final RelativeLayout layout;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.layout = layout;
    }

    /**
     * Inflates without a binding component; see the four-argument overload.
     */
    public static RecyclerListBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast requires the binding for layout_recycler_list to be a RecyclerListBinding.
        return (RecyclerListBinding) ViewDataBinding.inflateInternal(inflater, Layouts.layout_recycler_list,
                root, attachToRoot, component);
    }

}
