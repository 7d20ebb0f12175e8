/*
 * Binds a layout whose only mapped view is the root FrameLayout, and accepts a FrameViewModel as
 * variable 95 through setItem. No view reads the item, so executeBindings only clears the pending
 * bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.collection.FrameViewModel;

public class ViewModelFrameBinding extends AbstractBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1L, so every bit reads as pending until the constructor's invalidateAll sets 2.
   */
  private long dirtyFlags = -1L;

  // views
  private final FrameLayout rootLayout;

  public ViewModelFrameBinding(DataBindingComponent bindingComponent, View root) {
    // One binding slot: index 0, the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewModelFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable slots, so there is no field change to handle.
    super(bindingComponent, root, 0);

    // initialize fields
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    // set root
    setRootTag(root);

    // call invalidate all
    invalidateAll();
  }


  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean isHandled = false;

    if (95 == variableId) {
      isHandled = true;

      setItem((FrameViewModel) variable);
    }

    return isHandled;
  }


  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no views to update, so a pass only clears the pending bits.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }


  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }

    requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local slots are registered, so this returns false.
    boolean isHandled = false;


    return isHandled;
  }

  public void setItem(final FrameViewModel param) {
    // Stores the item in mContent without setting a dirty bit or requesting a rebind.
    this.mContent = param;
  }

}
