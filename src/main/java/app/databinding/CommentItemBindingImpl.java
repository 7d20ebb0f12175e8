/*
 * Binds one search-result comment row: avatar image, highlighted message body, relative time and
 * nickname come from the comment's artist and commenter, and a tap on the content view calls the
 * comment's performClick. Changes are recorded in a dirty-flag bitmask guarded by
 * synchronized(this). setComment and invalidateAll set bits and request a rebind, and
 * executeBindings takes a snapshot of the bits, clears them and pushes values into the views. For
 * example, a new binding holds 0b10 and setComment makes it 0b11, so the first pass binds both the
 * data and the listener; a later setComment gives 0b1, which rebinds only the data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.talsania.mooos.app_basic.entity.BbsCommentItemCommenter;
import com.talsania.mooos.app_basic.entity.CommentArtist;
import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel.CommentItem;
import com.talsania.mooos.core.control.TextViewSecondary400;

import java.util.Date;

import callback.ClickListenerImpl;
import callback.ClickListenerImpl.ClickHandler;

public class CommentItemBindingImpl extends SearchMessageBinding implements ClickHandler {

    /**
     * Null is passed to mapBindings as the included-layouts argument.
     */
    private static final ViewDataBinding.IncludedLayouts bindingComponent = null;

    /**
     * Maps the view ids of the two views that are looked up by id to their slots in the objs array
     * the constructor reads.
     */
    private static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(ViewIds.messageRelativeLayout, 6);
        viewIdIndexMap.put(ViewIds.messageFrameLayout, 7);
    }

    private final LinearLayout root;
    private final ConstraintLayout content;

    private final View.OnClickListener onClickListener;

    // 0b1: comment changed, 0b10: initial bind
    private long dirtyFlags = -1L;

    public CommentItemBindingImpl(DataBindingComponent bindingComp, View view) {
        // Eight slots are requested because the private constructor reads indices 0 through 7.
        this(bindingComp, view, ViewDataBinding.mapBindings(bindingComp, view, 8, bindingComponent, viewIdIndexMap));
    }

    private CommentItemBindingImpl(DataBindingComponent bindingComp, View root, Object[] objs) {
        super(bindingComp, root, 0,
                (FrameLayout) objs[7],
                (AppCompatImageView) objs[2],
                (RelativeLayout) objs[6],
                (AppCompatTextView) objs[4],
                (TextViewSecondary400) objs[5],
                (AppCompatTextView) objs[3]);
        // Clearing the tags removes the binding markers mapBindings used to locate these views, so
        // the views carry no stale tag afterwards.
        this.avatarImage.setTag(null);
        this.root = (LinearLayout) objs[0];
        this.root.setTag(null);
        this.content = (ConstraintLayout) objs[1];
        this.content.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);

        // Id 1 is passed back to onClick, which ignores the id here because only one clickable
        // view exists.
        onClickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0b1 is dropped, but executeBindings tests
            // data with mask 0b11, so the comment is still bound.
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 62 is accepted, and any other id returns false to signal it was not
        // handled.
        if (62 == variableId) {
            setComment((CommentItem) variable);
            return true;
        } else {
            return false;
        }
    }

    public void setComment(CommentItem comment) {
        this.viewModel = comment;
        synchronized(this) {
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int var, View view) {
        // The comment is read at click time, so the most recently set comment handles the tap, and
        // a tap before any comment is set does nothing.
        CommentItem comment = this.viewModel;
        if (comment != null) {
            comment.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setComment during this pass sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These stay null when the comment, its artist or the commenter is null, and the null
        // values are still handed to the view setters below.
        Date date = null;
        String body = null;
        String avatarUrl = null;
        String keyword = null;
        String userNickname = null;

        CommentItem comment = this.viewModel;

        // Either a new comment (0b1) or a full invalidation (0b10) requires reading the data
        // again.
        if ((dirtyFlags & 0b11L) != 0) {


            if (comment != null) {
                keyword = comment.getKeyWord();
                CommentArtist commenterCommentArtist = comment.getArtist();

                if (commenterCommentArtist != null) {
                    body = commenterCommentArtist.getBody();
                    date = commenterCommentArtist.getCreatedAt();
                    BbsCommentItemCommenter commenterCommenterBbsCommentItemCommenter = commenterCommentArtist.getCommenter();

                    if (commenterCommenterBbsCommentItemCommenter != null) {
                        avatarUrl = commenterCommenterBbsCommentItemCommenter.getAvatarUrl();
                        userNickname = commenterCommenterBbsCommentItemCommenter.getUserNickname();
                    }
                }
            }
        }

        if ((dirtyFlags & 0b11L) != 0) {
            app.imageutil.ViewBindingsKt.loadUrlImage(this.avatarImage, avatarUrl);
            app.imageutil.ViewBindingsKt.highlightForeground(this.messageText, keyword, body);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.timeText, date, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userNickname);
        }
        // The click listener never changes, so it is attached only on the full-invalidation pass.
        if ((dirtyFlags & 0b10L) != 0) {
            this.content.setOnClickListener(onClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending, and no child bindings need to be
            // checked.
            if (dirtyFlags == 0)
                return false;
        }

        return true;
    }
}
