package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.talsania.mooos.scratch.view.ScratchTopViewModel;

/**
 * Base of ScratchViewBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ScratchBaseBinding extends ViewDataBinding {
    public final SelectableItemBinding layoutScratchTopInfo;
    protected ScratchTopViewModel scratchTopViewModel;

    protected ScratchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectableItemBinding layoutScratchTopInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutScratchTopInfo = layoutScratchTopInfo;
    }

    public abstract void setScratchTopViewModel(ScratchTopViewModel scratchTopViewModel);

    public abstract void setLifecycleOwner(LifecycleOwner lifecycleOwner);
}
