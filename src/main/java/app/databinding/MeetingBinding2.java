/*
 * Declares an abstract binding base for a layout with a container, two video views and a name
 * label, plus five nullable variables whose setters are abstract so a subclass controls dirty
 * tracking. Both static inflate overloads end in ViewDataBinding.inflateInternal with
 * LayoutIds.meetingLayout, and the three-argument form supplies the default binding component.
 * Only viewerCount and cameraEnabled have getters, and they return the stored boxed values without
 * unboxing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.talsania.mooos.core.control.TextViewSecondary500White10;
import com.talsania.mooos.live_talk.view.custom.MeetingViewListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class MeetingBinding2 extends ViewDataBinding {

    public final LinearLayout container;

    public final TXCloudVideoView localVideo;

    public final TextViewSecondary500White10 nameLabel;

    public final TXCloudVideoView remoteVideo;

    /**
     * Stays null until a subclass setter stores a value; getViewerCount returns it unchanged, so a
     * caller unboxing it to int must handle null.
     */
    protected Integer viewerCount;

    protected Boolean speaking;

    protected MeetingViewListener listener;

    protected Boolean micEnabled;

    protected Boolean cameraEnabled;

    protected MeetingBinding2(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout container, TXCloudVideoView localVideo, TextViewSecondary500White10 nameLabel, TXCloudVideoView remoteVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.localVideo = localVideo;
        this.nameLabel = nameLabel;
        this.remoteVideo = remoteVideo;
    }

    public abstract void setViewerCount(Integer viewerCount);

    public abstract void setSpeaking(Boolean speaking);

    public abstract void setListener(MeetingViewListener listener);

    public static MeetingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Only this overload calls DataBindingUtil.getDefaultComponent() before inflating. The overload that takes a binding
        // component skips that call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeetingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for LayoutIds.meetingLayout is
        // not a MeetingBinding2; root and attachToRoot pass through unchanged.
        return (MeetingBinding2) ViewDataBinding.inflateInternal(inflater, LayoutIds.meetingLayout, root, attachToRoot, bindingComponent);
    }

    public Integer getViewerCount() {
        return viewerCount;
    }

    public abstract void setMicEnabled(Boolean micEnabled);

    public abstract void setCameraEnabled(Boolean cameraEnabled);

    /**
     * Returns a Boolean, not a boolean: an unset flag comes back as null, and using it directly in
     * an if test unboxes it and throws NullPointerException.
     */
    public Boolean isCameraEnabled() {
        return cameraEnabled;
    }

}
