/*
 * Base binding for an item card layout. Its constructor fills public final fields with the title,
 * icon, price and note views and the inner constraint layout, and these fields never change
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ItemCardBinding2 extends ViewDataBinding {

    public final TextViewSecondary700 titleView;
    public final ImageView iconView;
    public final TextViewSecondary700 priceView;
    public final TextViewSecondary700 noteView;
    public final ConstraintLayout root;

    /**
     * The root field holds the constraint layout passed as root_, while the root parameter is the
     * view handed to the superclass together with the observer slot count.
     */
    protected ItemCardBinding2(Object bindingComponent, View root, int localFieldCount,
            TextViewSecondary700 titleView, ImageView iconView,
            TextViewSecondary700 priceView, TextViewSecondary700 noteView, ConstraintLayout root_) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.priceView = priceView;
        this.noteView = noteView;
        this.root = root_;
    }
}
