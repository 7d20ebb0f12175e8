/*
 * Binds the wallpaper shop screen to a ShopWallpaperViewModel. It observes the model's wallpapers
 * LiveData and balance LiveData, pushes the list into the RecyclerView and the formatted coin
 * total into a text view, and forwards clicks on the options view to the model. Setters, LiveData
 * callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The bits are
 * 0x1 for a list change, 0x2 for a balance change, 0x4 for a replaced model and 0x8 for a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.animation.RecyclerViewListKt;
import bindingadapter.TextBindingAdapters;
import app.ui.ViewExtensionsKt;
import listener.ClickListenerImpl;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.List;

public class FragmentShopWallpapersBindingImpl extends FragmentShopWallpapersBinding implements ClickListenerImpl.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views found by id are placed through this map: the swipe layout fills slot 4 and the content
    // layout fills slot 5. mapBindings fills slots 0 to 3 from the views' binding tags.
    sViewsWithIds.put(ResourceIds.swipeRefreshLayout, 4);
    sViewsWithIds.put(ResourceIds.contentLayout, 5);
  }

  private final FrameLayout mboundView0;
  private final TextViewSecondary500 mboundView2;
  private final View.OnClickListener clickListener;
  /**
   * Starts with all bits set, but the constructor replaces it with 0x8 through invalidateAll
   * before any binding pass runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentShopWallpapersBindingImpl(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root,
            6, sIncludes, sViewsWithIds));
  }

  private FragmentShopWallpapersBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Two local fields match the two LiveData registrations made in executeBindings: slot 0 for
    // the list and slot 1 for the balance.
    super(bindingComponent, root, 2,
        (LinearLayoutCompat) bindings[1],
        (ConstraintLayout) bindings[5],
        (RecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[4]);
    this.options.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextViewSecondary500) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // One listener with source id 1, so onClick does not need to check which view fired.
    this.clickListener = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because a full rebind implies every other bit: 0x8 falls inside
      // each mask tested in executeBindings.
      this.mDirtyFlags = 0x8L;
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
    setWallpaper((ShopWallpaperViewModel) variable);
    return true;
  }

  @Override
  public void setWallpaper(final ShopWallpaperViewModel wallpaper) {
    this.mWallpaper = wallpaper;
    synchronized (this) {
      // Marks both LiveData branches for refresh, since a new model means new LiveData objects to
      // register. For example, a fresh binding then holds 0x8|0x4 = 0xC, which passes the 0xD, 0xE
      // and 0x8 tests.
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean result;
    // Called when a registered LiveData emits. localFieldId is the slot given to
    // updateLiveDataRegistration, and returning true asks the base class to schedule a rebind.
    switch (localFieldId) {
      case 0:
        result = onItemsChanged((LiveData) object, fieldId);
        break;
      case 1:
        result = onBalanceChanged((SingleLiveData) object, fieldId);
        break;
      default:
        result = false;
    }
    return result;
  }

  private boolean onItemsChanged(final LiveData object, final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (FragmentShopWallpapersBindingImpl.this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      default:
        return false;
    }
  }

  private boolean onBalanceChanged(final SingleLiveData object, final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (FragmentShopWallpapersBindingImpl.this) {
          this.mDirtyFlags |= 0x2L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void onClick(final int callbackArg_0, final View callbackArg_1) {
    // With no model bound, the click is ignored.
    final ShopWallpaperViewModel wallpaper = this.mWallpaper;
    if (wallpaper != null) {
      ViewExtensionsKt.acceptUnit(wallpaper.getErrors());
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    java.lang.String androidxDatabindingViewDataBindingSafeUnboxBalanceTotalCoinStringMaxDisplay = null;
    synchronized (this) {
      // Flags are copied and cleared under the lock, so a change that arrives while the views
      // update sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final ShopWallpaperViewModel wallpaper = this.mWallpaper;

    List<Object> wallpaperWallpapersGetValue = null;
    // 0xF covers every bit. The inner tests split it into 0xD (list, model, full) and 0xE
    // (balance, model, full), so a balance-only change (0x2) leaves the list untouched.
    if ((dirtyFlags & 0xFL) != 0) {
      if ((dirtyFlags & 0xDL) != 0) {
        final LiveData wallpaperWallpapers;
        if (wallpaper != null) {
          wallpaperWallpapers = wallpaper.getWallpapers();
        } else {
          wallpaperWallpapers = null;
        }
        // Re-registering slot 0 moves the observer to the current list LiveData, or drops it when
        // the model is null. Later emissions come back through onItemsChanged.
        updateLiveDataRegistration(0, wallpaperWallpapers);
        if (wallpaperWallpapers != null) {
          wallpaperWallpapersGetValue =
              (List<Object>) wallpaperWallpapers.getValue();
        }
      }

      if ((dirtyFlags & 0xEL) != 0) {
        final LiveData wallpaperBalance;
        if (wallpaper != null) {
          wallpaperBalance = wallpaper.getBalance();
        } else {
          wallpaperBalance = null;
        }
        updateLiveDataRegistration(1, wallpaperBalance);

        // If the model, the LiveData or its value is null, the text stays null, so the text
        // adapter receives null rather than an old total.
        final CoinBalance wallpaperBalanceGetValue =
            (wallpaperBalance != null) ? (CoinBalance) wallpaperBalance.getValue() : null;
        if (wallpaperBalanceGetValue != null) {
          androidxDatabindingViewDataBindingSafeUnboxBalanceTotalCoinStringMaxDisplay =
              wallpaperBalanceGetValue.totalCoinStringMaxDisplay();
        }
      }
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // Attached only on a full rebind, since the listener object is created once and never
      // replaced.
      this.options.setOnClickListener(this.clickListener);
    }

    if ((dirtyFlags & 0xEL) != 0) {
      TextBindingAdapters
          .setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxBalanceTotalCoinStringMaxDisplay);
    }

    if ((dirtyFlags & 0xDL) != 0) {
      // A null list is passed on as is when the model or its value is missing.
      RecyclerViewListKt
          .submitList(this.recyclerView, wallpaperWallpapersGetValue);
    }
  }


}
