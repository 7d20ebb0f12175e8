/*
 * Binds a layout holding a single image inside a frame root, and accepts a
 * LiveStreamingInfoViewModel under variable id 106. The model is only stored in mUser: no view
 * reads it here and nothing is observed. executeBindings just clears the dirty flags, so a binding
 * pass leaves the image view unchanged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamingInfoViewModel;
import app.resources.ResourceIds;

public class ImageBinding2 extends ImageItemBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The image view is found by its id and placed in slot 1 of the two-slot bindings array; the
    // root frame takes slot 0.
    sViewsWithIds.put(ResourceIds.imageView, 1);
  }

  private long mDirtyFlags = -1L;
  private final FrameLayout frameLayout;

  public ImageBinding2(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root,
            2, sIncludes, sViewsWithIds));
  }

  private ImageBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Zero local fields, since no LiveData or observable is registered; for the same reason
    // onFieldChange always returns false.
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[1]);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (106 == variableId) {
      setUser((LiveStreamingInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(final LiveStreamingInfoViewModel user) {
    // No dirty bit is set and no rebind is requested, so setting the user alone starts no binding
    // pass.
    this.mUser = user;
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
