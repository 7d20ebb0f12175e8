/*
 * Abstract base for a binding that carries one ItemModel variable; getModel returns whatever the
 * protected model field holds, so it stays null until a subclass's setModel assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model.ItemModel;

public abstract class ItemBinding extends ViewDataBinding {
    protected ItemModel model;

    public abstract void setModel(@Nullable ItemModel itemModel);

    public ItemModel getModel() {
        return model;
    }

    protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
