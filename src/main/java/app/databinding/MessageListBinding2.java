/*
 * Binding for the message_list layout. It exposes the layout's single RecyclerView and offers two
 * inflate overloads that both go through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.LayoutIds;

public abstract class MessageListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    /**
     * There are no bound variables. The only state is the RecyclerView reference passed in by the
     * concrete binding.
     */
    protected MessageListBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static MessageListBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageListBinding2 inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if message_list inflates to another binding class.
        // The three-argument overload passes the default binding component.
        return ((MessageListBinding2) (ViewDataBinding.inflateInternal(inflater, LayoutIds.message_list, viewGroup, attachToRoot, component)));
    }
}
