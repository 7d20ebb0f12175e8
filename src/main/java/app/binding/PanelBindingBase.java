/*
 * Holds references to a panel's image, button, label, container and caption views, plus a bindable
 * title. Storing and applying the title is left to subclasses through setTitle.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 actionButton;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500White labelView;
    /**
     * Protected so that a subclass's setTitle can store the value; nothing in this class writes
     * it.
     */
    @Bindable
    protected String mTitle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400Gray06 captionView;

    protected PanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView iconView, com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 actionButton, com.talsania.mooos.core.control.TextViewSecondary500White labelView, androidx.constraintlayout.widget.ConstraintLayout containerLayout, com.talsania.mooos.core.control.TextViewSecondary400Gray06 captionView
    ) {
        // Only the binding component, root view and local field count go to ViewDataBinding; the
        // views are kept only in these fields.
        super(_bindingComponent, _root, _localFieldCount);


        this.iconView = iconView;
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.containerLayout = containerLayout;
        this.captionView = captionView;
    }

    public abstract void setTitle(@Nullable String Title);
}
