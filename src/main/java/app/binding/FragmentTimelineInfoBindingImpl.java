/*
 * Binds a layout whose only view is a root FrameLayout and which has no expressions. The public
 * constructor maps that single view with mapBindings, then the private one tags the root and calls
 * invalidateAll, which queues a rebind. hasPendingBindings stays true from construction until the
 * first executeBindings pass. setVariable routes id 95 to setItem.
 */
package app.binding;

import android.view.View;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public class FragmentTimelineInfoBindingImpl extends FragmentTimelineInfoBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // No id-only views, so mapBindings with one slot finds just the root.
    sViewsWithIds = null;
  }

  // views
  private final android.widget.FrameLayout root;
  /**
   * Starting at -1 marks every bit dirty, and invalidateAll in the constructor then replaces it
   * with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentTimelineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentTimelineInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed fields, so onFieldChange never has anything to report and always
    // returns false.
    super(bindingComponent, root, 0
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
      // 0x2 is the only flag; executeBindings just clears it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves the stored model unchanged.
    if (95 == variableId) {
      setItem((TimelineViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * Only stores the item. No flag is set and no rebind is requested.
   */
  public void setItem(TimelineViewModel Item) {
    this.timelineViewModel = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
