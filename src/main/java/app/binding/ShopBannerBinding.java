/*
 * Abstract binding for a shop banner that holds its logo ImageView and container LinearLayout,
 * received from a subclass constructor, plus a text variable that each subclass must store and
 * bind through setText.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ShopBannerBinding extends ViewDataBinding {

    public final ImageView logoView;


    public final LinearLayout container;

    protected String text;

    protected ShopBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoView, LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoView = logoView;
        this.container = container;
    }

    public abstract void setText(String text);



}
