package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import app.viewmodel.NewMyPageViewModel;

/**
 * Base of FragmentCollectionTabBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseMovieTabsBinding extends ViewDataBinding {
    public final ViewPager2 viewPager;
    protected NewMyPageViewModel viewModel;

    protected BaseMovieTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(NewMyPageViewModel viewModel);
}
