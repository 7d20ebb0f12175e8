/*
 * Binds a layout whose root is a LinearLayoutCompat holding a LanguageLayout and a
 * TextViewSecondary500. The class declares no variables and observes no fields, so its only state
 * is a flag word that records whether a binding pass is still pending. The public constructor has
 * mapBindings fill a three-slot view array, and the private constructor hands that array to the
 * base class before invalidateAll schedules the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.R;

import com.talsania.mooos.app_basic.view.language.LanguageLayout;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the two views found by id to array slots 1 and 2; slot 0 is the root, which is why the
   * private constructor reads objects[0], objects[1] and objects[2].
   */
  private static final SparseIntArray viewIdMap;

  static {
    sIncludes = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.table_segment_view, 1);
    viewIdMap.put(R.id.given_name_view, 2);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces it with 1.
   */
  private long pendingFlags = -1L;
  private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] objects) {
    super(bindingComponent, view, 0, (TextViewSecondary500) objects[2], (LanguageLayout) objects[1]
    );
    this.rootLayout = (LinearLayoutCompat) objects[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }
  public ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        pendingFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound here, so a pass only clears the flags, and hasPendingBindings then returns
    // false.
    synchronized(this) {
      pendingFlags = 0L;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }
}
