/*
 * Binds a notice-categories view model to a swipe-to-refresh list. The items LiveData is observed
 * at local field 0 and the refreshing flag at local field 1. Each change, a new view model or a
 * full invalidation sets its dirty bit and requests a rebind. executeBindings submits the items,
 * mirrors the refreshing flag on the SwipeRefreshLayout and attaches the refresh listener once per
 * invalidation, while onRefresh passes a pull gesture on to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.OnRefreshListener;
import app.binding.list.RecyclerViewExtensionsKt;

import com.talsania.mooos.app_basic.view.main.notice.NoticeCategoriesViewModel;

import java.util.List;

public class FragmentNoticeCategoriesBindingImpl extends FragmentNoticeCategoriesBinding
    implements OnRefreshListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the items changed, 0x2 the refreshing flag changed, 0x4 a new view
     * model, 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mCallback5;

    public FragmentNoticeCategoriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNoticeCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the items and 1 for the refreshing flag.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mList.setTag(null);
        this.mRefresh.setTag(null);
        setRootTag(root);
        // A single OnRefreshListener built with this binding as listener and id 1; it is attached
        // to mRefresh only on a pass carrying 0x8.
        mCallback5 = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks 0x4, contained in both masks 0xd and 0xe, so items and refreshing state are both
     * re-read from the new view model.
     */
    @Override
    public void setViewModel(NoticeCategoriesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((NoticeCategoriesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Handles local field 0, which executeBindings registers to getItems(); field id 0 marks 0x1
     * so the item list is resubmitted.
     */
    private boolean onChangeRefreshing(LiveData ModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, registered to isRefreshing(); field id 0 marks 0x2. The cast in
     * onFieldChange needs that LiveData to be a MutableLiveData.
     */
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData ModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshing((LiveData) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NoticeCategoriesViewModel viewModel = mViewModel;
        boolean viewModelRefreshingValue = false;
        java.lang.Boolean viewModelRefreshingBoxed = null;
        List viewModelItems = null;

        // 0xd (0x1|0x4|0x8) re-reads the items and 0xe (0x2|0x4|0x8) re-reads the refreshing flag,
        // so a change in one LiveData leaves the other part alone.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelItemsLive = null;
                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItemsLive = viewModel.getItems();
                }
                // Registering a null LiveData removes the observer left from a previous view
                // model.
                updateLiveDataRegistration(0, viewModelItemsLive);

                if (viewModelItemsLive != null) {
                    viewModelItems = (List) viewModelItemsLive.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing()
                    viewModelRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(1, viewModelRefreshing);

                if (viewModelRefreshing != null) {
                    viewModelRefreshingBoxed = (java.lang.Boolean) viewModelRefreshing.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value shows the list as not refreshing.
                viewModelRefreshingValue = safeUnbox(viewModelRefreshingBoxed);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            RecyclerViewExtensionsKt.submitItems(this.mList, viewModelItems);
        }
        // Attached only on full invalidation; the listener object never changes, so later passes
        // need not reattach it.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mRefresh.setOnRefreshListener(mCallback5);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mRefresh.setRefreshing(viewModelRefreshingValue);
        }
    }

    /**
     * Forwards a refresh gesture to the view model's onRefresh when a view model is set, otherwise
     * does nothing; the callback id is ignored.
     */
    @Override
    public final void onRefresh(int callbackArg_0) {
        NoticeCategoriesViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefresh();
        }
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

    /**
     * Replaces the pending bits with 0x8, which every mask contains, so everything is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
