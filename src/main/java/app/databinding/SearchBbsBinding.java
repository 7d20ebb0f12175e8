/*
 * Binds one saved search keyword row to a BbsSearchViewModel.KeyWorkItem and routes its clicks
 * back to that item. setSearch stores the item, ORs bit 0x1 and requests a rebind, and
 * executeBindings copies the keyword string from the item's wrapped repository entry into
 * keywordText. Two ClickListenerImpl instances, tagged 1 and 2, call back into onClick, which
 * reads the current item at click time. That is why the listeners are attached only on full passes
 * (bit 0x2).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.repository.BbsRepository;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

import callback.ClickListenerImpl;
import app.resources.ResourceIds;

public class SearchBbsBinding extends ItemBbsThreadBinding implements ClickListenerImpl.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-only views, the keyword and remove icons, fill slots 3 and 4 of the five-slot array and are
   * passed to the superclass.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(ResourceIds.keywordIcon, 3);
    sViewsWithIds.put(ResourceIds.removeIcon, 4);
  }
  @NonNull
  private final ConstraintLayout root;

  @Nullable
  private final View.OnClickListener firstClickListener;

  @Nullable
  private final View.OnClickListener secondClickListener;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long dirtyFlags = -1L;
  public SearchBbsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SearchBbsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.removeButton.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.keywordText.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the sourceId values that onClick switches on; both listeners exist before
    // invalidateAll requests the first binding.
    this.firstClickListener = new ClickListenerImpl(this, 1);
    this.secondClickListener = new ClickListenerImpl(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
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
    // 62 is the search variable's id; other ids return false.
    if (62 == variableId) {
      setSearch((BbsSearchViewModel.KeyWorkItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSearch(@Nullable BbsSearchViewModel.KeyWorkItem Search) {

    this.search = Search;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a concurrent setSearch marks a new pass instead of
    // being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BbsSearchViewModel.KeyWorkItem search = this.search;

    String prd11070 = null;


    long xdebug7 = dirtyFlags & 0x3L;

    // A null item or a null keyword entry leaves the text null, so keywordText is set to null.
    if (xdebug7 != 0) {
      BbsRepository.KeyWorkBbs keyword = null;
      if (search != null) {

        keyword = search.getItem();
      }

      if (keyword != null) {

        prd11070 = keyword.getKeyWork();
      }
    }
    // The listeners depend on no variable, so they are attached only on full passes; a later
    // setSearch does not reattach them.
    if ((dirtyFlags & 0x2L) != 0) {

      this.removeButton.setOnClickListener(this.secondClickListener);
      this.root.setOnClickListener(this.firstClickListener);
    }
    if ((xdebug7) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordText, prd11070);
    }
  }

  /**
   * Root clicks (1) go to the item's onClick and remove-button clicks (2) to onRemove; with no
   * item bound the click is dropped, and any other id does nothing.
   */
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {

    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        BbsSearchViewModel.KeyWorkItem search = this.search;


        if (!(search != null)) {
          return;
        }

        search.onClick();
        break;
      }
      case 2: {
        // localize variables for thread safety
        BbsSearchViewModel.KeyWorkItem search = this.search;


        if (!(search != null)) {
          return;
        }

        search.onRemove();
        break;
      }
    }
  }
}
