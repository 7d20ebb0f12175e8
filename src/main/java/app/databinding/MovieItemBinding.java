/*
 * Abstract binding for a movie item, holding a ShopProduct.Movie and a MovieClickHandler as
 * variables plus the root ConstraintLayout.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import adapter.MovieClickHandler;

import com.talsania.mooos.app_basic.entity.ShopProduct;

public abstract class MovieItemBinding extends ViewDataBinding {
    protected ShopProduct.Movie movie;

    protected MovieClickHandler viewModel;

    public final ConstraintLayout root;

    protected MovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
