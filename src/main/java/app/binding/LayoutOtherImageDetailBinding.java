package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of LayoutOtherImageDetailBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class LayoutOtherImageDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RelativeLayout layout;

    protected LayoutOtherImageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout layout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.layout = layout;
    }
}
