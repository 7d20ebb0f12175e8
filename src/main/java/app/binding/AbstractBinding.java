/*
 * Abstract data-binding base that keeps a FrameViewModel for subclasses and hands its construction
 * arguments straight to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import app.collection.FrameViewModel;

public abstract class AbstractBinding extends androidx.databinding.ViewDataBinding {
    protected FrameViewModel mContent;

    protected AbstractBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
