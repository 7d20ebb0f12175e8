package app.binding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import app.live.LiveStreamingStandbyViewModel;
import com.talsania.mooos.core.control.CountDownImageViewLiveStatus;

/**
 * Base of FragmentLiveStreamingStandbyBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class FragmentLiveStreamingStandbyBinding extends ViewDataBinding {
    public final CountDownImageViewLiveStatus countDownView;
    public final LinearLayoutCompat scheduleLayout;
    protected LiveStreamingStandbyViewModel viewModel;

    protected FragmentLiveStreamingStandbyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CountDownImageViewLiveStatus countDownView
        , LinearLayoutCompat scheduleLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownView = countDownView;
        this.scheduleLayout = scheduleLayout;
    }

    public abstract void setViewModel(LiveStreamingStandbyViewModel viewModel);

    public LiveStreamingStandbyViewModel getViewModel() {
        return viewModel;
    }
}
