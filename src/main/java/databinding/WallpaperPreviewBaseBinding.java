package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import home.HomeViewModel;

/**
 * Base of WallpaperPreviewBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class WallpaperPreviewBaseBinding extends ViewDataBinding {
    public final app.databinding.BaseBinding homeContent;
    protected HomeViewModel mViewModel;

    protected WallpaperPreviewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.BaseBinding homeContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeContent = homeContent;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
