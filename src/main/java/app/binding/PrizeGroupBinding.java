/*
 * Abstract base for item_prize_group bindings. It exposes the nested prize list. It also holds the
 * prize box item and child adapter that the concrete binding's setters fill and its bind pass
 * reads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.LayoutIds;
import com.talsania.mooos.scratch.view.detail.PrizeGroupAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public abstract class PrizeGroupBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor from its mapped view array.
     */
    public final RecyclerView mPrizeList;
    /**
     * Set through the id-53 variable and read when the text views are bound.
     */
    protected ScratchDetailViewModel.PrizeBoxItem mPrizeBoxItem;
    /**
     * Set through the id-2 variable and attached to mPrizeList during binding.
     */
    protected PrizeGroupAdapter.PrizeChildAdapter mPrizeChildAdapter;

    protected PrizeGroupBinding(Object component, View root, int localFieldCount, RecyclerView prizeList) {
        super(component, root, localFieldCount);
        mPrizeList = prizeList;
    }

    public static PrizeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PrizeGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If the binding created for item_prize_group is not a PrizeGroupBinding, this cast throws
        // ClassCastException.
        return (PrizeGroupBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.item_prize_group, root, attachToRoot, component);
    }
}
