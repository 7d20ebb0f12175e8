/*
 * Holds a layout with a player view inside a root frame and accepts a CustomerSelf variable, but
 * binds nothing from it. There are no observed slots, setCustomer only stores the value, and
 * executeBindings just clears the dirty flags. The base class receives the player view from slot 1
 * of the mapped bindings.
 */
package app.binding;

import android.view.View;

import app.ids.AppResources;

import com.talsania.mooos.app_basic.entity.CustomerSelf;

public class PlayerBinding extends PlayerBindingBase {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // player_view is mapped to slot 1; slot 0 is the root frame.
    sViewsWithIds.put(AppResources.ResourceIds.player_view, 1);
  }

  // views
  private final android.widget.FrameLayout root;
  private long mDirtyFlags = -1L;

  public PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private PlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        ,(com.google.android.exoplayer2.ui.PlayerView) bindings[1]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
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
      // 0x2 is the only bit set here, and executeBindings clears it without reading it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 18 is the only one accepted; other ids return false.
    if (18 == variableId) {
      setCustomer((CustomerSelf) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setCustomer(CustomerSelf Customer) {
    this.customer = Customer;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings return false after a pass; no view is written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
