/*
 * Binds a product list from the shop view model: the goods LiveData feeds the recycler view, and
 * whether that list is empty sets the visibility of the container. mDirtyFlags uses 0x1 for a
 * goods value change, 0x2 for a new view model and 0x4 for a full invalidate. Each of these three
 * bits reaches the single mask 0x7, so any change re-reads goods and redoes both view updates.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.viewmodel.ShopViewModel;

public class FragmentGoodTabBindingImpl extends FragmentGoodTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat listContainer;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGoodTabBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentGoodTabBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is a single observation slot, 0, which holds viewModel.goods.
        super(component, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.listContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.listContainer.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only accepted id; any other id returns false.
        if (95 == variableId) {
            setViewModel((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next bind fetch goods from the new view model and move the
            // observer to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoods((androidx.lifecycle.LiveData<?>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGoods(androidx.lifecycle.LiveData<?> ViewModelGoods, int fieldId) {
        // Only a value change (fieldId 0) on the watched goods LiveData marks bit 0x1.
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
        androidx.lifecycle.LiveData<?> viewModelGoods = null;
        java.util.List viewModelGoodsGetValue = null;
        ShopViewModel viewModel = this.viewModel;
        boolean viewModelGoodsValueIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.goods
            viewModelGoods = (viewModel != null) ? viewModel.getGoods() : null;
            // This re-registers slot 0 on each pass. If the view model is null, this is null,
            // which stops watching the old list.
            updateLiveDataRegistration(0, viewModelGoods);

            if (viewModelGoods != null) {
                // read viewModel.goods.getValue()
                viewModelGoodsGetValue = (java.util.List) viewModelGoods.getValue();
            }

            // read viewModel.goods.getValue().isEmpty()
            viewModelGoodsValueIsEmpty = (viewModelGoodsGetValue != null) ? viewModelGoodsGetValue.isEmpty() : false;
        }
        // Uses the same mask as the read block above, so both view updates always run together.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.listContainer, viewModelGoodsValueIsEmpty);
            RecyclerViewExtensionsKt.submitItems(this.recyclerView, viewModelGoodsGetValue);
        }
    }
}
