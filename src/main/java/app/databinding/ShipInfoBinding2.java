/*
 * Binds a shipping row from one ShopViewModel.ShipCell variable. The ship's date, subject,
 * claim-period flag and shipment status fill four text views, and a click on the root calls the
 * cell's onClick. setItem sets dirty bit 0 and requests a rebind; executeBindings then reads the
 * cell and its ship, tolerating null at either step, and applies the values. Nothing is observed,
 * so a change inside the cell shows only after setItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShipInfo;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.Date;

import callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import app.mypage.ShopViewModel;
import app.resources.ResourceIds;

public class ShipInfoBinding2 extends ShipInfoBindingBase implements ClickListenerImpl.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * shipHeaderLabel has no binding expression, so it is found by id and stored at index 5 for the
   * base class.
   */
  private static final SparseIntArray sViewsWithIds;

  // bit 0: item, bit 1: invalidateAll
  private long mDirtyFlags = -1L;

  /**
   * Built with this binding as Listener and source id 1; it is attached to the root only on full
   * invalidation.
   */
  private final View.OnClickListener _internalCallbackOnClick;

  private final LinearLayoutCompat mboundView0;

  private final TextViewSecondary400 mboundView1;

  private final TextViewSecondary400 mboundView4;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.shipHeaderLabel, 5);
  }

  public ShipInfoBinding2(DataBindingComponent bindingComponent, View root) {
    // Six slots: indices 0, 1 and 4 stay in this class, and 2, 3 and 5 go to the base.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ShipInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable fields, so onFieldChange never has anything to handle.
    super(bindingComponent, root, 0
        , (TextViewSecondary500) bindings[5]
        , (TextViewSecondary500) bindings[3]
        , (TextViewSecondary500) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextViewSecondary400) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (TextViewSecondary400) bindings[4];
    this.mboundView4.setTag(null);
    this.claimPeriodLabel.setTag(null);
    this.shipStatusLabel.setTag(null);
    setRootTag(root);
    this._internalCallbackOnClick = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 alone is enough, as both the 0x3 mask and the 0x2 mask include it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _flagFound = true;
    // 62 is the only id this layout accepts; any other id returns false.
    if (62 == variableId) {
        setItem((ShopViewModel.ShipCell) variable);
    }
    else {
        _flagFound = false;
    }
    return _flagFound;
  }

  public void setItem(ShopViewModel.ShipCell Item) {
    this.mItem = Item;
    synchronized(this) {
      // Bit 0 hits only the 0x3 group, so the click listener set under 0x2 is not reattached.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item
    ShopViewModel.ShipCell item = null;

    // Read once into a local so the null check and onClick use the same cell; a null cell makes
    // the click a no-op.
    item = mItem;
    // item != null
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {
      item.onClick();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and zeroed under the lock, so an item set during this pass marks the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // item.ship.shipStatus
    java.lang.String itemShipShipStatus = null;
    // item
    ShopViewModel.ShipCell item = mItem;
    // item.ship
    ShipInfo item_ship = null;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.ship.shipAt
    Date itemShipShipAt = null;
    // item.ship != null
    boolean itemShipJavaLangObjectNull = false;
    // item.ship.subject
    java.lang.String itemShipSubject = null;
    // item.ship.withinClaimPeriod
    java.lang.Boolean itemShipWithinClaimPeriod = null;

    // The null checks run in order, item then ship, so either being null leaves all four values
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          item_ship = item.getShip();
        }

        itemShipJavaLangObjectNull = (item_ship) != (null);
        if (itemShipJavaLangObjectNull) {
          itemShipShipStatus = item_ship.getShipStatus();
          itemShipShipAt = item_ship.getShipAt();
          itemShipSubject = item_ship.getSubject();
          itemShipWithinClaimPeriod = item_ship.getWithinClaimPeriod();
        }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Only on full invalidation, because the listener object never changes.
        ViewBindingsKt.setClickListener(this.mboundView0, this._internalCallbackOnClick);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs on a new item or full invalidation; with a missing ship each adapter receives null
        // and must handle it.
        ViewBindingsKt.setDateFormatF(this.mboundView1, itemShipShipAt);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemShipSubject);
        ViewBindingsKt.setStatusText(this.claimPeriodLabel, itemShipWithinClaimPeriod);
        ViewBindingsKt.setShipmentStatus(this.shipStatusLabel, itemShipShipStatus);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit remains set.
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
}
