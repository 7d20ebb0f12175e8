/*
 * Binds a video meeting panel to five variables: mic and camera flags, a viewer count, a speaking
 * flag and a MeetingViewListener. Each setter records its own dirty bit and requests a rebind;
 * executeBindings then sets visibility and text only for the bits present, and attaches the click
 * listener to the name label only when the invalidateAll bit is present. A click goes through a
 * ClickHandler to onRefreshClick, which reads the current listener at click time, so a changed
 * listener needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.callback.ClickHandler;
import app.imageutil.ViewBindingsKt;
import app.resources.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500White10;
import com.talsania.mooos.live_talk.view.custom.MeetingViewListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class MeetingControlBinding extends MeetingBinding2 implements ClickHandler.ClickListenerOwner {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 7, the second video view, is found by resource id; slots 0 to 6 hold the views
        // with binding expressions.
        sViewsWithIds.put(AppResources.ResourceIds.meeting_video_view, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;
    @androidx.annotation.NonNull
    private final RelativeLayout mControlsLayout;
    @androidx.annotation.NonNull
    private final TextViewSecondary500 textFirst;
    @androidx.annotation.NonNull
    private final TextViewSecondary500 textSecond;
    // listeners
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener mRefreshClickListener;

    public MeetingControlBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eight slots: 0 the root, 1 the controls layout, 2 the container, 3 and 5 the two texts,
        // 4 the name label, 6 the local video view, 7 the video view found by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeetingControlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: none of the variables is LiveData, so onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TXCloudVideoView) bindings[6]
            , (TextViewSecondary500White10) bindings[4]
            , (TXCloudVideoView) bindings[7]
            );
        this.container.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mControlsLayout = (RelativeLayout) bindings[1];
        this.mControlsLayout.setTag(null);
        this.textFirst = (TextViewSecondary500) bindings[3];
        this.textFirst.setTag(null);
        this.textSecond = (TextViewSecondary500) bindings[5];
        this.textSecond.setTag(null);
        this.localVideo.setTag(null);
        this.nameLabel.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask tested in executeBindings, so this one bit redraws all
                // views and attaches the click listener.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Five ids are accepted, each cast and routed to its setter; a value of the wrong type
            // throws ClassCastException and an unknown id returns false.
            if (22 == variableId) {
                setSpeaking((java.lang.Boolean) variable);
            }
            else if (90 == variableId) {
                setCameraEnabled((java.lang.Boolean) variable);
            }
            else if (67 == variableId) {
                setListener((com.talsania.mooos.live_talk.view.custom.MeetingViewListener) variable);
            }
            else if (16 == variableId) {
                setViewerCount((java.lang.Integer) variable);
            }
            else if (71 == variableId) {
                setMicEnabled((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewerCount(@androidx.annotation.Nullable Integer ViewerCount) {
        this.viewerCount = ViewerCount;
        synchronized(this) {
            // Bit 0x8 is picked up only by mask 0x28, so a new count rewrites textFirst and
            // nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSpeaking(@androidx.annotation.Nullable Boolean value) {
        this.speaking = value;
        synchronized(this) {
            // Bit 0x10 is picked up only by mask 0x30, which updates textSecond and the name label
            // together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable MeetingViewListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // The listener bit 0x4 is in no mask in executeBindings: a new listener changes no
            // view and is read only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setMicEnabled(@androidx.annotation.Nullable Boolean MicEnabled) {
        this.micEnabled = MicEnabled;
        synchronized(this) {
            // Bit 0x1 is picked up by mask 0x21, which updates the controls layout and the local
            // video visibility together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setCameraEnabled(@androidx.annotation.Nullable Boolean CameraEnabled) {
        this.cameraEnabled = CameraEnabled;
        synchronized(this) {
            // Bit 0x2 is picked up only by mask 0x22, which updates the container's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean micEnabled = this.micEnabled;
        java.lang.Boolean cameraEnabled = this.cameraEnabled;
        java.lang.Integer viewerCount = this.viewerCount;
        java.lang.Boolean localSpeaking = this.speaking;
        boolean notMicEnabled = false;

        // safeUnbox turns a null micEnabled into false, so notMicEnabled is true when no mic value
        // is set. Example: micEnabled false gives notMicEnabled true, so the controls layout
        // receives false and the local video receives true.
        if ((dirtyFlags & 0x21L) != 0) {
                // read !micEnabled
                notMicEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(micEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.container, cameraEnabled);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The controls layout receives the raw Boolean, which may be null, while the local
            // video receives the unboxed opposite, which is never null.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mControlsLayout, micEnabled);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.localVideo, notMicEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingsKt.setCoinCount(this.textFirst, viewerCount, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both views follow the same speaking value, so they are always hidden or shown
            // together.
            ViewBindingsKt.setInvisibleIf(this.textSecond, localSpeaking);
            ViewBindingsKt.setInvisibleIf(this.nameLabel, localSpeaking);
        }
        // Attached only under the invalidateAll bit, so ordinary variable changes never reattach
        // it.
        if ((dirtyFlags & 0x20L) != 0) {
            this.nameLabel.setOnClickListener(mRefreshClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onRefreshClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        MeetingViewListener listener = this.listener;
        // listener != null
        boolean listenerNotNull = (listener) != (null);
        // A click before any listener is set, or after it is set to null, does nothing.
        if (listenerNotNull) {
            listener.onRefreshClicked();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): micEnabled
        flag 1 (0x2L): cameraEnabled
        flag 2 (0x4L): listener
        flag 3 (0x8L): viewerCount
        flag 4 (0x10L): speaking
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
