/*
 * Holds the recycler view of a list layout together with a page view model variable; the
 * constructor stores the list view once, and subclasses implement setListModel to bind the model.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.NewMyPageViewModel;

public abstract class ListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    // variables
    @Nullable
    protected NewMyPageViewModel listModel;

    protected ListBinding(Object component, View root, int localFieldCount, RecyclerView list) {
        super(component, root, localFieldCount);

        this.recyclerView = list;
    }

    public abstract void setListModel(@Nullable NewMyPageViewModel listModel);
}
