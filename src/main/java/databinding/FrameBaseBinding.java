package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.mypage.fragment.ItemModel;

/**
 * Base of FrameBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class FrameBaseBinding extends ViewDataBinding {
    protected ItemModel item;

    protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
