/*
 * Keeps a form list screen's refresh layout, list container and RecyclerView in step with a view
 * model and an adapter. Each setter and each LiveData change ORs one bit into mDirtyFlags and
 * requests a rebind. executeBindings() then takes and clears the bits and redoes only the groups
 * whose mask they hit. The two LiveData values occupy local field slots 0 and 1, which is why the
 * superclass gets a count of 2 and onFieldChange() dispatches on those slot numbers.
 */
package app.binding;

import android.view.View;

import app.adapter.ViewExtensionsKt;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;

import app.form.QuestionnaireAdapter;
import app.form.QuestionnaireListViewModel;

import listener.ListenerBinder;

/**
 * Binds a QuestionnaireListViewModel. The refresh spinner follows item.loading, listLayout
 * visibility follows item.emptyState, and recyclerView gets the adapter. A pull-to-refresh calls
 * item.onRefresh().
 */
public class FragmentFormBindingImpl extends FragmentFormBinding implements ListenerBinder.RefreshListener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are mapped by resource id, so all four slots of the bindings array come from
        // mapBindings' own lookup.
        sViewsWithIds = null;
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat listLayout;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    private final android.widget.FrameLayout container;
    // listeners
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    public FragmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.refreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.listLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.listLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // One refresh listener is built with id 1 and attached on the initial pass (flag 0x10).
        onRefreshListener = new ListenerBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x10 makes the next pass run every group, because 0x10 lies inside the
            // 0x19, 0x1a and 0x14 masks.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Id 1 takes the adapter and id 95 the view model; other ids return false.
            case 1 :
                setSecondaryModel((QuestionnaireAdapter) variable);
                return true;
            case 95 :
                setItem((QuestionnaireListViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setSecondaryModel(QuestionnaireAdapter SecondaryModel) {
        this.adapterModel = SecondaryModel;
        synchronized(this) {
            // Bit 0x4 only hits mask 0x14, so a new adapter is set without re-reading either
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setItem(QuestionnaireListViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x8 hits both 0x19 and 0x1a, so a new model re-reads both LiveData values and
            // moves both registrations to the new model's instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemStateError((SingleLiveData) object, fieldId);
            case 1 :
                return onChangeItemEmptyState((SingleLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemStateError(SingleLiveData ItemStateError, int fieldId) {
        // Only field id 0 marks flag 0x1; returning true lets the framework schedule a rebind, and
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onChangeItemEmptyState(SingleLiveData ItemEmptyState, int fieldId) {
        // Same rule for slot 1, marking flag 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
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
        QuestionnaireAdapter adapterModel = this.adapterModel;
        QuestionnaireListViewModel item = this.item;
        // Masks: 0x19 is loading (0x1), item (0x8) and initial (0x10), and 0x1a swaps loading for
        // emptyState (0x2). 0x14 is the adapter (0x4) plus initial. A pure adapter change of 0x4
        // misses 0x1b, so the LiveData block is skipped.
        long adapterDirtyFlags = dirtyFlags & 0x14L;
        boolean booleanStateValue = false;
        java.lang.Boolean itemEmptyStateValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    androidx.lifecycle.LiveData itemState;
                    if (item != null) {
                        itemState = item.getLoading();
                    } else {
                        itemState = null;
                    }
                    // Registering in slot 0 replaces any earlier LiveData in that slot, so only
                    // the current model's loading value drives the spinner; passing null leaves
                    // the slot unobserved.
                    updateLiveDataRegistration(0, itemState);
                    // safeUnbox maps a null model, a null LiveData or an unset value to false,
                    // which stops the spinner.
                    booleanStateValue = androidx.databinding.ViewDataBinding.safeUnbox(itemState != null ? (java.lang.Boolean) itemState.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    androidx.lifecycle.LiveData itemEmptyState;
                    if (item != null) {
                        itemEmptyState = item.getEmptyState();
                    } else {
                        itemEmptyState = null;
                    }
                    updateLiveDataRegistration(1, itemEmptyState);
                    if (itemEmptyState != null) {
                        // Without a model or a value, null is passed on to setVisible unchanged.
                        itemEmptyStateValue = (java.lang.Boolean) itemEmptyState.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Later setItem() calls need no new listener, because onRefresh() reads item at the
            // moment it fires.
            this.refreshLayout.setOnRefreshListener(this.onRefreshListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.refreshLayout.setRefreshing(booleanStateValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewExtensionsKt.setVisible(this.listLayout, itemEmptyStateValue);
        }
        if (adapterDirtyFlags != 0) {
            // A null adapter is passed to setAdapter as well, which detaches the current one from
            // the RecyclerView.
            this.recyclerView.setAdapter(adapterModel);
        }
    }

    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        QuestionnaireListViewModel item = this.item;

        // A refresh while no model is set does nothing.
        if ((item) != (null)) {
            item.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.state
        flag 1 (0x2L): item.emptyState
        flag 2 (0x4L): secondaryModel
        flag 3 (0x8L): item
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
