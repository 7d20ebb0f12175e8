/*
 * Declares an abstract binding base for one layout with six views. A subclass passes the binding
 * component, root and observed-field count through the protected constructor, which forwards them
 * to ViewDataBinding and then stores each view in a public final field so callers can reach the
 * views directly. The bound model lives in the protected coinData field and is written only
 * through the abstract setCoinData, so the concrete subclass decides how a new value marks
 * bindings dirty and triggers a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.buycoin.BuyCoinViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary900;

public abstract class BuyCoinBinding3 extends ViewDataBinding {

    public final TextViewSecondary700 titleText;

    public final AppCompatImageView icon;

    public final LinearLayout container;

    public final RecyclerView recyclerView;

    public final TextViewSecondary900 subtitleText;

    public final TextViewSecondary400Alert alertText;

    /**
     * Stays null unless a subclass assigns it; nothing in this class reads or writes it.
     */
    protected BuyCoinViewModel coinData;

    protected BuyCoinBinding3(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        TextViewSecondary700 titleText,
        AppCompatImageView icon,
        LinearLayout container,
        RecyclerView recyclerView,
        TextViewSecondary900 subtitleText,
        TextViewSecondary400Alert alertText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.icon = icon;
        this.container = container;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.alertText = alertText;
    }

    public abstract void setCoinData(BuyCoinViewModel coinData);

}
