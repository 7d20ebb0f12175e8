package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.dialog.AccessDialogFragment;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of PremiumBannerBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class AccessDialogBinding extends ViewDataBinding {
    public final TextViewSecondary500 headerText;
    public final AppCompatImageView headerIcon;
    public final AppCompatImageView badgeIcon;
    public final TextViewSecondary500 captionText;
    protected Boolean loading;
    protected AccessDialogFragment.AccessMode item;

    protected AccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 headerText
        , AppCompatImageView headerIcon
        , AppCompatImageView badgeIcon
        , TextViewSecondary500 captionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.headerIcon = headerIcon;
        this.badgeIcon = badgeIcon;
        this.captionText = captionText;
    }

    public abstract void setLoading(Boolean loading);

    public abstract void setItem(AccessDialogFragment.AccessMode item);
}
