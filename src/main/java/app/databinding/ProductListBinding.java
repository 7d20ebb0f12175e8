/*
 * Abstract binding base for a product list layout. It exposes an image view, a content layout and
 * a recycler view as public final fields and keeps a CollectionViewModel for the concrete subclass
 * to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.fragments.CollectionViewModel;

public abstract class ProductListBinding extends ViewDataBinding {

/**
 * Filled through the subclass's setViewModel.
 */
protected CollectionViewModel viewModel;
    public final AppCompatImageView imageView;
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    protected ProductListBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, ConstraintLayout contentLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
    }
    /**
     * Each concrete subclass decides how storing the model leads to a rebind.
     */
    public abstract void setViewModel (CollectionViewModel ViewModel);
}
