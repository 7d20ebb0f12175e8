/*
 * Binds video-meeting controls: it switches the visibility of a container, the local and remote
 * video views and several text views, and shows a like count. Each setter stores its value, sets
 * its own dirty bit under the lock and requests a rebind. executeBindings then updates only the
 * views whose inputs changed. The status text carries a refresh click handler that calls the
 * current MeetingViewListener when it fires.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;
import app.res.Ids;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500White10;
import com.talsania.mooos.live_talk.view.custom.MeetingViewListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MeetingControlsBinding extends MeetingLayoutBinding implements ClickHandler.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes           = null;
    private static final SparseIntArray sViewsWithIds    = new SparseIntArray();
    private final View.OnClickListener mRefreshClickListener;
    private final ConstraintLayout mRoot;

    private final RelativeLayout mRelativeContainer;
    private final TextViewSecondary500 mTitleText;
    private final TextViewSecondary500 mSubtitleText;
    /**
     * Dirty bits: 1 many-movie, 2 display-for-free-customer, 4 listener, 8 likes count, 0x10
     * blocked, 0x20 full refresh.
     */
    private long mDirtyFlags = -1;

    static {
        // The remote video view is found by its id and goes in slot 7 of the 8 binding slots.
        sViewsWithIds.put(Ids.remoteVideoView, 7);
    }

    private MeetingControlsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 is the layout, slot 6 the local video view, slot 4 the status text and slot 7 the
        // remote video view; slots 0, 1, 3 and 5 are kept in this class.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]
                , (TXCloudVideoView) bindings[6]
                , (TextViewSecondary500White10) bindings[4]
                , (TXCloudVideoView) bindings[7]);

        this.layout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);

        this.mRelativeContainer = (RelativeLayout) bindings[1];
        this.mRelativeContainer.setTag(null);

        this.mTitleText = (TextViewSecondary500) bindings[3];
        this.mTitleText.setTag(null);

        this.mSubtitleText = (TextViewSecondary500) bindings[5];
        this.mSubtitleText.setTag(null);

        this.localVideoView.setTag(null);
        this.statusText.setTag(null);

        setRootTag(root);
        // Built before invalidateAll, because the first pass attaches it under bit 0x20.
        this.mRefreshClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    public MeetingControlsBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void setListener(@Nullable final MeetingViewListener listener) {
        this.meetingViewListener = listener;
        synchronized (this) {
            // No view update tests bit 4: the click handler reads the listener only when clicked,
            // so a new listener takes effect without rebinding.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLikesCount(@Nullable final Integer likesCount) {
        this.likesCount = likesCount;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setManyMovie(@Nullable final Boolean val) {
        this.isManyMovie = val;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setBlocked(final Boolean val) {
        this.isBlocked = val;
        synchronized (this) {
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setDisplayForFreeCustomer(@Nullable final Boolean val) {
        this.isDisplayForFreeCustomer = val;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void onClickInternal(final int vari, final View view) {
        // The handler id is ignored because this binding has only one click source. With no
        // listener, the click does nothing.
        final MeetingViewListener listener = this.meetingViewListener;
        if (listener != null) {
            listener.onRefreshClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final Boolean bean = this.isManyMovie;
        final Boolean type = this.isDisplayForFreeCustomer;
        final Integer count = this.likesCount;
        final Boolean hidden = this.isBlocked;

        boolean status = false;

        long cond1 = 0;
        long cond2 = 0;

        // Each mask pairs one input bit with 0x20, so a full refresh updates every view and a
        // single setter updates only its own.
        final long cond3 = 0x22 & flags;
        final long cond4 = 0x21 & flags;

        // A null isManyMovie unboxes to false, so status is true. For true, the container gets
        // true and the local video view gets false; for null or false, the local video view gets
        // true.
        if (cond4 != 0) status = !safeUnbox(bean);

        cond1 = 0x28 & flags;
        cond2 = 0x30 & flags;

        if (cond3 != 0) {
            ViewExtensionsKt.setVisibleIf(this.layout, type);
        }
        if (cond4 != 0) {
            ViewExtensionsKt.setVisibleIf(this.mRelativeContainer, bean);
            ViewExtensionsKt.setVisibleIf(this.localVideoView, status);
        }
        if (cond1 != 0) {
            ViewExtensionsKt.setLikeCountText(this.mTitleText, count);
        }
        if (cond2 != 0) {
            // The subtitle and the status text always take the same blocked value.
            ViewExtensionsKt.setVisibleOrInvisible(this.mSubtitleText, hidden);
            ViewExtensionsKt.setVisibleOrInvisible(this.statusText, hidden);
        }
        // The refresh listener is attached only on a full refresh; the listener it calls is looked
        // up at click time.
        if ((flags & 32) != 0) {
            this.statusText.setOnClickListener(this.mRefreshClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x20 rather than all bits is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int vari, @Nullable final Object val) {
        if (21 == vari) {
            setManyMovie((Boolean) val);
        } else if (80 == vari) {
            setDisplayForFreeCustomer((Boolean) val);
        } else if (57 == vari) {
            setListener((MeetingViewListener) val);
        } else if (15 == vari) {
            setLikesCount((Integer) val);
        } else if (61 == vari) {
            setBlocked((Boolean) val);
        } else {
            return false;
        }
        return true;
    }
}
