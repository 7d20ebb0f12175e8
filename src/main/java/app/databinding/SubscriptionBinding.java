/*
 * Abstract binding base for a subscription layout. It exposes an icon, a container and a recycler
 * view and holds three variables, a SubscriptionHandler, a SubscriptionProduct and a raw List.
 * Concrete subclasses implement the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.entity.SubscriptionProduct;

import app.subscription.view.SubscriptionHandler;

import java.util.List;

public abstract class SubscriptionBinding extends ViewDataBinding {

protected SubscriptionHandler viewModel;
    /**
     * Raw List: element types are unchecked, so any list is accepted.
     */
    protected List items;
    protected SubscriptionProduct product;
    public final ImageView iconImage;
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    protected SubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout container, RecyclerView recyclerView) {
        // The local field count tells ViewDataBinding how many observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel (SubscriptionHandler ViewModel);
    public abstract void setProduct (SubscriptionProduct Product);
    /**
     * Takes a raw List, so the element type is not checked when it is passed in.
     */
    public abstract void setItems (List Items);
}
