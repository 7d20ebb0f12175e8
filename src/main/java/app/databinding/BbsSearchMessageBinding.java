/*
 * Binds a BbsSearchMessageViewModel to a swipe-to-refresh search result screen made of a list, a
 * result-count text and the refresh spinner. Setting the model, or a change in one of its three
 * observed LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and updates only the views whose bits are set. Pulling
 * to refresh reaches the model's onRefresh through the RefreshCallback created in the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.RefreshCallback;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;
import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel;

import java.util.List;

public class BbsSearchMessageBinding extends SearchResultBinding implements RefreshCallback.RefreshHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 result count, 0x2 result list, 0x4 refreshing flag, 0x8 new search item, 0x10 full
     * invalidation; the constructor's invalidateAll replaces the starting -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout containerLayout;

    private final SwipeRefreshLayout refreshLayout;

    private final SwipeRefreshLayout.OnRefreshListener mCallback2;

    public BbsSearchMessageBinding(DataBindingComponent bindingComponent, View root) {

        // mapBindings collects four views, which the private constructor unpacks as 0 frame, 1
        // swipe layout, 2 text view and 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BbsSearchMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 3 is the number of observed fields, matching local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);

        this.containerLayout = (FrameLayout) bindings[0];

        this.containerLayout.setTag(null);

        this.refreshLayout = (SwipeRefreshLayout) bindings[1];

        this.refreshLayout.setTag(null);

        this.resultList.setTag(null);

        this.emptyText.setTag(null);

        setRootTag(root);

        // Built once with this object as handler and source id 1; onRefresh ignores the id because
        // this is the only refresh source.
        this.mCallback2 = new RefreshCallback(this, 1);

        invalidateAll();
    }

    /**
     * A fieldId of 0 means the observed LiveData's value changed; any other id is ignored and
     * reports no change.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData viewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }

        return false;
    }

    /**
     * Marks only the list bit 0x2, so a new list value rebinds the list without touching the count
     * text or the spinner.
     */
    private boolean onChangeViewModelItems(LiveData viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;
    }

    /**
     * Marks the count bit 0x1, which falls inside mask 0x19, so the formatted count text and its
     * visibility are recomputed.
     */
    private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData viewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Drops any pending bits and keeps just 0x10, which every mask in executeBindings
            // includes, so all views are rebound on the next pass.
            mDirtyFlags = 0x10L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 count, 1 items, 2
        // refreshing.
        switch (localFieldId) {

            case 0:

                return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData) object, fieldId);

            case 1:

                return onChangeViewModelItems((LiveData) object, fieldId);

            case 2:

                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 106 is the binding id of the search item variable; any other id returns false and leaves
        // the binding unchanged.
        if (106 == variableId) {

            setSearchItem((BbsSearchMessageViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSearchItem(BbsSearchMessageViewModel searchItem) {
        this.mSearchItem = searchItem;

        synchronized (this) {
            // Bit 0x8 is in all three masks, so a new model rebinds the text, the list and the
            // spinner and re-registers each of its LiveData fields.
            mDirtyFlags |= 0x8L;
        }

        notifyPropertyChanged(106);

        super.requestRebind();
    }

    @Override
    public final void onRefresh(int sourceId) {

        // Read once into a local so a concurrent setSearchItem cannot swap the model between the
        // null check and the call; with no model the refresh is dropped.
        BbsSearchMessageViewModel searchItem = mSearchItem;

        if (searchItem != null) {
            searchItem.onRefresh();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            // Taking and zeroing the bits under the lock means a change arriving during this pass
            // sets fresh bits that are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0;

        }

        BbsSearchMessageViewModel searchItem = mSearchItem;

        boolean emptyTextVisible = true;

        Integer totalValue;

        boolean itemThreadKeyWorkNotNull;

        String emptyTextValue;

        List itemsValue;

        boolean viewModelRefreshingValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                BbsThreadItem itemThread;
                LiveData viewModelTotal;
                if (searchItem != null) {
                    itemThread = searchItem.getThread();
                    viewModelTotal = searchItem.getResultCount();
                } else {
                    viewModelTotal = null;
                    itemThread = null;
                }

                // Registering the observer routes later count changes to onFieldChange with local
                // id 0; passing null removes the previous observation.
                updateLiveDataRegistration(0, viewModelTotal);

                String itemThreadKeyWork = (itemThread != null) ? itemThread.getKeyWork() : null;

                totalValue = (viewModelTotal != null) ? (Integer) viewModelTotal.getValue() : null;

                itemThreadKeyWorkNotNull = itemThreadKeyWork != null;

                // The string is formatted even when the keyword or count is null; the visibility
                // checks below decide whether it is shown.
                emptyTextValue = emptyText.getResources().getString(app.r.string.search_result_count, itemThreadKeyWork, totalValue);

                // 0x40 marks a present keyword, 0x20 a missing one
                if (itemThreadKeyWorkNotNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            } else {
                emptyTextValue = null;
                totalValue = null;
                itemThreadKeyWorkNotNull = false;
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData viewModelItems = (searchItem != null) ? searchItem.getResults() : null;

                updateLiveDataRegistration(1, viewModelItems);

                itemsValue = (viewModelItems != null) ? (List) viewModelItems.getValue() : null;
            } else {
                itemsValue = null;
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelRefreshing = (searchItem != null) ? searchItem.isRefreshing() : null;

                updateLiveDataRegistration(2, viewModelRefreshing);

                // safeUnbox turns a null value, or the absence of a model, into false so the
                // spinner stops.
                viewModelRefreshingValue = safeUnbox((viewModelRefreshing != null) ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                viewModelRefreshingValue = false;
            }
        } else {
            viewModelRefreshingValue = false;
            emptyTextValue = null;
            totalValue = null;
            itemsValue = null;
            itemThreadKeyWorkNotNull = false;
        }

        // the empty text shows only with both a keyword and a total
        if ((dirtyFlags & 0x40L) == 0 || totalValue == null) {
            emptyTextVisible = false;
        }
        // Example: after setSearchItem with a keyword "abc" and a count of 5, the flags are
        // 0x8|0x40, both checks pass and the text shows; a null count, or a null keyword (0x20
        // instead of 0x40), hides it.
        if ((dirtyFlags & 0x19L) == 0 || !itemThreadKeyWorkNotNull) {
            emptyTextVisible = false;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Bit 0x10 is present only after invalidateAll, so the listener is set on the first
            // pass and after full invalidations, not on every data change.
            this.refreshLayout.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.refreshLayout.setRefreshing(viewModelRefreshingValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null list, from a missing model or an unset value, is passed on as is to
            // submitList.
            app.animation.RecyclerViewListKt.submitList(this.resultList, itemsValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Text and visibility share the 0x19 gate, so the false forced above when that gate is
            // closed is never written to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextValue);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.emptyText, emptyTextVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {

            // Any unconsumed bit counts as pending, including the 0x10 left by construction.
            if (mDirtyFlags != 0) {
                return true;
            }

        }

        return false;
    }
}
