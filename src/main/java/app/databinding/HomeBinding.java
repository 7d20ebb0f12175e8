/*
 * Abstract binding for the home item layout, exposing its button, image, title, subtitle and
 * secondary text views, plus a present-box view model and a present-item callback for subclasses
 * to bind. The static inflate methods hand the layout id to ViewDataBinding.inflateInternal, which
 * creates the binding for that layout, and the methods cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel;
import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel.PresentItem;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class HomeBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final AppCompatImageView image;
    public final TextViewSecondary400 secondaryText;
    public final AppCompatTextView title;
    public final TextViewSecondary500 subtitle;

    /**
     * Subclasses read these two fields when they bind values and clicks.
     */
    protected PresentBoxViewModel viewModel;

    protected PresentItem callbacks;

    protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          AppCompatButton button, AppCompatImageView image, TextViewSecondary400 secondaryText, AppCompatTextView title, TextViewSecondary500 subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.image = image;
        this.secondaryText = secondaryText;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static HomeBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The three-argument form always passes a null component to the four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HomeBinding inflate(LayoutInflater inflater,
                                      ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // HomeBinding.
        return ((HomeBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.homeItem, root, attachToRoot, component));
    }
}
