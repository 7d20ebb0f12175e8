/*
 * Binds a shop view model's goods LiveData to a recycler view and to a list layout whose
 * visibility follows emptiness. setItem marks bit 0x2, and each emission of the registered goods
 * LiveData marks bit 0x1 through onFieldChange. executeBindings then reads the current list,
 * submits it to the recycler, and makes listLayout visible only when the list exists and is empty.
 * The observer is registered again on every pass, so replacing the model moves observation to the
 * new model's LiveData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mypage.ShopViewModel;

import java.util.List;

public class RecyclerListBinding2 extends ItemListBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    private final android.widget.FrameLayout rootLayout;
    private final androidx.appcompat.widget.LinearLayoutCompat listLayout;

    // dirty flag bits: 0x1 goods list, 0x2 item, 0x4 all
    private long dirtyFlags = -1L;

    public RecyclerListBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root frame, 1 is the list layout, and 2 is the recycler view
        // passed to the superclass.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RecyclerListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        // A local field count of 1 gives one observer slot, index 0, which holds the goods
        // LiveData.
        super(bindingComponent, root, 1 
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.listLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.listLayout.setTag(null);
        this.mRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit.
            dirtyFlags = 4;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only index 0 is ever registered, so any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onListChanged(androidx.lifecycle.LiveData List, int fieldId) {
        // fieldId 0 is the whole-value change; the bit set here is inside mask 0x7, so the next
        // pass re-reads the list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 106 routes to setItem. Any other id returns false.
        if (106 == variableId) {
            setItem((ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable ShopViewModel item) {
        this.mItem = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected  void  executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopViewModel item = this.mItem;
        boolean itemGoodsEmpty = false;
        List itemGoods = null;
        androidx.lifecycle.LiveData itemGoods3 = null;

        // Mask 0x7 covers all three bits, so any change re-reads getGoods and its value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.getGoods()
                    itemGoods3 = item.getGoods();
                }
                // Registering a null LiveData when there is no model stops observing the previous
                // model's LiveData.
                updateLiveDataRegistration(0, itemGoods3);

                if (itemGoods3 != null) {
                    // read item.getGoods().getValue()
                    itemGoods = (List) itemGoods3.getValue();
                }

                // read item.getGoods().getValue() != null ? item.getGoods().getValue().isEmpty() : false
                itemGoodsEmpty = (itemGoods != null ? itemGoods.isEmpty() : false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setVisibleIf gets true only for an empty list, so the layout is not shown while no
            // list exists.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.listLayout, itemGoodsEmpty);
            // A null list is passed on unchanged when there is no model or no value.
            app.animation.RecyclerViewListKt.submitList(this.mRecycler, itemGoods);
        }
    }
}
