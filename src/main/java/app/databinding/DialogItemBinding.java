/*
 * Abstract binding for the dialog_item layout, with a protected menu item slot and no view fields.
 * The three-argument inflate passes a null component to the four-argument one, which inflates
 * through ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class DialogItemBinding extends ViewDataBinding {

    protected TimelineViewModel.PhotoItem menuItem;

    protected DialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static DialogItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding made for R.layout.dialog_item is of another
        // type.
        return (DialogItemBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.dialog_item, root, attachToRoot, component);
    }

}
