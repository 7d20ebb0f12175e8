package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import app.databinding.TextItemBinding;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500White;

/**
 * Base of SimpleTextBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ConfirmDialogBinding extends TextItemBinding {
    public final ImageView actionButton;
    public final TextViewSecondary500White selectedMark;
    public final LinearLayout layout;
    public final TextViewSecondary500Gray06 textView;
    protected String text;

    protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionButton
        , TextViewSecondary500White selectedMark
        , LinearLayout layout
        , TextViewSecondary500Gray06 textView
        ) {
        super(_bindingComponent, _root, _localFieldCount, actionButton, selectedMark, layout, textView);
        this.actionButton = actionButton;
        this.selectedMark = selectedMark;
        this.layout = layout;
        this.textView = textView;
    }

    public abstract void setText(String text);
}
