/*
 * Binds a TimelineViewModel to a timeline screen made of a swipe-to-refresh list, a main progress
 * bar and a load-more progress bar. Four LiveData from the view model (refreshing, progress
 * visible, photos and loading visible) are observed in local slots 0 to 3. Each slot maps to its
 * own dirty bit, so a change in one re-reads and updates only the views that depend on it. setItem
 * sets bit 0x10, which forces all four to be re-read and re-registered from the new model. A swipe
 * to refresh comes back through onRefresh, which asks the current model to reload photos.
 */
package app.binding;

import android.content.Context;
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
import listener.RefreshHandler;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

import java.util.List;

public class TimelineBindingImpl extends TimelineBinding implements RefreshHandler.RefreshListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final SwipeRefreshLayout mboundView1;
    private final ProgressBar mboundView4;
    private final SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Bits: 0x1 refreshing, 0x2 progress, 0x4 photos, 0x8 loading more, 0x10 item replaced and
     * 0x40 full rebind. Each mask in executeBindings is one LiveData bit plus 0x10 and 0x40; for
     * example, 0x51 is 0x40 | 0x10 | 0x1.
     */
    private long mDirtyFlags = -1L;

    public TimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }
    private TimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, one for each LiveData slot handled in
        // onFieldChange. Index 1, the refresh layout, is both passed to the base class and kept
        // here as mboundView1.
        super(bindingComponent, root, 4
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.progressBar.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RefreshHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 marks a full rebind, including the refresh listener
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setItem((TimelineViewModel) variable);
        }
        else if (14 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(TimelineViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            // 0x10 is part of every per-LiveData mask, so the next pass re-reads all four LiveData
            // from the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setContext(Context Context) {
        this.context = Context;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot numbers match the updateLiveDataRegistration calls in executeBindings, so each
            // notification sets only its own bit.
            case 0 :
                return onChangeTimelineItemRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeTimelineItemLoading((SingleLiveData) object, fieldId);
            case 2 :
                return onChangeTimelineItemItems((LiveData) object, fieldId);
            case 3 :
                return onChangeTimelineItemLoadingMore((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineItemRefreshing(androidx.lifecycle.MutableLiveData TimelineItemRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTimelineItemLoading(SingleLiveData TimelineItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTimelineItemItems(LiveData TimelineItemItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeTimelineItemLoadingMore(androidx.lifecycle.MutableLiveData TimelineItemLoadingMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void onRefresh(int sourceId) {
        // The model is copied to a local so the null check and the reload call see the same
        // object.
        TimelineViewModel timelineItem = this.viewModel;
        if (timelineItem != null) {
            timelineItem.reloadPhotos();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimelineViewModel timelineItem = this.viewModel;
        boolean timelineItemRefreshingGet = false;
        Boolean timelineItemLoadingMoreGet = null;
        Boolean timelineItemLoadingGet;
        List timelineItemItemsGet;

        // 0x5f is the union of all four LiveData bits with 0x10 and 0x40; when none of them is set
        // there is nothing to read.
        if ((dirtyFlags & 0x5fL) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                LiveData timelineItemRefreshing = null;
                if (timelineItem != null) {
                    timelineItemRefreshing = timelineItem.getRefreshing();
                }
                // Re-registering moves the observer to the current model's LiveData, or drops it
                // when the model is null.
                updateLiveDataRegistration(0, timelineItemRefreshing);
                // safeUnbox turns a null Boolean into false, so a missing refreshing value stops
                // the spinner.
                timelineItemRefreshingGet = ViewDataBinding.safeUnbox(timelineItemRefreshing != null ? (Boolean) timelineItemRefreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                LiveData timelineItemLoading = null;
                if (timelineItem != null) {
                    timelineItemLoading = timelineItem.getProgressVisible();
                }
                updateLiveDataRegistration(1, timelineItemLoading);
                if (timelineItemLoading != null) {
                    timelineItemLoadingGet = (Boolean) timelineItemLoading.getValue();
                } else {
                    timelineItemLoadingGet = null;
                }
            } else {
                // Sections whose bits are clean leave their value null, but the matching setters
                // below are skipped by the same mask, so those nulls are never applied.
                timelineItemLoadingGet = null;
            }
            if ((dirtyFlags & 0x54L) != 0) {
                LiveData timelineItemItems = null;
                if (timelineItem != null) {
                    timelineItemItems = timelineItem.getPhotos();
                }
                updateLiveDataRegistration(2, timelineItemItems);
                if (timelineItemItems != null) {
                    timelineItemItemsGet = (List) timelineItemItems.getValue();
                } else {
                    timelineItemItemsGet = null;
                }
            } else {
                timelineItemItemsGet = null;
            }
            if ((dirtyFlags & 0x58L) != 0) {
                LiveData timelineItemLoadingMore = null;
                if (timelineItem != null) {
                    timelineItemLoadingMore = timelineItem.getLoadingVisible();
                }
                updateLiveDataRegistration(3, timelineItemLoadingMore);
                if (timelineItemLoadingMore != null) {
                    timelineItemLoadingMoreGet = (Boolean) timelineItemLoadingMore.getValue();
                }
            }
        } else {
            timelineItemLoadingMoreGet = null;
            timelineItemLoadingGet = null;
            timelineItemItemsGet = null;
        }
        // Example: when only the photos LiveData changes, dirtyFlags is 0x4, so only the 0x54
        // block runs; submitItems gets the new list while both progress bars and the refresh state
        // stay as they are.
        if ((dirtyFlags & 0x52L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.progressBar, timelineItemLoadingGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.mboundView1.setRefreshing(timelineItemRefreshingGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.mboundView4, timelineItemLoadingMoreGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // submitItems receives null when the model or its photos LiveData is null.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, timelineItemItemsGet);
        }
    }
}
