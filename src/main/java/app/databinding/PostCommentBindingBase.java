/*
 * Holds the thirteen views of a post comment row (icons, the avatar, a frame and the text fields),
 * plus a comment item and an action handler. No setters are declared here, so a subclass must
 * assign commentItem and commentHandler and bind them. The constructor only stores each view in a
 * final field after the superclass has set up the root.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.comment.CommentActionListener;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Base of PostCommentBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class PostCommentBindingBase extends ViewDataBinding {
    public final AppCompatImageView artistLikedIcon;
    public final AppCompatImageView likeCountIcon;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView avatarImage;
    public final FrameLayout commentFrame;
    public final TextViewSecondary400 commentText;
    public final TextViewSecondary400 likesCountText;
    public final TextViewSecondary400 updatedAtText;
    public final TextViewSecondary400 replyToText;
    public final TextViewSecondary500 subText;
    public final TextViewSecondary500 translateButton;
    public final TextViewSecondary700 translatedText;
    public final TextViewSecondary400 authorNameText;
    /**
     * Both values stay null until a subclass assigns them.
     */
    protected PostDetailViewModel.CommentItem commentItem;
    protected CommentActionListener commentHandler;

    /**
     * Arguments are positional, and several share a type: four AppCompatImageView, five
     * TextViewSecondary400 (four in a row and one last) and two TextViewSecondary500. A misordered
     * call therefore compiles but binds the wrong view.
     */
    protected PostCommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView artistLikedIcon
        , AppCompatImageView likeCountIcon
        , AppCompatImageView likeIcon
        , AppCompatImageView avatarImage
        , FrameLayout commentFrame
        , TextViewSecondary400 commentText
        , TextViewSecondary400 likesCountText
        , TextViewSecondary400 updatedAtText
        , TextViewSecondary400 replyToText
        , TextViewSecondary500 subText
        , TextViewSecondary500 translateButton
        , TextViewSecondary700 translatedText
        , TextViewSecondary400 authorNameText
        ) {
        // Java requires the superclass to be set up first, before any of the final view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.artistLikedIcon = artistLikedIcon;
        this.likeCountIcon = likeCountIcon;
        this.likeIcon = likeIcon;
        this.avatarImage = avatarImage;
        this.commentFrame = commentFrame;
        this.commentText = commentText;
        this.likesCountText = likesCountText;
        this.updatedAtText = updatedAtText;
        this.replyToText = replyToText;
        this.subText = subText;
        this.translateButton = translateButton;
        this.translatedText = translatedText;
        this.authorNameText = authorNameText;
    }
}
