/*
 * Binds a fragment layout made of a swipe-refresh container and a RecyclerView to a
 * SearchArtistCommentViewModel set through setAdapter. The view model's items LiveData feeds
 * RecyclerViewExtensionsKt.submitItems and its isRefreshing LiveData drives the spinner. Both are
 * observed as local fields 0 and 1, so their changes reach onFieldChange and set dirty bits. Each
 * setter or observed change marks bits in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and updates only the views they select, while a pull
 * to refresh goes through RefreshListener to onRefresh and on to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.list.RecyclerViewExtensionsKt;
import app.callback.RefreshListener;
import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.SearchArtistCommentViewModel;

import java.util.List;

public class FragmentSearchMsgArtistBindingImpl extends FragmentSearchMsgArtistBinding implements RefreshListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: items, 0x2: refreshing, 0x4: adapter variable, 0x8: initial bind
    private long mDirtyFlags = -1L;

    @NonNull
    private final SwipeRefreshLayout mRefreshLayout;

    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    private final FrameLayout mContainer;

    /**
     * mapBindings collects the layout's three views into slots 0 to 2: the root FrameLayout, the
     * SwipeRefreshLayout and the RecyclerView, which the private constructor casts in that order.
     */
    public FragmentSearchMsgArtistBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentSearchMsgArtistBindingImpl(DataBindingComponent s, View root, Object[] objects) {
        // The 2 is the count of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(s, root, 2, (RecyclerView) objects[2]);
        this.mContainer = (FrameLayout) objects[0];
        this.mContainer.setTag(null);
        this.mRefreshLayout = (SwipeRefreshLayout) objects[1];
        this.mRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // RefreshListener calls back onRefresh with code 1; the listener is attached to the layout
        // only on the initial bind.
        this.mRefreshListener = new RefreshListener(this, 1);

        // Replaces the -1 start value of mDirtyFlags with the initial-bind bit, so the first
        // executeBindings sets up every view and the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the items LiveData and field 1 the refreshing LiveData, as registered in
        // executeBindings; only fieldId 0, a whole-value change, marks a bit.
        switch (localFieldId) {
            case 0:
                return onChangeItems((LiveData) object, fieldId);
            case 1:
                return onChangeRefreshing((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshing(MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        // 95 is the same id that setAdapter reports through notifyPropertyChanged; any other id is
        // left unset and returns false.
        if (95 == variableId) {
            setAdapter((SearchArtistCommentViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable SearchArtistCommentViewModel Adapter) {
        this.mSearchAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onRefresh(int code) {
        // The code argument is ignored, and with no view model set a pull to refresh does nothing.
        SearchArtistCommentViewModel searchAdapter = mSearchAdapter;
        if (searchAdapter != null) {
            searchAdapter.onRefresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits together under the lock means a change arriving during
            // the bind marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean refreshing = false;
        SearchArtistCommentViewModel searchAdapter = mSearchAdapter;

        List items = null;

        if ((dirtyFlags & 0xf) != 0) {
            // 0xd covers items, adapter and initial bind, so a change to refreshing alone (0x2)
            // neither re-reads the items nor calls submitItems below.
            if ((dirtyFlags & 0xd) != 0) {
                LiveData itemsLiveData =
                        (searchAdapter != null) ? searchAdapter.getItemsLiveData() : null;
                // Re-registering moves observation to the current view model's LiveData; with no
                // view model it passes null and items stays null.
                updateLiveDataRegistration(0, itemsLiveData);

                if (itemsLiveData != null) {
                    items = (List) itemsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {
                {
                    LiveData isRefreshing =
                            (searchAdapter != null) ? searchAdapter.isRefreshing() : null;
                    updateLiveDataRegistration(1, isRefreshing);

                    // safeUnbox turns a missing LiveData or a null value into false, which stops
                    // the spinner.
                    refreshing = safeUnbox((isRefreshing != null) ? (Boolean) isRefreshing.getValue() : null);
                }
            }
        }
        if ((dirtyFlags & 0x8) != 0) {
            this.mRefreshLayout.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 0xe) != 0) {
            this.mRefreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0xd) != 0) {
            RecyclerViewExtensionsKt.submitItems(recyclerView, items);
        }
    }
}
