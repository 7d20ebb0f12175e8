/*
 * Declares the four views of a text-and-action layout as public final fields, so that a concrete
 * binding subclass fills them once in its constructor and callers can reach them directly.
 */
package app.binding;

import android.view.View;

public abstract class TextActionBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.talsania.mooos.core.control.TextViewSecondary500 secondaryText;
    public final com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 primaryButtonText;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    protected TextActionBinding(Object bindingComponent, View root, int localFieldCount
    , com.talsania.mooos.core.control.TextViewSecondary500 secondaryText
    , com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 primaryButtonText
    , androidx.constraintlayout.widget.ConstraintLayout container
    , androidx.appcompat.widget.AppCompatTextView titleText
    ) {
        // The subclass chooses the local field count and decides which mapped view arrives in each
        // parameter.
        super(bindingComponent, root, localFieldCount);
        this.secondaryText = secondaryText;
        this.primaryButtonText = primaryButtonText;
        this.container = container;
        this.titleText = titleText;
    }

}
