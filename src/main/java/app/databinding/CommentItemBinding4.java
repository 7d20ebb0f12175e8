/*
 * Binds one comment row: it copies values from a PostDetailViewModel.CommentItem and its
 * Comments.Comment into the inherited views, and it routes taps and a long press on those views to
 * a CommentHandler. The setters store the item or the handler in inherited fields and raise bits
 * in mDirtyFlags. executeBindings later takes those bits under the lock, clears them and rebinds
 * only what they call for. Bit 4, raised by invalidateAll, also attaches the listener objects. The
 * handler bit triggers no view update, because the click methods read the handler when a tap
 * happens.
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

import com.talsania.mooos.app_basic.entity.Comments;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.Date;

import callback.ClickHandler;
import callback.LongClickHandler;
import common.CommonBindingAdapters;
import handler.CommentHandler;
import res.Drawables;
import res.Strings;
import res.ViewIds;

/**
 * Implements both owner interfaces so the ClickHandler and LongClickHandler objects built in the
 * constructor can call back into onClick and onLongClick with their source id.
 */
public class CommentItemBinding4 extends PostDetailBinding  implements ClickHandler.ClickListenerOwner, LongClickHandler.LongClickListenerOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that are found by layout id to slots 12 and 13 of the array that
     * mapBindings fills; the private constructor casts those slots back to the views it passes to
     * the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.comment_label_text, 12);
        sViewsWithIds.put(ViewIds.comment_frame, 13);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener onAvatarClick;
    @NonNull
    private final View.OnClickListener onLikeClick;
    @NonNull
    private final View.OnClickListener onMentionClick;
    @NonNull
    private final View.OnClickListener onReplyClick;
    @NonNull
    private final View.OnLongClickListener onItemLongClick;
    /**
     * Pending-rebind bits: 1 for the item, 2 for the handler and 4 for a full rebind that includes
     * attaching listeners. executeBindings ORs higher bits (0x8 to 0x400) only into its local
     * copy, to record which branches it took. The -1 start value is replaced by invalidateAll in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public CommentItemBinding4(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 14-slot array (indices 0 to 13) from the root, using sViewsWithIds
        // for the two views found by id, and sIncludes is null because the layout includes no
        // other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CommentItemBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1], (FrameLayout) bindings[13], (TextViewSecondary400) bindings[4], (TextViewSecondary400) bindings[8], (TextViewSecondary400) bindings[6], (TextViewSecondary400) bindings[3], (TextViewSecondary500) bindings[12], (TextViewSecondary500) bindings[10], (TextViewSecondary700) bindings[11], (TextViewSecondary400) bindings[2]);
        // Clears the tags on the bound views once they are mapped, so the layout's binding tags
        // don't stay on them.
        this.avatarImage.setTag((Object) null);
        this.likeIcon.setTag((Object) null);
        this.commentIcon.setTag((Object) null);
        this.shareIcon.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.countText.setTag((Object) null);
        this.viewCountText.setTag((Object) null);
        this.bodyText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Registers this binding on the root view so it can be found again from that view.
        this.setRootTag(root);
        // Source ids 2 to 5 and long-click id 1 are the values onClick and onLongClick switch on,
        // so changing a number here means changing the matching case.
        this.onAvatarClick = new ClickHandler(this, 2);
        this.onLikeClick = new ClickHandler(this, 3);
        this.onReplyClick = new ClickHandler(this, 4);
        this.onItemLongClick = new LongClickHandler(this, 1);
        this.onMentionClick = new ClickHandler(this, 5);
        // Raises bit 4 and requests the first bind, which attaches these listeners and binds
        // whatever item has been set by the time the bind runs.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 4 alone also covers the item work: executeBindings
            // tests for item work with the mask 5 (4 | 1).
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only ids 62 and 67 are accepted, the same ids the two setters pass to
        // notifyPropertyChanged; any other id stores nothing and returns false.
        if (62 == variableId) {
            this.setPostDetailItem((PostDetailViewModel.CommentItem) variable);
        } else if (67 == variableId) {
            this.setListener((CommentHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The constructor registers no observable fields (local field count 0), so no field change
     * ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the item in the inherited viewModel field and raises bit 1, so the next
     * executeBindings recomputes every item-driven view.
     */
    public void setPostDetailItem(@Nullable final PostDetailViewModel.CommentItem postDetailItem) {
        this.viewModel = postDetailItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Stores the handler in the inherited styleHolder field. Bit 2 lies outside both masks that
     * executeBindings checks (5 and 4), so the pass it schedules binds nothing, and the new
     * handler takes effect because clicks read styleHolder when they happen.
     */
    public void setListener(@Nullable final CommentHandler listener) {
        this.styleHolder = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onLongClick(final int sourceId, final View callbackArg_0) {
        // Reads both fields at the moment of the press and ignores sourceId, because
        // onItemLongClick is the only long-click listener created. If either field is null the
        // method returns false, so the press is not consumed; otherwise the handler's answer is
        // returned.
        final PostDetailViewModel.CommentItem viewModel = this.viewModel;
        final CommentHandler styleHolder = this.styleHolder;
        final boolean viewModelNotNull = (styleHolder != null) && (viewModel != null);
        return viewModelNotNull && styleHolder.onItemLongClick(callbackArg_0, viewModel.getComment());

    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        final PostDetailViewModel.CommentItem viewModel;
        final CommentHandler styleHolder;
        final boolean viewModelNotNull;
        // Dispatch: 5 goes to mention, 2 to avatar, 3 to like and 4 to reply, each passing the
        // item's current comment. If the item or the handler is null the tap is dropped, and ids
        // without a case do nothing.
        switch (sourceId) {
            case 5:
                viewModel = this.viewModel;
                styleHolder = this.styleHolder;
                viewModelNotNull = (styleHolder != null) && (viewModel != null);
                if (viewModelNotNull) {
                    styleHolder.onMentionClick(viewModel.getComment());
                    break;
                }
                break;
            case 2:
                viewModel = this.viewModel;
                styleHolder = this.styleHolder;
                viewModelNotNull = (styleHolder != null) && (viewModel != null);
                if (viewModelNotNull) {
                    styleHolder.onAvatarClick(viewModel.getComment());
                    break;
                }
                break;
            case 3:
                viewModel = this.viewModel;
                styleHolder = this.styleHolder;
                viewModelNotNull = (styleHolder != null) && (viewModel != null);
                if (viewModelNotNull) {
                    styleHolder.onLikeClick(viewModel.getComment());
                    break;
                }
                break;
            case 4:
                viewModel = this.viewModel;
                styleHolder = this.styleHolder;
                viewModelNotNull = (styleHolder != null) && (viewModel != null);
                if (viewModelNotNull) {
                    styleHolder.onReplyClick(viewModel.getComment());
                    break;
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the pending bits in one locked step, so a setter that runs during this
        // pass raises bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final PostDetailViewModel.CommentItem viewModel = this.viewModel;
        // Mask 5 stands for bit 1 (item set) or bit 4 (full rebind); either one means every
        // item-driven value must be recomputed.
        final long itemDirtyFlags = dirtyFlags & 5L;
        boolean hasLikes = true;
        boolean showLikesCount = false;
        String likesCountText = null;
        String statusText;
        Integer likesCountInteger;
        boolean showLike;
        boolean isActive;
        boolean isShowLiked;
        boolean showTranslate;
        boolean notDeleted;
        boolean isBlocked;
        boolean notBlocked;
        Drawable likeDrawable;
        String mentionText;
        String avatarURL;
        String commentContent;
        Date updateDate;
        Drawable artistIcon;
        String nickname;
        if (itemDirtyFlags != 0L) {
            Comments.Comment comment;
            // A null item, or a null comment, leaves the comment values null or false. A null
            // deletedBy still counts as not deleted and a null blocked flag unboxes to false, so
            // the not-blocked views stay visible with empty content.
            if (viewModel != null) {
                statusText = viewModel.getTextTranslate();
                comment = viewModel.getComment();
            } else {
                comment = null;
                statusText = null;
            }
            String deletedBy;
            Comments.Comment.Commenter mention;
            Boolean ofBlockedCustomer;
            Boolean liked;
            Comments.Comment.Commenter commenter;
            if (comment != null) {
                likesCountInteger = comment.getLikesCount();
                avatarURL = comment.getAvatarUrl();
                commentContent = comment.getCommentContent();
                showLike = comment.isShowLikeIcon();
                updateDate = comment.getUpdateAtTime();
                isActive = comment.isActiveCustomer();
                deletedBy = comment.getDeletedBy();
                mention = comment.getMention();
                ofBlockedCustomer = comment.getOfBlockedCustomer();
                liked = comment.getLiked();
                commenter = comment.getCommenter();
                isShowLiked = comment.isShowArtistLiked();
                showTranslate = comment.isShowTranslate();
            } else {
                showTranslate = false;
                showLike = false;
                isActive = false;
                isShowLiked = false;
                likesCountInteger = null;
                avatarURL = null;
                commentContent = null;
                updateDate = null;
                deletedBy = null;
                mention = null;
                ofBlockedCustomer = null;
                liked = null;
                commenter = null;
            }
            // likesCountText stays null when the count is null, which clears the count text.
            if (likesCountInteger != null) {
                likesCountText = likesCountInteger.toString();
            }
            notDeleted = deletedBy == null;
            // safeUnbox turns a null Boolean into false, so a missing flag counts as not blocked
            // and not liked.
            isBlocked = ViewDataBinding.safeUnbox(ofBlockedCustomer);
            final boolean isLiked = ViewDataBinding.safeUnbox(liked);
            // Records the deleted state in the local flags (0x100 for not deleted, 0x80 for
            // deleted); the showCount step below tests 0x100.
            if (itemDirtyFlags != 0L) {
                if (notDeleted) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isLiked) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A null mention still formats the reply string below, with a null nickname as its
            // argument.
            final String mentionNickname = (mention != null) ? mention.getUserNickname() : null;
            boolean isArtist;
            if (commenter != null) {
                nickname = commenter.getUserNickname();
                isArtist = commenter.isArtist();
            } else {
                isArtist = false;
                nickname = null;
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isArtist) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            notBlocked = !isBlocked;
            // Picks the active or inactive like drawable from isLiked, so a null liked flag gives
            // the inactive one.
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.commentIcon.getContext(), isLiked ? Drawables.ic_like_active : Drawables.ic_like_inactive);
            mentionText = this.viewCountText.getResources().getString(Strings.reply_to_mention, mentionNickname);
            // The badge is loaded only for an artist commenter; otherwise null removes any start
            // drawable left from an earlier bind.
            artistIcon = isArtist ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.footerText.getContext(), Drawables.ic_artist_badge) : null;
        } else {
            // When no item work is pending every value gets a default, but none of them reaches a
            // view, because the bind block below is skipped under the same mask.
            showTranslate = false;
            showLike = false;
            isActive = false;
            notDeleted = false;
            isBlocked = false;
            isShowLiked = false;
            notBlocked = false;
            likeDrawable = null;
            avatarURL = null;
            mentionText = null;
            commentContent = null;
            updateDate = null;
            artistIcon = null;
            nickname = null;
            statusText = null;
            likesCountInteger = null;
        }
        // The likes count is shown only for a comment that is neither deleted nor blocked and has likes
        boolean showCount;
        // Trace: a comment with deletedBy null, blocked false and 3 likes sets 0x100, so showCount
        // is true. It survives the deleted check and sets 0x400, and 3 > 0 keeps hasLikes true, so
        // showLikesCount is true and "3" is shown. With 0 likes, a deletedBy value or blocked
        // true, showLikesCount ends false.
        if ((dirtyFlags & 0x100L) != 0L) {
            showCount = !isBlocked;
        } else {
            showCount = false;
        }
        final long bindFlags = dirtyFlags & 5L;
        if (bindFlags != 0L) {
            // A deleted comment never shows the count, even when it is not blocked.
            if (!notDeleted) {
                showCount = false;
            }
            if (bindFlags != 0L) {
                if (showCount) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showCount = false;
        }
        // hasLikes starts true and is cleared unless bit 0x400 (showCount) is set and the unboxed
        // count is above zero; a null count unboxes to 0.
        if ((dirtyFlags & 0x400L) == 0L || ViewDataBinding.safeUnbox(likesCountInteger) <= 0) {
            hasLikes = false;
        }
        final long updateFlags = dirtyFlags & 5L;
        if (updateFlags != 0L && showCount) {
            showLikesCount = hasLikes;
        }
        // The listener objects never change, so they are attached only on a full rebind (bit 4),
        // not on every item change.
        if ((dirtyFlags & 4L) != 0L) {
            app.imageutil.ViewBindingsKt.setClickListener((View) this.commentIcon, this.onLikeClick);
            app.imageutil.ViewBindingsKt.setClickListener((View) this.shareIcon, this.onAvatarClick);
            this.rootLayout.setOnLongClickListener(this.onItemLongClick);
            app.imageutil.ViewBindingsKt.setClickListener((View) this.bodyText, this.onReplyClick);
            app.imageutil.ViewBindingsKt.setClickListener((View) this.statusText, this.onMentionClick);
        }
        // Every item-driven view is updated together here; a pass with only bit 2 set skips this
        // block.
        if (updateFlags != 0L) {
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.avatarImage, isShowLiked);
            // likeIcon and dateText both follow showLikesCount, so the count and its icon appear
            // and disappear together.
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.likeIcon, showLikesCount);
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.commentIcon, showLike);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.commentIcon, likeDrawable);
            app.imageutil.ViewBindingsKt.loadUrlImage(this.shareIcon, avatarURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentContent);
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.dateText, showLikesCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, likesCountText);
            // countText, which shows the date, and viewCountText, which shows the reply-to text,
            // are hidden only for a comment from a blocked customer.
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.countText, notBlocked);
            CommonBindingAdapters.setDateFormatL(this.countText, updateDate);
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.viewCountText, notBlocked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountText, mentionText);
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.bodyText, showTranslate);
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.statusText, showTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusText);
            app.adapter.ViewExtensionsKt.setVisibleIf((View) this.footerText, isActive);
            // footerText shows the commenter's nickname, with the artist badge as its start
            // drawable when the commenter is an artist, and its visibility follows isActive.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.footerText, artistIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, nickname);
        }
    }
}
