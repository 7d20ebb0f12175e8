/*
 * Abstract binding that exposes only the layout's single button, resolved by a subclass
 * constructor and kept as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    public final AppCompatButton button;

    protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
