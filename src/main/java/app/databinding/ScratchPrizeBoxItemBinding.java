/*
 * Declares the abstract binding for the scratch_prize_box_item layout, with one protected
 * PrizeBoxItem variable. Both static inflate overloads end in ViewDataBinding.inflateInternal with
 * that layout, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

import app.R;

public abstract class ScratchPrizeBoxItemBinding extends ViewDataBinding {

    /**
     * Nothing in this class assigns it; it is kept protected so subclasses can read and write it.
     */
    protected ScratchDetailViewModel.PrizeBoxItem item;

    protected ScratchPrizeBoxItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The overload below receives the return value of getDefaultComponent as the
     * binding component.
     */
    public static ScratchPrizeBoxItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ScratchPrizeBoxItemBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast succeeds only if the binding created for the layout is this type or a subclass;
        // otherwise it throws ClassCastException.
        return (ScratchPrizeBoxItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.scratch_prize_box_item, root, attachToRoot, bindingComponent);
    }
}
