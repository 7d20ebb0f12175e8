/*
 * Holds the binding for a scratch screen's top info layout, whose only member is the binding of a
 * nested layout, passed in as content and kept as a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentScratchTopInfoBinding extends ViewDataBinding {
  @NonNull
  public final SimpleBaseBinding content;

  protected FragmentScratchTopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleBaseBinding content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }
}
