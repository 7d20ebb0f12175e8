package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Holds the image and text views of a movie item; movieItem is left for subclasses to bind.
 */
public abstract class ItemShopContainLabelBinding extends ViewDataBinding {
    public final AppCompatImageView image;
    public final TextViewSecondary500 productTypeText;
    protected MovieListViewModel.MovieItem movieItem;

    protected ItemShopContainLabelBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView, TextViewSecondary500 textViewSecondary500) {
        super(obj, view, i);
        this.image = appCompatImageView;
        this.productTypeText = textViewSecondary500;
    }
}
