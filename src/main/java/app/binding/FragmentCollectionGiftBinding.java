/*
 * Binds a shop view model to two lists: the mini-gift LiveData feeds the first list and the
 * premier-gift LiveData feeds the second. Setting the view model, or a change in either LiveData,
 * sets a bit in dirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-registers whichever LiveData it reads, and submits only the lists whose bits
 * are set. The bits are 0x1 for a premier change, 0x2 for a mini change, 0x4 for the view model
 * and 0x8 for full invalidation.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.list.RecyclerViewExtensionsKt;
import app.viewmodel.ShopViewModel;

import java.util.List;

public class FragmentCollectionGiftBinding extends TwoListBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
      null;

  private static final android.util.SparseIntArray sparseViewIds =
      null;

  // views
  private final FrameLayout root;

  public FragmentCollectionGiftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array from the tagged views under root. Index 0 is the root
    // layout, and indexes 1 and 2 are the two lists handed to the parent constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sparseViewIds));
  }

  private FragmentCollectionGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves two observable slots, matching the two LiveData registrations made in
    // executeBindings.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.root.setTag(null);
    this.firstList.setTag(null);
    this.secondList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x8 satisfies every mask in executeBindings, so both lists
      // are rebuilt.
      dirtyFlags = 0x8L;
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
      // 95 is the only variable id this binding accepts. Any other id returns false, so the caller
      // knows it was not applied.
      if (95 == variableId) {
        setViewModel((ShopViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShopViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePremierGiftsFlow((LiveData) object, fieldId);
      case 1 :
        return onChangeMiniGiftsFlow((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMiniGiftsFlow(LiveData MiniGiftsFlow, int fieldId) {
    // field id 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePremierGiftsFlow(LiveData PremierGiftsFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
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
    List itemsPrimaryGiftsFlowGetValue = null;
    List itemsPremierGiftsFlowGetValue = null;
    ShopViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd means a premier change, the view model or full invalidation. For example, a
        // mini-gift change alone sets only 0x2 and skips this block, leaving the second list
        // untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewModel.premierGiftsFlow
            LiveData itemsPremierGiftsFlow = viewModel != null ? viewModel.getPremierGiftsFlow() : null;
            // Registering under slot 0 replaces any earlier observer, so later premier changes
            // come back through onFieldChange case 0.
            updateLiveDataRegistration(0, itemsPremierGiftsFlow);
            // read viewModel.premierGiftsFlow.value
            itemsPremierGiftsFlowGetValue = itemsPremierGiftsFlow != null ? (List) itemsPremierGiftsFlow.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // read viewModel.miniGiftsFlow
            LiveData itemsPrimaryGiftsFlow = viewModel != null ? viewModel.getMiniGiftsFlow() : null;
            updateLiveDataRegistration(1, itemsPrimaryGiftsFlow);
            // read viewModel.miniGiftsFlow.value
            itemsPrimaryGiftsFlowGetValue = itemsPrimaryGiftsFlow != null ? (List) itemsPrimaryGiftsFlow.getValue() : null;
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {
        // If the view model or its LiveData is null, null is submitted to the list.
        RecyclerViewExtensionsKt.submitItems(this.firstList, itemsPrimaryGiftsFlowGetValue);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        RecyclerViewExtensionsKt.submitItems(this.secondList, itemsPremierGiftsFlowGetValue);
    }
}
// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
