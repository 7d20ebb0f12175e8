/*
 * Holds typed references to the views of a message screen: an input row with attach and emoji
 * buttons, two images, title and subtitle texts, a reply area and a message list. It also holds
 * two bound variables, a CommentListViewModel and a CommentHandler. The class is abstract:
 * subclasses implement setThread and setMessage to fill mThread and mMessage. Only the message has
 * a getter here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;
import bbs.CommentHandler;

public abstract class BbsMessageBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected CommentListViewModel mMessage;
    /**
     * Backing field for setThread. Unlike mMessage, nothing in this class reads it back out.
     */
    protected CommentHandler mThread;

    @NonNull
    public final AppCompatImageButton attachButton;
    @NonNull
    public final AppCompatImageButton emojiButton;
    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ConstraintLayout inputContainer;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RelativeLayout replyLayout;
    @NonNull
    public final RecyclerView messageList;

    /**
     * The views are passed already resolved, and the parameter order differs from the field
     * declaration order. Several parameters share a type (two AppCompatImageButton, two ImageView,
     * two AppCompatTextView), so swapped arguments still compile but wire the wrong view to the
     * field. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BbsMessageBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , AppCompatImageButton attachButton
        , ImageView imageLeft
        , ImageView imageRight
        , AppCompatImageButton emojiButton
        , AppCompatEditText messageInput
        , ConstraintLayout inputContainer
        , RelativeLayout replyLayout
        , RecyclerView messageList
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
    ) {
        // Java requires the base constructor to run before the final view fields are assigned.
        super(bindingComponent, root, localFieldCount);
        this.attachButton = attachButton;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.emojiButton = emojiButton;
        this.messageInput = messageInput;
        this.inputContainer = inputContainer;
        this.replyLayout = replyLayout;
        this.messageList = messageList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * Implementations receive a nullable handler and are expected to store it in mThread.
     */
    public abstract void setThread(@Nullable CommentHandler Thread);
    @Nullable
    public CommentListViewModel getMessage() {
        return mMessage;
    }

    /**
     * Implementations store the model in mMessage, which is what getMessage returns.
     */
    public abstract void setMessage(@Nullable CommentListViewModel Message);
}
