/*
 * Holds references to a home screen's image, container and RecyclerView, plus a CollectionAdapter
 * slot that subclasses fill through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.main.home.CollectionAdapter;

public abstract class HomeFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView image;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    protected CollectionAdapter mViewModel;

    /**
     * The three views are stored once in final fields, and localFieldCount goes unchanged to the
     * base binding.
     */
    protected HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount, ImageView image, LinearLayout container, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(CollectionAdapter viewModel);
}
