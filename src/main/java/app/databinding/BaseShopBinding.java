/*
 * Declares the base binding for a shop layout: it holds six typed view references and one bindable
 * presenter, and leaves setPresenter to a concrete subclass. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfileViewModel;

public abstract class BaseShopBinding extends ViewDataBinding {
    @Bindable
    @Nullable
    protected ProfileViewModel presenter;
    
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconImage;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary700Gray06 descriptionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 subtitleText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 titleText;
    /**
     * Subclasses must pass the views in this parameter order, which differs from the field order:
     * the root layout comes before subtitle and title, and the description view comes last.
     */
    protected BaseShopBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView badgeImage
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.talsania.mooos.core.control.TextViewSecondary400 subtitleText
        , com.talsania.mooos.core.control.TextViewSecondary400 titleText
        , com.talsania.mooos.core.control.TextViewSecondary700Gray06 descriptionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.descriptionText = descriptionText;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public abstract void setPresenter(@Nullable ProfileViewModel Presenter);
}
