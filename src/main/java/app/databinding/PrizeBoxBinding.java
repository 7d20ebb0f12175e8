/*
 * Abstract binding for the item_prize_box layout. It exposes the layout's RecyclerView and
 * declares two bindable variables, a PrizeChildAdapter and a PrizeBoxItem, and its static inflate
 * methods build it from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.scratch.view.detail.PrizeGroupAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

import app.R;

public abstract class PrizeBoxBinding extends ViewDataBinding {

    @Bindable
    protected PrizeGroupAdapter.PrizeChildAdapter adapter;
    @Bindable
    protected ScratchDetailViewModel.PrizeBoxItem prizeBox;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is handed to the base class as the number of observable fields this binding
     * can register.
     */
    protected PrizeBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static PrizeBoxBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
      // the default component is read and passed on
      // Same as the four-argument form with the default component.
      return  inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrizeBoxBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding typed as this class.
        return ViewDataBinding.<PrizeBoxBinding>inflateInternal(inflater, R.layout.item_prize_box, root, attachToRoot, component);
    }
}
