package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel;

/**
 * Base of FragmentPresentBoxBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class SingleListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView list;
    protected PresentBoxViewModel viewModel;

    protected SingleListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(PresentBoxViewModel viewModel);
}
