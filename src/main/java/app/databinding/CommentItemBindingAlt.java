/*
 * Fills one comment row from a PostDetailViewModel.CommentItem and forwards taps on it to that
 * item or, for a long press, to an ItemModel handler. Each setter records a bit in dirtyFlags and
 * asks for a rebind; executeBindings takes and clears the bits under the lock, computes texts,
 * drawables and visibility from the comment, then writes them to the views. Only a pass carrying
 * bit 0x8 from invalidateAll attaches the listeners, and either 0x1 or 0x8 rewrites every
 * displayed value. Because callbacks read the fields when a tap happens, swapping the item
 * redirects later taps without touching the listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import callback.BindingListenerHolder;
import callback.ClickListenerImpl;
import callback.LongClickListener;
import app.imageutil.ViewBindingsKt;
import app.thread.ItemModel;
import resources.R;

import com.talsania.mooos.app_basic.entity.Comments;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One instance serves as handler for all listeners it builds; the int passed to each listener's
 * constructor comes back as the sourceId in onClick and onLongClick.
 */
public class CommentItemBindingAlt extends CommentItemBindingAltBase implements ClickListenerImpl.ClickHandler, LongClickListener.LongClickHandler, BindingListenerHolder.CheckedChangeHandler {

    /**
     * Null since this layout includes no other layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Views found by resource id instead of binding tag, paired with their bindings-array slots;
     * filled once in the static block.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Every listener field keeps the one instance made in the constructor; the id it carries
     * selects the handler branch.
     */
    private final View.OnLongClickListener rootLongClickListener;

    private final View.OnClickListener repliesClickListener;

    private final View.OnClickListener likesClickListener;

    private final View.OnClickListener rootClickListener;

    /**
     * A Function0 given to ViewBindingsKt.setClickAction for the avatar, unlike the View listeners
     * beside it; made from BindingListenerHolder with this instance and id 2.
     */
    private final Function0 avatarClickListener;
    /**
     * Pending-change bits: 0x1 new item, 0x4 new handler, 0x8 full invalidation; bits 0x10 and
     * above are set only on executeBindings' local copy. All access to this field holds the
     * object's lock.
     */
    private long dirtyFlags;
    /**
     * Row root from slot 0; the long-click listener is attached to it.
     */
    private final ConstraintLayout rootLayout;

    static {
        // Slots 12 and 13 carry the replies container and list, passed to the base class and not
        // bound here.
        viewsWithIds.put(R.id.repliesContainer, 12);

        viewsWithIds.put(R.id.repliesList, 13);

    }

    public CommentItemBindingAlt(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree into a 14-slot array, one slot per view this binding or
        // its base keeps.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    private CommentItemBindingAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast ties an array slot to a base-class view field; a slot with another view type
        // throws ClassCastException here.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1], (FrameLayout) bindings[12], (RecyclerView) bindings[13], (TextViewSecondary400) bindings[4],
                (TextViewSecondary400) bindings[8], (TextViewSecondary400) bindings[6], (TextViewSecondary500) bindings[2],
                (TextViewSecondary500) bindings[10], (TextViewSecondary700) bindings[11], (TextViewSecondary400) bindings[3]);
        // Every bit set so nothing is treated as clean before the first pass; invalidateAll at the
        // end replaces this with 0x8.
        this.dirtyFlags = -1L;
        // Removes the binding tags mapBindings relied on to find each view.
        this.artistLikedIcon.setTag(null);
        this.likesCountIcon.setTag(null);
        this.likeIcon.setTag(null);
        this.avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.commentContentText.setTag(null);
        this.likesCountText.setTag(null);
        this.updatedAtText.setTag(null);
        this.pinnedLabel.setTag(null);
        this.translateLabel.setTag(null);
        this.displayTextView.setTag(null);
        this.nicknameText.setTag(null);
        // Marks root as owned by this binding.
        setRootTag(root);
        // listeners
        likesClickListener = new ClickListenerImpl(this, 4);
        // Built once and reused across rebinds; they reach the views only in a pass with bit 0x8.
        rootLongClickListener = new LongClickListener(this, 1);
        repliesClickListener = new ClickListenerImpl(this, 5);
        avatarClickListener = new BindingListenerHolder(this, 2);
        rootClickListener = new ClickListenerImpl(this, 3);
        // Queues the first full bind; hasPendingBindings returns true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so pending 0x1 or 0x4 bits are dropped; 0x8 alone still
            // refreshes what 0x1 would, as executeBindings tests the mask 0x9.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts here, even 0x4 from setCommentHandler, which executeBindings never
            // tests.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends each generated variable id to its typed setter; a wrong-typed value under a known id
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setPostDetail((PostDetailViewModel.CommentItem) variable);
        }
        else if (30 == variableId) {
            setPosition((Integer) variable);
        }
        else if (67 == variableId) {
            setCommentHandler((ItemModel) variable);
        }
        else {
            // False signals that this layout has no variable with that id; the value is dropped.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Saves the position with no dirty bit and no rebind request, so the views never change
     * because of it.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }

    public void setPostDetail(PostDetailViewModel.CommentItem PostDetail) {
        this.mPostDetail = PostDetail;
        synchronized (this) {
            // 0x1 lies inside the 0x9 mask, so the next pass rereads all values from the item;
            // listeners stay as they are.
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change, then requestRebind queues
        // executeBindings.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setCommentHandler(ItemModel CommentHandler) {
        this.mCommentHandler = CommentHandler;
        synchronized (this) {
            // 0x4 falls outside every mask executeBindings checks, so no view updates; the handler
            // is used only when onLongClick reads mCommentHandler.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    /**
     * super received 0 as the field count, so no observable field is registered and there is never
     * a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final boolean onLongClick(int sourceId, android.view.View callbackArg_0) {
        // Reading both fields into locals once keeps the null checks and the call on the same
        // references if a setter runs meanwhile.
        PostDetailViewModel.CommentItem postDetail = mPostDetail;
        ItemModel commentHandler = mCommentHandler;
        if (commentHandler != null) {
            if (postDetail != null) {
                Comments.Comment comment = postDetail.getComment();

                return commentHandler.onCommentLongClick(callbackArg_0, comment);
            }
        }
        // Missing handler or item returns false, leaving the long press unconsumed for Android's
        // normal handling.
        return false;
    }

    @Override
    public final Unit getCallback(int sourceId) {

        // sourceId goes unused; the avatar listener (id 2) is the only BindingListenerHolder made
        // here, so this path is a detail tap.
        PostDetailViewModel.CommentItem postDetail = mPostDetail;
        if (postDetail != null) {
            postDetail.onDetailClick();
        }
        // Gives back null rather than Unit.INSTANCE.
        return null;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids follow the constructor: 4 sits on translateLabel and calls onReplyClick, 5 on
        // displayTextView and calls onTranslateClick, 3 on likeIcon and calls onLikeClick. Other
        // ids do nothing, and a null item turns each case into a no-op.
        switch (sourceId) {
            case 4 :
                PostDetailViewModel.CommentItem postDetail = mPostDetail;
                if (postDetail != null) {
                    postDetail.onReplyClick();
                }
                break;
            case 5 :
                PostDetailViewModel.CommentItem postDetail1 = mPostDetail;
                if (postDetail1 != null) {
                    postDetail1.onTranslateClick();
                }
                break;
            case 3 :
                PostDetailViewModel.CommentItem postDetail2 = mPostDetail;
                if (postDetail2 != null) {
                    postDetail2.onLikeClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets a fresh
        // bit and earns its own rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Derived values begin as null, false or 0 and keep that default whenever the item,
        // comment or commenter is null; the views then display the default.
        String postDetailDisplayText = null;
        PostDetailViewModel.CommentItem postDetail = mPostDetail;
        java.lang.Integer postDetailCommentLikesCount = null;
        boolean customerIsBlocked = false;
        boolean postDetailCommentIsShowLikeIcon = false;
        boolean postDetailCommentIsActiveCustomer = false;
        java.util.Date postDetailCommentUpdateAtTime = null;
        boolean customerIsBlockedCount = false;
        String commentRootContent = null;
        String postDetailCommentDeletedBy = null;
        String postDetailCommentAvatarUrl = null;
        java.lang.String postDetailCommentLikesCountToString = null;
        Drawable postDetailDrawableResolveInt0 = null;
        boolean postDetailCommentIsShowArtistLiked = false;
        boolean postDetailCommentLikedBooleanUnbox = false;
        boolean postDetailCommentCommenterIsArtist = false;
        java.lang.Boolean postDetailCommentLiked = null;
        Comments.Comment.Commenter postDetailCommentCommenter = null;
        String postDetailCommentCommenterUserNickname = null;
        Drawable postDetailDrawableResolveInt2 = null;
        boolean postDetailCommentIsShowTranslate = false;
        java.lang.Boolean postDetailCommentPinned = null;
        com.talsania.mooos.app_basic.entity.Comments.Comment postDetailComment = null;
        int postDetailDeletedByNull = 0;
        boolean hasLikes = true;
        // The item is read only when new (0x1) or after full invalidation (0x8).
        if ((dirtyFlags & 0x9L) != 0) {

            if (postDetail != null) {
                // read postDetail.displayText
                postDetailDisplayText = postDetail.getTextTranslate();
                // read postDetail.comment
                postDetailComment = postDetail.getComment();
            }

            if (postDetailComment != null) {
                // read postDetail.comment.likesCount
                postDetailCommentLikesCount = postDetailComment.getLikesCount();
                // read postDetail.comment.isPinned
                postDetailCommentPinned = postDetailComment.isPinned();
                // read postDetail.comment.avatarUrl
                postDetailCommentAvatarUrl = postDetailComment.getAvatarUrl();
                // read postDetail.comment.commentContent
                commentRootContent = postDetailComment.getCommentContent();
                // read postDetail.comment.isShowLikeIcon
                postDetailCommentIsShowLikeIcon = postDetailComment.isShowLikeIcon();
                // read postDetail.comment.updateAtTime
                postDetailCommentUpdateAtTime = postDetailComment.getUpdateAtTime();
                // read postDetail.comment.isActiveCustomer
                postDetailCommentIsActiveCustomer = postDetailComment.isActiveCustomer();
                // read postDetail.comment.deletedBy
                postDetailCommentDeletedBy = postDetailComment.getDeletedBy();
                // read postDetail.comment.liked
                postDetailCommentLiked = postDetailComment.getLiked();
                // read postDetail.comment.commenter
                postDetailCommentCommenter = postDetailComment.getCommenter();
                // read postDetail.comment.isShowArtistLiked
                postDetailCommentIsShowArtistLiked = postDetailComment.isShowArtistLiked();
                // read postDetail.comment.isShowTranslate
                postDetailCommentIsShowTranslate = postDetailComment.isShowTranslate();
            }


            // With a null likesCount the string for likesCountText stays null.
            if (postDetailCommentLikesCount != null) {
                // read postDetail.comment.likesCount.toString()
                postDetailCommentLikesCountToString = postDetailCommentLikesCount.toString();
            }
            // read postDetail.comment.deletedBy == null
            postDetailDeletedByNull = postDetailCommentDeletedBy == null ? 1 : 0;
            // read postDetail.comment.liked
            postDetailCommentLikedBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(postDetailCommentLiked);
            // Local-only bits that steer later reads in this pass: 0x200 (deletedBy null) enables
            // the ofBlockedCustomer read. The inner test repeats the outer one and holds here.
            if ((dirtyFlags & 0x9L) != 0) {
                if (postDetailDeletedByNull != 0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (postDetailCommentLikedBooleanUnbox) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Without a commenter the nickname stays null and isArtist false, so the artist icon
            // is not loaded.
            if (postDetailCommentCommenter != null) {
                // read postDetail.comment.commenter.userNickname
                postDetailCommentCommenterUserNickname = postDetailCommentCommenter.getUserNickname();
                // read postDetail.comment.commenter.isArtist
                postDetailCommentCommenterIsArtist = postDetailCommentCommenter.isArtist();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (postDetailCommentCommenterIsArtist) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // liked or unliked icon
            postDetailDrawableResolveInt0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(likeIcon.getContext(), (postDetailCommentLikedBooleanUnbox) ? (R.drawable.likedIcon) : (R.drawable.unlikedIcon));


            // If not an artist the drawable remains null, and setDrawableStart below strips any
            // start icon from an earlier bind of this view.
            if (postDetailCommentCommenterIsArtist) {
                // artist icon next to the nickname
                postDetailDrawableResolveInt2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(nicknameText.getContext(), R.drawable.artistIcon);
            }
        }

        // Only for comments not deleted (0x200). A null comment or null ofBlockedCustomer unboxes
        // to false and the flag turns true, so a null item counts as neither deleted nor blocked.
        if ((dirtyFlags & 0x200L) != 0) {
            // read !postDetail.comment.ofBlockedCustomer
            customerIsBlockedCount = !androidx.databinding.ViewDataBinding.safeUnbox((postDetailComment != null) ? postDetailComment.getOfBlockedCustomer() : null);
        }
        // Example: deletedBy null with ofBlockedCustomer false yields true and local bit 0x800;
        // any non-null deletedBy yields false and 0x400 regardless of ofBlockedCustomer.
        if ((dirtyFlags & 0x9L) != 0) {
            // only comments that are not deleted can be shown as not blocked
            if (postDetailDeletedByNull == 0) {
                customerIsBlockedCount = false;
            }
            if (customerIsBlockedCount) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }
        } else {
            // read false
            customerIsBlockedCount = false;
        }

        // read postDetail.comment.likesCount.unbox() > 0
        if ((dirtyFlags & 0x800L) == 0 || androidx.databinding.ViewDataBinding.safeUnbox(postDetailCommentLikesCount) <= 0) {
            // hasLikes survives only with 0x800 and a count over 0; null unboxes to 0. Example: a
            // visible comment with 3 likes keeps true, while 0 likes or a deleted comment give
            // false.
            hasLikes = false;
        }
        // customerIsBlocked is true only when the comment passes the test above and has at least
        // one like; it controls the like-count icon and text.
        if ((dirtyFlags & 0x9L) != 0 && customerIsBlockedCount) {
            customerIsBlocked = hasLikes;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All value writes sit under 0x9, so a pass holding only 0x4 changes no view.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.likesCountIcon, customerIsBlocked);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.likeIcon, postDetailCommentIsShowLikeIcon);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.likesCountText, customerIsBlocked);
            // The date appears for comments passing the deleted and blocked test, regardless of
            // likes.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.updatedAtText, customerIsBlockedCount);
            // isPinned goes in as a Boolean; null handling is up to setVisibleIf.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.pinnedLabel, postDetailCommentPinned);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.translateLabel, postDetailCommentIsShowTranslate);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.displayTextView, postDetailCommentIsShowTranslate);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.nicknameText, postDetailCommentIsActiveCustomer);

            // Null URLs or dates are passed on to these adapters as they are.
            ViewBindingsKt.loadUrlImage(this.avatarImage, postDetailCommentAvatarUrl);
            ViewBindingsKt.setDateFormatL(this.updatedAtText, postDetailCommentUpdateAtTime);

            app.adapter.ViewExtensionsKt.setVisibleIf(this.artistLikedIcon, postDetailCommentIsShowArtistLiked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentContentText, commentRootContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesCountText, postDetailCommentLikesCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayTextView, postDetailDisplayText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeIcon, postDetailDrawableResolveInt0);
            // Runs on each value pass: a null drawable clears the artist icon from a view rebound
            // to a non-artist.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.nicknameText, postDetailDrawableResolveInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, postDetailCommentCommenterUserNickname);
        }
        // Listeners attach only on full invalidation; since they read mPostDetail and
        // mCommentHandler when tapped, item changes need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            // likeIcon takes a plain setOnClickListener while the rest use ViewBindingsKt helpers;
            // the id 3 listener leads to onLikeClick.
            this.likeIcon.setOnClickListener(rootClickListener);
            ViewBindingsKt.setClickAction(this.avatarImage, avatarClickListener);
            this.rootLayout.setOnLongClickListener(rootLongClickListener);
            // translateLabel receives the id 4 listener, reaching onReplyClick, and
            // displayTextView the id 5 listener, reaching onTranslateClick, per onClick's routing.
            ViewBindingsKt.setClickListener(this.translateLabel, likesClickListener);
            ViewBindingsKt.setClickListener(this.displayTextView, repliesClickListener);
        }
    }
}
