/*
 * Binds a ShopViewModel's goods LiveData to a RecyclerView and to a container driven by whether
 * the list is empty. setViewModel marks bit 0x2 and requests a rebind; executeBindings fetches the
 * LiveData, registers it in observed slot 0 and submits its current list. When that LiveData
 * changes later, onFieldChange routes to onChangeLiveData, which sets 0x1 so the next pass reads
 * the value again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.viewmodel.ShopViewModel;

import java.util.List;

public class FragmentCollectionGoodsBindingImpl extends FragmentCollectionGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null; //includes
    private static final SparseIntArray SPARSE_VIEW_IDS = null;
    private long dirtyFlags;
    /**
     * Root in slot 0 and container in slot 1; with SPARSE_VIEW_IDS null, every view is found by
     * binding tag.
     */
    private final FrameLayout frameView;
    private final LinearLayoutCompat listContainer;

    private FragmentCollectionGoodsBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // 1 is the number of observed fields, matching the single LiveData slot 0 used in
        // executeBindings.
        super(component, view, 1, (RecyclerView) objs[2]);
        dirtyFlags = -1L;
        this.frameView = (FrameLayout) objs[0];
        this.frameView.setTag(null);
        this.listContainer = (LinearLayoutCompat) objs[1];
        this.listContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public FragmentCollectionGoodsBindingImpl(DataBindingComponent component, View view) {
        // Three slots: root frame, list container and recycler view.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    // Field id 0 means the whole observed value changed
    private boolean onChangeLiveData(LiveData liveData, int i) {
        // Any other field id returns false, so the base class schedules no rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    // Dirty bits: 0x1 goods data, 0x2 view model, 0x4 initial binding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeLiveData((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (95 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(ShopViewModel shopViewModel) {
        this.mViewModel = shopViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long l;
        List bbsGoodsItems = null;
        boolean empty = false;
        LiveData goods;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopViewModel shopViewModel = this.mViewModel;
        // Mask 7: any of the three bits makes the pass fetch the LiveData again.
        if ((l & 7) != 0) {
            if (shopViewModel != null) {
                goods = shopViewModel.getGoods();
            } else {
                goods = null;
            }
            // Registering on every pass moves the observer to the current view model's LiveData;
            // passing null, when there is no view model, unregisters slot 0.
            updateLiveDataRegistration(0, goods);
            if (goods != null) {
                bbsGoodsItems = (List) goods.getValue();
            }
            // empty is true only for a non-null list with no items; with no view model, no
            // LiveData or a null value it stays false and null is submitted to the recycler view.
            if (bbsGoodsItems != null) {
                empty = bbsGoodsItems.isEmpty();
            }
        }

        if ((l & 7) != 0) {
            ViewExtensionsKt.setVisibleIf(this.listContainer, empty);
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, bbsGoodsItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
