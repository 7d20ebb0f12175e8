/*
 * Binds a BbsCommentItem and a BbsAuthor callback object to a comment row. setItem and setListener
 * store their value, set a dirty bit under the lock and request a rebind. executeBindings takes
 * and clears those bits, derives texts, a color, visibilities, the like drawable and avatar
 * clickability from the item, and writes them into the views. Four listeners created in the
 * constructor carry source ids and route back into onClick and onLongClick, which forward the
 * current comment to the current author. dirtyFlags is the only state shared between setters and
 * the binding pass, and every access to it holds the instance lock.
 */
package app.binding;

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

import app.adapter.ViewExtensionsKt;
import app.bbs.BbsAuthor;
import callback.ClickHandler2;
import callback.CommentLongClickHandler;
import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.ResourceIdTable;
import app.ids.ResourceIds;
import app.binding.style.ShopProductViewBindings;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;
import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter;
import com.talsania.mooos.app_basic.entity.BbsCommentItemReply;

import java.util.Date;
import java.util.List;

public class BbsCommentItemBindingImpl extends BbsCommentItemBinding2 implements ClickHandler2.ClickHandler, CommentLongClickHandler.LongClickHandler {

    /**
     * No bound sub-layouts are included, so mapBindings maps only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null; //includes
    /**
     * Maps four view ids to slots 11–14 of the objs array; these views are found by id, not by
     * binding tag, and each slot must match the cast used for it in the constructor.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    /**
     * Pending-change bits, read and written only under synchronized(this); the higher bits seen in
     * executeBindings are marks set on a local copy and never stored back here.
     */
    private long dirtyFlags;
    private final ConstraintLayout rootView;
    /**
     * Slot 1, kept in this class rather than the base class; it receives the avatar image and the
     * click listener with source id 1.
     */
    private final AppCompatImageView avatarImage2;
    /**
     * Each listener wraps this binding with a source id so that the shared onClick and onLongClick
     * can tell which view fired.
     */
    private final View.OnClickListener likeClickListener;
    private final View.OnLongClickListener likeLongClickListener;
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener deleteClickListener;

    static {
        SPARSE_VIEW_IDS.put(ResourceIds.commentCardView, 11);
        SPARSE_VIEW_IDS.put(ResourceIds.commentRelativeLayout, 12);
        SPARSE_VIEW_IDS.put(ResourceIds.commentFrameLayout, 13);
        SPARSE_VIEW_IDS.put(ResourceIds.commentGuideline, 14);
    }

    /**
     * objs comes from mapBindings with 15 slots, and each cast must match the view type in that
     * slot or construction fails with a ClassCastException.
     */
    private BbsCommentItemBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0
                , (AppCompatImageButton) objs[10]
                , (Guideline) objs[14]
                , (CardView) objs[11]
                , (AppCompatImageView) objs[5]
                , (LinearLayout) objs[6]
                , (FrameLayout) objs[13]
                , (RelativeLayout) objs[12]
                , (AppCompatTextView) objs[9]
                , (AppCompatTextView) objs[3]
                , (AppCompatTextView) objs[4]
                , (AppCompatTextView) objs[7]
                , (AppCompatTextView) objs[2]
                , (View) objs[8]);
        // All bits set until invalidateAll below narrows them to the initial-binding bit.
        dirtyFlags = -1L;
        // Clearing each tag removes the marker the layout used so mapBindings could locate the
        // view.
        this.action.setTag(null);
        this.bodyIcon.setTag(null);
        this.bodyLayout.setTag(null);
        this.rootView = (ConstraintLayout) objs[0];
        this.rootView.setTag(null);
        this.avatarImage2 = (AppCompatImageView) objs[1];
        this.avatarImage2.setTag(null);
        this.footerLike.setTag(null);
        this.footerReport.setTag(null);
        this.footerTime.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.divider.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(view);
        // Source ids: 1 avatar click, 2 body layout click, 3 body layout long click, 4 action
        // button click; onClick dispatches on these numbers.
        this.likeClickListener = new ClickHandler2(this, 2);
        this.likeLongClickListener = new CommentLongClickHandler(this, 3);
        this.replyClickListener = new ClickHandler2(this, 4);
        this.deleteClickListener = new ClickHandler2(this, 1);
        // Leaves only bit 0x4 set, so the first executeBindings fills every view and also attaches
        // the body and action listeners.
        invalidateAll();
    }

    public BbsCommentItemBindingImpl(DataBindingComponent component, View view) {
        // 15 slots: the root in slot 0, ten views found by binding tag, and the four id-mapped
        // views in slots 11–14.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    // Dirty bits: 0x1 comment, 0x2 listener, 0x4 initial binding
    @Override
    public void invalidateAll() {
        // The same monitor guards dirtyFlags in the setters and in executeBindings, so a bit set
        // here cannot be lost to a concurrent snapshot-and-clear.
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed fields, so no field change can ever need a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 53 and 57 are the variable ids; any other id returns false so the caller knows this
        // binding has no such variable.
        if (53 == variableId) {
            setItem((BbsCommentItem) variable);
        } else if (57 == variableId) {
            setListener((BbsAuthor) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The item is stored before the dirty bit is set, so the pass that the bit triggers reads the
     * new item; bit 0x1 is inside the mask 5 that drives every view update.
     */
    public void setItem(BbsCommentItem bbsCommentItem) {
        this.comment = bbsCommentItem;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x2, which no branch of executeBindings tests, so the views are not refreshed;
     * the handlers still see the new author because they read this.author when a click happens.
     */
    public void setListener(BbsAuthor bbsAuthor) {
        this.author = bbsAuthor;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public final boolean onLongClick(int sourceId, View view) {
        BbsAuthor author = this.author;
        BbsCommentItem bbsCommentItem = this.comment;
        boolean k = false;
        if (author != null) {
            k = author.onCommentLongClick(view, bbsCommentItem);
        }
        return k;
    }

    @Override
    public final void onClick(int i, View view) {
        BbsCommentItem bbsCommentItem;
        BbsAuthor bbsAuthor;
        if (i != 1) {
            if (i != 2) {
                if (i == 4 && (bbsAuthor = this.author) != null) {
                    bbsCommentItem = this.comment;
                    bbsAuthor.onLikeClick(bbsCommentItem);
                    return;
                }
                return;
            }
            bbsAuthor = this.author;
            if (bbsAuthor != null) {
                bbsCommentItem = this.comment;
                bbsAuthor.onCommentClick(bbsCommentItem);
                return;
            }
            return;
        }
        bbsAuthor = this.author;
        if (bbsAuthor != null) {
            bbsCommentItem = this.comment;
            bbsAuthor.onAvatarClick(bbsCommentItem);
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        boolean translate;
        String commentContent;
        boolean showLikeIcon;
        String userName;
        String deletedBy;
        String likesText;
        int color;
        String avatarUrl;
        Boolean ofBlockedCustomer;
        Date createdAt;
        boolean likesMissing;
        boolean deletedEmpty;
        Drawable drawable;
        Integer likesCount;
        List<BbsCommentItemReply> replyTo;
        String type;
        String idUser;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BbsCommentItem bbsCommentItem = this.comment;
        // Non-zero when the comment bit 0x1 or the initial bit 0x4 is set; a listener-only change
        // (0x2) skips all derivation and leaves the views untouched.
        long j2 = j & 5L;
        if (j2 != 0) {
            BbsCommentItemCommenter commenter;
            boolean setColorContent;
            Boolean liked;
            // A null comment sets every value to null or false, so the views are cleared instead
            // of keeping stale content.
            if (bbsCommentItem != null) {
                commentContent = bbsCommentItem.getCommentContent();
                userName = bbsCommentItem.getUserName();
                avatarUrl = bbsCommentItem.getAvatarUrl();
                createdAt = bbsCommentItem.getCreatedAt();
                showLikeIcon = bbsCommentItem.isShowLikeIcon();
                ofBlockedCustomer = bbsCommentItem.getOfBlockedCustomer();
                replyTo = bbsCommentItem.getReplyTo();
                likesCount = bbsCommentItem.getLikesCount();
                commenter = bbsCommentItem.getCommenter();
                setColorContent = bbsCommentItem.setColorContent();
                deletedBy = bbsCommentItem.getDeletedBy();
                liked = bbsCommentItem.getLiked();
                idUser = bbsCommentItem.getIdUser();
                translate = bbsCommentItem.isTranslate();
            } else {
                translate = false;
                commentContent = null;
                userName = null;
                avatarUrl = null;
                createdAt = null;
                showLikeIcon = false;
                ofBlockedCustomer = null;
                replyTo = null;
                likesCount = null;
                commenter = null;
                setColorContent = false;
                deletedBy = null;
                liked = null;
                idUser = null;
            }
            if (j2 != 0) {
                if (setColorContent) {
                    j |= 0x10;
                } else {
                    j |= 0x8;
                }
            }
            // A null count marks the likes text as missing; otherwise mark 0x800 is set below and
            // the count is tested for zero later.
            likesMissing = likesCount == null;
            // The likes text is formatted even when the count is null, but in that case the view
            // showing it is set to GONE further down.
            likesText = this.footerTime.getResources().getString(ResourceIdTable.likesCount, likesCount);
            // setColorContent chooses between the highlight and default color resources, which are
            // then resolved through footerLike's context.
            int color2 = setColorContent ? ColorRes.commentHighlight : ColorRes.commentDefault;
            color = ViewDataBinding.getColorFromResource(this.footerLike, color2);
            // safeUnbox turns a null liked value into false, so an unknown like state shows the
            // likeOff drawable.
            boolean isLiked = ViewDataBinding.safeUnbox(liked);
            if ((j & 5L) != 0) {
                if (likesMissing) {
                    j |= 0x1000L;
                } else {
                    j |= 0x800L;
                }
            }
            if (commenter != null) {
                type = commenter.getType();
            } else {
                type = null;
            }
            // deletedEmpty is true only for a non-null empty string; a null deletedBy gives false.
            if (deletedBy != null) {
                deletedEmpty = deletedBy.isEmpty();
            } else {
                deletedEmpty = false;
            }
            if ((j & 5L) != 0) {
                // Mark 0x200 means deletedBy is null or non-empty; the avatar-clickability test
                // after this block reads it.
                if (deletedEmpty) {
                    j |= 0x400L;
                } else {
                    j |= 0x200L;
                }
            }
            if ((j & 5L) != 0) {
                if (isLiked) {
                    j |= 0x40;
                } else {
                    j |= 0x20;
                }
            }
            Context context;
            int drawableRes;
            if (isLiked) {
                context = this.action.getContext();
                drawableRes = DrawableRes.likeOn;
            } else {
                context = this.action.getContext();
                drawableRes = DrawableRes.likeOff;
            }
            drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, drawableRes);
        } else {
            translate = false;
            deletedBy = null;
            likesMissing = false;
            userName = null;
            drawable = null;
            likesText = null;
            color = 0;
            commentContent = null;
            replyTo = null;
            showLikeIcon = false;
            likesCount = null;
            deletedEmpty = false;
            idUser = null;
            avatarUrl = null;
            createdAt = null;
            ofBlockedCustomer = null;
            type = null;
        }
        // Likes text is hidden when the count is missing or zero
        boolean likesHidden = (j & 0x800L) != 0 && ViewDataBinding.safeUnbox(likesCount) == 0;
        // Avatar is clickable unless the comment was deleted by someone
        boolean avatarClickable = (j & 0x200L) != 0 && deletedBy == null;
        // Worked cases: likesCount 3 sets 0x800 and 3 is not 0, so the likes text stays VISIBLE;
        // likesCount null leaves 0x800 unset, then likesMissing forces GONE. deletedBy "" leaves
        // 0x200 unset, then deletedEmpty forces the avatar clickable; deletedBy "x" keeps it not
        // clickable.
        long j3 = j & 5L;
        int likesVisibility;
        if (j3 != 0) {
            if (deletedEmpty) {
                avatarClickable = true;
            }
            if (likesMissing) {
                likesHidden = true;
            }
            if (j3 != 0) {
                if (avatarClickable) {
                    j |= 0x4000;
                } else {
                    j |= 0x2000;
                }
            }
            if ((j & 5L) != 0) {
                if (likesHidden) {
                    j |= 0x100;
                } else {
                    j |= 0x80;
                }
            }
            // GONE also removes the likes text from the layout, not just from sight.
            likesVisibility = likesHidden ? View.GONE : View.VISIBLE;
        } else {
            likesVisibility = 0;
            avatarClickable = false;
        }
        // Every derived value is written in one group; footerLike gets the comment content and its
        // color, footerTime the likes text, messageText the user name, and nameText and divider
        // are handled by extension helpers from the reply list and deletion state.
        if ((j & 5L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.action, showLikeIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.action, drawable);
            ShopProductViewBindings.setImageByType(this.bodyIcon, deletedBy, type, ofBlockedCustomer);
            ShopProductViewBindings.setBackgroundByType(this.bodyLayout, deletedBy, type, ofBlockedCustomer);
            ViewExtensionsKt.loadImageOrPlaceholder(this.avatarImage2, avatarUrl);
            // The avatar's clickability follows avatarClickable, and its listener uses source id
            // 1.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.avatarImage2, this.deleteClickListener, avatarClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLike, commentContent);
            this.footerLike.setTextColor(color);
            ViewExtensionsKt.setRelativeDate(this.footerReport, createdAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerTime, likesText);
            this.footerTime.setVisibility(likesVisibility);
            ViewExtensionsKt.setLatestReplyText(this.nameText, replyTo, deletedBy, ofBlockedCustomer, idUser, translate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, userName);
            ViewExtensionsKt.setVisibleIfReplies(this.divider, replyTo, deletedBy, ofBlockedCustomer);
        }
        // Listeners are attached only on the initial pass because they never change; later item
        // updates reuse them.
        if ((j & 4) != 0) {
            this.action.setOnClickListener(this.replyClickListener);
            this.bodyLayout.setOnClickListener(this.likeClickListener);
            this.bodyLayout.setOnLongClickListener(this.likeLongClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
