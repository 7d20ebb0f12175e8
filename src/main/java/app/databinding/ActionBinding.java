/*
 * Abstract binding that exposes a confirm button, a close image and a label, all resolved by a
 * subclass constructor and kept as public final fields. It also holds a friend-status handler and
 * a text value. The getters return those protected fields, which the abstract setters are left to
 * fill.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.dialog.AddFriendDialog;

public abstract class ActionBinding extends ViewDataBinding {

    public final AppCompatButton confirmButton;
    public final ImageView closeButton;
    public final AppCompatTextView label;
    protected AddFriendDialog.FriendStatus handler;
    protected String text;

    protected ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , ImageView imageView
        , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = button;
        this.closeButton = imageView;
        this.label = textView;
    }
    public abstract void setText(String text);
    public abstract void setHandler(AddFriendDialog.FriendStatus handler);

    public String getText() {
        return text;
    }

    public AddFriendDialog.FriendStatus getHandler() {
        return handler;
    }

}
