/*
 * Binds a layout whose frame root wraps a SmartNestedRecyclerView, with no variables and no
 * observed data. The constructor maps the two views, clears their tags and schedules one pass.
 * executeBindings only clears the dirty flags, so all setup of the list is left to the code
 * holding the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import com.talsania.mooos.core.control.SmartNestedRecyclerView;

public class NestedRecyclerBinding2 extends NestedRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler view is found by its id and placed in slot 1; the root frame is slot 0.
    sViewsWithIds.put(ResourceIds.nestedRecyclerView, 1);
  }

  private long mDirtyFlags = -1L;
  private final FrameLayout frameLayout;

  public NestedRecyclerBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root,
            2, sIncludes, sViewsWithIds));
  }

  private NestedRecyclerBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0,
        (SmartNestedRecyclerView) bindings[1]);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag this binding sets, and it marks a full rebind.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
