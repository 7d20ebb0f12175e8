/*
 * Binds a questionnaire list screen. The adapter set as the filter model becomes the recycler's
 * adapter, the page model's loading LiveData drives the refresh spinner, and its empty-state
 * LiveData shows or hides the empty container. Two observer slots track those LiveData objects;
 * their changes and the two setters set bits in mDirtyFlags. executeBindings tests decimal masks
 * built from those bits, so each view is touched only when one of its inputs changed. A swipe goes
 * through refreshListener to onRefresh, which forwards it to the current page model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import callback.OnRefreshListener;
import app.form.QuestionnaireAdapter;
import app.form.QuestionnaireListViewModel;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;

public class RefreshRecyclerBinding extends ItemListBinding implements OnRefreshListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: loading, 0x2: item list, 0x4: filter model, 0x8: page model, 0x10: initial binding
    private long mDirtyFlags = -1;
    private final SwipeRefreshLayout refreshLayout;
    private final LinearLayoutCompat listContainer;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final FrameLayout container;

    public RefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RefreshRecyclerBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the loading LiveData and slot 1 to the
        // empty-state LiveData.
        super (bindingComponent, root, 2
                , (RecyclerView)bindings[2]
        );
        this.container = (FrameLayout)bindings[0];
        this.container.setTag (null);
        this.refreshLayout = (SwipeRefreshLayout)bindings[1];
        this.refreshLayout.setTag (null);
        this.listContainer = (LinearLayoutCompat) bindings[3];
        this.listContainer.setTag (null);
        this.recyclerView.setTag (null);
        setRootTag(root);
        // Source id 1 identifies this listener's callbacks. It is attached to refreshLayout only
        // on the initial pass.
        this.refreshListener = new OnRefreshListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            mDirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers must match updateLiveDataRegistration in executeBindings: 0 for
                // loading, 1 for the empty state.
                return onLoadingChanged((SingleLiveData) object, fieldId);
            case 1 :
                return onItemListChanged((SingleLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onItemListChanged (
            SingleLiveData pageModelItemList,
            int fieldId
    ) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged (
            SingleLiveData pageModelLoading,
            int fieldId
    ) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 1 carries the adapter and 106 the page model; other ids return false.
        if (1 == variableId) {
            setFilterModel((QuestionnaireAdapter) variable);
        } else if (106 == variableId){
            setPageModel((QuestionnaireListViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFilterModel(QuestionnaireAdapter controller){
        this.filterModel = controller;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPageModel(QuestionnaireListViewModel controller) {
        this.pageModel = controller;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onRefresh (int callbackArg_0) {
        QuestionnaireListViewModel viewModel = this.pageModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }

    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionnaireAdapter filterModel = this.filterModel;
        QuestionnaireListViewModel pageModel = this.pageModel;
        boolean pageModelLoadingValue = false;
        Boolean pageModelItemListValue = null;
        LiveData pageModelLoading = null;
        LiveData pageModelItemList = null;

        // 27 is 0x1b (loading, empty state, page model or initial), the union of the two masks
        // below, so a filter model change alone (0x4) skips every LiveData read. 25 (0x19) is
        // loading, page model or initial; 26 (0x1a) is empty state, page model or initial.
        if ((dirtyFlags & 27) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (pageModel != null) {
                    // read pageModel.loading
                    pageModelLoading = pageModel.getLoading();
                }
                updateLiveDataRegistration(0, pageModelLoading);
                // safeUnbox turns a null LiveData or a null value into false, so the spinner stays
                // off until loading is known.
                pageModelLoadingValue = ViewDataBinding.safeUnbox(pageModelLoading != null ? (Boolean) pageModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                if (pageModel != null) {
                    // read pageModel.itemList
                    pageModelItemList = pageModel.getEmptyState();
                }
                updateLiveDataRegistration(1, pageModelItemList);
                if (pageModelItemList != null) {
                    // Unlike the loading value, this one stays boxed, so a null value reaches
                    // setVisibleIf as null.
                    pageModelItemListValue = (Boolean) pageModelItemList.getValue();
                }
            }
        }
        if ((dirtyFlags & 16) != 0) {
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 25) != 0) {
            this.refreshLayout.setRefreshing(pageModelLoadingValue);
        }
        if ((dirtyFlags & 26) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.listContainer, pageModelItemListValue);
        }
        // 20 is 0x14 (filter model or initial). For example, setFilterModel sets 0x4: 0x4 & 27 is
        // 0 and 0x4 & 20 is 4, so only the adapter is replaced.
        if ((dirtyFlags & 20) != 0) {
            this.recyclerView.setAdapter(filterModel);
        }
    }
}
