/*
 * Abstract data binding base that adds no views, only a protected FrameViewModel field for
 * subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.collection.FrameViewModel;

public abstract class PageBinding extends ViewDataBinding {
   protected FrameViewModel mViewModel;

   protected PageBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
