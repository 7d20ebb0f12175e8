/*
 * Declares the views and bindable values of a profile header for a subclass to fill. The
 * constructor sets seven view references once. Five values (title, subtitle, description, and the
 * badge and divider flags) are kept in protected fields. Each value has an abstract setter, so the
 * subclass decides how storing a value marks the binding dirty and updates the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500White;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextViewSecondary500White badgeText;
    public final LinearLayout container;
    public final TextViewSecondary500 primaryText;
    public final TextViewSecondary500 secondaryText;
    public final TextViewSecondary700 actionText;
    public final View divider;
    protected String mTitle;
    protected String mSubtitle;
    /**
     * Boxed Booleans, so each flag can also be null besides true or false.
     */
    protected Boolean mShowBadge;
    protected String mDescription;
    protected Boolean mShowDivider;

    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView icon, TextViewSecondary500White badgeText,
                                  LinearLayout container, TextViewSecondary500 primaryText,
                                  TextViewSecondary500 secondaryText, TextViewSecondary700 actionText,
                                  View divider)
    {
        // The local field count passes through unchanged; this class tracks no observable fields
        // itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.badgeText = badgeText;
        this.container = container;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionText = actionText;
        this.divider = divider;
    }

    public abstract void setTitle(String title);

    public abstract void setShowBadge(Boolean showBadge);

    public abstract void setShowDivider(Boolean showDivider);

    public abstract void setSubtitle(String subtitle);

    public abstract void setDescription(String description);
}
