/*
 * Abstract binding for a shop form. It stores ten view references handed over by a subclass
 * constructor: a button, an image, a layout, two edit fields and five styled text views. It
 * declares no bound variables or setters, so callers use it only to reach the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

public abstract class ShopFormBinding extends ViewDataBinding {
    public final AppCompatButton button;

    public final ImageView imageView;


    public final LinearLayoutCompat compatLayout;

    public final AppCompatEditText firstInput;

    public final AppCompatEditText secondInput;

    public final TextViewSecondary500 primaryText;

    public final TextViewSecondary500 secondaryText;

    public final TextViewSecondary500Gray06 grayText;

    public final AppCompatTextView labelText;

    public final TextViewSecondary500Alert alertText;

    protected ShopFormBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ImageView imageView, LinearLayoutCompat compatLayout, AppCompatEditText firstInput, AppCompatEditText secondInput, TextViewSecondary500 primaryText, TextViewSecondary500 secondaryText, TextViewSecondary500Gray06 grayText, AppCompatTextView labelText, TextViewSecondary500Alert alertText) {
        // _localFieldCount goes to ViewDataBinding to size its observed-field slots; each view
        // reference is stored as given into a final field, fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.imageView = imageView;
        this.compatLayout = compatLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.grayText = grayText;
        this.labelText = labelText;
        this.alertText = alertText;
    }
}
