/*
 * Abstract binding that only keeps its nested recycler view, which a subclass constructor hands in
 * along with the root view and binding component.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.SmartNestedRecyclerView;

public abstract class NestedRecyclerBinding extends ViewDataBinding {

  @NonNull public final SmartNestedRecyclerView nestedRecycler;

  protected NestedRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartNestedRecyclerView nestedRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedRecycler = nestedRecycler;
  }
}
