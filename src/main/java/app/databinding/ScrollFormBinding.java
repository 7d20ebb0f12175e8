/*
 * Abstract base binding for a scrolling layout with header, note, label, value and footer texts, a
 * divider and a content area, tied to a ShipMessageViewModel. The generated subclass supplies all
 * eight views to the constructor and implements setViewModel. getViewModel returns whatever the
 * subclass stored in the protected field, or null before anything was stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.message.ship.ShipMessageViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

abstract public class ScrollFormBinding extends ViewDataBinding {

    protected ShipMessageViewModel viewModel;

    public final ScrollView scrollView;

    public final TextViewSecondary500 headerView;

    public final ConstraintLayout contentLayout;

    public final View dividerView;

    public final TextViewSecondary400 noteView;

    public final TextViewSecondary500 labelView;

    public final TextViewSecondary500 valueView;

    public final TextViewSecondary500 footerView;

    protected ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollView scrollView, TextViewSecondary500 headerView,
            ConstraintLayout contentLayout, View dividerView,
            TextViewSecondary400 noteView, TextViewSecondary500 labelView,
            TextViewSecondary500 valueView, TextViewSecondary500 footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;

        this.headerView = headerView;

        this.contentLayout = contentLayout;

        this.dividerView = dividerView;

        this.noteView = noteView;

        this.labelView = labelView;

        this.valueView = valueView;

        this.footerView = footerView;

    }

    public abstract void setViewModel(ShipMessageViewModel viewModel);

    public ShipMessageViewModel getViewModel() {
        return viewModel;
    }
}
