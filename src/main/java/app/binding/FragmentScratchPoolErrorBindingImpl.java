/*
 * Binds an error overlay, a text view inside a frame, and keeps a ScratchPoolViewModel reference
 * without observing anything. With zero observed slots, onFieldChange always returns false and
 * executeBindings only clears the dirty flags, so no view is updated from the model.
 */
package app.binding;

import android.view.View;

import com.talsania.mooos.scratch.view.pool.ScratchPoolViewModel;

import app.ids.AppResources;

public class FragmentScratchPoolErrorBindingImpl extends FragmentScratchPoolErrorBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the text view is found by id, in slot 1; slot 0 is the overlay frame.
    sViewsWithIds.put(AppResources.ResourceIds.pool_text, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentScratchPoolErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentScratchPoolErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed slots, so nothing is registered and no field change is ever routed here.
    super(bindingComponent, root, 0
        ,(com.talsania.mooos.core.control.TextViewSecondary500White) bindings[1]
        ,(android.widget.FrameLayout) bindings[0]
        );
    this.overlayFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 95 is the only one accepted; other ids return false.
    if (95 == variableId) {
      setModel((ScratchPoolViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Stores the model only; it sets no dirty bit and requests no rebind.
   */
  public void setModel(ScratchPoolViewModel Model) {
    this.poolViewModel = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags makes hasPendingBindings return false after a pass; no view is written.
      mDirtyFlags = 0;
    }
  }
}
