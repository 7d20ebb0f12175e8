/*
 * Declares the views and two variables of a message screen's binding. A concrete subclass passes
 * in the ten views already cast, and this constructor stores them in public final fields.
 * Subclasses must implement setViewModel for a BbsAuthor and setMessageHandler for a
 * BbsMessageViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bbs.BbsAuthor;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;

public abstract class MessageInputBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageButton actionButton;
    @NonNull
    public final AppCompatImageButton imageButton;
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final AppCompatEditText messageInput;
    @NonNull
    public final RelativeLayout inputContainer;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    protected BbsAuthor mViewModel;
    protected BbsMessageViewModel mMessageHandler;

    /**
     * Views arrive positionally as imageButton, leftImage, rightImage, actionButton and so on, an
     * order unlike the field declarations, so a subclass must pass them in exactly this sequence.
     */
    protected MessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageButton imageButton, ImageView leftImage, ImageView rightImage, AppCompatImageButton actionButton, AppCompatEditText messageInput, ConstraintLayout rootLayout, RelativeLayout inputContainer, RecyclerView messageList, AppCompatTextView titleText, AppCompatTextView subtitleText

    ) {
        // The superclass constructor must run first; the local field count is forwarded unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.actionButton = actionButton;
        this.messageInput = messageInput;
        this.rootLayout = rootLayout;
        this.inputContainer = inputContainer;
        this.messageList = messageList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable BbsAuthor ViewModel);

    public abstract void setMessageHandler(@Nullable BbsMessageViewModel MessageHandler);

}
