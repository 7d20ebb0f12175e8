/*
 * Holds the views of a comment row as public final fields, stored once by the protected
 * constructor after ViewDataBinding is set up. A protected comment item sits beside them; this
 * class never assigns it, so it stays null until set. Callers reach the more button, the badges,
 * the reply layout and the texts directly by field.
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
import androidx.lifecycle.LifecycleOwner;
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Base of BbsCommentItemBinding2: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class CommentBindingBase extends ViewDataBinding {
    public final AppCompatImageButton moreButton;
    /**
     * blank is a Guideline and guidelineMiddle below is a CardView; use each by its declared type.
     */
    public final Guideline blank;
    public final CardView guidelineMiddle;
    public final AppCompatImageView badgeImage;
    public final LinearLayout contentLayout;
    public final FrameLayout scratch;
    public final RelativeLayout deletedCover;
    public final FrameLayout unreadBadge;
    public final AppCompatTextView contentText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView likesText;
    /**
     * The reply layout is a custom type kept as such, while replyPanel below is a plain View.
     */
    public final app.binding.CommentReplyLayout replyLayout;
    public final AppCompatTextView nameText;
    public final TextViewSecondary400 loading;
    public final View replyPanel;
    /**
     * Typed as the Other variant of the comment list item, so only that variant can be stored
     * here.
     */
    protected CommentListViewModel.CommentListItem.Other item;

    /**
     * Views arrive in field order; a subclass casts its mapped slots to these types before passing
     * them.
     */
    protected CommentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton moreButton
        , Guideline blank
        , CardView guidelineMiddle
        , AppCompatImageView badgeImage
        , LinearLayout contentLayout
        , FrameLayout scratch
        , RelativeLayout deletedCover
        , FrameLayout unreadBadge
        , AppCompatTextView contentText
        , AppCompatTextView dateText
        , AppCompatTextView likesText
        , app.binding.CommentReplyLayout replyLayout
        , AppCompatTextView nameText
        , TextViewSecondary400 loading
        , View replyPanel
        ) {
        // Java requires the ViewDataBinding setup first. The stores below then run once, with no
        // null check.
        super(_bindingComponent, _root, _localFieldCount);
        this.moreButton = moreButton;
        this.blank = blank;
        this.guidelineMiddle = guidelineMiddle;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.scratch = scratch;
        this.deletedCover = deletedCover;
        this.unreadBadge = unreadBadge;
        this.contentText = contentText;
        this.dateText = dateText;
        this.likesText = likesText;
        this.replyLayout = replyLayout;
        this.nameText = nameText;
        this.loading = loading;
        this.replyPanel = replyPanel;
    }
}
