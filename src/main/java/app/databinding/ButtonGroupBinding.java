/*
 * Holds references to a submit button and six bold labels of a social-link layout, with a
 * protected SocialLinkViewModel field that a concrete subclass sets through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextView500Black;

import app.sociallinks.SocialLinkViewModel;

public abstract class ButtonGroupBinding extends ViewDataBinding {

    public final AppCompatButton submitButton;

    public final TextView500Black infoLabel1;

    public final TextView500Black infoLabel2;

    public final TextView500Black infoLabel3;

    public final TextView500Black infoLabel4;

    public final TextView500Black infoLabel5;

    public final TextView500Black infoLabel6;
    protected SocialLinkViewModel viewModel;
    /**
     * Views arrive already located and are only stored here. The local field count tells the base
     * ViewDataBinding how many observable fields the subclass may register.
     */
    protected ButtonGroupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton submitButton, TextView500Black infoLabel1, TextView500Black infoLabel2
        , TextView500Black infoLabel3, TextView500Black infoLabel4, TextView500Black infoLabel5
        , TextView500Black infoLabel6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.infoLabel1 = infoLabel1;
        this.infoLabel2 = infoLabel2;
        this.infoLabel3 = infoLabel3;
        this.infoLabel4 = infoLabel4;
        this.infoLabel5 = infoLabel5;
        this.infoLabel6 = infoLabel6;
    }
    public abstract void setViewModel(SocialLinkViewModel viewModel);
}
