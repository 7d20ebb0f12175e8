/*
 * Binds a layout whose frame root wraps a WebView, and accepts a WebViewModel under variable id
 * 106. The model is only stored in mViewModel and nothing is observed. executeBindings only clears
 * the dirty flags, so loading content into the WebView is left to the code holding the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.web.WebViewModel;
import app.resources.ResourceIds;

public class WebViewBinding7 extends WebViewBinding6 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The WebView is found by its id and fills slot 1 of the two-slot array; the root frame is
    // slot 0.
    sViewsWithIds.put(ResourceIds.webView, 1);
  }

  private long mDirtyFlags = -1L;
  private final FrameLayout frameLayout;

  public WebViewBinding7(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root,
            2, sIncludes, sViewsWithIds));
  }

  private WebViewBinding7(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0,
        (WebView) bindings[1]);
    this.frameLayout = (FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit this binding sets, and it marks a full rebind.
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
    if (106 != variableId) {
      return false;
    }
    setViewModel((WebViewModel) variable);
    return true;
  }

  public void setViewModel(final WebViewModel viewModel) {
    // Sets no dirty bit and requests no rebind, so replacing the model changes no view.
    this.mViewModel = viewModel;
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
