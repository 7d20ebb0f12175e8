/*
 * Holds a single list view for a home item and the present-box view model that a subclass stores
 * through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel;

public abstract class HomeItemBinding extends ViewDataBinding {
    public final RecyclerView list;

    /**
     * Null until setItem is called; the subclass reads it when binding.
     */
    protected PresentBoxViewModel item;


    protected HomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
    public abstract void setItem(@Nullable PresentBoxViewModel item);

}
