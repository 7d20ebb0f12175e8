/*
 * Holds the ui_meeting layout views that code reaches by field: a container, two TXCloudVideoView
 * surfaces and a status text. It also holds five variables: a listener, a likes count and three
 * flags. Subclasses implement the setters, so they decide whether a new value marks bindings dirty
 * and requests a rebind. The getters here only return the protected fields. inflate() builds the
 * layout through the data-binding framework with the default component.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary500White10;
import com.talsania.mooos.live_talk.view.custom.MeetingViewListener;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Base of MeetingControlsBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class MeetingLayoutBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final TXCloudVideoView localVideoView;
    public final TextViewSecondary500White10 statusText;
    public final TXCloudVideoView remoteVideoView;
    /**
     * All five variables use boxed types, so each can be null, and each stays null until something
     * assigns it; callers of the getters must handle that.
     */
    protected MeetingViewListener meetingViewListener;
    protected Integer likesCount;
    protected Boolean isManyMovie;
    protected Boolean isBlocked;
    protected Boolean isDisplayForFreeCustomer;

    protected MeetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , TXCloudVideoView localVideoView
        , TextViewSecondary500White10 statusText
        , TXCloudVideoView remoteVideoView
        ) {
        // In Java, super must run first; after it, each final view field is assigned exactly once
        // and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.localVideoView = localVideoView;
        this.statusText = statusText;
        this.remoteVideoView = remoteVideoView;
    }

    /**
     * Only the subclass knows which dirty bit each variable uses, so all five setters are
     * abstract.
     */
    public abstract void setListener(MeetingViewListener listener);

    public abstract void setLikesCount(Integer likesCount);

    public abstract void setManyMovie(Boolean manyMovie);

    public abstract void setBlocked(Boolean blocked);

    public abstract void setDisplayForFreeCustomer(Boolean displayForFreeCustomer);

    public MeetingViewListener getListener() {
        return meetingViewListener;
    }

    public Integer getLikesCount() {
        return likesCount;
    }

    public Boolean getManyMovie() {
        return isManyMovie;
    }

    public Boolean getBlocked() {
        return isBlocked;
    }

    public Boolean getDisplayForFreeCustomer() {
        return isDisplayForFreeCustomer;
    }
    /**
     * The cast works only if the binding the framework builds for ui_meeting extends this class;
     * otherwise it throws ClassCastException. When attachToRoot is false, root only supplies
     * layout parameters.
     */
    public static MeetingLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (MeetingLayoutBinding) ViewDataBinding.inflateInternal(inflater, ids.LayoutIds.ui_meeting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
