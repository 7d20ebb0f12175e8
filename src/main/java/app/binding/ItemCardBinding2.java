/*
 * Declares the abstract binding for an item card layout. It holds final references to ten inflated
 * views (an image, a shadow, a list, a container and six text views) and two bindable variables,
 * an ItemInfo and an ItemClickHandler. The constructor hands the binding component, root view and
 * local field count to ViewDataBinding, then stores each view exactly as passed. A concrete
 * subclass supplies the views and implements the two setters.
 */
package app.binding;

import android.view.View;

public abstract class ItemCardBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView thumbnail;
    public final com.loopeer.shadow.ShadowView shadow;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final com.talsania.mooos.core.control.TextViewSecondary400White60 subtitleText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 priceText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 countText;
    public final com.talsania.mooos.core.control.TextViewSecondary400 statusText;
    public final com.talsania.mooos.core.control.TextViewPrimary700White labelText;
    public final com.talsania.mooos.core.control.TextViewLibreBaskerville600Black nameText;
    // variables
    protected com.talsania.mooos.app_basic.entity.ItemInfo mItem;
    protected app.item.ItemClickHandler mShadowInfo;

    protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView thumbnail
        , com.loopeer.shadow.ShadowView shadow
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.talsania.mooos.core.control.TextViewSecondary400White60 subtitleText
        , com.talsania.mooos.core.control.TextViewSecondary400 priceText
        , com.talsania.mooos.core.control.TextViewSecondary400 countText
        , com.talsania.mooos.core.control.TextViewSecondary400 statusText
        , com.talsania.mooos.core.control.TextViewPrimary700White labelText
        , com.talsania.mooos.core.control.TextViewLibreBaskerville600Black nameText
    ) {
        // The super call must come first, so ViewDataBinding has recorded the root and field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.shadow = shadow;
        this.recyclerView = recyclerView;
        this.container = container;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.labelText = labelText;
        this.nameText = nameText;
    }
    /**
     * A concrete binding implements this; the argument is the value the layout binds to its item
     * variable.
     */
    public abstract void setItem(com.talsania.mooos.app_basic.entity.ItemInfo Item);
    /**
     * Implemented by the concrete binding; it receives the ItemClickHandler that the layout binds
     * under this variable.
     */
    public abstract void setShadowInfo(app.item.ItemClickHandler ShadowInfo);
}
