/*
 * Exposes the views of a post-detail comment row as public final fields and keeps three protected
 * variables for it: a position, the post-detail comment item and a comment handler. The protected
 * constructor hands the root and local field count to ViewDataBinding, then assigns every view
 * once. The variables stay null, as this class never sets them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import app.thread.ItemModel;

/**
 * Base of CommentItemBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class CommentItemBindingBase extends ViewDataBinding {
    public final AppCompatImageView artistLikedIcon;
    public final AppCompatImageView likesCountIcon;
    public final AppCompatImageView likeIcon;
    public final AppCompatImageView avatarImage;
    public final FrameLayout repliesContainer;
    /**
     * RecyclerView for the replies; no adapter or layout manager is set on it here.
     */
    public final RecyclerView repliesList;
    public final TextViewSecondary400 commentContentText;
    public final TextViewSecondary400 likesCountText;
    public final TextViewSecondary400 updatedAtText;
    /**
     * pinnedLabel and translateLabel share one text type and are told apart only by field.
     */
    public final TextViewSecondary500 pinnedLabel;
    public final TextViewSecondary500 translateLabel;
    public final TextViewSecondary700 displayTextView;
    public final TextViewSecondary400 nicknameText;
    /**
     * A boxed Integer that starts null, not 0, so code reading it must check for null before
     * unboxing.
     */
    protected Integer mPosition;
    protected PostDetailViewModel.CommentItem mPostDetail;
    /**
     * Typed as app.thread.ItemModel; null until assigned.
     */
    protected ItemModel mCommentHandler;

    /**
     * Views come in field order, cast by the subclass to these exact types.
     */
    protected CommentItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView artistLikedIcon
        , AppCompatImageView likesCountIcon
        , AppCompatImageView likeIcon
        , AppCompatImageView avatarImage
        , FrameLayout repliesContainer
        , RecyclerView repliesList
        , TextViewSecondary400 commentContentText
        , TextViewSecondary400 likesCountText
        , TextViewSecondary400 updatedAtText
        , TextViewSecondary500 pinnedLabel
        , TextViewSecondary500 translateLabel
        , TextViewSecondary700 displayTextView
        , TextViewSecondary400 nicknameText
        ) {
        // Java requires this call first; ViewDataBinding records the root and the count of
        // observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.artistLikedIcon = artistLikedIcon;
        this.likesCountIcon = likesCountIcon;
        this.likeIcon = likeIcon;
        this.avatarImage = avatarImage;
        this.repliesContainer = repliesContainer;
        this.repliesList = repliesList;
        this.commentContentText = commentContentText;
        this.likesCountText = likesCountText;
        this.updatedAtText = updatedAtText;
        this.pinnedLabel = pinnedLabel;
        this.translateLabel = translateLabel;
        this.displayTextView = displayTextView;
        this.nicknameText = nicknameText;
    }
}
