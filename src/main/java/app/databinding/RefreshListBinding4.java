/*
 * Binds a pull-to-refresh list to a NotificationSettingViewModel. Its items LiveData feeds the
 * RecyclerView, its isRefreshing LiveData drives the SwipeRefreshLayout spinner, and a pull
 * gesture calls the model's onRefresh. State changes only set bits in mDirtyFlags (0x1 items, 0x2
 * refreshing, 0x4 model replaced, 0x8 full rebind) and request a rebind. executeBindings clears
 * the bits, updates the views they select and re-registers observers when the model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.animation.RecyclerViewListKt;
import listener.RefreshCallback;

import com.talsania.mooos.app_basic.view.setting.children.NotificationSettingViewModel;

import java.util.List;

public class RefreshListBinding4 extends SettingListBinding2 implements RefreshCallback.RefreshHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * No view is found by id; mapBindings fills all three slots from binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;
  private final FrameLayout mboundView0;
  private final SwipeRefreshLayout.OnRefreshListener refreshListener;
  private long mDirtyFlags = -1L;

  public RefreshListBinding4(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root,
            3, sIncludes, sViewsWithIds));
  }

  private RefreshListBinding4(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Two local fields match the registrations in executeBindings: slot 0 for the items and slot 1
    // for the refreshing flag.
    super(bindingComponent, root, 2,
        (RecyclerView) bindings[2],
        (SwipeRefreshLayout) bindings[1]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // Source id 1 is the only one used, so onRefresh ignores its argument.
    this.refreshListener = new RefreshCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full rebind covers all branches, because 0x8 is part of the 0xD, 0xE and 0x8 masks.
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
    setChildSetting((NotificationSettingViewModel) variable);
    return true;
  }

  @Override
  public void setChildSetting(
      final NotificationSettingViewModel childSetting) {
    this.mChildSetting = childSetting;
    synchronized (this) {
      // Marks both LiveData branches so they are re-read and re-registered against the new model;
      // a null model unregisters both.
      this.mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean result;
    switch (localFieldId) {
      case 0:
        result = onItemsChanged((LiveData) object, fieldId);
        break;
      case 1:
        // Each LiveData slot routes to its own handler, which sets its bit and returns true to
        // request a rebind. Unknown slots or field ids leave the flags alone.
        result = onRefreshingChanged((MutableLiveData) object, fieldId);
        break;
      default:
        result = false;
    }
    return result;
  }

  private boolean onItemsChanged(final LiveData object, final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (RefreshListBinding4.this) {
          this.mDirtyFlags |= 0x1L;
        }
        return true;
      default:
        return false;
    }
  }

  private boolean onRefreshingChanged(final MutableLiveData object, final int fieldId) {
    switch (fieldId) {
      case 0:
        synchronized (RefreshListBinding4.this) {
          this.mDirtyFlags |= 0x2L;
        }
        return true;
      default:
        return false;
    }
  }

  @Override
  public final void onRefresh(final int callbackArg_0) {
    final NotificationSettingViewModel childSetting = this.mChildSetting;
    // A refresh gesture with no model bound does nothing here.
    if (childSetting != null) {
      childSetting.onRefresh();
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    boolean androidxDatabindingViewDataBindingSafeUnboxMRefreshingGetValue = false;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    final NotificationSettingViewModel mchildSetting = this.mChildSetting;

    List<Object> mchildSettingItemsGetValue = null;
    if ((dirtyFlags & 0xFL) != 0) {
      if ((dirtyFlags & 0xDL) != 0) {
        final LiveData mchildSettingItems;
        if (mchildSetting != null) {
          mchildSettingItems = mchildSetting.getItems();
        } else {
          mchildSettingItems = null;
        }
        updateLiveDataRegistration(0, mchildSettingItems);
        if (mchildSettingItems != null) {
          mchildSettingItemsGetValue =
              (List<Object>) mchildSettingItems.getValue();
        }
      }

      if ((dirtyFlags & 0xEL) != 0) {
        final LiveData mchildSettingIsRefreshing;
        if (mchildSetting != null) {
          mchildSettingIsRefreshing = mchildSetting.isRefreshing();
        } else {
          mchildSettingIsRefreshing = null;
        }
        updateLiveDataRegistration(1, mchildSettingIsRefreshing);

        // A missing model, LiveData or value unboxes to false, which stops the spinner. For
        // example, after the model is set to null, setRefreshing(false) runs.
        androidxDatabindingViewDataBindingSafeUnboxMRefreshingGetValue =
            ViewDataBinding.safeUnbox(mchildSettingIsRefreshing != null ? (Boolean) mchildSettingIsRefreshing.getValue() : null);
      }
    }

    if ((dirtyFlags & 0xDL) != 0) {
      RecyclerViewListKt
          .submitList(this.recyclerView, mchildSettingItemsGetValue);
    }

    if ((dirtyFlags & 0x8L) != 0) {
      // Set once on a full rebind, since the listener is created in the constructor and never
      // replaced.
      this.refreshLayout.setOnRefreshListener(this.refreshListener);
    }

    if ((dirtyFlags & 0xEL) != 0) {
      this.refreshLayout
          .setRefreshing(androidxDatabindingViewDataBindingSafeUnboxMRefreshingGetValue);
    }
  }

}
