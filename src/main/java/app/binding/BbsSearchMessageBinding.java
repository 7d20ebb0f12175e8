/*
 * Binds a message search results screen to its view model. The view model's result count, result
 * list and refreshing flag are observed as LiveData, and each change sets a bit in pendingFlags.
 * executeBindings later reads and clears those bits and updates only the views that depend on
 * them. The title combines the thread keyword with the result count, the RecyclerView receives the
 * list, and the SwipeRefreshLayout shows the refreshing state. A pull to refresh goes through
 * RefreshHandler to onRefreshAction, which calls the view model's onRefresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.callback.RefreshHandler;
import app.ids.AppResources;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;
import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel;

import java.util.List;

public class BbsSearchMessageBinding extends SearchMessageBinding
    implements RefreshHandler.RefreshListener {

    /**
     * With both tables null, mapBindings finds views only by their binding tags and expands no
     * included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final SwipeRefreshLayout refreshLayout;
    private final FrameLayout rootLayout;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Dirty bits are 0x1 result count, 0x2 results, 0x4 refreshing, 0x8 view model and 0x10 full
     * rebind; -1 sets them all until the constructor's invalidateAll narrows the value to 0x10.
     */
    private long pendingFlags = -1;

    public BbsSearchMessageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns four views that the private constructor unpacks by index: 0 root
        // frame, 1 refresh layout, 2 title, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsSearchMessageBinding(DataBindingComponent bindingComponent, View root, Object[] parameters) {
        // 3 is the number of observed LiveData slots, matching ids 0 to 2 in onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
                , (RecyclerView) parameters[3]
                , (AppCompatTextView) parameters[2]
        );
        this.rootLayout = (FrameLayout) parameters[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) parameters[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // RefreshHandler calls onRefreshAction with id 1 on a swipe; executeBindings attaches it
        // to refreshLayout whenever bit 0x10 is set.
        refreshListener = new RefreshHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any earlier bits, and 0x10 is part of every view mask in
            // executeBindings, so the next pass refreshes everything.
            pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeResultCount((androidx.lifecycle.MutableLiveData) observable, fieldId);
            case 1:
                return onChangeResults((LiveData) observable, fieldId);
            case 2:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeResultCount(androidx.lifecycle.MutableLiveData resultCount, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResults(LiveData results, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BbsSearchMessageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Masks 0x19, 0x1a and 0x1c all include 0x8, so a new view model recomputes every
            // observed view.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, telling the caller this binding has no such variable.
        if (95 == variableId) {
            setViewModel((BbsSearchMessageViewModel) value);
        } else return false;
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        BbsSearchMessageViewModel viewModel = this.viewModel;
        boolean titleVisible = true;
        Integer resultCountValue;
        boolean hasKeyWork;
        String titleString;
        List commentList;
        boolean refreshingValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers a full rebind, a new view model or a result count change, which are the
            // inputs the title depends on.
            long titleDirty = dirtyFlags & 0x19L;
            if (titleDirty != 0) {
                BbsThreadItem threadItem;
                LiveData resultCount;
                if (viewModel != null) {
                    threadItem = viewModel.getThreadItem();
                    resultCount = viewModel.getResultCount();
                } else {
                    resultCount = null;
                    threadItem = null;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when there is none.
                updateLiveDataRegistration(0, resultCount);
                String keyWork;
                if (threadItem != null) {
                    keyWork = threadItem.getKeyWork();
                } else {
                    keyWork = null;
                }
                if (resultCount != null) {
                    resultCountValue = (Integer) resultCount.getValue();
                } else {
                    resultCountValue = null;
                }
                hasKeyWork = keyWork != null;
                // The string is formatted even when the keyword or the count is null; the
                // visibility check below decides whether it is shown.
                titleString = titleText.getResources().getString(AppResources.StringRes.searchMessageTitle, keyWork, resultCountValue);
                // 0x40 marks a non-null keyword for the visibility check below.
                if (titleDirty != 0) {
                    if (hasKeyWork) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                titleString = null;
                resultCountValue = null;
                hasKeyWork = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData results;
                if (viewModel != null) {
                    results = viewModel.getResults();
                } else {
                    results = null;
                }
                updateLiveDataRegistration(1, results);
                if (results != null) {
                    commentList = (List) results.getValue();
                } else {
                    commentList = null;
                }
            } else {
                commentList = null;
            }
            // 0x1c covers a full rebind, a new view model or a refreshing change; safeUnbox turns
            // a null Boolean into false.
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData refreshing;
                if (viewModel != null) {
                    refreshing = viewModel.isRefreshing();
                } else {
                    refreshing = null;
                }
                updateLiveDataRegistration(2, refreshing);
                refreshingValue = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
            } else {
                refreshingValue = false;
            }
        } else {
            refreshingValue = false;
            commentList = null;
            titleString = null;
            resultCountValue = null;
            hasKeyWork = false;
        }
        // the title is shown only when both the keyword and the count are present
        if ((dirtyFlags & 0x40L) != 0) {
            if (resultCountValue == null) {
                titleVisible = false;
            }
        } else {
            titleVisible = false;
        }
        long titleFlags = dirtyFlags & 0x19L;
        if (titleFlags == 0 || !hasKeyWork) {
            titleVisible = false;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener needs attaching only on a full rebind.
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.refreshLayout.setRefreshing(refreshingValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, commentList);
        }
        // With dirtyFlags 0x2 (list only), titleFlags is 0, so the title keeps its current text
        // and visibility.
        if (titleFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleString);
            ViewExtensionsKt.setVisibleIf(this.titleText, titleVisible);
        }
    }

    @Override
    public final void onRefreshAction(int id) {
        BbsSearchMessageViewModel viewModel = this.viewModel;
        // With no view model, the refresh gesture does nothing.
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
}
