/*
 * Holds the five text views of a list section layout and six values (title, description, active,
 * highlighted, label and subtitle) whose abstract setters a subclass implements. The constructor
 * stores the views once, and the profile view model goes through a concrete setter that does no
 * rebinding of its own.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.profile.ProfileViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

/**
 * Base of PostStatusBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ListSectionBinding extends ViewDataBinding {
    public final TextViewSecondary700Alert alertText;
    public final TextViewSecondary400 descriptionText;
    public final TextViewSecondary400 subtitleText;
    public final TextViewSecondary400 titleText;
    public final TextViewSecondary700 labelText;
    protected String title;
    protected String description;
    /**
     * Boxed, so each flag can also be null, and a subclass has to handle that case when it reads
     * them.
     */
    protected Boolean active;
    protected Boolean highlighted;
    protected String label;
    protected String subtitle;

    /**
     * Views arrive by position. Three of them share the type TextViewSecondary400, so a swapped
     * argument still compiles but binds the wrong view.
     */
    protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary700Alert alertText
        , TextViewSecondary400 descriptionText
        , TextViewSecondary400 subtitleText
        , TextViewSecondary400 titleText
        , TextViewSecondary700 labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertText = alertText;
        this.descriptionText = descriptionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.labelText = labelText;
    }

    public abstract void setTitle(String title);

    public abstract void setDescription(String description);

    public abstract void setActive(Boolean active);

    public abstract void setHighlighted(Boolean highlighted);

    public abstract void setLabel(String label);

    public abstract void setSubtitle(String subtitle);

    // The profile screen's view model, which CustomerProfileBinding2 hands to this include.
    protected ProfileViewModel viewModel;

    /**
     * Only stores the reference. It sets no dirty bit, sends no property change and requests no
     * rebind.
     */
    public void setViewModel(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
