/*
 * Holds a web view and an image view for the parent binding and accepts a url variable. It binds
 * no expressions: executeBindings only reads and clears the dirty bits.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.Ids;

public class FragmentShopifyBinding extends WebImageBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
      null;

  private static final android.util.SparseIntArray sparseViewIds =
      new android.util.SparseIntArray();
  static {
    // The web view and image view carry ids rather than binding tags, so this map places them at
    // slots 1 and 2 for mapBindings.
    sparseViewIds.put(Ids.webView, 1);
    sparseViewIds.put(Ids.imageView, 2);
  }

  // views
  private final android.widget.FrameLayout root;

  public FragmentShopifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
  }

  private FragmentShopifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With zero observable slots, onFieldChange has nothing to dispatch and always returns false.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.webkit.WebView) bindings[1]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no expressions to bind, this flag only makes hasPendingBindings report true until the
      // next pass clears it.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 92 is the only accepted variable id; any other id returns false.
      if (92 == variableId) {
        setUrl((java.lang.String) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setUrl(@Nullable java.lang.String Url) {
    // This stores the value only. No dirty bit is set and no rebind is requested.
    this.url = Url;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }
// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
