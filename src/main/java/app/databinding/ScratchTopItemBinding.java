package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;
import res.Layouts;

/**
 * Base binding for the item_scratch_top layout, with a single image view. mListItem holds the
 * bound row.
 */
public abstract class ScratchTopItemBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    protected ScratchTopViewModel.ListItem mListItem;

    protected ScratchTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public static ScratchTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // This overload passes a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ScratchTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout's binding is not a
        // ScratchTopItemBinding.
        return (ScratchTopItemBinding) ViewDataBinding.inflateInternal(inflater, Layouts.item_scratch_top, root, attachToRoot, component);
    }
}
