/*
 * Declares the variables a scratch-detail footer layout binds (coin balance, enabled flag,
 * listener and event) as nullable protected fields; a concrete subclass implements the setters
 * that fill them, and this class holds no view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;

public abstract class FooterBinding extends ViewDataBinding {
    protected CoinBalance balance;
    protected Boolean enabled;
    protected ScratchDetailListener listener;
    protected ScratchEvent event;

    /**
     * The local field count tells ViewDataBinding how many observable slots the subclass will
     * register.
     */
    protected FooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBalance(@Nullable CoinBalance balance);

    public abstract void setEnabled(@Nullable Boolean enabled);

    public abstract void setListener(@Nullable ScratchDetailListener listener);

    public abstract void setEvent(@Nullable ScratchEvent event);

}
