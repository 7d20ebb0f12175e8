package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

/**
 * Exposes five text views and six bound values. All setters are abstract, so storing each value
 * and rebinding is up to the subclass.
 */
public abstract class TextFieldsBinding extends ViewDataBinding {

    public final TextViewSecondary700Alert alertView;

    protected String description;

    /**
     * Boxed Boolean, so null is possible and is distinct from false. The same holds for visible.
     */
    protected Boolean enabled;

    protected String hint;

    public final TextViewSecondary700 headerText;

    public final TextViewSecondary400 primaryText;

    protected String subtitle;

    public final TextViewSecondary400 secondaryText;

    public final TextViewSecondary400 tertiaryText;

    protected String title;

    protected Boolean visible;

    /**
     * The instagram id, the X id and the bio button, under the names the profile sheets give them.
     */
    public final TextViewSecondary400 imgIconInstagram;

    public final TextViewSecondary400 imgIconX;

    public final TextViewSecondary700 textTranslate;

    /**
     * Views arrive by position. primaryText, secondaryText and tertiaryText share one type, so
     * swapping them compiles but binds the wrong view.
     */
    protected TextFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextViewSecondary700Alert alertView, TextViewSecondary400 primaryText, TextViewSecondary400 secondaryText, TextViewSecondary400 tertiaryText, TextViewSecondary700 headerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertView = alertView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.headerText = headerText;
        this.imgIconInstagram = primaryText;
        this.imgIconX = secondaryText;
        this.textTranslate = headerText;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public abstract void setEnabled(Boolean enabled);

    public abstract void setVisible(Boolean visible);

    public abstract void setHint(String hint);

    public abstract void setDescription(String description);

    // The profile card's values under the names its including layouts bind: the comment shows as the title,
    // the instagram and X ids as subtitle and description, the bio button's text as the hint (shown unless
    // flag, the viewer's own profile, is set), and expanded shows the alert view.
    public void setComment(String comment) {
        setTitle(comment);
    }

    public void setFlag(Boolean flag) {
        setEnabled(flag);
    }

    public void setExpanded(Boolean expanded) {
        setVisible(expanded);
    }

    public void setInstagram(String instagram) {
        setSubtitle(instagram);
    }

    public void setXAccount(String xAccount) {
        setDescription(xAccount);
    }

    public void setBioButtonText(String bioButtonText) {
        setHint(bioButtonText);
    }
}
