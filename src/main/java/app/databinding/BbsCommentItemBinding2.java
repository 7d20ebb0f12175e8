/*
 * Binds one comment row of a message list to a CommentListItem.Other item, including an included
 * reply layout. setItem stores the item, sets bit 0x2 and requests a rebind. executeBindings takes
 * the pending bits and derives display values from the item's BbsCommentItem, such as the like
 * icon, the text colour, the visibility of the like count and whether the avatar is clickable. It
 * then writes them into the views and forwards the reply values to replyLayout. Clicks and the
 * long click are routed through numbered ClickHandler and LongClickHandler instances to the two
 * callback methods, which delegate to the current item.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import appadapters.AppBindingAdapters;
import callbacks.ClickHandler;
import callbacks.LongClickHandler;
import common.CommonBindingAdapters;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;
import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter;
import com.talsania.mooos.app_basic.entity.BbsCommentItemReply;
import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

import java.util.Date;
import java.util.List;


/**
 * Implementing both owner interfaces lets the ClickHandler and LongClickHandler instances created
 * in the constructor call back into this binding with their source id.
 */
public class BbsCommentItemBinding2 extends CommentBindingBase implements ClickHandler.ClickListenerOwner, LongClickHandler.LongClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(17);

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // The view at binding index 7 includes layout_reply_bbs, whose binding is placed at index
        // 11 and later passed to the base class as the reply layout.
        INCLUDES.setIncludes(7, new String[] {"layout_reply_bbs"}, new int[] {11}, new int[] {res.Layouts.layout_reply_bbs});
        // Views without binding tags are found by these ids and stored at indices 12 to 16 of the
        // 17-slot bindings array.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(res.Ids.loading, 12);
        VIEW_ID_MAP.put(res.Ids.guideline_middle, 13);
        VIEW_ID_MAP.put(res.Ids.deleted_cover, 14);
        VIEW_ID_MAP.put(res.Ids.scratch, 15);
        VIEW_ID_MAP.put(res.Ids.blank, 16);
    }
    // views
    private final ConstraintLayout root;
    private final AppCompatImageView avatar;

    public BbsCommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, INCLUDES, VIEW_ID_MAP));
    }
    private BbsCommentItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 reserves one observed field slot, which onFieldChange handles
        // as local field id 0.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[10]
            , (Guideline) bindings[13]
            , (CardView) bindings[16]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[7]
            , (FrameLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (FrameLayout) bindings[1]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (app.binding.CommentReplyLayout) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (TextViewSecondary400) bindings[12]
            , (View) bindings[8]
            );
        // Each setTag(null) clears the tag that mapBindings used to locate the view, after the
        // view reference has been captured.
        this.moreButton.setTag(null);
        this.badgeImage.setTag(null);
        this.contentLayout.setTag(null);
        this.unreadBadge.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (AppCompatImageView) bindings[2];
        this.avatar.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.likesText.setTag(null);
        // Registers the included reply binding as a child of this binding; invalidateAll,
        // hasPendingBindings and executeBindings below also handle it explicitly.
        setContainedBinding(this.replyLayout);
        this.nameText.setTag(null);
        this.replyPanel.setTag(null);
        setRootTag(root);
        // Source ids 1, 2 and 4 are the avatar, row-content and more-button clicks handled in
        // _internalCallbackOnClick; id 3 is the content long click.
        mCallback45 = new ClickHandler(this, 1);
        mCallback46 = new ClickHandler(this, 2);
        mCallback47 = new LongClickHandler(this, 3);
        mCallback48 = new ClickHandler(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces the full pass: it satisfies every 0x6 test in executeBindings and
                // is the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        // The included reply layout is invalidated too, so a full refresh also reaches its views.
        replyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (replyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (62 == variableId) {
            setItem((CommentListViewModel.CommentListItem.Other) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(CommentListViewModel.CommentListItem.Other Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included reply layout use the same lifecycle owner as
        // this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.replyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeReply((ItemStateBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeReply(ItemStateBinding Reply, int fieldId) {
        // Only field id 0 on the observed object sets bit 0x1; any other field id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so setters that run during this pass
            // set their bits on the fresh field and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentListViewModel.CommentListItem.Other itemPresetor = this.item;
        // Bits 0x2 and 0x4 mean that the item or everything changed; when only 0x1 is set, the
        // item-derived values stay at their defaults and only the included layout is rebound at
        // the end.
        long itemChanged = dirtyFlags & 0x6L;
        boolean showLikeIcon;
        boolean translate;
        boolean messageUnRead;
        Integer likesCount;
        Boolean ofBlockedCustomer;
        int contentTextColor;
        int likesCountMissing;
        String likesLabel;
        boolean deletedByEmpty;
        String type;
        Drawable likeDrawable;
        List<BbsCommentItemReply> replyTo;
        Date createdAt;
        String deletedBy;
        String keyWorkBbs;
        String commentContent;
        String avatarUrl;
        String userName;
        String idUser;
        if (itemChanged != 0) {
            BbsCommentItem commentItem;
            // A null item is handled like a comment with no data: null references and false flags,
            // which the adapters below receive unchanged.
            if (itemPresetor != null) {
                commentItem = itemPresetor.getItem();
            } else {
                commentItem = null;
            }
            Boolean liked;
            boolean setColorContent;
            BbsCommentItemCommenter commenter;
            if (commentItem != null) {
                createdAt = commentItem.getCreatedAt();
                commentContent = commentItem.getCommentContent();
                showLikeIcon = commentItem.isShowLikeIcon();
                avatarUrl = commentItem.getAvatarUrl();
                translate = commentItem.isTranslate();
                deletedBy = commentItem.getDeletedBy();
                userName = commentItem.getUserName();
                keyWorkBbs = commentItem.getKeyWorkBbs();
                liked = commentItem.getLiked();
                setColorContent = commentItem.setColorContent();
                messageUnRead = commentItem.isMessageUnRead();
                likesCount = commentItem.getLikesCount();
                commenter = commentItem.getCommenter();
                replyTo = commentItem.getReplyTo();
                idUser = commentItem.getIdUser();
                ofBlockedCustomer = commentItem.getOfBlockedCustomer();
            } else {
                ofBlockedCustomer = null;
                createdAt = null;
                commentContent = null;
                showLikeIcon = false;
                avatarUrl = null;
                translate = false;
                deletedBy = null;
                userName = null;
                keyWorkBbs = null;
                liked = null;
                setColorContent = false;
                messageUnRead = false;
                likesCount = null;
                commenter = null;
                replyTo = null;
                idUser = null;
            }
            if (itemChanged != 0) {
                // The bits set from here on exist only in the local dirtyFlags copy and record
                // which branch each derived value took.
                dirtyFlags |= setColorContent ? 0x400L : 0x200L;
            }
            // safeUnbox turns a null liked value into false, so a missing flag shows the not-liked
            // drawable.
            boolean isLiked = ViewDataBinding.safeUnbox(liked);
            AppCompatTextView colorView;
            int colorRes;
            if (setColorContent) {
                colorView = this.contentText;
                colorRes = res.Colors.comment_text_highlighted;
            } else {
                colorView = this.contentText;
                colorRes = res.Colors.comment_text_default;
            }
            contentTextColor = ViewDataBinding.getColorFromResource(colorView, colorRes);
            // Set to 1 when the item has no likes count; it later forces the likes text to GONE.
            if (likesCount == null) {
                likesCountMissing = 1;
            } else {
                likesCountMissing = 0;
            }
            // The label is formatted from the likes_count string resource, with the boxed count as
            // its argument.
            likesLabel = this.likesText.getResources().getString(res.Strings.likes_count, likesCount);
            if ((dirtyFlags & 0x6L) != 0) {
                if (likesCountMissing != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // A null deletedBy counts as not empty; only an empty string sets deletedByEmpty,
            // which later makes the avatar clickable.
            if (deletedBy != null) {
                deletedByEmpty = deletedBy.isEmpty();
            } else {
                deletedByEmpty = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (deletedByEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The commenter type feeds the badge image and the content background, together with
            // deletedBy and ofBlockedCustomer.
            if (commenter != null) {
                type = commenter.getType();
            } else {
                type = null;
            }
            int likedFlag;
            if (isLiked) {
                likedFlag = 1;
            } else {
                likedFlag = 0;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= likedFlag != 0 ? 0x1000L : 0x800L;
            }
            // Both branches use moreButton's context; only the drawable differs, ic_liked when
            // liked and ic_like otherwise.
            Context context;
            int drawableRes;
            if (likedFlag != 0) {
                context = this.moreButton.getContext();
                drawableRes = res.Drawables.ic_liked;
            } else {
                context = this.moreButton.getContext();
                drawableRes = res.Drawables.ic_like;
            }
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        } else {
            ofBlockedCustomer = null;
            replyTo = null;
            idUser = null;
            contentTextColor = 0;
            likesCountMissing = 0;
            likesLabel = null;
            deletedByEmpty = false;
            likeDrawable = null;
            type = null;
            createdAt = null;
            commentContent = null;
            avatarUrl = null;
            deletedBy = null;
            userName = null;
            keyWorkBbs = null;
            showLikeIcon = false;
            translate = false;
            messageUnRead = false;
            likesCount = null;
        }
        // the avatar is clickable while the comment has no (or an empty) deletedBy
        boolean avatarClickable = (dirtyFlags & 0x80L) != 0 && deletedBy == null;
        int hideLikes;
        // Within this pass bit 0x8 is set only when a likes count exists, so the unboxing here
        // sees a non-null count. Example: a count of 0 gives hideLikes 1 and GONE, a count of 5
        // gives 0 and VISIBLE, and a null count is caught by likesCountMissing below.
        if ((dirtyFlags & 0x8L) != 0 && ViewDataBinding.safeUnbox(likesCount) == 0) {
            hideLikes = 1;
        } else {
            hideLikes = 0;
        }
        long changed = dirtyFlags & 0x6L;
        int likesVisibility;
        if (changed != 0) {
            if (likesCountMissing != 0) {
                hideLikes = 1;
            }
            if (deletedByEmpty) {
                avatarClickable = true;
            }
            if (changed != 0) {
                dirtyFlags |= hideLikes != 0 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= avatarClickable ? 0x40L : 0x20L;
            }
            // Computed only when the item or everything changed; otherwise the view updates that
            // would use it are skipped.
            likesVisibility = hideLikes != 0 ? View.GONE : View.VISIBLE;
        } else {
            avatarClickable = false;
            likesVisibility = 0;
        }
        // The click listeners are attached only on a full refresh, bit 0x4, which the constructor
        // triggers; they read this.item when fired, so they do not need attaching again when the
        // item changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.moreButton.setOnClickListener(mCallback48);
            this.contentLayout.setOnClickListener(mCallback46);
            this.contentLayout.setOnLongClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreButton, likeDrawable);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.moreButton, showLikeIcon);
            AppBindingAdapters.setImage(this.badgeImage, deletedBy, type, ofBlockedCustomer);
            AppBindingAdapters.setBackgroundResourceItem(this.contentLayout, deletedBy, type, ofBlockedCustomer);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.unreadBadge, messageUnRead);
            CommonBindingAdapters.setImage(this.avatar, avatarUrl);
            // setOnClick attaches mCallback45 and sets the avatar's clickable state from
            // avatarClickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.avatar, mCallback45, avatarClickable);
            this.contentText.setTextColor(contentTextColor);
            CommonBindingAdapters.setHighlight(this.contentText, keyWorkBbs, commentContent);
            CommonBindingAdapters.setDate(this.dateText, createdAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, likesLabel);
            this.likesText.setVisibility(likesVisibility);
            // The reply layout receives the deletion value, reply list, user id, translation flag
            // and blocked state; its own pass runs in executeBindingsOn below.
            this.replyLayout.setDeletedBy(deletedBy);
            this.replyLayout.setReplies(replyTo);
            this.replyLayout.setIdUser(idUser);
            this.replyLayout.setTranslate(translate);
            this.replyLayout.setOfBlockedCustomer(ofBlockedCustomer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
            CommonBindingAdapters.setVisibleIfFilterText(this.replyPanel, replyTo, deletedBy, ofBlockedCustomer);
        }
        // Runs on every pass after this binding's views are set, so pending changes in the
        // included layout are applied even when only bit 0x1 is set.
        ViewDataBinding.executeBindingsOn(this.replyLayout);
    }

    /**
     * Each case reads this.item at click time and does nothing while the item is null; source id 3
     * has no case here because it belongs to the long click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        CommentListViewModel.CommentListItem.Other item;
        switch(sourceId) {
            case 1: {
                item = this.item;
                if (item != null) {
                    item.onDetailCustomerClick();
                }
                break;
            }
            case 2: {
                item = this.item;
                if (item != null) {
                    item.onClick();
                }
                break;
            }
            case 4: {
                item = this.item;
                if (item != null) {
                    item.onReactionClick();
                }
                break;
            }
        }
    }

    /**
     * The source id is not checked because mCallback47 is the only long-click handler; with no
     * item the method returns false, so the long click is not consumed.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View view) {
        CommentListViewModel.CommentListItem.Other item = this.item;
        if (item != null) {
            return item.onLongClick(view);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Created once in the constructor with ids 1 to 4 and kept final; executeBindings only
     * attaches them to views.
     */
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;
    private final View.OnLongClickListener mCallback47;
    private final View.OnClickListener mCallback48;
}
