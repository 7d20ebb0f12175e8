/*
 * Abstract binding that exposes one FrameLayout and a protected FrameItem slot; concrete
 * subclasses decide through setItem how the item reaches the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import frames.FrameItem;

public abstract class FrameBinding2 extends ViewDataBinding {

    public final FrameLayout layout;
    protected FrameItem item;

    protected FrameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
    public abstract void setItem(FrameItem item);

}
