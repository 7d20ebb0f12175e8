/*
 * Holds the live talk screen's views as public final fields, set once by the constructor from the
 * views the subclass maps, plus the nullable view model that the subclass's setViewModel assigns
 * and its executeBindings reads. The subclass registers each observed LiveData through
 * updateRegistration, keyed by a slot id below the localFieldCount given to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.CountDownImageViewLiveStatus;
import com.talsania.mooos.core.control.TextViewAlert;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary300;
import com.talsania.mooos.live_talk.view.LiveTalkViewModel;

/**
 * Abstract base holding the views of the live talk layout and the bound LiveTalkViewModel. A
 * concrete subclass performs the binding.
 */
public abstract class FragmentLiveTalkBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CountDownImageViewLiveStatus liveStatus;
    /**
     * In the subclass, primaryImage shows the camera grant icon and opens camera settings on
     * click, and secondaryImage does the same for the microphone.
     */
    @NonNull
    public final AppCompatImageView primaryImage;
    @NonNull
    public final AppCompatImageView secondaryImage;
    @NonNull
    public final LinearLayoutCompat actionsLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextViewSecondary300 subtitleText;
    /**
     * guideline, alertText and subtitleText are found by resource id rather than by binding tag.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextViewAlert alertText;
    @NonNull
    public final TextViewPrimary500 titleText;
    // variables
    @Nullable
    protected LiveTalkViewModel viewModel;

    /**
     * localFieldCount sizes the observer slots, and the subclass passes 9, one for each LiveData
     * it watches.
     */
    protected FragmentLiveTalkBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, CountDownImageViewLiveStatus liveStatus, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, LinearLayoutCompat actionsLayout, ConstraintLayout contentLayout, TextViewSecondary300 subtitleText, Guideline guideline, RecyclerView itemsList, TextViewAlert alertText, TextViewPrimary500 titleText) {
        super(bindingComponent, root, localFieldCount);
        this.liveStatus = liveStatus;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.actionsLayout = actionsLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.guideline = guideline;
        this.itemsList = itemsList;
        this.alertText = alertText;
        this.titleText = titleText;
    }

    /**
     * The only public way to set viewModel. It is implemented by the concrete binding.
     */
    public abstract void setViewModel(@Nullable LiveTalkViewModel viewModel);

    /**
     * Returns null until a view model is set.
     */
    public LiveTalkViewModel getViewModel() {
        return viewModel;
    }

    /** The view model's fields are LiveData: observed as the runtime's updateLiveDataRegistration does. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // Reusing a slot id moves that slot's observer to the new LiveData, and a null observable
        // leaves the slot unobserved.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
