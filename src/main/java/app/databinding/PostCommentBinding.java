/*
 * Binds one comment item on a post detail screen to a row of avatar, author name, comment text,
 * reply line, timestamp, like controls and translation views, and routes taps back to a
 * CommentActionListener. setComment sets bit 0x1 and setCommentHandler sets bit 0x2.
 * executeBindings() copies and clears the flags, derives visibility and drawables from the comment
 * under bit 0x1 or 0x4, and attaches listeners only on the invalidateAll() pass. Each listener
 * carries a source id, and onClick and onLongClick read the current handler and item at tap time,
 * doing nothing unless both are non-null.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.comment.CommentActionListener;
import app.imageutil.ViewBindingsKt;
import app.listeners.ClickHandler;
import app.listeners.LongClickHandler;
import app.resources.Drawables;
import app.resources.Strings;
import app.resources.ViewIds;

import com.talsania.mooos.app_basic.entity.Comments;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.Date;

public class PostCommentBinding extends PostCommentBindingBase implements ClickHandler.OnClickListenerOwner, LongClickHandler.OnLongClickListenerOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener likeClickListener;
    @NonNull
    private final View.OnClickListener replyClickListener;
    @NonNull
    private final View.OnClickListener moreClickListener;
    @NonNull
    private final View.OnLongClickListener longClickListener;
    @NonNull
    private final View.OnClickListener profileClickListener;
    /**
     * Stored bits: 0x1 comment replaced, 0x2 handler replaced, 0x4 set by invalidateAll(). Bits 0x8 to 0x400
     * are only ever added to the local copy inside executeBindings().
     */
    private long dirtyFlags = -1L;

    static {
        // Sub text and comment frame are found by id as slots 12 and 13. Slots 0 to 11, the root
        // and eleven views, come from layout tags, for fourteen slots in all.
        VIEW_IDS.put(ViewIds.sub_text, 12);
        VIEW_IDS.put(ViewIds.comment_frame, 13);
    }

    public PostCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEW_IDS));
    }

    private PostCommentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1],(FrameLayout) bindings[13],
                        (TextViewSecondary400) bindings[4], (TextViewSecondary400) bindings[8]
                        , (TextViewSecondary400) bindings[6],(TextViewSecondary400) bindings[3],
                        (TextViewSecondary500) bindings[12],(TextViewSecondary500) bindings[10],
                (TextViewSecondary700) bindings[11],(TextViewSecondary400) bindings[2]);
        this.artistLikedIcon.setTag(null);
        this.likeCountIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentText.setTag(null);
        this.likesCountText.setTag(null);
        this.updatedAtText.setTag(null);
        this.replyToText.setTag(null);
        this.translateButton.setTag(null);
        this.translatedText.setTag(null);
        this.authorNameText.setTag(null);
        setRootTag(root);
        // Each ClickHandler carries a source id that onClick switches on. The long-click handler's
        // id is not checked, since onLongClick has a single branch.
        this.likeClickListener = new ClickHandler(this, 4);
        this.replyClickListener = new ClickHandler(this, 5);
        this.moreClickListener = new ClickHandler(this, 2);
        this.longClickListener = new LongClickHandler(this, 1);
        this.profileClickListener = new ClickHandler(this, 3);
        // invalidateAll() runs after every listener field is assigned, because the pass it
        // schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A pending handler change (0x2) on its own still counts here, although
            // executeBindings() redraws nothing for it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object receivedVariable) {
        boolean variableSet = true;
        // Id 62 takes a PostDetailViewModel.CommentItem and id 67 a CommentActionListener. A value
        // of another type with either id throws ClassCastException, and any other id returns
        // false.
        if (62 == variableId) {
            setComment((PostDetailViewModel.CommentItem) receivedVariable);
        }
        else if (67 == variableId) {
            setCommentHandler((CommentActionListener) receivedVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    public void setComment(@Nullable PostDetailViewModel.CommentItem comment) {
        // Replacing the item sets 0x1, which the 0x5 mask in executeBindings() picks up, so every
        // bound view is rewritten from the new item.
        this.commentItem = comment;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * onClick and onLongClick read this field at tap time, so a new handler takes effect on the
     * next tap without any rebinding.
     */
    public void setCommentHandler(@Nullable CommentActionListener commentHandler) {
        this.commentHandler = commentHandler;

        synchronized(this) {
            // Sets 0x2, which neither the 0x5 nor the 0x4 check in executeBindings() includes. Replacing the
            // handler therefore redraws nothing.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags under the lock lets a setter that runs during binding
            // schedule another pass rather than be lost.
            this.dirtyFlags = 0L;
        }
        // The item is read once into a local, so the whole pass works from one reference even if
        // setComment runs meanwhile.
        PostDetailViewModel.CommentItem commentItem = this.commentItem;
        // 0x5 means the comment was replaced (0x1) or this is the invalidateAll() pass (0x4). The handler bit
        // 0x2 is excluded.
        long commentDirty = dirtyFlags & 0x5L;
        // hasLikes starts true and showLikesCount starts false. The checks further down clear or
        // set them from the derived flags.
        boolean hasLikes = true;
        boolean showLikesCount = false;
        Drawable drawable = null;
        String likesCountString = null;
        String translatedTextValue;
        Integer likesCount;
        boolean showLikeIcon;
        boolean activeCustomer;
        boolean showArtistLiked;
        boolean showTranslate;
        int notDeleted;
        boolean blocked;
        boolean notBlocked;
        Drawable likeDrawable;
        String replyToString;
        String avatarUrl;
        String commentContent;
        Date updateAtTime;
        Drawable artistDrawable;
        String userNickname;
        if (commentDirty != 0L) {
            Comments.Comment comment;
            // A null item leaves both the comment and the translated text null. Every comment
            // value below then falls back to false or null, and unboxed values to false or zero.
            if (commentItem != null) {
                translatedTextValue = commentItem.getTextTranslate();
                comment = commentItem.getComment();
            } else {
                comment = null;
                translatedTextValue = null;
            }
            String deletedBy;
            Comments.Comment.Commenter mention;
            Boolean ofBlockedCustomer;
            Boolean liked;
            Comments.Comment.Commenter commenter;
            if (comment != null) {
                likesCount = comment.getLikesCount();
                avatarUrl = comment.getAvatarUrl();
                commentContent = comment.getCommentContent();
                showLikeIcon = comment.isShowLikeIcon();
                updateAtTime = comment.getUpdateAtTime();
                activeCustomer = comment.isActiveCustomer();
                deletedBy = comment.getDeletedBy();
                mention = comment.getMention();
                ofBlockedCustomer = comment.getOfBlockedCustomer();
                liked = comment.getLiked();
                commenter = comment.getCommenter();
                showArtistLiked = comment.isShowArtistLiked();
                showTranslate = comment.isShowTranslate();
            } else {
                showTranslate = false;
                showLikeIcon = false;
                activeCustomer = false;
                showArtistLiked = false;
                likesCount = null;
                avatarUrl = null;
                commentContent = null;
                updateAtTime = null;
                deletedBy = null;
                mention = null;
                ofBlockedCustomer = null;
                liked = null;
                commenter = null;
            }
            // Example: a likes count of 12 becomes the string "12". A null count leaves the text
            // null.
            likesCountString = likesCount != null ? likesCount.toString() : null;
            // Only a null deletedBy counts as not deleted. Any non-null value marks the comment
            // deleted.
            if (deletedBy == null) {
                notDeleted = 1;
            } else {
                notDeleted = 0;
            }
            // safeUnbox turns a null Boolean into false, so a missing blocked or liked flag reads
            // as not blocked and not liked.
            blocked = ViewDataBinding.safeUnbox(ofBlockedCustomer);
            boolean isLiked = ViewDataBinding.safeUnbox(liked);
            if (commentDirty != 0L) {
                if (notDeleted != 0) {
                    // Bit 0x100 carries "not deleted" into the visibility check that follows this
                    // block.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= isLiked ? 0x10L : 0x8L;
            }
            // With no mention the nickname is null, and it is still formatted into the reply_to
            // string below.
            String mentionNickname = mention != null ? mention.getUserNickname() : null;
            boolean artist;
            if (commenter != null) {
                userNickname = commenter.getUserNickname();
                artist = commenter.isArtist();
            } else {
                artist = false;
                userNickname = null;
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                dirtyFlags |= artist ? 0x40L : 0x20L;
            }
            notBlocked = !blocked;
            // isLiked picks ic_liked or ic_unliked, resolved through the like icon's context.
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeIcon.getContext(), isLiked ? Drawables.ic_liked : Drawables.ic_unliked);
            replyToString = this.replyToText.getResources().getString(Strings.reply_to, mentionNickname);
            // Only artists get the ic_artist drawable. For others, drawable is still null, which
            // clears the start drawable on the author name.
            artistDrawable = artist ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.authorNameText.getContext(), Drawables.ic_artist) : drawable;
        } else {
            // Without 0x1 or 0x4 nothing is derived, because only the handler changed. These
            // defaults are never bound, since the 0x5 check below is false as well.
            showTranslate = false;
            showLikeIcon = false;
            activeCustomer = false;
            notDeleted = 0;
            blocked = false;
            showArtistLiked = false;
            notBlocked = false;
            likeDrawable = null;
            avatarUrl = null;
            replyToString = null;
            commentContent = null;
            updateAtTime = null;
            artistDrawable = null;
            userNickname = null;
            translatedTextValue = null;
            likesCount = null;
        }
        // visible only when the comment is neither deleted nor from a blocked customer
        boolean visibleComment;
        // visibleComment starts as !blocked only if 0x100 (not deleted) was recorded in this pass.
        if ((dirtyFlags & 0x100L) != 0L) {
            visibleComment = !blocked;
        } else {
            visibleComment = false;
        }
        long visibilityDirty = dirtyFlags & 0x5L;
        if (visibilityDirty != 0L) {
            // Example: a comment that is not deleted and not blocked, with 3 likes, gives 0x100,
            // visibleComment true and bit 0x400. A deleted comment gives visibleComment false and
            // bit 0x200 instead.
            if (notDeleted == 0) {
                visibleComment = false;
            }
            if (visibilityDirty != 0L) {
                if (visibleComment) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            visibleComment = false;
        }
        // hasLikes needs both 0x400 and ViewDataBinding.safeUnbox(likesCount) above zero. Otherwise the like-count
        // icon and text are hidden.
        if ((dirtyFlags & 0x400L) == 0L || ViewDataBinding.safeUnbox(likesCount) <= 0) {
            hasLikes = false;
        }
        long bindDirty = dirtyFlags & 0x5L;
        // Example: a visible comment with 3 likes shows the like-count icon and text. With 0 or a
        // null count, or on a hidden comment, both stay hidden.
        if (bindDirty != 0L && visibleComment) {
            showLikesCount = hasLikes;
        }
        // Views update on comment replacement or the invalidateAll() pass. A null comment item binds every
        // view with false or null.
        if (bindDirty != 0L) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.artistLikedIcon, showArtistLiked);
            // The like-count icon and the count text share showLikesCount, so they appear only
            // together.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.likeCountIcon, showLikesCount);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.likeIcon, showLikeIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, likeDrawable);
            // Avatar and comment text come straight from the comment. With a null comment, a null
            // URL and null text are passed.
            ViewBindingsKt.loadUrlImage(this.avatarImage, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentText, commentContent);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.likesCountText, showLikesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCountText, likesCountString);
            // Timestamp and reply line depend only on notBlocked, not on deletion, so they stay
            // visible for a deleted comment from a customer who is not blocked.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.updatedAtText, notBlocked);
            ViewBindingsKt.setDateFormatL(this.updatedAtText, updateAtTime);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.replyToText, notBlocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyToText, replyToString);
            // Translation button and translated text share showTranslate, so they appear and hide
            // together.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.translateButton, showTranslate);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.translatedText, showTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.translatedText, translatedTextValue);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.authorNameText, activeCustomer);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.authorNameText, artistDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorNameText, userNickname);
        }
        // Listeners are attached only on the invalidateAll() pass. Handler and item are read at click time, so
        // later changes need no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {

            // Routing by source id: the like icon ends in onLikeClicked, the avatar in
            // onAvatarClicked, the translate button in onTranslateClicked, and the translated text
            // in onTranslatedTextClicked. A long press anywhere on the row root goes to
            // onCommentLongClicked.
            ViewBindingsKt.setClickListener(this.likeIcon, this.profileClickListener);
            ViewBindingsKt.setClickListener(this.avatarImage, this.moreClickListener);
            this.rootLayout.setOnLongClickListener(this.longClickListener);
            ViewBindingsKt.setClickListener(this.translateButton, this.likeClickListener);
            ViewBindingsKt.setClickListener(this.translatedText, this.replyClickListener);
        }
    }

    @Override
    public final boolean onLongClick(final int sourceId, final View callbackArg_0) {
        // Handler and item are read at long-press time. If either is null the press returns false
        // and is not consumed; otherwise the handler's answer is returned.
        final CommentActionListener commentHandler = this.commentHandler;
        final PostDetailViewModel.CommentItem commentItem = this.commentItem;

            final boolean commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull = (commentHandler != null) && (commentItem != null);
            if (commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull) {
            final boolean result = commentHandler.onCommentLongClicked(callbackArg_0, commentItem.getComment());
                return result;
            }
        return false;
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Each case reads the handler and item once into locals and calls the handler only when
        // both exist. Taps with either one missing are dropped.
        switch(sourceId) {
            case 2: {
                final CommentActionListener commentHandler = this.commentHandler;
                final PostDetailViewModel.CommentItem commentItem = this.commentItem;
                final boolean commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull = (commentHandler != null) && (commentItem != null);
                if (commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull) {
                    // The Comment inside the item is what gets passed, and it can be null even
                    // when the item exists.
                    commentHandler.onAvatarClicked(commentItem.getComment());
                }
                break;
            }
            case 3: {
                final CommentActionListener commentHandler = this.commentHandler;
                final PostDetailViewModel.CommentItem commentItem = this.commentItem;
                final boolean commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull = (commentHandler != null) && (commentItem != null);
                if (commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull) {
                    commentHandler.onLikeClicked(commentItem.getComment());
                }
                break;
            }
            case 4: {
                final CommentActionListener commentHandler = this.commentHandler;
                final PostDetailViewModel.CommentItem commentItem = this.commentItem;
                final boolean commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull = (commentHandler != null) && (commentItem != null);
                if (commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull) {
                    commentHandler.onTranslateClicked(commentItem.getComment());
                }
                break;
            }
            case 5: {
                final CommentActionListener commentHandler = this.commentHandler;
                final PostDetailViewModel.CommentItem commentItem = this.commentItem;
                final boolean commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull = (commentHandler != null) && (commentItem != null);
                if (commentHandlerJavaLangObjectNullCommentItemJavaLangObjectNull) {
                    commentHandler.onTranslatedTextClicked(commentItem.getComment());
                }
                break;
            }
        }
    }
}
