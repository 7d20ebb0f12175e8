/*
 * Binds a present-box view model to a status text, an action button and a list. Three LiveData
 * sources are watched: a visibility flag for the status text, an enabled flag for the button, and
 * the item list. Each owns a dirty bit (0x1, 0x2, 0x4), with 0x8 for a new view model and 0x10 for
 * full invalidation. executeBindings reads only the sources whose mask matches the snapshot. A
 * button click calls receiveAnyPresent on whatever view model is current.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.ClickHandler2;
import app.binding.list.RecyclerViewExtensionsKt;

import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel;

import java.util.List;

public class FragmentPresentBoxBinding extends SingleListBinding implements ClickHandler2.ClickHandler {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
      null;

  private static final android.util.SparseIntArray sparseViewIds =
      null;

  // views
  private final androidx.appcompat.widget.AppCompatButton actionButton;

  private final com.talsania.mooos.core.control.TextViewSecondary500 statusText;

  private final android.widget.FrameLayout root;
  // listeners
  private final android.view.View.OnClickListener clickCallback;

  public FragmentPresentBoxBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are four slots: 0 root, 1 list, 2 action button and 3 status text. All are found
    // through binding tags, since no id map is given.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, sparseViewIds));
  }

  private FragmentPresentBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable slots match the visible, enabled and items registrations in
    // executeBindings.
    super(bindingComponent, root, 3
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.root = (android.widget.FrameLayout) bindings[0];
    this.root.setTag(null);
    this.actionButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
    this.actionButton.setTag(null);
    this.statusText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3];
    this.statusText.setTag(null);
    this.list.setTag(null);
    setRootTag(root);
    // listeners
    clickCallback = new ClickHandler2(this, 1);
    // This first pass attaches clickCallback, created just above with source id 1, and refreshes
    // all three views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x10 is in every mask in executeBindings, so all three views are refreshed and the
          // click listener is attached.
          dirtyFlags = 0x10L;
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
      if (95 == variableId) {
        setViewModel((PresentBoxViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PresentBoxViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x8 makes all three sources re-read from the new view model. It does not reattach the
      // listener, which reads the view model only when clicked.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers follow registration order: 0 visible, 1 enabled, 2 items.
    switch (localFieldId) {
      case 0 :
        return onChangeVisibleObservable((LiveData) object, fieldId);
      case 1 :
        return onChangeEnabledObservable((LiveData) object, fieldId);
      case 2 :
        return onChangeItemsObservable((LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVisibleObservable(LiveData VisibleObservable, int fieldId) {
    // field id 0 stands for a change of the whole value
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEnabledObservable(LiveData EnabledObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemsObservable(LiveData ItemsObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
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
      // Reading and clearing in one locked step means a change made during binding is kept for the
      // next pass rather than lost.
      this.dirtyFlags = 0;
    }
    // This defaults to 0, which is View.VISIBLE. It is only written and applied when 0x19 matches.
    int statusTextVisibility = 0;
    List elementTypeItemsObservableValue = null;
    PresentBoxViewModel viewModel = this.viewModel;
    boolean elementTypeEnabledObservableValueUnboxed = false;

    if ((dirtyFlags & 0x1fL) != 0) {
        // 0x19 means the visible bit, the view-model bit or the invalidation bit.
        if ((dirtyFlags & 0x19L) != 0) {
            // read viewModel.visibleObservable
            LiveData elementTypeVisibleObservable = viewModel != null ? viewModel.getVisibleObservable() : null;
            // safeUnbox turns a null view model, LiveData or value into false, so in that case the
            // status text is shown.
            updateLiveDataRegistration(0, elementTypeVisibleObservable);
            // read safeUnbox(viewModel.visibleObservable.value)
            boolean elementTypeVisibleObservableValueUnboxed = ViewDataBinding.safeUnbox(elementTypeVisibleObservable != null ? (Boolean) elementTypeVisibleObservable.getValue() : null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (elementTypeVisibleObservableValueUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // the status text is hidden while the value is true
            statusTextVisibility = elementTypeVisibleObservableValueUnboxed ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // read viewModel.enabledObservable
            LiveData elementTypeEnabledObservable = viewModel != null ? viewModel.getEnabledObservable() : null;
            // Likewise, a missing enabled value unboxes to false, which leaves the button
            // disabled.
            updateLiveDataRegistration(1, elementTypeEnabledObservable);
            // read safeUnbox(viewModel.enabledObservable.value)
            elementTypeEnabledObservableValueUnboxed = ViewDataBinding.safeUnbox(elementTypeEnabledObservable != null ? (Boolean) elementTypeEnabledObservable.getValue() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // read viewModel.items
            LiveData elementTypeItemsObservable = viewModel != null ? viewModel.getItems() : null;
            updateLiveDataRegistration(2, elementTypeItemsObservable);
            // read viewModel.items.value
            if (elementTypeItemsObservable != null) {
                elementTypeItemsObservableValue = (List) elementTypeItemsObservable.getValue();
            }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        this.statusText.setVisibility(statusTextVisibility);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        this.actionButton.setEnabled(elementTypeEnabledObservableValueUnboxed);
    }
    // Only a full invalidation attaches the listener, and the same callback object is reused each
    // time.
    if ((dirtyFlags & 0x10L) != 0) {
        this.actionButton.setOnClickListener(clickCallback);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        // An enabled-flag change alone sets 0x2, which misses 0x1c, so the list is not
        // resubmitted.
        RecyclerViewExtensionsKt.submitItems(this.list, elementTypeItemsObservableValue);
    }
}
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    PresentBoxViewModel dataSource = viewModel;

    if (dataSource != null) {
        // If the view model is null, the click does nothing.
        dataSource.receiveAnyPresent();
    }
}
// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
