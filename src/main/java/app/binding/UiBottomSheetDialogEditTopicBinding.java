/*
 * Abstract base for the topic-edit bottom sheet binding. It exposes six views as public final
 * fields and keeps a BbsMessageViewModel, a MessageInputViewModel and an error string as protected
 * binding values.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.bbs.MessageInputViewModel;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;
import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

public abstract class UiBottomSheetDialogEditTopicBinding extends ViewDataBinding {

    protected BbsMessageViewModel messageItem;

    protected MessageInputViewModel accountItem;

    public final AppCompatButton sendButton;
    public final EditTextSecondary400 messageEdit;
    public final AppCompatImageView avatarImage;
    public final LinearLayout contentLayout;
    public final TextViewSecondary500 captionText;
    public final TextViewSecondary700Alert warningText;
    protected String mErrorText;

    /**
     * Views arrive as send button, message edit, avatar, content layout, warning text, then
     * caption text. Warning comes before caption here, unlike the field order, so subclasses must
     * follow this parameter order.
     */
    protected UiBottomSheetDialogEditTopicBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton sendButton, EditTextSecondary400 messageEdit, AppCompatImageView avatarImage, LinearLayout contentLayout, TextViewSecondary700Alert warningText, TextViewSecondary500 captionText) {
        super(bindingComponent, root, localFieldCount);
        this.sendButton = sendButton;
        this.messageEdit = messageEdit;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.warningText = warningText;
        this.captionText = captionText;
    }

    public abstract void setAccount(MessageInputViewModel accountItem);

    public abstract void setErrorText(String errorText);

}
