/*
 * Binds a ShopViewModel.ItemCell to a row with an icon and two text views. setInfo stores the
 * cell, marks bit 0x1 and requests a rebind; executeBindings reads the cell's ItemInfo and writes
 * the thumbnail, a formatted amount into title and the item's title into subtitle. A click on the
 * root goes through a ClickHandler2 with source id 1 to onClick, which calls invokeClick on the
 * current cell.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import callback.ClickHandler2;
import app.ids.ResourceIdTable;
import app.viewmodel.ShopViewModel;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ItemTabGoodBindingImpl extends ItemTabGoodBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Null: the three child views are all found by binding tag.
     */
    private static final SparseIntArray SPARSE_VIEW_IDS = null;
    private long dirtyFlags;
    private final ConstraintLayout rootView;
    /**
     * Created once in the constructor and attached to the root only on the initial pass.
     */
    private final View.OnClickListener clickListener; //rootview

    private ItemTabGoodBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        super(component, view, 0
                , (AppCompatImageView) objs[1]
                , (TextViewSecondary700) objs[3]
                , (TextViewSecondary700) objs[2]);
        dirtyFlags = -1L;
        this.icon.setTag(null);
        this.rootView = (ConstraintLayout) objs[0];
        this.rootView.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public ItemTabGoodBindingImpl(DataBindingComponent component, View view) {
        // Four slots: the root plus icon, title and subtitle.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, INCLUDED_LAYOUTS, SPARSE_VIEW_IDS));
    }

    // Dirty bits: 0x1 item cell, 0x2 initial binding
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observed fields, so no change can arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result;
        // 53 is the cell's variable id; any other id returns false.
        if (53 == variableId) {
            setInfo((ShopViewModel.ItemCell) variable);
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    public void setInfo(ShopViewModel.ItemCell itemCell) {
        // The cell is stored before the dirty bit is set, so the pass that follows reads the new
        // cell.
        this.viewModelItem = itemCell;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ShopViewModel.ItemCell itemCell = this.viewModelItem;
        if (itemCell != null) {
            itemCell.invokeClick();
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        String title;
        String amountText;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ShopViewModel.ItemCell itemCell = this.viewModelItem;
        // Mask 3 covers a cell change (0x1) and the initial pass (0x2).
        long mask = j & 3L;
        boolean amountVisible = false;
        String imageUrl = null;
        Object amount = null;
        if (mask != 0) {
            ItemInfo item;
            if (itemCell != null) {
                item = itemCell.getItem();
            } else {
                item = null;
            }
            if (item != null) {
                title = item.getTitle();
                imageUrl = item.getThumbnailUrl();
                amount = item.getAmount();
            } else {
                title = null;
                imageUrl = null;
            }
            // Formatted even when amount is null; for amount 5 amountVisible becomes true and
            // title gets the itemAmount text built with 5.
            amountText = this.title.getResources().getString(ResourceIdTable.itemAmount, amount);
            if (amount != null) {
                amountVisible = true;
            }
        } else {
            title = null;
            amountText = null;
        }
        if ((j & 3L) != 0) {
            ViewExtensionsKt.loadImagePlain(this.icon, imageUrl);
            ViewExtensionsKt.setVisibleIf(this.title, amountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, title);
        }
        if ((j & 2) != 0) {
            // One attachment is enough because onClick reads the current cell when the click
            // happens.
            this.rootView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, from construction until a pass clears them.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
