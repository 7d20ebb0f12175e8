package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_friend binding that CustomerProfileBinding2 includes: the profile values it
 * pushes into that card (the data-binding compiler generates this class in a Gradle build; written
 * here from the binding, with only the variables it sets).
 */
public abstract class CoinCardBinding extends ViewDataBinding {
    protected CoinCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setComment(@Nullable String comment);

    public abstract void setClassicEnabled(@Nullable Boolean classicEnabled);

    public abstract void setEditMode(@Nullable Boolean editMode);

    public abstract void setAvatar(@Nullable String avatar);

    public abstract void setXSnsId(@Nullable String xSnsId);

    public abstract void setTitleText(@Nullable String titleText);
}
