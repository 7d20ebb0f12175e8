package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.scratch.view.ScratchTopViewModel;

/**
 * Base of ScratchViewBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ScratchBaseBinding extends ViewDataBinding {
    public final SelectableItemBinding scratchTopInfo;
    protected ScratchTopViewModel scratchTopViewModel;

    protected ScratchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SelectableItemBinding scratchTopInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scratchTopInfo = scratchTopInfo;
    }

    public abstract void setScratchTopViewModel(ScratchTopViewModel scratchTopViewModel);
}
