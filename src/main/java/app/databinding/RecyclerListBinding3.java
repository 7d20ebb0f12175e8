/*
 * Binds a ShopViewModel's meet-ticket list to a RecyclerView and an empty-state layout.
 * setViewModel stores the model. executeBindings reads the model's LiveData, registers it as local
 * field 0 and submits the current list. When that LiveData changes, onFieldChange routes to
 * onChangeListLiveData, which marks the flags dirty so the list is bound again. These paths share
 * dirtyFlags under the object's lock.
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

import app.mypage.ShopViewModel;

import java.util.List;

public class RecyclerListBinding3 extends ListBinding2   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Bit 1 is a LiveData change, bit 2 a new view model and bit 4 a full rebind; mask 0x7 reacts
     * to any of them.
     */
    private long dirtyFlags = -1L;

    private final FrameLayout root;
    private final LinearLayoutCompat contentLayout;

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root) {
        // With no id map, all three views are found through their binding tags: root, content
        // layout and recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // One local observable field: the LiveData slot that updateLiveDataRegistration fills.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.contentLayout = (LinearLayoutCompat) bindings[1];
        this.contentLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 106 is the id of the view model variable; any other id returns false.
        if (106 == variableId) {
            setViewModel
                    ((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    private boolean onChangeListLiveData(LiveData ListLiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only change id handled; any other id returns false and schedules
            // nothing.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ShopViewModel viewModel = this.viewModel;
        boolean listIsEmpty = false;
        List list = null;

        if((dirtyFlags & 0x7L) != 0) {


            LiveData viewModelMeetTickets = viewModel != null ? viewModel.getMeetTickets() : null;
            // Registering on each pass keeps slot 0 following whichever LiveData the current view
            // model returns; a null model passes null here.
            updateLiveDataRegistration(0, viewModelMeetTickets);


            if (viewModelMeetTickets != null) {
                list = (List) viewModelMeetTickets.getValue();
            }

            // Example: a non-null empty list shows contentLayout; a list with entries, or a null
            // list or view model, leaves listIsEmpty false and hides it.
            if (list != null) {
                listIsEmpty = list.isEmpty();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.contentLayout, listIsEmpty);
            // The list goes to the recycler view on every dirty pass, null included.
            app.animation.RecyclerViewListKt.submitList(this.recyclerView, list);
        }
    }

}
