/*
 * Binds a premium access banner to an AccessDialogFragment.AccessMode and a loading flag. setItem
 * and setLoading store their value, OR bits 0x1 and 0x2 respectively and request a rebind;
 * invalidateAll sets 0x4. executeBindings takes and clears the bits under the lock. When loading
 * changed or on a full pass, it switches five views' invisibility on the loading flag. When the
 * item changed or on a full pass, it hands the item to CoinBindingAdapters.bindAccessMode for the
 * title text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

import coin.CoinBindingAdapters;
import app.dialog.AccessDialogFragment;
import app.imageutil.ViewBindingsKt;

public class PremiumBannerBinding extends AccessDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout container;

  /**
   * Held by this class rather than the superclass; it is read from slot 5 of the six-slot array
   * and receives the access mode.
   */
  @NonNull
  private final TextViewSecondary500 titleText;

  /**
   * All bits are set until invalidateAll narrows them to 0x4 in the constructor.
   */
  private long dirtyFlags = -1L;
  public PremiumBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PremiumBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextViewSecondary500) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[4]
        , (TextViewSecondary500) bindings[2]
        );
    this.headerText.setTag(null);
    this.headerIcon.setTag(null);
    this.badgeIcon.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.titleText = (TextViewSecondary500) bindings[5];
    this.titleText.setTag(null);
    this.captionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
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
    // 102 is the item variable's id and 56 the loading one; other ids return false.
    if (102 == variableId) {
      setItem((AccessDialogFragment.AccessMode) variable);
    }
    else if (56 == variableId) {
      setLoading((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoading(@Nullable Boolean Loading) {

    this.loading = Loading;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setItem(@Nullable AccessDialogFragment.AccessMode Item) {

    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AccessDialogFragment.AccessMode item = this.item;
    Boolean loading = this.loading;

    boolean notLoading = false;

    if ((dirtyFlags & 0x6L) != 0) {
      // safeUnbox turns a null loading into false, so null is treated as not loading and
      // notLoading is true.
      notLoading = !ViewDataBinding.safeUnbox(loading);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The two groups get opposite inputs: header text, header icon and caption take notLoading,
      // while badge icon and title take loading itself. Example: loading true gives notLoading
      // false, so the first group receives false and the second true.
      ViewBindingsKt.setInvisibleIf(this.headerText, notLoading);
      ViewBindingsKt.setInvisibleIf(this.headerIcon, notLoading);
      ViewBindingsKt.setInvisibleIf(this.badgeIcon, loading);
      ViewBindingsKt.setInvisibleIf(this.titleText, loading);
      ViewBindingsKt.setInvisibleIf(this.captionText, notLoading);
    }
    // Mask 0x5: the item changed or this is a full pass; a loading change alone leaves the title's
    // bound mode untouched.
    if ((dirtyFlags & 0x5L) != 0) {
        CoinBindingAdapters.bindAccessMode(this.titleText, item);
    }
  }
}
