/*
 * Declares the abstract binding for a layout holding one RecyclerView, exposing it under two field
 * names and storing a BelveTixListViewModel that concrete subclasses set through setViewModel and
 * callers read back through getViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixListViewModel;

public abstract class BelveTixListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerList;
    public final RecyclerView recyclerViewBelveTix;

    protected BelveTixListBinding(final Object bindingComponent, final View root, final int fieldCount,
            final RecyclerView recyclerList
    ) {
        super(bindingComponent, root, fieldCount);
        this.recyclerList = recyclerList;
        // Both fields receive the same RecyclerView argument, so either name reaches one view.
        this.recyclerViewBelveTix = recyclerList;
    }

    public abstract void setViewModel(@Nullable BelveTixListViewModel viewModel);

    protected BelveTixListViewModel viewModel;

    public BelveTixListViewModel getViewModel() {
        return viewModel;
    }
}
