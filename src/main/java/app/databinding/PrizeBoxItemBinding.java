/*
 * Binds one prize row: setItem stores a PrizeBoxItem, sets a dirty bit and requests a rebind.
 * executeBindings then copies the item's order, special flag, title and rate into three text views
 * through a rank formatter, plain text and a percent formatter. There is no click handling; the
 * container view is only mapped and untagged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public class PrizeBoxItemBinding extends ScratchPrizeBoxItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIncludes = null;

  // views
  @NonNull
  private final LinearLayoutCompat container;

  @NonNull
  private final TextViewSecondary700 prizeOrderText;

  @NonNull
  private final TextViewSecondary400 prizeTitleText;

  @NonNull
  private final TextViewSecondary400 prizeRateText;

  // runtime
  private long dirtyFlags = -1;

  public PrizeBoxItemBinding(@NonNull DataBindingComponent component, @NonNull View view) {
    // Four mapped views in slots 0 to 3: container, order text, title text and rate text.
    this(component, view, mapBindings(component, view, 4, includes, sparseIncludes));
  }

  private PrizeBoxItemBinding(@NonNull DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, 0);
    this.container = (LinearLayoutCompat) bindings[0];
    this.container.setTag(null);
    this.prizeOrderText = (TextViewSecondary700) bindings[1];
    this.prizeOrderText.setTag(null);
    this.prizeTitleText = (TextViewSecondary400) bindings[2];
    this.prizeTitleText.setTag(null);
    this.prizeRateText = (TextViewSecondary400) bindings[3];
    this.prizeRateText.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 forces a full bind; the only mask in executeBindings, 0x3, includes it, so the first
      // pass after construction fills all three texts.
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
      // Id 62 is the only variable this layout accepts; any other id returns false.
      setItem((ScratchDetailViewModel.PrizeBoxItem) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setItem(@Nullable ScratchDetailViewModel.PrizeBoxItem item) {
    this.item = item;
    synchronized (this) {
      // Bit 0x1 marks the item as changed.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void executeBindings() {
    String prizeTitle;
    Integer prizeOrder;
    boolean prizeSpecial;
    float prizeRate;
    ScratchDetailViewModel.PrizeBoxItem item;
      long dirtyFlags;
      // The flags are read and cleared under the lock, so a setItem that races with this pass is
      // kept for the next one.
      synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      item = this.item;

    prizeTitle = null;
    prizeOrder = null;
    prizeSpecial = false;
    // Defaults used when the item is null: null title and order, not special, and a rate of 0f,
    // all still written to the views.
    prizeRate = 0f;

    long itemDirty = dirtyFlags & 0x3L;
    if (itemDirty != 0L) {
      if (item != null) {
        prizeTitle = item.getPrizeTitle();
        prizeOrder = item.getPrizeOrder();
        // The order is an Integer and may be null even for a non-null item; setRankLabel receives
        // it as is, with the special flag and a null fourth argument.
        prizeSpecial = item.isPrizeSpecial();
        prizeRate = item.getPrizeRate();
      }

      if (itemDirty != 0L) {
        // Example: after setItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three views
        // are rewritten; with no bits set, nothing is touched.
        ViewBindingsKt.setRankLabel(prizeOrderText, prizeOrder, prizeSpecial, null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(prizeTitleText, prizeTitle);
        ViewBindingsKt.setPercentFormat(prizeRateText, prizeRate);
      }

    }
    }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        // Returns true while any bit is set, including 0x2 before the first bind.
        if (dirtyFlags != 0L) {
          return true;
        }
      }
    return false;
  }
}
