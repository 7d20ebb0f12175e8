/*
 * Holds one boolean binding variable and leaves its setter, setSelectedFlag, to the concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
    protected boolean selected;

    protected SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSelectedFlag(boolean selected);
}
