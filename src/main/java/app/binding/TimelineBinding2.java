/*
 * Binds the timeline screen to a TimelineViewModel: four LiveData values from the model drive the
 * pull-to-refresh spinner, two progress bars and the photo list. Each LiveData sits in an observed
 * slot from 0 to 3, and a change sets that slot's dirty bit through onFieldChange; setViewModel
 * sets 0x10 and invalidateAll sets 0x20. executeBindings clears the bits, re-registers and reads
 * only the slots they cover, and updates the matching views. A pull gesture reaches onRefresh,
 * which asks the model to reload photos.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.callback.ListenerBinder;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

import java.util.List;

public class TimelineBinding2 extends TimelineBinding implements ListenerBinder.RefreshListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0x01 to 0x08 are LiveData slots 0 to 3, 0x10 is the view model and 0x20 a full rebind;
     * 0x3f covers all of them.
     */
    private long mDirtyFlags = -1;

    private final FrameLayout frameLayout;
    private final ProgressBar progressBar2;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public TimelineBinding2(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private TimelineBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // The 4 is the number of observed LiveData slots; bindings holds five views, with the
        // frame root at 0, then the swipe layout, the list and the two progress bars.
        super(component, view, 4, (ProgressBar) bindings[3], (RecyclerView) bindings[2],
                (SwipeRefreshLayout) bindings[1]);
        this.progressBar
                .setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout
                .setTag(null);
        this.progressBar2 = (ProgressBar) bindings[4];
        this.progressBar2
                .setTag(null);
        this.recyclerView
                .setTag(null);
        this.swipeRefresh
                .setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll so the listener is already set when the first bind reaches
        // the 0x20 branch.
        refreshListener = new ListenerBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is also part of every slot mask below, so a full rebind re-reads all four
            // values and reattaches the refresh listener.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound = true;
        if (95 == variableId) {
            setViewModel((TimelineViewModel) variable);
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setViewModel(TimelineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of every slot mask, so swapping the model re-registers all four
            // LiveData slots on the next bind, but it does not reattach the refresh listener.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /** The base's name for the same variable. */
    @Override
    public void setItem(TimelineViewModel item) {
        setViewModel(item);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the index passed to updateLiveDataRegistration, so case 1 receives
        // the progress-visible data and case 2 the loading-visible data, whatever the handler
        // names say.
        switch (localFieldId) {
            case 0:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeEmptyState((SingleLiveData) object, fieldId);
            case 2:
                return onChangeProgressVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeItems((LiveData<?>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData boolean_, int fieldId) {
        // Only a value change (field id 0) marks the slot dirty; any other id is reported as
        // unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x01;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmptyState(SingleLiveData timelineViewModelMutableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x02;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressVisible(androidx.lifecycle.MutableLiveData boolean_, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x04;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(LiveData<?> stateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x08;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int index) {
        TimelineViewModel vm = viewModel;
        if (vm != null) {
            vm.reloadPhotos();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        TimelineViewModel vm = viewModel;
        boolean refreshing = false;
        // Unlike refreshing, the visibility flags stay boxed and may reach setVisibleIf as null.
        Boolean progressVisible = null;
        Boolean loadingVisible = null;
        List items = null;
        // Example: a new refreshing value sets only 0x01, so just slot 0 is re-read and only
        // setRefreshing runs below.
        if ((dirtyFlags & 0x3f) != 0) {
            if ((dirtyFlags & 0x31) != 0) {
                LiveData<?> refreshingData = vm != null ? vm.getRefreshing() : null;
                updateLiveDataRegistration(0, refreshingData);
                // safeUnbox turns a missing model or a null value into false, so the spinner stops
                // rather than failing.
                refreshing = safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            }
            if ((dirtyFlags & 0x32) != 0) {
                LiveData<?> progressVisibleData = vm != null ? vm.getProgressVisible() : null;
                updateLiveDataRegistration(1, progressVisibleData);
                progressVisible = progressVisibleData != null ? (Boolean) progressVisibleData.getValue() : null;
            }
            if ((dirtyFlags & 0x34) != 0) {
                LiveData<?> loadingVisibleData = vm != null ? vm.getLoadingVisible() : null;
                updateLiveDataRegistration(2, loadingVisibleData);
                loadingVisible = loadingVisibleData != null ? (Boolean) loadingVisibleData.getValue() : null;
            }
            if ((dirtyFlags & 0x38) != 0) {
                LiveData<?> itemsData = vm != null ? vm.getPhotos() : null;
                updateLiveDataRegistration(3, itemsData);
                items = itemsData != null ? (List) itemsData.getValue() : null;
            }
        }

        if ((dirtyFlags & 0x32) != 0) {
            ViewExtensionsKt.setVisibleIf(progressBar, progressVisible);
        }
        if ((dirtyFlags & 0x34) != 0) {
            ViewExtensionsKt.setVisibleIf(progressBar2, loadingVisible);
        }
        if ((dirtyFlags & 0x38) != 0) {
            RecyclerViewExtensionsKt.submitItems(recyclerView, items);
        }
        // Only a full rebind attaches the listener, and it is the same instance each time.
        if ((dirtyFlags & 0x20) != 0) {
            swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x31) != 0) {
            swipeRefresh.setRefreshing(refreshing);
        }
    }
}
