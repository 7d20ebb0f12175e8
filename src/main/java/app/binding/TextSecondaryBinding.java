/*
 * Abstract binding for a layout with a single secondary text view; it exposes that view and a text
 * value, and subclasses supply how setText binds it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class TextSecondaryBinding extends ViewDataBinding {

    public final TextViewSecondary400 secondaryText;
    protected String text;

    protected TextSecondaryBinding(Object obj, View view, int i, TextViewSecondary400 textViewSecondary400) {
        super(obj, view, i);
        this.secondaryText = textViewSecondary400;
    }

    public abstract void setText(String str);
}
