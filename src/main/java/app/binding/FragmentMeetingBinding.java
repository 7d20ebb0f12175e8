/*
 * Binds a MeetingViewModel's countdown to a text view and shows or hides that text together with a
 * progress view. The remaining time LiveData (slot 0, bit 0x1) supplies the text, and the
 * show-countdown LiveData (slot 1, bit 0x2) supplies the visibility flag. setViewModel() sets 0x4
 * and invalidateAll() sets 0x8. executeBindings() registers each LiveData again when its group is
 * dirty and then writes only that group's views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.AppResources;
import com.talsania.mooos.core.control.TextViewCountDownMeet;
import com.talsania.mooos.live_talk.view.MeetingViewModel;
import com.talsania.mooos.live_talk.view.custom.DashedCircularProgressImpl;
import com.talsania.mooos.live_talk.view.custom.MeetingView;

public class FragmentMeetingBinding extends BaseMeetingBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Slot 2. It receives both the countdown text and the visibility flag.
     */
    private final TextViewCountDownMeet countDownText;

    private final FrameLayout root;

    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // meetingView has no binding expression and sits in slot 3.
        sViewsWithIds.put(AppResources.ResourceIds.meetingView, 3);
    }

    @SuppressWarnings("unchecked")
    private FragmentMeetingBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 2 local fields are the two LiveData slots; the progress view in slot 1 is held by
        // the base class.
        super(bindingComponent, root, 2
                , (MeetingView) bindings[3]
                , (DashedCircularProgressImpl) bindings[1]
                );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.countDownText = (TextViewCountDownMeet) bindings[2];
        this.countDownText.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public FragmentMeetingBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root, progress view, countdown text and meeting view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 alone satisfies every mask in executeBindings(), and it replaces the -1 start value.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((MeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MeetingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies in both the 0xd and 0xe masks, so both LiveData registrations move to the
            // new view model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRemainingTime(((androidx.lifecycle.LiveData) object), fieldId);
            case 1 :
                return onChangeViewModelShowCountDown(((androidx.lifecycle.LiveData) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRemainingTime(androidx.lifecycle.LiveData ViewModelRemainingTime, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCountDown(androidx.lifecycle.LiveData ViewModelShowCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetingViewModel viewModel = this.viewModel;
        Boolean showCountDown = null;
        java.lang.String remainingText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                androidx.lifecycle.LiveData viewModelRemainingTime = null;
                if (viewModel != null) {
                    viewModelRemainingTime = viewModel.getNumberCountDownTime();
                }
                // Swaps the slot 0 observer to the current LiveData, or removes it when there is
                // none.
                updateLiveDataRegistration(0, viewModelRemainingTime);


                Integer remainingTime = null;
                if (viewModelRemainingTime != null) {
                    remainingTime = (Integer) viewModelRemainingTime.getValue();
                }


                // Worked cases: a value of 30 becomes the text "30"; a null value or missing
                // LiveData leaves the text null.
                if (remainingTime != null) {
                    remainingText = remainingTime.toString();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                androidx.lifecycle.LiveData viewModelShowCountDown = null;
                if (viewModel != null) {
                    viewModelShowCountDown = viewModel.getShowCountDown();
                }
                // Registers slot 1 the same way for the show-countdown value.
                updateLiveDataRegistration(1, viewModelShowCountDown);


                if (viewModelShowCountDown != null) {
                    // The value may stay null, and it is passed on as a Boolean without unboxing.
                    showCountDown = (Boolean) viewModelShowCountDown.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countDownText, remainingText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views share one flag, so the text and the progress view appear and disappear
            // together.
            ViewExtensionsKt.setVisibleIf(this.countDownText, showCountDown);
            ViewExtensionsKt.setVisibleIf(this.progressView, showCountDown);
        }
    }
}
