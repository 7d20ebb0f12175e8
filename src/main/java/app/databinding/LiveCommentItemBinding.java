/*
 * Binds one live-stream comment row (blurred avatar, nickname and comment text) from a comment
 * list item. setItem stores the item, marks bit 0x1 and requests a rebind. executeBindings reads
 * the hidden flag and the customer; for a hidden comment it hides the nickname, passes no avatar
 * and shows a placeholder string instead of the content. Tapping the avatar calls onAvatarClick on
 * the item that is current at tap time, and since no LiveData is observed, changes inside an item
 * appear only after setItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.live.LiveStreamViewModel;
import app.imageutil.ViewBindingsKt;
import app.resources.AppResources;

import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamComment;
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamCustomer;

public class LiveCommentItemBinding extends LiveCommentsBinding implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 means the item was replaced and 0x4 means a full refresh; higher bits are set
     * inside executeBindings to choose which values to read.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final TextViewPrimary400 mboundView2;
    @NonNull
    private final TextViewPrimary400 mboundView3;
    // listeners
    private final View.OnClickListener mCallback3;

    public LiveCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all bound: 0 is the card root, 1 the avatar image, 2 the nickname and 3 the
        // comment text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveCommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextViewPrimary400) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewPrimary400) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerImpl(this ,1);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 sets the item and id 106 the handler; any other id returns false.
        if (62 == variableId) {
            setItem((LiveCommentsView.ListItem.Comment) variable);
        }
        else if (106 == variableId) {
            setHandler((LiveStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable LiveCommentsView.ListItem.Comment Item) {
        this.commentListener = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Only stores the view model; neither executeBindings nor onClick in this class reads it.
     */
    public void setHandler(@Nullable LiveStreamViewModel Handler) {
        this.viewModel = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveCommentsView.ListItem.Comment commentListener = this.commentListener;
        boolean commentListenerHidden = false;
        int nicknameVisibility = 0;
        String commentListenerCustomerNickname = null;
        FIRLiveStreamCustomer commentListenerCustomer = null;
        String commentListenerCustomerAvatar = null;
        String commentListenerCommentContent = null;
        String avatarUrl = null;

        // 0x5 means the item changed or a full refresh is pending; a null item reads as not hidden
        // and with no customer.
        if ((dirtyFlags & 0x5L) != 0) {
                if(commentListener != null) {
                    commentListenerHidden = commentListener.isHidden();
                    commentListenerCustomer = commentListener.getCustomer();
                }
            // Hidden adds 0x100, 0x40 and 0x10, while shown adds 0x80, 0x20 and 0x8; these bits
            // gate the avatar and content reads below.
            if(commentListenerHidden) {
                    dirtyFlags |= 0x150L;
            }
            else {
                    dirtyFlags |= 0xa8L;
            }
            // nicknameVisibility starts at 0, which is View.VISIBLE, so only a hidden comment
            // loses its nickname.
            if(commentListenerHidden) {
                    nicknameVisibility = View.GONE;
            }
            if(commentListenerCustomer != null) {
                // read commentListener.customer.nickname
                commentListenerCustomerNickname = commentListenerCustomer.getNickname();
            }
        }
        // Reached only for a shown comment, because 0x20 comes from the not-hidden branch.
        if ((dirtyFlags & 0x20L) != 0 && commentListenerCustomer != null) {
            // read commentListener.customer.avatar
            commentListenerCustomerAvatar = commentListenerCustomer.getAvatar();
        }
        // 0x8 is likewise set only for a shown comment, so a hidden comment's content is never
        // read.
        if ((dirtyFlags & 0x8L) != 0) {
            FIRLiveStreamComment commentListenerComment = null;
            if(commentListener != null) {
                commentListenerComment = commentListener.getComment();
            }
            if(commentListenerComment != null) {
                // read commentListener.comment.content
                commentListenerCommentContent = commentListenerComment.getContent();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // a hidden comment shows a placeholder message and no avatar
            if(commentListenerHidden) {
                commentListenerCommentContent = mboundView3.getResources().getString(AppResources.Strings.hiddenCommentMessage);
            }
            else {
                avatarUrl = commentListenerCustomerAvatar;
            }
        }
        else {
            commentListenerCommentContent = null;
        }
        // The click listener is fixed, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // For a hidden comment avatarUrl stays null, so loadBlurredImage receives null; a
            // shown comment passes its customer's avatar.
            ViewBindingsKt.loadBlurredImage(this.mboundView1, avatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentListenerCustomerNickname);
            this.mboundView2.setVisibility(nicknameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentListenerCommentContent);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LiveCommentsView.ListItem.Comment commentListener = this.commentListener;
        // A tap before any item is set does nothing.
        if (commentListener != null) {
            commentListener.onAvatarClick();
        }
    }
}
