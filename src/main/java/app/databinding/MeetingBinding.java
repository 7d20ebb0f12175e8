/*
 * Abstract binding that holds a MeetingView and a dashed circular progress view, and declares
 * setViewModel for the MeetingViewModel variable, which every concrete subclass must implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.live_talk.view.MeetingViewModel;
import com.talsania.mooos.live_talk.view.custom.DashedCircularProgressImpl;
import com.talsania.mooos.live_talk.view.custom.MeetingView;

public abstract class MeetingBinding extends ViewDataBinding {
    // views
    public final MeetingView meetingView;
    public final DashedCircularProgressImpl progressView;
    // variables
    protected MeetingViewModel viewModel;


    protected MeetingBinding(Object bindingComponent, View root, int localFieldCount
        , MeetingView meetingView
        , DashedCircularProgressImpl progressView
        ) {
        // localFieldCount tells the base class how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        this.meetingView = meetingView;
        this.progressView = progressView;
    }

    public abstract void setViewModel(MeetingViewModel ViewModel);
}
