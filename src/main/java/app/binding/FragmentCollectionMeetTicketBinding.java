/*
 * Base binding for a layout driven by a ShopViewModel. It keeps the RecyclerView handed in by the
 * subclass and a bindable viewModel field, which the subclass's setViewModel assigns and
 * getViewModel returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ShopViewModel;

public abstract class FragmentCollectionMeetTicketBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected ShopViewModel viewModel;

    protected FragmentCollectionMeetTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The Impl subclass stores the model, sets its dirty bit, notifies observers and schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    @Nullable
    public ShopViewModel getViewModel() {
        return this.viewModel;
    }
}
