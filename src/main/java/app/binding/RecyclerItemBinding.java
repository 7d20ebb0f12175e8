package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of UiBottomSheetFriendCustomerBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class RecyclerItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public final androidx.constraintlayout.widget.ConstraintLayout sectionHeader;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected viewmodel.ListViewModel listViewModel;

    protected RecyclerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView icon
        , androidx.constraintlayout.widget.ConstraintLayout sectionHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.sectionHeader = sectionHeader;
        this.recyclerView = recyclerView;
    }

    public abstract void setListViewModel(viewmodel.ListViewModel listViewModel);
}
