/*
 * Abstract binding for the home pop-up layout, holding its icon, label, check box, container
 * layout and image slider as final fields set once in the constructor, plus a text variable.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.main.home.dialog.HomePopUpImageSlider;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public abstract class HomePopUpBinding extends ViewDataBinding {

    public final AppCompatCheckBox checkBox;

    /**
     * Written by the subclass's setTitle; nothing in this class reads it.
     */
    protected String text;

    public final ImageView icon;

    public final HomePopUpImageSlider imageSlider;

    public final LinearLayoutCompat layout;

    public final TextViewSecondary500White label;

    /**
     * The parameter order differs from the field order; subclasses pass the views positionally.
     */
    protected HomePopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextViewSecondary500White label, AppCompatCheckBox checkBox, LinearLayoutCompat layout, HomePopUpImageSlider imageSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.checkBox = checkBox;
        this.layout = layout;
        this.imageSlider = imageSlider;
    }
}
