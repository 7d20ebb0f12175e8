/*
 * Keeps the social links layout's button and six numbered info labels, plus the
 * SocialLinkViewModel the subclass receives through setViewModel, on an abstract ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import app.sociallinks.SocialLinkViewModel;
import com.talsania.mooos.core.control.TextView500Black;

/**
 * Base of SocialLinksBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class SocialLinksBindingBase extends ViewDataBinding {
    public final AppCompatButton label;
    /**
     * The six labels share one type and differ only by number; which text each one shows is left
     * to the subclass.
     */
    public final TextView500Black infoLabel1;
    public final TextView500Black infoLabel2;
    public final TextView500Black infoLabel3;
    public final TextView500Black infoLabel4;
    public final TextView500Black infoLabel5;
    public final TextView500Black infoLabel6;
    protected SocialLinkViewModel mViewModel;

    /**
     * Because infoLabel1 to infoLabel6 are all TextView500Black, the compiler cannot catch a
     * caller that passes them out of order; each field gets the argument in its own position.
     */
    protected SocialLinksBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton label
        , TextView500Black infoLabel1
        , TextView500Black infoLabel2
        , TextView500Black infoLabel3
        , TextView500Black infoLabel4
        , TextView500Black infoLabel5
        , TextView500Black infoLabel6
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.infoLabel1 = infoLabel1;
        this.infoLabel2 = infoLabel2;
        this.infoLabel3 = infoLabel3;
        this.infoLabel4 = infoLabel4;
        this.infoLabel5 = infoLabel5;
        this.infoLabel6 = infoLabel6;
    }

    public abstract void setViewModel(SocialLinkViewModel viewModel);
}
