package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of SocialRowBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class SocialRowBaseBinding extends ViewDataBinding {
    public final AppCompatImageView socialRowIcon;
    public final LinearLayoutCompat socialRowSecondary;
    public final LinearLayoutCompat socialRowPrimary;

    protected SocialRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView socialRowIcon
        , LinearLayoutCompat socialRowSecondary
        , LinearLayoutCompat socialRowPrimary
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.socialRowIcon = socialRowIcon;
        this.socialRowSecondary = socialRowSecondary;
        this.socialRowPrimary = socialRowPrimary;
    }
}
