/*
 * Binds one live stream comment row: the avatar image, nickname and comment text come from the
 * bound comment item, and a tap on the avatar is passed to that item. When the item reports it is
 * blocked, the nickname is hidden, no avatar is loaded and the comment text is replaced by a fixed
 * string resource. Setters and invalidateAll record dirty bits. executeBindings reads and clears
 * them under the lock, derives extra bits to choose which values to read, then writes the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ids.AppResources;

import app.adapter.ViewExtensionsKt;
import callback.ClickHandler2;
import app.live.LiveStreamViewModel;

import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamComment;
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamCustomer;

public class LiveCommentItemBinding extends LiveCommentsBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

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
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Dirty bits: 0x1 for a new comment item and 0x4 for a full refresh; the higher bits are only
     * set inside executeBindings to pick blocked or unblocked reads.
     */
    private long mDirtyFlags = -1L;

    private LiveCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        // The four tagged views are the card root, the avatar image, the nickname label and the
        // comment label, at indices 0 to 3.
        this.mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        mboundView1.setTag(null);
        this.mboundView2 = (TextViewPrimary400) bindings[2];
        mboundView2.setTag(null);
        this.mboundView3 = (TextViewPrimary400) bindings[3];
        mboundView3.setTag(null);

        setRootTag(root);

        // listeners
        mCallback2 = new ClickHandler2(this, 1);
        // The click handler carries source id 1 and exists before the first binding pass attaches
        // it to the avatar.
        invalidateAll();
    }

    public LiveCommentItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setCallback((LiveCommentsView.ListItem.Comment) variable);
        } else if (95 == variableId) {
            setViewModel((LiveStreamViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the comment item and marks bit 0x1 so the next pass rereads all of its values.
     */
    public void setCallback(@Nullable LiveCommentsView.ListItem.Comment Callback) {
        this.mPresenter = Callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Only stores the view model; it sets no dirty bit and executeBindings does not read it.
     */
    public void setViewModel(@Nullable LiveStreamViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * The source id is not checked because only the avatar carries this handler; the item is read
     * at click time, so a tap with no item bound does nothing.
     */
    @Override
    @UiThread
    public final void onClick(int sourceId, View v) {
        LiveCommentsView.ListItem.Comment presenter = this.mPresenter;
        if (presenter != null) {
            presenter.performClick();
        }
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        LiveCommentsView.ListItem.Comment presenter = mPresenter;
        long presenterDirtyFlags = localDirtyFlags & 0x5L;
        boolean mPresenterIsBlocked = false;
        int nicknameVisibility = 0;
        String itemCustomerNickname = null;
        FIRLiveStreamCustomer itemCustomer = null;

        // Example: a new unblocked item gives flags 0x1, so presenterDirtyFlags is 0x1 and 0xa8 is
        // added, which sets 0x20 and 0x8 and lets the avatar and comment be read; a blocked item
        // adds 0x150 instead, leaving both reads skipped. The nickname is read in either case.
        if (presenterDirtyFlags != 0) {
            if (presenter != null) {
                mPresenterIsBlocked = presenter.isBlocked();
                itemCustomer = presenter.getCustomer();
            }
            // blocked comments skip the avatar and comment reads (0x20, 0x8)
            localDirtyFlags |= mPresenterIsBlocked ? 0x150L : 0xa8L;
            if (mPresenterIsBlocked) {
                nicknameVisibility = View.GONE;
            }
            if (itemCustomer != null) {
                itemCustomerNickname = itemCustomer.getNickname();
            }
        }

        String itemCustomerAvatar = null;
        if ((localDirtyFlags & 0x20L) != 0 && itemCustomer != null) {
            itemCustomerAvatar = itemCustomer.getAvatar();
        }

        String comtimePostPresenterContent = null;
        if ((localDirtyFlags & 0x8L) != 0) {
            FIRLiveStreamComment comtimePostPresenter = null;
            if (presenter != null) {
                comtimePostPresenter = presenter.getComment();
            }
            if (comtimePostPresenter != null) {
                comtimePostPresenterContent = comtimePostPresenter.getContent();
            }
        }

        // When neither 0x1 nor 0x4 is set, no view below is written, so these derived values only
        // matter on passes with a changed item or a full refresh.
        String avatar = null;
        if (presenterDirtyFlags != 0) {
            if (mPresenterIsBlocked) {
                comtimePostPresenterContent = mboundView3.getResources().getString(AppResources.ResourceStrings.blockedCommentText);
            }
            if (!mPresenterIsBlocked) {
                avatar = itemCustomerAvatar;
            }
        } else {
            comtimePostPresenterContent = null;
        }

        // Bit 0x4 is set only by invalidateAll, which the constructor calls, so the avatar
        // listener is attached on the first pass and again after any later full refresh.
        if ((localDirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
        // A null item leaves every read at its default, so the avatar gets null, the nickname and
        // comment are cleared and the nickname stays visible.
        if (presenterDirtyFlags != 0) {
            ViewExtensionsKt.loadImage(this.mboundView1, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCustomerNickname);
            this.mboundView2.setVisibility(nicknameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, comtimePostPresenterContent);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
