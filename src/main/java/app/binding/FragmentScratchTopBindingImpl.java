/*
 * Binds a refreshable list screen to a ScratchTopViewModel: a SwipeRefreshLayout, a RecyclerView,
 * an empty-state layout and an included header layout with its own SimpleBaseBinding.
 * executeBindings reads four LiveData values from the view model (show-info, empty, items,
 * refreshing), pushes each into its view, and then runs the included binding's pending work. The
 * included binding shares this binding's invalidation, pending check and lifecycle owner. The
 * refresh gesture reaches the view model through onRefresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.callback.ListenerBinder;
import app.ids.R;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;

import java.util.List;

public class FragmentScratchTopBindingImpl extends FragmentScratchTopBinding implements ListenerBinder.RefreshListener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray viewIdMap;

  static {
    // Array slot 2 (contentLayout1) contains the included layout, whose binding goes into slot 5;
    // there is no id map, so all six slots are filled without one.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(2,
            new String[]{"layout_scratch_top_info"},
            new int[]{5},
            new int[]{R.layout.layout_scratch_top_info});
    viewIdMap = null;
  }

  private final FrameLayout rootLayout;
  private final ConstraintLayout contentLayout1;
  private final FrameLayout emptyLayout1;
  private final SwipeRefreshLayout.OnRefreshListener refreshListener2;

  private long pendingFlags = -1L;
  private FragmentScratchTopBindingImpl(DataBindingComponent bindingComponent, View view,
      Object[] objects) {
    // There are five observed slots: 0 show-info, 1 empty, 2 the included binding, 3 items and 4
    // refreshing; a change in slot n sets bit 1 << n.
    super(bindingComponent, view, 5, (RecyclerView) objects[3], (SimpleBaseBinding) objects[5],
        (SwipeRefreshLayout) objects[1]
    );
    this.rootLayout = (FrameLayout) objects[0];
    this.rootLayout.setTag(null);
    this.contentLayout1 = (ConstraintLayout) objects[2];
    this.contentLayout1.setTag(null);
    this.emptyLayout1 = (FrameLayout) objects[4];
    this.emptyLayout1.setTag(null);
    this.recyclerView.setTag(null);
    // Registers listHeader as a child binding, so its pending work runs through this binding.
    setContainedBinding(this.listHeader);
    this.refreshLayout.setTag(null);
    setRootTag(view);
    this.refreshListener2 = new ListenerBinder(this, 1);
    invalidateAll();
  }
  public FragmentScratchTopBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, viewIdMap));
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is in every mask, so a full invalidate rebinds every view; it is also the only bit
        // that sets the refresh listener.
        pendingFlags = 64L;
    }
    // The included binding is invalidated too, so hasPendingBindings stays true until
    // executeBindingsOn has run the header.
    this.listHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (pendingFlags != 0L) {
        return true;
      }
    }
    // Pending work in the header also counts, since the header is executed only from this
    // binding's executeBindings.
    if (listHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onShowInfoChanged((MutableLiveData) object, fieldId);
      case 1:
        return onEmptyItemChanged((MutableLiveData) object, fieldId);
      case 2:
        return onScratchTopChanged((SimpleBaseBinding) object, fieldId);
      case 3:
        return onItemsChanged((LiveData) object, fieldId);
      case 4:
        return onRefreshingChanged((MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onScratchTopChanged(SimpleBaseBinding ScratchTopInfoBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onEmptyItemChanged(MutableLiveData isEmptyItem, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onShowInfoChanged(MutableLiveData isShowInfoScratch, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onItemsChanged(LiveData ItemsLiveData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onRefreshingChanged(MutableLiveData isRefreshing, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          pendingFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long pendingFlags;
    LiveData isShowInfoScratchLiveData3 = null;
    LiveData isEmptyItemLiveData4 = null;
    LiveData ItemsLiveData6 = null;
    LiveData isRefreshingLiveData5 = null;
    Boolean isRefreshingLiveDataGetValue6Boolean = null;
    boolean isRefreshingLiveDataGetValue6 = false;
    Boolean isEmptyItemLiveDataGetValue7 = null;
    List itemsLiveDataGetValue9 = null;
    Boolean isShowInfoScratchLiveDataGetValue11 = null;
    synchronized(this) {
      pendingFlags = this.pendingFlags;
      this.pendingFlags = 0;
    }

    ScratchTopViewModel viewModel = this.viewModel;
    // 0x7b covers every source bit except 0x4, so a change reported for the included binding
    // matches no mask here and reaches only the executeBindingsOn call at the end.
    if ((pendingFlags & 0x7bL) != 0) {
      // Each mask pairs one LiveData bit with 0x20 (view model) and 0x40 (full pass): 0x61
      // show-info, 0x62 empty, 0x68 items and 0x70 refreshing.
      if ((pendingFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.isShowInfoScratch()
          isShowInfoScratchLiveData3 = viewModel.isShowInfoScratch();
        }
        updateLiveDataRegistration(0, isShowInfoScratchLiveData3);


        if (isShowInfoScratchLiveData3 != null) {
          // read viewModel.isShowInfoScratch().getValue()
          isShowInfoScratchLiveDataGetValue11 = (Boolean) isShowInfoScratchLiveData3.getValue();
        }
      }
      if ((pendingFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.isEmptyItem()
          isEmptyItemLiveData4 = viewModel.isEmptyItem();
        }
        updateLiveDataRegistration(1, isEmptyItemLiveData4);


        if (isEmptyItemLiveData4 != null) {
          // read viewModel.isEmptyItem().getValue()
          isEmptyItemLiveDataGetValue7 = (Boolean) isEmptyItemLiveData4.getValue();
        }
      }

      if ((pendingFlags & 0x68L) != 0) {
        if (viewModel != null) {
          // read viewModel.getItems()
          ItemsLiveData6 = viewModel.getItems();
        }
        updateLiveDataRegistration(3, ItemsLiveData6);



        if (ItemsLiveData6 != null) {
          // read viewModel.getItems().getValue()
          itemsLiveDataGetValue9 = (List) ItemsLiveData6.getValue();
        }
      }

      if ((pendingFlags & 0x70L) != 0) {
        if (viewModel != null) {
          // read viewModel.isRefreshing()
          isRefreshingLiveData5 = viewModel.isRefreshing();
        }
        updateLiveDataRegistration(4, isRefreshingLiveData5);



        if (isRefreshingLiveData5 != null) {
          // read viewModel.isRefreshing().getValue()
          isRefreshingLiveDataGetValue6Boolean = (Boolean) isRefreshingLiveData5.getValue();
        }

        // A null LiveData or null value unboxes to false, so setRefreshing below turns the refresh
        // indicator off.
        isRefreshingLiveDataGetValue6 = ViewDataBinding.safeUnbox(isRefreshingLiveDataGetValue6Boolean);
      }

    }

    if ((pendingFlags & 0x62L) != 0) {
      ViewExtensionsKt.setVisibleIf(this.emptyLayout1, isEmptyItemLiveDataGetValue7);
    }
    if ((pendingFlags & 0x68L) != 0) {
      // The list passed here is null when the model or its items value is missing.
      RecyclerViewExtensionsKt.submitItems(this.recyclerView, itemsLiveDataGetValue9);
    }
    if ((pendingFlags & 0x61L) != 0) {
      // Shows or hides the included header's root view as a whole.
      ViewExtensionsKt.setVisibleIf(this.listHeader.getRoot(), isShowInfoScratchLiveDataGetValue11);
    }
    if ((pendingFlags & 0x40L) != 0) {
      this.refreshLayout.setOnRefreshListener(this.refreshListener2);
    }
    if ((pendingFlags & 0x70L) != 0) {
      this.refreshLayout.setRefreshing(isRefreshingLiveDataGetValue6);
    }
    // Runs the included binding's pending work on every pass, whichever bits were set here.
    executeBindingsOn(listHeader);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the header's LiveData observers follow the same lifecycle as this
    // binding's.
    listHeader.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 95 is the binding variable id of the view model
    if (95 == variableId) {
      setViewModel((ScratchTopViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ScratchTopViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 is in all four value masks, so the next pass rereads and re-registers every LiveData
      // of the new model.
      pendingFlags |= 0x20L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  public final void onRefresh(int sourceId) {
    ScratchTopViewModel viewModel = this.viewModel;

    // sourceId is not checked because only one refresh listener is created; with no model set, a
    // refresh gesture does nothing.
    if (viewModel != null) {
      viewModel.onRefresh();
    }
  }
}
