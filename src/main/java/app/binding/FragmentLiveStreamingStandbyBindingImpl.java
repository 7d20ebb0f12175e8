/*
 * Keeps a standby-screen layout in step with a LiveStreamingStandbyViewModel. Five LiveData read
 * from the model drive the visibility of four views and the schedule texts, and two clickable
 * views forward to the model. LiveData callbacks and setViewModel only OR bits into mDirtyFlags
 * and request a rebind. executeBindings() later takes and clears the mask under the lock, rereads
 * only the affected LiveData, re-registers observation of each one it rereads, and writes the
 * matching views. The view model field, the dirty mask and the per-slot observers are the state
 * shared by setters, callbacks and the binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;
import app.ids.AppResources;
import app.live.LiveStreamingStandbyViewModel;

import com.talsania.mooos.core.control.CountDownImageViewLiveStatus;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.live_streaming.entity.LiveSchedule;

import java.util.Date;

/**
 * Binds a LiveStreamingStandbyViewModel to the standby status layout. In mDirtyFlags, bits 0x1 to
 * 0x10 mark LiveData slots 0 to 4, 0x20 marks a new view model and 0x40 marks a full rebind. executeBindings()
 * runs only the blocks whose mask shares a bit with the snapshot.
 */
public class FragmentLiveStreamingStandbyBindingImpl extends FragmentLiveStreamingStandbyBinding implements ViewClickHandler.ViewClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views 12 and 13 are located by resource id; the private constructor passes these two
        // slots to the superclass instead of keeping them here.
        sViewsWithIds.put(AppResources.ResourceIds.countDownView, 12);
        sViewsWithIds.put(AppResources.ResourceIds.scheduleLayout, 13);
    }
    // views
    private final TextViewSecondary500 mboundView9;
    private final TextViewSecondary400 mboundView1;
    private final LinearLayoutCompat mboundView2;
    private final TextViewSecondary400 mboundView3;
    private final TextViewSecondary500 mboundView4;
    private final TextViewSecondary400 mboundView5;
    private final TextViewSecondary400 mboundView7;
    private final TextViewSecondary500 mboundView8;
    private final FrameLayout mboundView0;
    private final LinearLayoutCompat mboundView10;
    private final LinearLayoutCompat mboundView11;
    private final LinearLayoutCompat mboundView6;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Both are created with this binding as their ViewClickListener and with source ids 2 and 1,
     * the ids onViewClick tests for.
     */
    private final View.OnClickListener mCallback1;

    /**
     * Starts at -1 so hasPendingBindings() reports pending work before the first pass.
     */
    private long mDirtyFlags = -1;

    public FragmentLiveStreamingStandbyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills a 14-slot array, indices 0 to 13, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveStreamingStandbyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching the five LiveData that executeBindings()
        // registers at ids 0 to 4.
        super(bindingComponent, root, 5
            , (CountDownImageViewLiveStatus) bindings[12]
            , (LinearLayoutCompat) bindings[13]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each captured view has its tag cleared once the mapping step no longer needs it; the
        // same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextViewSecondary400) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayoutCompat) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextViewSecondary400) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextViewSecondary500) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextViewSecondary400) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextViewSecondary400) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextViewSecondary500) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextViewSecondary500) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ViewClickHandler(this,2);
        mCallback1 = new ViewClickHandler(this,1);
        // A new binding starts with a full rebind pending, so the first pass installs the
        // listeners and reads every slot.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing. 0x40 alone is enough because every read and write
            // block in executeBindings() tests it, apart from the click-listener block's own 0x40.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 95 is the only variable id this binding accepts; any other id returns false, so the
        // caller can tell the value was not applied.
        if (95 == variableId) {
            setViewModel((LiveStreamingStandbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(LiveStreamingStandbyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x20 is part of all five read masks, so a new model makes every LiveData be
            // refetched and re-registered, but it does not reach the click-listener block, which
            // tests only 0x40.
            mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(95);
        // Several setter or LiveData calls made before the pass runs merge into one mask and one
        // executeBindings() call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 holds the standbyVisible
        // LiveData, 1 liveVisible, 2 scheduleLiveData, 3 scheduledVisible and 4 idleVisible. Other
        // slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onReadyChanged((LiveData) object, fieldId);
            case 1 :
                return onStandbyChanged((LiveData) object, fieldId);
            case 2 :
                return onEndedChanged((LiveData) object, fieldId);
            case 3 :
                return onScheduleChanged((LiveData) object, fieldId);
            case 4 :
                return onLiveChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onReadyChanged(LiveData Ready, int fieldId) {
        // A LiveData change arrives with field id 0; only then is the slot's bit set and true
        // returned, so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStandbyChanged(LiveData Standby, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEndedChanged(LiveData Ended, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onScheduleChanged(LiveData Schedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveChanged(LiveData Live, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is snapshotted and cleared in one locked step, so a change that arrives
            // while this pass runs sets a fresh bit and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date scheduleStartAt1 = null;
        Date standbyStartAt1 = null;
        LiveData Standby = null;
        LiveData Ready = null;
        Boolean actionVisible = null;
        LiveData Live = null;
        String scheduleStartStr = null;
        // The model is read once into a local, so every block of this pass uses the same one.
        LiveStreamingStandbyViewModel model = viewModel;
        Boolean standbyVisible = null;
        LiveData Schedule = null;
        LiveSchedule liveData = null;
        Boolean idleVisible = null;
        Boolean scheduleVisible = null;
        LiveData Ended = null;

        // 0x7f is the union of all seven bits; each block inside has its own narrower test.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is full rebind (0x40), new model (0x20) and slot 0 (0x1). For example, a new
            // model sets 0x20, so this block and the four after it all run, while a lone
            // idleVisible change sets only 0x10 and skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel.standbyVisible
                    Standby = null;
                if (model != null) {
                    Standby = model.getStandbyVisible();
                }
                // Registering each time this block runs moves observation to the current model's
                // LiveData; with no model, null is registered and standbyVisible stays null.
                updateLiveDataRegistration(0, Standby);


                if (Standby != null) {
                    // If the LiveData holds no value yet, the value stays null and setVisibleIf
                    // receives that null.
                    standbyVisible = (Boolean) Standby.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel.liveVisible
                    Live = null;
                if (model != null) {
                    Live = model.getLiveVisible();
                }
                // Slot 1 feeds actionVisible, which drives mboundView10.
                updateLiveDataRegistration(1, Live);


                if (Live != null) {
                    actionVisible = (Boolean) Live.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewModel.scheduleLiveData
                    Schedule = null;
                if (model != null) {
                    Schedule = model.getScheduleLiveData();
                }
            // Registration happens even when the value turns out null, so a later emission still
            // brings this block back.
            updateLiveDataRegistration(2, Schedule);


                if (Schedule != null) {
                    liveData = (LiveSchedule) Schedule.getValue();
                }


                // With no schedule value, the three locals stay null and the five schedule views
                // below are written from nulls.
                if (liveData != null) {
                    // read liveData.scheduleStartAt
                    scheduleStartAt1 = liveData.getScheduleStartAt();
                    // read liveData.standbyAt
                    standbyStartAt1 = liveData.getStandbyAt();
                    // read liveData.scheduleStartAtString
                    scheduleStartStr = liveData.getScheduleStartAtString();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.scheduledVisible
                    Ready = null;
                if (model != null) {
                    Ready = model.getScheduledVisible();
                }
            updateLiveDataRegistration(3, Ready);


                if (Ready != null) {
                    scheduleVisible = (Boolean) Ready.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewModel.idleVisible
                    Ended = null;
                if (model != null) {
                    Ended = model.getIdleVisible();
                }
            updateLiveDataRegistration(4, Ended);


                if (Ended != null) {
                    idleVisible = (Boolean) Ended.getValue();
                }
            }
        }
        // Writes use the same masks as the reads, so a view is touched only when the value feeding
        // it was reread in this pass. idleVisible drives mboundView1.
        if ((dirtyFlags & 0x70L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView1, idleVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView10, actionVisible);
        }
        // Only a full rebind installs the listeners, mCallback2 on mboundView11 and mCallback1 on
        // mboundView9. A new model needs no reinstall because onViewClick reads this.viewModel at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewExtensionsKt.setSafeClickListener(this.mboundView11, mCallback2);
            ViewExtensionsKt.setSafeClickListener(this.mboundView9, mCallback1);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView2, scheduleVisible);
        }
        // All five views depend on the schedule value. Two get the start time through setTimeText,
        // two get the start string, and mboundView5 is passed both the standby time and the start
        // time.
        if ((dirtyFlags & 0x64L) != 0) {
            ViewExtensionsKt.setTimeText(this.mboundView3, scheduleStartAt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scheduleStartStr);
            ViewExtensionsKt.setElapsedMinutes(this.mboundView5, standbyStartAt1, scheduleStartAt1);
            ViewExtensionsKt.setTimeText(this.mboundView7, scheduleStartAt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, scheduleStartStr);
        }
        // Slot 0 (standbyVisible) drives mboundView6.
        if ((dirtyFlags & 0x61L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView6, standbyVisible);
        }
    }

    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // both click sources (1 and 2) open the stream
        if (sourceId == 1 || sourceId == 2) {
            LiveStreamingStandbyViewModel viewModel = this.viewModel;
            // With no model set, a click does nothing.
            if (viewModel != null) {
                viewModel.navigateToStream();
            }
        }
    }
}
