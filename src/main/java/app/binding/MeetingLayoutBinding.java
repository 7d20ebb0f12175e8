package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.core.control.TextViewSecondary500White10;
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

    protected MeetingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , TXCloudVideoView localVideoView
        , TextViewSecondary500White10 statusText
        , TXCloudVideoView remoteVideoView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.localVideoView = localVideoView;
        this.statusText = statusText;
        this.remoteVideoView = remoteVideoView;
    }
    public static MeetingLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (MeetingLayoutBinding) ViewDataBinding.inflateInternal(inflater, ids.LayoutIds.ui_meeting, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
