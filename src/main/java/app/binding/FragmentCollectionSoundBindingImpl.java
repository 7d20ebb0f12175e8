/*
 * Binds a ShopViewModel to a list screen: its audiosFlow LiveData feeds a RecyclerView, and an
 * empty-state layout goes through setVisibleIf depending on whether the current list is empty.
 * setListViewModel stores the model and sets a dirty bit, and executeBindings then re-reads
 * audiosFlow, registers it as local field 0 and pushes its value to both views. When the LiveData
 * later changes, onFieldChange sets its own bit and another pass runs, so the views follow the
 * LiveData without the model being set again.
 */
package app.binding;

import java.util.List;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.viewmodel.ShopViewModel;

public class FragmentCollectionSoundBindingImpl extends FragmentCollectionSoundBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.FrameLayout container;
    private final androidx.appcompat.widget.LinearLayoutCompat emptyLayout;
    /**
     * Bits: 0x1 audiosFlow changed, 0x2 new view model, 0x4 full rebind; -1 keeps all bits set
     * until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentCollectionSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings fills with the
        // audiosFlow LiveData; bindings[2] is the RecyclerView handed to the superclass.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.emptyLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.emptyLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setListViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListViewModel(ShopViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed; any other id returns false and triggers no rebind.
                return onChangeListViewModelAudiosFlow((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelAudiosFlow(androidx.lifecycle.LiveData ListViewModelAudiosFlow, int fieldId) {
        // Only fieldId 0 is handled; returning true asks the framework to schedule a rebind for
        // the 0x1 bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        androidx.lifecycle.LiveData listViewModelAudiosFlow = null;
        boolean listViewModelAudiosFlowIsEmpty = false;
        ShopViewModel listViewModel = this.listViewModel;
        List listViewModelAudiosFlowValue = null;

        // Mask 0x7 covers all three bits, so a new model, a new LiveData value or a full rebind
        // all re-read the list.
        if ((dirtyFlags & 0x7L) != 0) {

                if (listViewModel != null) {
                    // read listViewModel.getAudiosFlow()
                    listViewModelAudiosFlow = listViewModel.getAudiosFlow();
                }
                // Also runs when the LiveData is null, so clearing the model stops observation of
                // the previous model's LiveData.
                updateLiveDataRegistration(0, listViewModelAudiosFlow);

                if (listViewModelAudiosFlow != null) {
                    // read the current value of listViewModel.getAudiosFlow()
                    listViewModelAudiosFlowValue = (List) listViewModelAudiosFlow.getValue();
                }

                // A null value leaves isEmpty false, so setVisibleIf gets false for a missing
                // list; an empty list of size 0 makes it true.
                if (listViewModelAudiosFlowValue != null) {
                    listViewModelAudiosFlowIsEmpty = listViewModelAudiosFlowValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.emptyLayout, listViewModelAudiosFlowIsEmpty);
            // The list is submitted exactly as read, including null when there is no model or no
            // value yet.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, listViewModelAudiosFlowValue);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): listViewModel.audiosFlow
        flag 1 (0x2L): listViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
