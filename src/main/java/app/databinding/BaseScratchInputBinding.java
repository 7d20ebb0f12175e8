/*
 * Base binding for a message input layout: a text field, a send button, an icon, a label and an
 * alert text view inside a container. A subclass receives the six views through the constructor
 * and implements setCallback and setText. viewModel, a CommentListViewModel, has no setter
 * declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import bbs.EditTopicListener;
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;
import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

/**
 * Base of ScratchInputBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseScratchInputBinding extends ViewDataBinding {
    public final AppCompatButton sendButton;
    public final EditTextSecondary400 messageField;
    public final AppCompatImageView inputIcon;
    public final LinearLayout inputContainer;
    /**
     * Named listContainer but typed as an alert text view, so it holds text rather than child
     * views.
     */
    public final TextViewSecondary700Alert listContainer;
    public final TextViewSecondary500 inputLabel;
    protected EditTopicListener callback;
    /**
     * The String passed to setText. It is kept apart from what the user types into messageField,
     * which nothing in this class reads.
     */
    protected String text;
    protected CommentListViewModel viewModel;

    protected BaseScratchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton sendButton
        , EditTextSecondary400 messageField
        , AppCompatImageView inputIcon
        , LinearLayout inputContainer
        , TextViewSecondary700Alert listContainer
        , TextViewSecondary500 inputLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.messageField = messageField;
        this.inputIcon = inputIcon;
        this.inputContainer = inputContainer;
        this.listContainer = listContainer;
        this.inputLabel = inputLabel;
    }

    public abstract void setCallback(EditTopicListener callback);

    public abstract void setText(String text);
}
