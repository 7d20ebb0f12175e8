/*
 * Abstract binding for a comment row that holds final references to the row's views and two
 * bindable variables, a BbsCommentItem and a CommentHandler, for a subclass to write and bind into
 * those views. It does nothing beyond storing what its constructor receives, so every view
 * reference is set once at construction and never changes afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import bbs.CommentHandler;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;

public abstract class CommentItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageButton menuButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatar;
    @NonNull
    public final android.widget.LinearLayout replyLayout;
    @NonNull
    public final android.widget.LinearLayout likeLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView contentText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    @NonNull
    public final View divider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView countText;
    @Bindable
    protected CommentHandler commentHandler;
    @Bindable
    protected BbsCommentItem comment;

    /**
     * Arguments arrive with countText before divider, the reverse of the field declaration order;
     * a caller passing views by position must follow this parameter order, not the order of the
     * fields.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton menuButton, androidx.constraintlayout.widget.Guideline startGuideline,
        androidx.appcompat.widget.AppCompatImageView avatar, android.widget.LinearLayout replyLayout,
        android.widget.LinearLayout likeLayout, androidx.appcompat.widget.AppCompatTextView nameText,
        androidx.appcompat.widget.AppCompatTextView contentText, androidx.appcompat.widget.AppCompatTextView dateText,
        androidx.appcompat.widget.AppCompatTextView countText, android.view.View divider
    ) {
        // The base constructor runs first, so none of the view fields is assigned yet while it
        // executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuButton = menuButton;
        this.startGuideline = startGuideline;
        this.avatar = avatar;
        this.replyLayout = replyLayout;
        this.likeLayout = likeLayout;
        this.nameText = nameText;
        this.contentText = contentText;
        this.dateText = dateText;
        this.countText = countText;
        this.divider = divider;
    }
}
