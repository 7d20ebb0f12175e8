/*
 * Abstract base binding for a scratch detail layout. It exposes no views and holds four bindable
 * fields: a coin balance, a listener, a scratch event and a scratch view model. A concrete
 * subclass implements the four setters, which are the only declared way to fill those protected
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ScratchDetailBinding3 extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected com.talsania.mooos.app_basic.entity.CoinBalance mCoinBalance;
    @Bindable
    protected com.talsania.mooos.scratch.view.detail.ScratchDetailListener mListener;
    @Bindable
    protected com.talsania.mooos.app_basic.entity.ScratchEvent mEvent;
    @Bindable
    protected com.talsania.mooos.scratch.view.BaseScratchViewModel mViewModel;

    /**
     * No views are passed in, so any view lookup belongs to the subclass.
     */
    protected ScratchDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCoinBalance(@Nullable com.talsania.mooos.app_basic.entity.CoinBalance coinBalance);
    public abstract void setListener(@Nullable com.talsania.mooos.scratch.view.detail.ScratchDetailListener listener);
    public abstract void setEvent(@Nullable com.talsania.mooos.app_basic.entity.ScratchEvent event);
    public abstract void setViewModel(@Nullable com.talsania.mooos.scratch.view.BaseScratchViewModel viewModel);

}
