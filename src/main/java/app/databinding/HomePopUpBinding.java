/*
 * Abstract binding base for a home pop-up layout. It exposes the icon, title, check box, button
 * row and image slider as public final views and holds a message value. Subclasses pass the mapped
 * views in through the constructor and supply the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.main.home.dialog.HomePopUpImageSlider;
import com.talsania.mooos.core.control.TextViewSecondary500White;

public abstract class HomePopUpBinding extends ViewDataBinding {

/**
 * Storage for the layout's message variable. Nothing in this class assigns it.
 */
protected String message;
    public final ImageView iconImage;
    public final TextViewSecondary500White titleText;
    public final AppCompatCheckBox checkBox;
    public final LinearLayoutCompat buttonLayout;
    public final HomePopUpImageSlider imageSlider;
    protected HomePopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextViewSecondary500White titleText, AppCompatCheckBox checkBox, LinearLayoutCompat buttonLayout, HomePopUpImageSlider imageSlider) {
        // _localFieldCount tells ViewDataBinding how many observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.checkBox = checkBox;
        this.buttonLayout = buttonLayout;
        this.imageSlider = imageSlider;
    }
}
