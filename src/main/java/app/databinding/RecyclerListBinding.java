/*
 * Abstract binding for a layout with one RecyclerView and a single ShopViewModel variable whose
 * setter is left abstract; the list view is fixed at construction and exposed as a public final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.mypage.ShopViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
    
    // variables
    protected ShopViewModel viewModel;
    
    // views
    @NonNull
    public final RecyclerView recyclerView;
    
    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        ) {
        // localFieldCount sizes the observed-field table kept by ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable ShopViewModel ViewModel);
    
}
