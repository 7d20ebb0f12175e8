/*
 * Binds one of the user's own board comments, a Self view model, onto a row with an avatar,
 * comment text, date, likes text, a like button and an included reply layout. setItem stores the
 * model and marks it dirty. executeBindings reads the BbsCommentItem, picks the normal or deleted
 * styling and the liked or unliked icon, then pushes the values to the views and to the included
 * CommentReplyLayout. Clicks and long clicks go through handlers that call back into
 * onClickInternal and onLongClickInternal, which forward to the current model. The included layout
 * is observed as local field 0, and invalidation, lifecycle owner and pending-binding checks are
 * all passed on to it.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;
import app.callback.CommentLongClickHandler;
import androidx.appcompat.content.res.AppCompatResources;
import app.res.Colors;
import app.res.Drawables;
import app.res.Ids;
import app.res.Layouts;
import app.res.Strings;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;
import com.talsania.mooos.app_basic.entity.BbsCommentItemReply;
import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel.CommentListItem.Self;

import java.util.Date;
import java.util.List;

public class ItemBbsSelfMessageBindingImpl extends ItemBbsSelfMessageBinding
        implements ClickHandler.Listener, CommentLongClickHandler.Listener {
    /**
     * Eleven binding slots. Slot 5, the content layout, includes layout_reply_bbs, whose binding
     * goes in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(5, new String[]{"layout_reply_bbs"}, new int[]{8}, new int[]{Layouts.layout_reply_bbs});
        // These two views are found by id, not by binding tag, and go in slots 9 and 10.
        sViewsWithIds.put(Ids.actionLayout, 9);
        sViewsWithIds.put(Ids.guideline, 10);
    }

    /**
     * Each handler carries an id: 1 for the like action, 2 for a click on the content, 3 for a
     * long click on the content.
     */
    private final View.OnClickListener mReplyClickListener;
    private final View.OnLongClickListener mLongClickListener;
    private final View.OnClickListener mClickListener;

    private final ConstraintLayout mRoot;
    /**
     * Dirty bits: 1 is a change in the included layout, 2 is a new item, 4 is a full refresh. The
     * constructor's invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1;

    public ItemBbsSelfMessageBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemBbsSelfMessageBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observed local fields: the included reply layout.
        super(bindingComponent, root, 1
            , (AppCompatImageButton) bindings[4]
            , (Guideline) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (CommentReplyLayout) bindings[8]
            , (View) bindings[6]
        );

        this.action.setTag(null);
        this.icon.setTag(null);
        this.contentLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);

        // Registers the included binding as a child, so its views are bound with this row's.
        setContainedBinding(this.layout);
        this.divider.setTag(null);
        setRootTag(root);

        // The handlers are built before invalidateAll, because the first pass attaches them under
        // bit 4.
        this.mReplyClickListener = new ClickHandler(this, 2);
        this.mLongClickListener = new CommentLongClickHandler(this, 3);
        this.mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    private boolean onChangeReply(final CommentReplyLayout obj, final int index) {
        // Only property id 0 marks the row dirty. Bit 1 alone changes no view here; it only leads
        // to executeBindingsOn for the included layout.
        if (index != 0) return false;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        // The included layout is invalidated too, so a full refresh rebinds both levels.
        this.layout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        if (localFieldId != 0) return false;
        return onChangeReply((CommentReplyLayout) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The included binding needs the same owner to observe live data.
        this.layout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(final int vari, @Nullable final Object val) {
        if (53 == vari) {
            this.setItem((Self) val);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Setting null is allowed: the next pass then sees no item and shows the empty, unliked,
     * hidden-likes state.
     */
    public void setItem(@Nullable final Self vm) {
        this.messageViewModel = vm;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final boolean onLongClickInternal(final int vari, final View view) {
        if (this.messageViewModel != null) {
            return this.messageViewModel.onLongClick(view);
        } else {
            return false;
        }
    }

    @Override
    public final void onClickInternal(final int vari, final View view) {
        // Id 1, the like action, calls onReactionClick; id 2, the content area, calls onClick.
        // With no model, or any other id, nothing happens.
        if (1 == vari) {
            if (this.messageViewModel != null) this.messageViewModel.onReactionClick();
        } else if (2 == vari) {
            if (this.messageViewModel != null) this.messageViewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The model is read once, so values from one pass never mix with a model set during it.
        final Self vm = this.messageViewModel;
        // Bits 1, 2 and 4 mark dirty inputs; the higher bits record which branch each value took.
        final long cond0 = 6 & flags;
        Date date = null;

        String text = null;
        boolean translate = false;
        String delBy = null;

        String key = null;
        Boolean liked = null;
        Integer likesCount = null;

        int pluralID = 0;
        Boolean blocked = null;
        String replyID = null;

        List<BbsCommentItemReply> replyTo = null;

        String likesText = null;
        boolean cond1 = false;

        boolean cond2 = false;
        boolean delByEmpty = false;
        Drawable likeIcon = null;
        int cond3 = 0;

        int cond5 = 0;
        if (cond0 != 0) {
            // With no model or no item, every value stays null or false, and the branches below
            // treat that as no likes and not deleted.
            BbsCommentItem item = vm != null ? vm.getItem() : null;
            if (item != null) {
                date = item.getCreatedAt();
                text = item.getCommentContent();

                translate = item.isTranslate();
                delBy = item.getDeletedBy();
                key = item.getKeyWorkBbs();

                liked = item.getLiked();
                likesCount = item.getLikesCount();
                replyTo = item.getReplyTo();

                replyID = item.getIdUser();
                blocked = item.getOfBlockedCustomer();
            }

            final boolean status = safeUnbox(liked);
            // cond3 is 1 when likesCount is null, which hides the likes text regardless of the
            // format call below.
            cond3 = likesCount == null ? 1 : 0;
            pluralID = Strings.likesCountFormat;

            // The plural-format string comes from the time text's resources and takes likesCount
            // as its argument.
            likesText = this.timeText
                    .getResources()
                    .getString(pluralID, likesCount);
            if (cond0 != 0) {
                if (cond3 != 0) {
                    flags |= 0x100;
                } else {
                    flags |= 0x80;
                }
            }

            // A null deletedBy gives false here; it is caught later by the delBy == null test.
            delByEmpty = delBy != null ? delBy.isEmpty() : false;
            if ((flags & 6) != 0) {
                if (delByEmpty) {
                    flags |= 0x400;
                } else {
                    flags |= 0x200;
                }
            }

            // A null liked unboxes to false, so the unliked icon is used.
            cond5 = status ? 1 : 0;
            if ((flags & 6) != 0) {
                if (cond5 != 0) {
                    flags |= 0x4000;
                } else {
                    flags |= 0x2000;
                }
            }


            if (cond5 != 0) {
                likeIcon = AppCompatResources
                        .getDrawable(this.action.getContext(), Drawables.likedIcon);
            } else {
                likeIcon = AppCompatResources
                        .getDrawable(this.action.getContext(), Drawables.unlikedIcon);
            }

        }
        // Not deleted: deletedBy is null or empty.
        cond2 = (flags & 0x200) != 0
                ? delBy == null
                : false;

        // Likes text hidden: likesCount is null or zero.
        cond1 = (0x80 & flags) != 0
                ? safeUnbox(likesCount) == 0
                : false;
        Drawable avatarImage = null;
        int cond6 = 0;
        Drawable contentLayout = null;

        int cond7 = 0;
        int cond8 = 0;

        if (cond0 != 0) {
            // Example: likesCount 3, liked true, deletedBy null. cond3 is 0 and 3 is not 0, so
            // cond1 is false and the likes text shows. delByEmpty is false and delBy is null, so
            // cond2 is true and the normal styling applies. With deletedBy set to a non-empty
            // name, cond2 is false: deleted background, colour and avatar, and the action is
            // hidden.
            cond1 = cond3 != 0 ? true : cond1;
            cond2 = delByEmpty ? true : cond2;
            if (cond0 != 0) {
                flags |= cond1 ? 0x40000 : 0x20000;
            }
            if ((flags & 6) != 0) {
                // These bits only record which branch was taken; the view updates below test bits
                // 2 and 4, not these.
                flags |= cond2 ? 0x11050 : 0x8828;
            }
            // cond1 is true when the count is null or zero, so the likes text is hidden.
            cond6 = cond1 ? View.GONE : View.VISIBLE;
            contentLayout = cond2
                    ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentLayout.getContext(), Drawables.commentBackground)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentLayout.getContext(), Drawables.commentBackgroundDeleted);
            cond7 = cond2 ? View.VISIBLE : View.GONE;

            cond8 = cond2
                    ? getColorFromResource(this.nameText, Colors.commentText)
                    : getColorFromResource(this.nameText, Colors.commentTextDeleted);

            avatarImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(),
                    cond2 ? Drawables.avatarIcon : Drawables.avatarIconDeleted);
        }
        // Any new item or full refresh updates every item-driven view together; a change in the
        // included layout alone skips this block.
        final long orig = 6 & flags;
        if (orig != 0) {
            this.action.setVisibility(cond7);
            // Its frame, which holds its word, shows and hides with it.
            ((View) this.action.getParent()).setVisibility(cond7);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.action, likeIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, avatarImage);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, contentLayout);

            this.nameText.setTextColor(cond8);
            // The comment content, highlighted by the search key, goes into nameText; the creation
            // date goes into messageText as a relative date.
            ViewExtensionsKt.highlightSearchText(this.nameText, key, text);
            ViewExtensionsKt.setRelativeDate(this.messageText, date, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, likesText);

            this.timeText.setVisibility(cond6);

            // The included layout gets the same deletion, reply, user, translate and blocked
            // values, and rebinds itself in executeBindingsOn below.
            this.layout.setDeletedBy(delBy);
            this.layout.setReplies(replyTo);

            this.layout.setIdUser(replyID);
            this.layout.setTranslate(translate);
            this.layout.setOfBlockedCustomer(blocked);

            ViewExtensionsKt.setVisibleIfReplies(this.divider, replyTo, delBy, blocked);
        }

        // Listeners are attached only on a full refresh; they read the current model when fired,
        // so a new item needs no re-attach.
        if ((flags & 4) != 0) {
            this.action.setOnClickListener(this.mClickListener);
            this.contentLayout.setOnLongClickListener(this.mLongClickListener);
            this.contentLayout.setOnClickListener(this.mReplyClickListener);
        }
        executeBindingsOn(this.layout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // The row still counts as pending while the included layout has unbound changes.
        if (this.layout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
