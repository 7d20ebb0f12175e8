/*
 * Declares the abstract binding for a meeting screen layout. It holds its MeetingView, a dashed
 * circular progress view and a MeetingViewModel variable. The constructor stores the two views
 * after handing the root and field count to ViewDataBinding, and a subclass implements
 * setViewModel.
 */
package app.binding;

import android.view.View;

public abstract class MeetingBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.talsania.mooos.live_talk.view.custom.MeetingView meetingView;
    public final com.talsania.mooos.live_talk.view.custom.DashedCircularProgressImpl progressView;
    // variables
    protected com.talsania.mooos.live_talk.view.MeetingViewModel mViewModel;

    protected MeetingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.live_talk.view.custom.MeetingView meetingView
        , com.talsania.mooos.live_talk.view.custom.DashedCircularProgressImpl progressView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.meetingView = meetingView;
        this.progressView = progressView;
    }
    public abstract void setViewModel(com.talsania.mooos.live_talk.view.MeetingViewModel ViewModel);
}
