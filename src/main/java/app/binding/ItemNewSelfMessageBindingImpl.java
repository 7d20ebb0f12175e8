/*
 * Binds one comment row in a message thread. A BbsCommentItem supplies the text, time, like state
 * and count, deletion status and reply data, and a BbsAuthor presenter receives taps and long
 * presses. Setting the comment marks bit 0x1, setting the presenter marks 0x2, and a full
 * invalidate marks 0x4, which is the only case that attaches the listeners. Views are updated from
 * 0x5, so a new presenter alone refreshes no view, because every listener reads the presenter when
 * it fires. Higher bits are raised inside executeBindings to record which branch each derived
 * value took.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bbs.BbsAuthor;
import app.adapter.ViewExtensionsKt;
import resources.Colors;
import resources.Drawables;
import app.ids.ResourceIds;
import resources.Strings;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;
import com.talsania.mooos.app_basic.entity.BbsCommentItemReply;

import java.util.Date;
import java.util.List;

import callback.ClickHandler2;
import callback.CommentLongClickHandler;

public class ItemNewSelfMessageBindingImpl extends ItemNewSelfMessageBinding implements CommentLongClickHandler.LongClickHandler, ClickHandler2.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These two ids place the right container and the guideline in slots 9 and 10, and neither
        // gets any value bound here.
        sViewsWithIds.put(ResourceIds.rightContainer, 9);
        sViewsWithIds.put(ResourceIds.guideline, 10);
    }
    private final ConstraintLayout root;
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener clickListener;
    private final View.OnClickListener replyClickListener;
    private long mDirtyFlags = -1L;

    public ItemNewSelfMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots are mapped: slot 0 is kept as the root, and the others are passed up in the
        // superclass's parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, sViewsWithIds));
    }
    private ItemNewSelfMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[4]
            , (Guideline) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[6]
            , (View) bindings[7]
            );
        this.moreButton.setTag(null);
        this.avatarImage.setTag(null);
        this.leftContainer.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        // Source ids keep the handlers apart: 1 is the tap on moreButton, forwarded to
        // onLikeClick; 2 is the tap on leftContainer, forwarded to onCommentClick; 3 is the long
        // press on leftContainer.
        this.longClickListener = new CommentLongClickHandler(this, 3);
        this.clickListener = new ClickHandler2(this, 1);
        this.replyClickListener = new ClickHandler2(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 53 takes the comment and id 57 the presenter, and any other id returns false.
        if (53 == variableId) {
            setItem((BbsCommentItem) variable);
        }
        else if (57 == variableId) {
            setListener((BbsAuthor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(BbsCommentItem Item) {
        this.comment = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setListener(BbsAuthor Listener) {
        // Only bit 0x2 is set, and no view update tests it, so the new presenter takes effect when
        // the next tap or long press reads it.
        this.presenter = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean onLongClick(int sourceId, View callbackArg_0) {
        BbsCommentItem comment = this.comment;
        BbsAuthor presenter = this.presenter;
        boolean result = false;
        if(presenter != null) {
            result = presenter.onCommentLongClick(callbackArg_0, comment);
        }
        return result;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
            // Both cases read the comment and presenter at tap time; a missing presenter makes the
            // tap do nothing, and the comment itself may be passed on as null.
            switch(sourceId) {
                case 1: {
                    BbsCommentItem comment = this.comment;
                    BbsAuthor presenter = this.presenter;
                    boolean PresenterJavaLangObjectNull = false;
                    if ((presenter) != (null)) {
                        PresenterJavaLangObjectNull = true;
                    }
                    if (PresenterJavaLangObjectNull) {




                        presenter.onLikeClick(comment);
                    }
                    break;
                }
                case 2: {
                    BbsCommentItem comment = this.comment;
                    BbsAuthor presenter = this.presenter;
                    boolean PresenterJavaLangObjectNull = false;
                    if ((presenter) != (null)) {
                        PresenterJavaLangObjectNull = true;
                    }
                    if (PresenterJavaLangObjectNull) {




                        presenter.onCommentClick(comment);
                    }
                    break;
                }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set by setters during this pass
        // stay for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BbsCommentItem comment = this.comment;
        java.lang.Integer commentLikesCount = null;
        boolean commentTranslate = false;
        boolean commentLikesCountJavaLangObjectNull = false;
        java.lang.String likesCountText = null;
        boolean commentDeletedByEmpty = false;
        Drawable moreButtonDrawable = null;
        java.lang.String commentContent = null;
        Date commentCreatedAt = null;
        java.lang.Boolean commentOfBlockedCustomer = null;
        java.lang.String commentDeletedBy = null;
        java.lang.String commentIdUser = null;
        List<BbsCommentItemReply> commentReplyTo = null;

        // Example: a comment with likesCount 0, liked true and deletedBy null has all its fields
        // read here, gets the liked icon, and then takes the 0x800 and 0x2000 branches below.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.Boolean commentLiked = null;
            if (comment != null) {
                commentContent = comment.getCommentContent();
                commentCreatedAt = comment.getCreatedAt();
                commentOfBlockedCustomer = comment.getOfBlockedCustomer();
                commentReplyTo = comment.getReplyTo();
                commentLikesCount = comment.getLikesCount();
                commentDeletedBy = comment.getDeletedBy();
                commentLiked = comment.getLiked();
                commentIdUser = comment.getIdUser();
                commentTranslate = comment.isTranslate();
            }
            // A null count is recorded now, so the visibility step below can hide the count text
            // without unboxing the count.
            commentLikesCountJavaLangObjectNull = (commentLikesCount) == (null);
            // The formatted text is built even for a null count, and it is hidden later in that
            // case.
            likesCountText = bodyText.getResources().getString(Strings.likesCountFormat, commentLikesCount);
            // A null liked flag unboxes to false, which selects the unliked icon.
            boolean commentLikedUnboxed = ViewDataBinding.safeUnbox(commentLiked);
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentLikesCountJavaLangObjectNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            // A null deletedBy leaves commentDeletedByEmpty false, so it takes the 0x2000 branch
            // just like a non-empty value; the expression after this block tells those two cases
            // apart.
            if (commentDeletedBy != null) {
                commentDeletedByEmpty = commentDeletedBy.isEmpty();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentDeletedByEmpty) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentLikedUnboxed) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The liked state picks the icon shown on moreButton, whose tap goes to onLikeClick.
            moreButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(moreButton.getContext(), commentLikedUnboxed ? Drawables.likedIcon : Drawables.unlikedIcon);
        }
        // the like count is hidden while it is missing or zero
        boolean hideLikesCount = (dirtyFlags & 0x800L) != 0 && ViewDataBinding.safeUnbox(commentLikesCount) == 0;
        // a comment stays active while its deletedBy is null or empty
        boolean commentActive = (dirtyFlags & 0x2000L) != 0 && commentDeletedBy == null;
        int moreButtonVisibility = 0;
        int bodyTextVisibility = 0;
        int nameTextColor = 0;
        Drawable avatarImageDrawable = null;
        Drawable leftContainerBackground = null;
        // Continuing the example: a count of 0 makes hideLikesCount true, so bodyText goes GONE; a
        // null deletedBy makes commentActive true, so moreButton shows and the active avatar,
        // background and name colour are used. A non-empty deletedBy gives the deleted variants
        // and hides moreButton.
        if ((dirtyFlags & 0x5L) != 0) {
            // These two overrides handle the cases the earlier expressions cannot: a null count
            // and an empty deletedBy.
            if (commentLikesCountJavaLangObjectNull) {
                hideLikesCount = true;
            }
            if (commentDeletedByEmpty) {
                commentActive = true;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hideLikesCount) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (commentActive) {
                    dirtyFlags |= 0x50050L;
                }
                else {
                    dirtyFlags |= 0x28028L;
                }
            }
            bodyTextVisibility = hideLikesCount ? View.GONE : View.VISIBLE;
            moreButtonVisibility = commentActive ? View.VISIBLE : View.GONE;
            avatarImageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(avatarImage.getContext(), commentActive ? Drawables.avatarActive : Drawables.avatarDeleted);
            leftContainerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(leftContainer.getContext(), commentActive ? Drawables.containerBackgroundActive : Drawables.containerBackgroundDeleted);
            nameTextColor = ViewDataBinding.getColorFromResource(nameText, commentActive ? Colors.textActive : Colors.textDeleted);
        }
        // The listeners never change, so they are attached only on a full invalidate and a new
        // comment or presenter needs no re-attachment.
        if ((dirtyFlags & 0x4L) != 0) {

                moreButton.setOnClickListener(clickListener);
                leftContainer.setOnClickListener(replyClickListener);
                leftContainer.setOnLongClickListener(longClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(moreButton, moreButtonDrawable);
                moreButton.setVisibility(moreButtonVisibility);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(avatarImage, avatarImageDrawable);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(leftContainer, leftContainerBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, commentContent);
                nameText.setTextColor(nameTextColor);
                // The relative time, reply text and reply indicator are formatted by the shared
                // view extensions from the raw comment fields, including its deletion, blocking
                // and translation state.
                ViewExtensionsKt.setRelativeTime(dateText, commentCreatedAt, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(bodyText, likesCountText);
                bodyText.setVisibility(bodyTextVisibility);
                ViewExtensionsKt.setReplyText(countText, commentReplyTo, commentDeletedBy, commentOfBlockedCustomer, commentIdUser, commentTranslate);
                ViewExtensionsKt.setReplyIndicator(divider, commentReplyTo, commentDeletedBy, commentOfBlockedCustomer);
        }
    }
}
