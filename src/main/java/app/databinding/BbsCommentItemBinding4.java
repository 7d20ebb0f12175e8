/*
 * Binds one BbsCommentItem and a CommentHandler to a comment row: avatar images, content text and
 * colour, date, like icon and likes text, latest reply, user name and divider. Each setter stores
 * its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those
 * bits, derives the display values from the comment and pushes them into the views. The four
 * listeners all end in onClick or onLongClick, which read the comment and handler at the moment of
 * the tap. mDirtyFlags is only touched inside synchronized blocks, so a setter and a rebind cannot
 * lose each other's bits.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;
import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter;
import com.talsania.mooos.app_basic.entity.BbsCommentItemReply;

import java.util.Date;
import java.util.List;

import bbs.CommentHandler;
import coin.CoinBindingAdapters;
import app.databinding.callback.ClickListenerImpl;
import app.databinding.callback.LongClickListener;
import app.imageutil.ViewBindingsKt;
import app.resources.ColorIds;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

public class BbsCommentItemBinding4 extends BbsCommentItemBinding3 implements ClickListenerImpl.ClickHandler, LongClickListener.LongClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with no binding expression are found by layout id instead of tag and put in slots 11
     * to 14 of the bindings array; sIncludes is null because no included layouts are bound.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.commentCard, 11);
        sViewsWithIds.put(ResourceIds.commentRelativeLayout, 12);
        sViewsWithIds.put(ResourceIds.commentFrameLayout, 13);
        sViewsWithIds.put(ResourceIds.commentGuideline, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * These two views are bound only by this class and are taken from slots 0 and 1 in the
     * constructor.
     */
    @NonNull
    private final AppCompatImageView avatarImage2;
    // listeners
    private final View.OnClickListener replyClickListener;
    /**
     * Each listener carries a fixed id that onClick or onLongClick switches on: replyClickListener
     * 4, likeClickListener 1, moreClickListener 2, longClickListener 3. The id, not the field
     * name, decides which handler method runs.
     */
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener moreClickListener;

    // runtime flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 15 slots from the inflated root, covering tagged views plus the four
     * id-mapped ones, and hands the array to the private constructor.
     */
    public BbsCommentItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BbsCommentItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not index order, and are then read here
        // as moreButton, avatarImage, replyLayout and the other inherited fields.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[10]
            , (Guideline) bindings[14]
            , (CardView) bindings[11]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (FrameLayout) bindings[13]
            , (RelativeLayout) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[2]
            , (View) bindings[8]
            );
        // Each bound view's tag is cleared once the view is held in a field; from here on views
        // are reached only through the fields.
        this.moreButton.setTag(null);
        this.avatarImage.setTag(null);
        this.replyLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage2 = (AppCompatImageView) bindings[1];
        this.avatarImage2.setTag(null);
        this.nicknameText.setTag(null);
        this.dateText.setTag(null);
        this.bodyText.setTag(null);
        this.likeCountText.setTag(null);
        this.replyCountText.setTag(null);
        this.divider.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        replyClickListener = new ClickListenerImpl(this, 4);
        likeClickListener = new ClickListenerImpl(this, 1);
        longClickListener = new LongClickListener(this, 3);
        moreClickListener = new ClickListenerImpl(this, 2);
        // This call must come after the listeners are created, because the first executeBindings
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the listener bit 0x4 is set, but the 0x5 masks in executeBindings also
                // include it, so one invalidation re-reads the comment and reattaches the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 62 (item) and 67 (handler) are accepted; any other id returns false so the
        // caller knows the variable does not belong to this layout. A value of the wrong type
        // throws ClassCastException at the cast.
        if (62 == variableId) {
            setItem((BbsCommentItem) variable);
        }
        else if (67 == variableId) {
            setHandler((CommentHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BbsCommentItem Item) {
        this.comment = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings re-read every comment field.
            mDirtyFlags |= 0x1L;
        }
        // Registered property listeners learn that variable 62 changed before the rebind is
        // queued.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched and there is never a
        // change to react to.
        return false;
    }
    public void setHandler(@Nullable CommentHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2; the handler is read only when a click
            // arrives, so setting it repaints nothing.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onLongClick(int id, View view) {
        // The listener id is ignored. The comment bound at press time, possibly null, is passed
        // on, and the handler's return value becomes the long-click result; with no handler the
        // press is not consumed.
        BbsCommentItem vm = this.comment;
        CommentHandler vmHandler = this.handler;
        if (vmHandler != null) {
            return vmHandler.onCommentLongClick(view, vm);
        }
        return false;
    }
    @Override
    public final void onClick(int id, View view) {
        BbsCommentItem callbackArg_0 = null;

        // Ids 1, 2 and 4 call onAvatarClick, onCommentClick and onLikeClick with the current
        // comment, which may be null. A tap on avatarImage2 (id 1) therefore calls onAvatarClick,
        // one on moreButton (id 4) calls onLikeClick, and one on replyLayout (id 2) calls
        // onCommentClick. Any other id, or a missing handler, drops the click.
        switch(id) {
            case 1: {
                callbackArg_0 = this.comment;
                CommentHandler handler = this.handler;
                if (handler != null) {
                    handler.onAvatarClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                callbackArg_0 = this.comment;
                CommentHandler handler = this.handler;
                if (handler != null) {
                    handler.onCommentClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                callbackArg_0 = this.comment;
                CommentHandler handler = this.handler;
                if (handler != null) {
                    handler.onLikeClick(callbackArg_0);
                }
                break;
            }
        }
        return;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that arrives mid-bind
            // sets fresh bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BbsCommentItem comment = this.comment;
        Integer commentLikesCount = null;
        Drawable likeDrawable = null;
        String commentCommenterType = null;
        String commentDeletedBy = null;
        BbsCommentItemCommenter commentCommenter = null;
        Date commentCreatedAt = null;
        Boolean commentOfBlockedCustomer = null;
        String commentIdUser = null;
        boolean likesCountNull = false;
        boolean commentLikedValue = false;
        String likesText = null;
        boolean deletedByEmpty = false;
        List<BbsCommentItemReply> commentReplyTo = null;
        String commentAvatarUrl = null;
        boolean commentTranslate = false;
        Boolean commentLiked = null;
        String commentUserName = null;
        String commentContent = null;
        boolean commentShowLikeIcon = false;
        boolean commentSetColorContent = false;
        int colorValue = 0;
        boolean likesHidden = false;
        boolean avatarClickable = false;
        int likesVisibility = 0;

        // 0x5 means the item changed (0x1) or everything was invalidated (0x4); either way all
        // comment-derived values are recomputed. A null comment leaves them at their defaults:
        // nulls, false and 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (comment != null) {
                    // read comment.commentContent
                    commentContent = comment.getCommentContent();
                    // read comment.userName
                    commentUserName = comment.getUserName();
                    // read comment.avatarUrl
                    commentAvatarUrl = comment.getAvatarUrl();
                    // read comment.createdAt
                    commentCreatedAt = comment.getCreatedAt();
                    // read comment.showLikeIcon
                    commentShowLikeIcon = comment.isShowLikeIcon();
                    // read comment.ofBlockedCustomer
                    commentOfBlockedCustomer = comment.getOfBlockedCustomer();
                    // read comment.replyTo
                    commentReplyTo = comment.getReplyTo();
                    // read comment.likesCount
                    commentLikesCount = comment.getLikesCount();
                    // read comment.commenter
                    commentCommenter = comment.getCommenter();
                    // read comment.setColorContent
                    commentSetColorContent = comment.setColorContent();
                    // read comment.deletedBy
                    commentDeletedBy = comment.getDeletedBy();
                    // read comment.liked
                    commentLiked = comment.getLiked();
                    // read comment.idUser
                    commentIdUser = comment.getIdUser();
                    // read comment.translate
                    commentTranslate = comment.isTranslate();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                        dirtyFlags |= ((commentSetColorContent) ? (0x10L) : (0x8L));
                }

                // read comment.likesCount == null
                likesCountNull = commentLikesCount == null;

                // The likes string is formatted even when the count is null; in that case
                // likesVisibility hides bodyText, so the formatted null is never shown.
                likesText = bodyText.getResources().getString(StringIds.likesCount, commentLikesCount);

                // read comment.setColorContent ? highlight color : default color
                colorValue = ViewDataBinding.getColorFromResource(nicknameText, commentSetColorContent ? ColorIds.commentHighlight : ColorIds.commentDefault);

                // safeUnbox turns a null liked flag into false, so an unknown like state gets the
                // unliked icon from the choice below.
                commentLikedValue = ViewDataBinding.safeUnbox(commentLiked);

                // Bits 0x800 and 0x200, set here and below, gate the likesHidden and
                // avatarClickable computations after this block.
                if((dirtyFlags & 0x5L) != 0) {
                    if(likesCountNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if (commentCommenter != null) {
                    // read comment.commenter.type
                    commentCommenterType = commentCommenter.getType();
                }

                // A null deletedBy leaves deletedByEmpty false, the same as a non-empty value; the
                // 0x200 step tells those two cases apart.
                if (commentDeletedBy != null) {
                    // read comment.deletedBy.isEmpty()
                    deletedByEmpty = commentDeletedBy.isEmpty();
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(deletedByEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(commentLikedValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                likeDrawable = commentLikedValue ?
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(moreButton.getContext(), DrawableIds.iconLiked) :
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(moreButton.getContext(), DrawableIds.iconUnliked);
        }

        // This step runs only for a non-null count (bit 0x800). A count of 0 hides the likes text,
        // so 0 gives GONE and 5 gives VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
                    // read comment.likesCount == 0
                    likesHidden = ViewDataBinding.safeUnbox(commentLikesCount) == 0;
        }
        // This step runs when deletedBy is null or non-empty (bit 0x200). Null makes the avatar
        // clickable, while a non-empty value does not.
        if ((dirtyFlags & 0x200L) != 0) {
                    // read comment.deletedBy == null
                    avatarClickable = (commentDeletedBy) == (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // Both steps combined: deletedBy null gives clickable, "" gives clickable through
                // this override, and any non-empty string gives not clickable.
                if (deletedByEmpty) {
                    avatarClickable = true;
                }
                // A null count forces the hide, so the likes text is GONE for both null and 0.
                if (likesCountNull) {
                    likesHidden = true;
                }

                if((dirtyFlags & 0x5L) != 0) {
                    if(avatarClickable) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(likesHidden) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                likesVisibility = likesHidden ? View.GONE : View.VISIBLE;
        }
        else {
                avatarClickable = false;
        }

        // moreButton gets the like icon and is shown per showLikeIcon. avatarImage2 loads the
        // avatar URL, and nicknameText gets the comment content in the chosen colour. bodyText
        // shows the likes string, likeCountText the latest reply, replyCountText the user name,
        // and the divider's visibility follows the replies.
        if ((dirtyFlags & 0x5L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.moreButton, commentShowLikeIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreButton, likeDrawable);
            CoinBindingAdapters.setAvatarState(this.avatarImage, commentDeletedBy, commentCommenterType, commentOfBlockedCustomer);
            CoinBindingAdapters.setLayoutState(this.replyLayout, commentDeletedBy, commentCommenterType, commentOfBlockedCustomer);
            ViewBindingsKt.loadUrlImage(this.avatarImage2, commentAvatarUrl);
            // The adapter sets the listener and applies avatarClickable as the view's clickable
            // state, so a comment with a non-empty deletedBy does not react to avatar taps.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.avatarImage2, likeClickListener, avatarClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, commentContent);
            this.nicknameText.setTextColor(colorValue);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.dateText, commentCreatedAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, likesText);
            this.bodyText.setVisibility(likesVisibility);
            app.adapter.ViewExtensionsKt.setLatestReplyText(this.likeCountText, commentReplyTo, commentDeletedBy, commentOfBlockedCustomer, commentIdUser, commentTranslate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyCountText, commentUserName);
            app.adapter.ViewExtensionsKt.setVisibleIfReplies(this.divider, commentReplyTo, commentDeletedBy, commentOfBlockedCustomer);
        }
        // The listener objects never change, so they are attached only on a full invalidation
        // (0x4), not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.moreButton.setOnClickListener(replyClickListener);
            this.replyLayout.setOnClickListener(moreClickListener);
            this.replyLayout.setOnLongClickListener(longClickListener);
        }
    }
}
