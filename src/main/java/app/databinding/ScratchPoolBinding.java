/*
 * Holds the view handles for its layout, a white text view and a frame container, each assigned
 * once in the constructor after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500White;
import com.talsania.mooos.scratch.view.pool.ScratchPoolViewModel;

public abstract class ScratchPoolBinding extends ViewDataBinding {

    /**
     * No setter is declared here. Being protected, it can be assigned by subclasses or by code in
     * the same package.
     */
    protected ScratchPoolViewModel viewModel;
    @NonNull
    public final TextViewSecondary500White whiteText;
    @NonNull
    public final FrameLayout container;

    protected ScratchPoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500White whiteText
        , FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.whiteText = whiteText;
        this.container = container;
    }
}
