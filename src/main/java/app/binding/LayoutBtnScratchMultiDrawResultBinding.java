/*
 * Base binding for a scratch draw-result button layout. It holds a detail listener, a scratch
 * event, a coin balance and a BaseScratchViewModel as protected nullable fields, behind four
 * abstract setters that a subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.scratch.view.BaseScratchViewModel;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;

public abstract class LayoutBtnScratchMultiDrawResultBinding extends ViewDataBinding {
    @Nullable
    protected ScratchDetailListener listener;
    @Nullable
    protected ScratchEvent event;
    @Nullable
    protected CoinBalance coinBalance;
    @Nullable
    protected BaseScratchViewModel viewModel;

    /**
     * Takes no view arguments, so this base exposes no view fields.
     */
    protected LayoutBtnScratchMultiDrawResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCoinBalance(@Nullable CoinBalance coinBalance);

    public abstract void setListener(@Nullable ScratchDetailListener listener);

    public abstract void setEvent(@Nullable ScratchEvent event);

    public abstract void setViewModel(@Nullable BaseScratchViewModel viewModel);
}
