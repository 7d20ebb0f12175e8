/*
 * Holds eleven views of a layout and one variable, a PostDetailViewModel. The views are a post's
 * image, text, label and title, a like count text, a comment list, a comment input, two image
 * buttons and two containers. A subclass passes the mapped views in through the constructor and
 * implements setPostDetail, which decides whether a new view model triggers a rebind.
 * getPostDetail returns whatever was last stored in the protected field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of UiBottomSheetCommentTimelineBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class PostDetailBinding4 extends ViewDataBinding {
    public final AppCompatImageButton postButton;
    public final AppCompatImageButton moreButton;
    public final EditTextSecondary400 commentInput;
    public final ConstraintLayout rootLayout;
    public final RelativeLayout contentLayout;
    public final AppCompatImageView postImage;
    public final RecyclerView commentList;
    public final AppCompatTextView postText;
    public final AppCompatTextView postLabel;
    public final TextViewSecondary500 likeCountText;
    public final TextViewSecondary500 postTitle;
    /**
     * This field is null until assigned, and getPostDetail returns it as is, so callers must check
     * for null before a view model is set.
     */
    protected PostDetailViewModel postDetail;

    /**
     * The parameter order must match the order in which the subclass passes views from its
     * bindings array. Several parameters share a type: postButton and moreButton, postText and
     * postLabel, likeCountText and postTitle. Swapping either pair would still compile but would
     * store the wrong view in each field.
     */
    protected PostDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton postButton
        , AppCompatImageButton moreButton
        , EditTextSecondary400 commentInput
        , ConstraintLayout rootLayout
        , RelativeLayout contentLayout
        , AppCompatImageView postImage
        , RecyclerView commentList
        , AppCompatTextView postText
        , AppCompatTextView postLabel
        , TextViewSecondary500 likeCountText
        , TextViewSecondary500 postTitle
        ) {
        // The superclass constructor runs first; each final field below is then set once from the
        // parameter of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.postButton = postButton;
        this.moreButton = moreButton;
        this.commentInput = commentInput;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.postImage = postImage;
        this.commentList = commentList;
        this.postText = postText;
        this.postLabel = postLabel;
        this.likeCountText = likeCountText;
        this.postTitle = postTitle;
    }

    /**
     * This setter is abstract, so the subclass chooses the dirty bit and whether to call
     * notifyPropertyChanged and requestRebind.
     */
    public abstract void setPostDetail(PostDetailViewModel postDetail);

    public PostDetailViewModel getPostDetail() {
        return postDetail;
    }
}
