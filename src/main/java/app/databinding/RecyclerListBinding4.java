/*
 * Binds a layout holding a RecyclerView inside a RelativeLayout and declaring no variables or
 * expressions, so it only locates the two views and keeps the dirty-flag bookkeeping
 * ViewDataBinding expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

public class RecyclerListBinding4 extends RecyclerListBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has no binding expression, so it is found by id and placed at index 1; the
    // root is index 0.
    sViewsWithIds.put(ResourceIds.recyclerView, 1);
  }

  public RecyclerListBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RecyclerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, since nothing here is observed.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag; it marks the first pass as pending until executeBindings clears
      // it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  // The layout declares no variables; every id is reported as handled.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _flagFound = true;
    return _flagFound;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to apply, so a pass only clears the flags, after which hasPendingBindings
      // reports false.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
}
