/*
 * Declares the variables of a scratch button layout as protected fields with abstract setters; no
 * views are held, so LayoutBtnScratchMultiBindingImpl stores each value, sets its dirty bit and
 * requests a rebind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;

/**
 * Declares no views. Four protected variables back the abstract setters below.
 */
public abstract class LayoutBtnScratchMultiBinding extends ViewDataBinding {
    /**
     * May be null; the subclass then counts the balance as zero coins.
     */
    protected CoinBalance coinBalance;
    /**
     * Boxed, so it may be null; the subclass unboxes null as false.
     */
    protected Boolean available;
    protected ScratchDetailListener detailListener;
    protected ScratchEvent scratchEvent;

    /**
     * Passes the local field count through unchanged.
     */
    protected LayoutBtnScratchMultiBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setAvailable(Boolean available);

    public abstract void setDetailListener(ScratchDetailListener detailListener);

    public abstract void setScratchEvent(ScratchEvent scratchEvent);

    public abstract void setCoinBalance(CoinBalance coinBalance);
}
