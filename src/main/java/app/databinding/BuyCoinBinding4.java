/*
 * Abstract binding for a coin purchase row inflated from LayoutIds.itemBuyCoin, exposing its
 * single text view and the CoinProductItem shown in it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;
import resources.LayoutIds;

public abstract class BuyCoinBinding4 extends ViewDataBinding {

    public final AppCompatTextView textView;
    protected BuyCoinViewModel.CoinProductItem buyCoinState;

    protected BuyCoinBinding4(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }

    public static BuyCoinBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (BuyCoinBinding4) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.itemBuyCoin, viewGroup, z, obj);
    }

    /**
     * The result of getDefaultComponent is discarded, so this overload always inflates with a null
     * component. It can attach the row to viewGroup when z is true.
     */
    public static BuyCoinBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }
}
