/*
 * Abstract binding for a layout holding a PlayerView and a CustomerSelf variable that subclasses
 * bind through setCustomer. Both inflate methods inflate the player layout with no parent and
 * without attaching, so the caller must add the returned root to a container.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

abstract public class PlayerBindingBase extends ViewDataBinding {
    // variables
    protected com.talsania.mooos.app_basic.entity.CustomerSelf customer;

    @NonNull
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    protected PlayerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.exoplayer2.ui.PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
    public abstract void setCustomer(@Nullable com.talsania.mooos.app_basic.entity.CustomerSelf customer);

    @NonNull
    public static PlayerBindingBase inflate(@NonNull android.view.LayoutInflater inflater) {
        // The one-argument form passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlayerBindingBase inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (PlayerBindingBase)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.LayoutIds.playerLayout, null, false, component);
    }

}
