/*
 * Declares the abstract binding for a list layout with a progress bar, holding a MessageViewModel
 * that subclasses set through setViewModel, along with a nullable Context field.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.message.MessageViewModel;

public abstract class ProgressListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerList;

    protected ProgressListBinding(final Object bindingComponent, final View root, final int fieldCount,
            final ProgressBar progressBar, final RecyclerView recyclerList
    ) {
        super(bindingComponent, root, fieldCount);
        this.progressBar = progressBar;
        this.recyclerList = recyclerList;
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    protected MessageViewModel viewModel;

    /**
     * Neither this nor viewModel is assigned in this class, so both are null unless a subclass
     * writes them.
     */
    protected @Nullable Context context;
}
