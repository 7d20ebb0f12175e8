package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The mapper's name for the binding of ui_dialog_buy_coin_failed (root tag
 * "layout/ui_dialog_buy_coin_failed_0"): that layout is the buy-coin dialog's, bound by
 * app.binding.BuyCoinBindingImpl, which this class is under the mapper's name.
 */
public class DialogBuyCoinFailedBinding extends app.binding.BuyCoinBindingImpl {

    public DialogBuyCoinFailedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
