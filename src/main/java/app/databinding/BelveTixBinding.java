/*
 * Binds one event badge row: a view model cell set through setBadge or setVariable supplies a
 * display name and an item. executeBindings copies the name, and the item's shadow-thumbnail flag,
 * start date and badge data, into four child views. Setters only record the value, set a bit in
 * dirtyFlags and request a rebind. executeBindings then reads and clears those bits under the same
 * lock and touches only the views whose bits were set. A tap on the container goes through onClick
 * to the cell's performClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;

import com.talsania.mooos.app_basic.entity.BelveTixEventItem;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventBadgeView;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.Date;

public class BelveTixBinding extends StampRallyBadgeBinding implements
    ClickListenerImpl.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIncludes = null;

  // views
  @NonNull
  private final LinearLayoutCompat container;

  @NonNull
  private final AppCompatImageView badgeImage;

  @NonNull
  private final TextViewSecondary500 startText;

  @NonNull
  private final TextViewSecondary500 titleText;

  @NonNull
  private final View.OnClickListener clickListener;

  // runtime
  private long dirtyFlags = -1;

  public BelveTixBinding(@NonNull DataBindingComponent component, @NonNull View view) {
    // mapBindings gathers the five mapped views of the layout into an array indexed by binding
    // slot, which the private constructor below unpacks.
    this(component, view, mapBindings(component, view, 5, includes, sparseIncludes));
  }

  private BelveTixBinding(@NonNull DataBindingComponent component, View view,
      Object[] bindings) {
    // Slot 2 goes to the superclass, which holds it as badgeView; slots 0, 1, 3 and 4 stay in this
    // class.
    super(component, view, 0, (BelveTixEventBadgeView) bindings[2]);
    this.container = (LinearLayoutCompat) bindings[0];
    this.container.setTag(null);
    this.badgeImage = (AppCompatImageView) bindings[1];
    this.badgeImage.setTag(null);
    this.startText = (TextViewSecondary500) bindings[3];
    this.startText.setTag(null);
    this.titleText = (TextViewSecondary500) bindings[4];
    this.titleText.setTag(null);
    this.badgeView.setTag(null);
    setRootTag(view);
    // Created once and reused, so each full rebind reattaches the same listener object.
    this.clickListener = new ClickListenerImpl(this, 1);
    // Forces a first full bind, so the click listener and all texts are set before the row is
    // shown.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit; it replaces rather than adds to any pending bits, which is
      // enough because every mask tested in executeBindings includes 0x2.
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    //noinspection PointlessBooleanExpression
    if (62 == variableId) {
      // The cast throws ClassCastException if a value of another type arrives under this id.
      setBadge((BelveTixDetailViewModel.EventItemCell) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setBadge(@Nullable BelveTixDetailViewModel.EventItemCell eventViewModel) {
    // Stored in the superclass field that both executeBindings and onClick read.
    this.eventViewModel = eventViewModel;
    synchronized (this) {
      // Bit 0x1 marks the cell as changed; it refreshes the texts, image and badge but not the
      // click listener, which only 0x2 reattaches.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void onClick(int which, View view) {
    // Read at tap time, so a cell set after the last rebind still receives the click; a null cell
    // makes the tap do nothing.
    BelveTixDetailViewModel.EventItemCell eventViewModel = this.eventViewModel;

    if (eventViewModel != null) {
      eventViewModel.performClick();
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void executeBindings() {
    String displayName;

    boolean showShadowThumbnail;
    Date startAt;
      long dirtyFlags;
      // Taking and zeroing the flags in one locked step means a setter running during this pass
      // sets its bit again and is handled by the next pass instead of being lost.
      synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      BelveTixDetailViewModel.EventItemCell eventViewModel = this.eventViewModel;

    displayName = null;
    showShadowThumbnail = false;
    startAt = null;
    BelveTixEventItem item = null;

    // Example: after setBadge alone the flags are 0x1, so 0x1 & 0x3 is nonzero and the four views
    // refresh, while 0x1 & 0x2 is zero and the listener is left as is.
    long eventViewModelDirty = dirtyFlags & 0x3L;
    if (eventViewModelDirty != 0L) {
      // With a null cell, or a cell whose item is null, the defaults stay: false goes to
      // setVisibleIf, and the date, name and item are bound as null.
      if (eventViewModel != null) {
        displayName = eventViewModel.getDisplayName();
        item = eventViewModel.getItem();
      }

      if (item != null) {
        showShadowThumbnail = item.isShowShadowThumbnail();
        startAt = item.getStartAt();
      }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.container.setOnClickListener(clickListener);
      }
    if (eventViewModelDirty != 0L) {
        app.adapter.ViewExtensionsKt.setVisibleIf(badgeImage, showShadowThumbnail);
        ViewBindingsKt.setDateFormatG(startText, startAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, displayName);
        ViewBindingsKt.bindBadge(badgeView, item);
      }
    }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        // Any set bit counts as pending, including the full-rebind bit left by invalidateAll.
        if (dirtyFlags != 0L) {
          return true;
        }
      }
    return false;
  }
}
