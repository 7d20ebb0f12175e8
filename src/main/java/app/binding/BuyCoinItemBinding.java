/*
 * Base binding for the coin-product item layout. It exposes the title text view and keeps a
 * CoinProductItem in viewModel, and its static factories inflate that layout through data binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;

public abstract class BuyCoinItemBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;
    protected BuyCoinViewModel.CoinProductItem viewModel;

    protected BuyCoinItemBinding(Object component, View root, int fieldCount, AppCompatTextView titleText) {
        super(component, root, fieldCount);
        this.titleText = titleText;
    }

    /**
     * Passes a null component, so the layout is bound without a custom DataBindingComponent.
     */
    public static BuyCoinItemBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, container, attachToParent, (Object) null);
    }

    public static BuyCoinItemBinding inflateInternal(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // The cast assumes the buyCoinItem layout produces a BuyCoinItemBinding; any other binding
        // type throws ClassCastException.
        return (BuyCoinItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.Layouts.buyCoinItem, container, attachToParent, component);
    }
}
