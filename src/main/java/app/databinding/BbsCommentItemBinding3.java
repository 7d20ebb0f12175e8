/*
 * Holds direct references to the views of a comment row, plus two protected slots for a bound
 * comment and its handler. The class only stores what its constructor receives. A concrete
 * subclass inflates the layout, finds each view and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;

import bbs.CommentHandler;

public abstract class BbsCommentItemBinding3 extends ViewDataBinding {
    public final AppCompatImageButton moreButton;
    public final CardView cardView;
    public final AppCompatTextView nicknameText;
    public final AppCompatImageView avatarImage;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView dateText;
    public final View divider;
    public final Guideline startGuideline;
    public final LinearLayout replyLayout;
    public final FrameLayout imageContainer;
    public final AppCompatTextView likeCountText;
    public final AppCompatTextView replyCountText;
    public final AppCompatTextView bodyText;
    /**
     * Protected so that a subclass can assign the handler and the comment, and read them back when
     * it binds the views.
     */
    protected CommentHandler handler;
    protected BbsCommentItem comment;

    /**
     * The views arrive in an order that differs from the field declarations, so a subclass must
     * pass them in the order this signature lists. Four arguments share the type
     * AppCompatTextView, so swapping two of them would still compile but would put text in the
     * wrong view.
     */
    protected BbsCommentItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                                     AppCompatImageButton moreButton, Guideline startGuideline, CardView cardView, AppCompatImageView avatarImage,
                                     LinearLayout replyLayout, FrameLayout imageContainer, RelativeLayout contentLayout, AppCompatTextView nicknameText,
                                     AppCompatTextView dateText, AppCompatTextView bodyText, AppCompatTextView likeCountText,
                                     AppCompatTextView replyCountText, View divider) {
        // The base class records the binding component, the root view and the number of observed
        // local fields before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.startGuideline = startGuideline;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.replyLayout = replyLayout;
        this.imageContainer = imageContainer;
        this.contentLayout = contentLayout;
        this.nicknameText = nicknameText;
        this.dateText = dateText;
        this.bodyText = bodyText;
        this.likeCountText = likeCountText;
        this.replyCountText = replyCountText;
        this.divider = divider;
    }
}
