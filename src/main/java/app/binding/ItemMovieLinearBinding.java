/*
 * Declares the binding for the movie list item layout, exposing its image and title views and
 * holding the MovieListViewModel.MovieItem variable for subclasses to bind. Both inflate overloads
 * end in ViewDataBinding.inflateInternal with the layout id from ResourceIdsBlockA.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIdsBlockA;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class ItemMovieLinearBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final TextViewSecondary500 titleView;

    /**
     * Protected so a concrete binding's executeBindings can read the current item; nothing in this
     * class assigns it.
     */
    protected MovieListViewModel.MovieItem viewModel;

    protected ItemMovieLinearBinding(Object component, View view, int fieldCount,
            AppCompatImageView imageView, TextViewSecondary500 titleView) {
        super(component, view, fieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    /**
     * Uses DataBindingUtil's default DataBindingComponent, so a different component can only be
     * supplied through the four-argument overload.
     */
    public static ItemMovieLinearBinding inflate(LayoutInflater layout, ViewGroup parent,
            boolean attachToParent) {
        Object component = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Delegates with the default binding component.
        return inflate(layout, parent, attachToParent, component);
    }

    public static ItemMovieLinearBinding inflate(LayoutInflater layout, ViewGroup parent,
            boolean attachToParent, Object component) {
        // The cast assumes that the layout's binding extends ItemMovieLinearBinding.
        return (ItemMovieLinearBinding) ViewDataBinding.inflateInternal(layout,
                ResourceIdsBlockA.layoutMovieItem, parent, attachToParent, component);
    }

}
