/*
 * Binds one bulletin-board comment item to its row views and routes taps back to a CommentHandler.
 * Setters store the item or the handler, set a bit in mDirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits and updates only what the set bits cover.
 * The item bit (0x1) and the first-pass bit (0x4) drive every view update, while the handler is
 * read only when ClickListenerImpl or LongClickListener calls handleClick() or handleLongClick().
 * After the field initializer, every read and write of mDirtyFlags holds the binding's own lock.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.callback.ClickListenerImpl;
import app.callback.LongClickListener;
import bbs.CommentHandler;
import app.resources.AppResources;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;
import com.talsania.mooos.app_basic.entity.BbsCommentItemReply;

import java.util.Date;
import java.util.List;

public class BbsCommentItemBinding extends CommentItemBinding implements LongClickListener.LongClickHandler, ClickListenerImpl.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the commentContainer and guideline view ids to slots 9 and 10 of the bindings array, so
     * mapBindings() can place those two views by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mRootLayout;
    private final View.OnLongClickListener mLongClickListener;
    private final View.OnClickListener mClickListener;
    private final View.OnClickListener mClickListener2;
    private final View.OnClickListener mClickListener3;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() then replaces this with 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.commentContainer, 9);
        sViewsWithIds.put(AppResources.ResourceIds.guideline, 10);
    }

    public BbsCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings() fills an 11-slot array, slots 0 to 10, which the private constructor
        // unpacks; the count has to stay one above the highest slot read there.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, BbsCommentItemBinding.sIncludes, BbsCommentItemBinding.sViewsWithIds));
    }

    private BbsCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 10, 3, 5, 9, 8, 1, 2, 6 and 7 go to the parent in its parameter order, and slot
        // 0 is the root kept here. localFieldCount is 0 because no observable fields are watched,
        // which is why onFieldChange() returns false.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageButton) bindings[4], (Guideline) bindings[10], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (View) bindings[7]);
        this.menuButton.setTag(null);
        this.avatar.setTag(null);
        this.replyLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        this.contentText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        this.setRootTag(root);
        // Each click listener carries the source id that handleClick() later receives: 1 for
        // menuButton, 2 for replyLayout and 3 for avatar. The long-click id is not read, because
        // handleLongClick() has a single source.
        this.mLongClickListener = new LongClickListener(this, 3);
        this.mClickListener = new ClickListenerImpl(this, 1);
        this.mClickListener2 = new ClickListenerImpl(this, 2);
        this.mClickListener3 = new ClickListenerImpl(this, 3);
        // Runs last, so the first pass finds every view and listener assigned; its bit 0x4 is what
        // attaches the listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are locked because the setters and executeBindings() may run on different
        // threads.
        synchronized (this) {
            // Replaces any pending bits with just 0x4. Because the 0x5 mask includes 0x4, the next
            // pass refreshes every view and also reattaches the listeners.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change is still waiting for executeBindings(), including the first-pass bit 0x4.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 62 and 67 are the same ids that setItem() and setHandler() pass to
        // notifyPropertyChanged(). Any other id returns false, telling the caller this layout has
        // no such variable.
        if (62 == variableId) {
            this.setItem((BbsCommentItem) variable);
        } else if (67 == variableId) {
            this.setHandler((CommentHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BbsCommentItem item) {
        // The item is stored before the bit is set under the lock, so a pass that takes bit 0x1
        // also sees the new item.
        this.comment = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * The handler is read only when a click arrives, so bit 0x2 on its own makes executeBindings() update no
     * views.
     */
    public void setHandler(CommentHandler handler) {
        this.commentHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean handleLongClick(int sourceId, View callbackArg_0) {
        // With no handler set this returns false; otherwise the handler's own answer decides
        // whether the long press counts as handled.
        BbsCommentItem item = this.comment;
        CommentHandler handler = this.commentHandler;
        boolean handled = false;
        if (handler != null) {
            handled = handler.onCommentLongClick(callbackArg_0, item);
        }
        return handled;
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // sourceId picks the tapped view by the id given to its ClickListenerImpl in the
        // constructor, and an unknown id does nothing. Each case passes the current comment, which
        // may be null, and does nothing while no handler is set.
        switch (sourceId) {
            case 1: { // menuButton
                final BbsCommentItem item = this.comment;
                final CommentHandler handler = this.commentHandler;
                if (handler != null) {
                    handler.onLikeClick(item);
                }
                break;
            }
            case 2: { // replyLayout
                final BbsCommentItem item2 = this.comment;
                final CommentHandler handler2 = this.commentHandler;
                if (handler2 != null) {
                    handler2.onCommentClick(item2);
                }
                break;
            }
            case 3: { // avatar
                if (this.commentHandler != null) {
                    this.commentHandler.onAvatarClick(this.comment);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a setter that runs while this pass is still
        // updating views sets fresh bits for another pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BbsCommentItem item = this.comment;
        Date createdAt = null;
        int menuButtonVisibility = 0;
        int likesCountVisibility = 0;
        String likesText = null;
        Integer likesCount = null;
        boolean isLiked = false;
        boolean likesCountNull = false;
        boolean likesCountHidden = false;
        boolean deletedByEmpty = false;
        boolean notDeleted = true;
        Drawable menuButtonDrawable = null;
        Drawable avatarDrawable = null;
        List<BbsCommentItemReply> replyTo = null;
        Drawable replyLayoutBackgroundDrawable = null;
        String commentContent = null;
        String deletedBy = null;
        Boolean ofBlockedCustomer = null;
        String userID = null;
        boolean isTranslate = false;
        int nameTextColor = 0;
        // Bit 0x1 (new item) or 0x4 (first pass) reads every item field once. With a null item all
        // of them keep their defaults: texts are null, the comment counts as not deleted and the
        // like count is hidden.
        if ((dirtyFlags & 0x5) != 0) {
            Boolean liked = null;
            if (item != null) {
                commentContent = item.getCommentContent();
                createdAt = item.getCreatedAt();
                ofBlockedCustomer = item.getOfBlockedCustomer();
                replyTo = item.getReplyTo();
                likesCount = item.getLikesCount();
                deletedBy = item.getDeletedBy();
                liked = item.getLiked();
                userID = item.getIdUser();
                isTranslate = item.isTranslate();
            }

            likesCountNull = likesCount == null;
            // The like count is formatted through the dateText view's resources even when the
            // count will end up hidden.
            likesText = this.dateText.getResources().getString(AppResources.StringIds2.likesCount, likesCount);
            // safeUnbox() turns a null liked flag into false, so a missing value shows the
            // not-liked icon.
            isLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
            if ((dirtyFlags & 0x5) != 0) {
                if (likesCountNull) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }
            if (deletedBy != null) {
                deletedByEmpty = deletedBy.isEmpty();
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (deletedByEmpty) {
                    dirtyFlags |= 0x4000;
                } else {
                    dirtyFlags |= 0x2000;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (isLiked) {
                    dirtyFlags |= 0x100;
                } else {
                    dirtyFlags |= 0x80;
                }
            }
            if (isLiked) {
                menuButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.menuButton.getContext(), AppResources.ColorIds.iconLiked);
            } else {
                menuButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.menuButton.getContext(), AppResources.ColorIds.iconNotLiked);
            }
        }
        // The like count is hidden when it is null or zero. Bit 0x800 is set only for a non-null
        // count, so this unboxing never sees null. Example: a count of 0 sets 0x800, and 0 == 0
        // hides it; a count of 5 sets 0x800 and stays visible; a null count sets 0x1000 and is
        // hidden just below.
        likesCountHidden = (dirtyFlags & 0x800) != 0 && androidx.databinding.ViewDataBinding.safeUnbox(likesCount) == 0;
        // Bit 0x2000 is set whenever deletedBy is not the empty string, null included, so
        // deletedByNull is true only for a null deletedBy. A non-empty deletedBy leaves it false
        // and makes notDeleted false.
        boolean deletedByNull = (dirtyFlags & 0x2000) != 0 && deletedBy == null;
        if ((dirtyFlags & 0x5) != 0) {
            if (likesCountNull) {
                likesCountHidden = true;
            }
            // the comment counts as not deleted while deletedBy is null or empty
            if (!deletedByEmpty) {
                notDeleted = deletedByNull;
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (likesCountHidden) {
                    dirtyFlags |= 0x400;
                } else {
                    dirtyFlags |= 0x200;
                }
            }
            if ((dirtyFlags & 0x5) != 0) {
                if (notDeleted) {
                    dirtyFlags |= 0x50050;
                } else {
                    dirtyFlags |= 0x28028;
                }
            }
            // A deleted comment hides menuButton (8 is View.GONE) and switches the avatar, reply
            // background and name colour to their deleted resources; otherwise the button stays
            // visible (0).
            likesCountVisibility = likesCountHidden ? View.GONE : View.VISIBLE;
            if (!notDeleted) {
                menuButtonVisibility = 8;
            }
            avatarDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), notDeleted ? AppResources.ColorIds.avatarNormal : AppResources.ColorIds.avatarDeleted);
            replyLayoutBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.replyLayout.getContext(), notDeleted ? AppResources.ColorIds.commentBackground : AppResources.ColorIds.commentBackgroundDeleted);
            nameTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.nameText, notDeleted ? AppResources.StringIds.textNormal : AppResources.StringIds.textDeleted);
        }
        // Listeners are attached only on a pass after invalidateAll(). They are final and read the
        // item at click time, so an item change needs no reattaching.
        if ((dirtyFlags & 0x4) != 0) {
            this.menuButton.setOnClickListener(this.mClickListener);
            this.replyLayout.setOnClickListener(this.mClickListener2);
            this.avatar.setOnClickListener(this.mClickListener3);
            this.replyLayout.setOnLongClickListener(this.mLongClickListener);
        }
        if ((dirtyFlags & 0x5) != 0) {
            // Every item-driven view is set again whenever 0x1 or 0x4 is pending, even if only one
            // item field changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuButton, menuButtonDrawable);
            this.menuButton.setVisibility(menuButtonVisibility);
            // Its frame, which holds its word, shows and hides with it.
            ((View) this.menuButton.getParent()).setVisibility(menuButtonVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.avatar, avatarDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.replyLayout, replyLayoutBackgroundDrawable);
            // Views receive values that differ from their names: nameText gets the comment
            // content, contentText the relative creation date, dateText the formatted like count
            // and countText the latest reply text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, commentContent);
            this.nameText.setTextColor(nameTextColor);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.contentText, createdAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, likesText);
            this.dateText.setVisibility(likesCountVisibility);
            app.adapter.ViewExtensionsKt.setLatestReplyText(this.countText, replyTo, deletedBy, ofBlockedCustomer, userID, isTranslate);
            app.adapter.ViewExtensionsKt.setVisibleIfReplies(this.divider, replyTo, deletedBy, ofBlockedCustomer);
        }
    }
}
