package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.talsania.mooos.live_talk.view.MeetingViewModel;
import com.talsania.mooos.live_talk.view.custom.DashedCircularProgressImpl;
import com.talsania.mooos.live_talk.view.custom.MeetingView;

/**
 * Base of FragmentMeetingBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class BaseMeetingBinding extends ViewDataBinding {
    public final MeetingView meetingView;
    public final DashedCircularProgressImpl progressView;
    protected MeetingViewModel viewModel;

    protected BaseMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MeetingView meetingView
        , DashedCircularProgressImpl progressView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingView = meetingView;
        this.progressView = progressView;
    }

    public abstract void setViewModel(MeetingViewModel viewModel);

    public MeetingViewModel getViewModel() {
        return viewModel;
    }
}
