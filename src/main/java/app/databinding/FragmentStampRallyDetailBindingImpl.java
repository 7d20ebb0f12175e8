/*
 * Shows a stamp rally's name, description, stamp count and selected event from the view model's
 * detail and selected-event-id LiveData. setBelveTix and LiveData changes only set dirty bits and
 * request a rebind, and executeBindings then rewrites every text from the current values. The
 * action text's click looks up the selected event again at click time and passes it to
 * onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.entity.BelveTixDetail;
import com.talsania.mooos.app_basic.entity.BelveTixEventItem;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * The binding of fragment_stamp_rally_detail (BelveTixDetailFragment): the rally's name, its
 * description, the stamps collected so far and the selected event, from belveTix.getDetail() and
 * getSelectedEventId(); the action text hands the selected event to belveTix.onItemClick.
 */
public class FragmentStampRallyDetailBindingImpl extends FragmentStampRallyDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1 detail, 0x2 selected event id, 0x4 belveTix, 0x8 full rebind
  private long dirtyFlags = -1;

  public FragmentStampRallyDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The eleven slots are the root in bindings[0] and the ten views in bindings[1] to
    // bindings[10], in the same order the super constructor takes them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private FragmentStampRallyDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the count of observed local fields: slot 0 holds the detail LiveData and slot 1 the
    // selected-event-id LiveData, the same ids onFieldChange tells apart.
    super(bindingComponent, root, 2, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[2],
        (LinearLayoutCompat) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5],
        (TextViewSecondary500) bindings[6], (TextViewSecondary700) bindings[7],
        (TextViewSecondary700) bindings[8], (TextViewSecondary700) bindings[9],
        (TextViewSecondary700) bindings[10]);
    ((View) bindings[0]).setTag(null);
    for (int i = 1; i <= 10; i++) ((View) bindings[i]).setTag(null);
    setRootTag(root);
    // The listener is attached once, and it reads mBelveTix only when clicked, so it follows any
    // later setBelveTix call.
    this.actionText.setOnClickListener(v -> onActionClick());
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so any bits set earlier are replaced by the full-rebind bit.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variable instanceof BelveTixDetailViewModel) {
      setBelveTix((BelveTixDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBelveTix(BelveTixDetailViewModel belveTix) {
    this.mBelveTix = belveTix;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Any local field other than 0 is taken to be the selected id. Returning true for every
      // change means each LiveData update schedules a rebind.
      dirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  /** The event that is selected now, or null before the detail has loaded. */
  private BelveTixEventItem selectedItem() {
    BelveTixDetailViewModel belveTix = mBelveTix;
    if (belveTix == null) return null;
    // These are the LiveData's current values, so the result is null until both have been set.
    BelveTixDetail detail = belveTix.getDetail().getValue();
    String selectedId = belveTix.getSelectedEventId().getValue();
    if (detail == null || selectedId == null) return null;
    // The first item whose id equals the selected id wins, and an item with a null id never
    // matches.
    for (BelveTixEventItem item : detail.getItems()) {
      if (selectedId.equals(item.getId())) return item;
    }
    return null;
  }

  private void onActionClick() {
    BelveTixDetailViewModel belveTix = mBelveTix;
    // The item is looked up again here, so if no event matches at click time, onItemClick receives
    // null.
    if (belveTix != null) belveTix.onItemClick(selectedItem());
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are only cleared here, and every view below is rewritten no matter which bit was
      // set.
      dirtyFlags = 0;
    }
    BelveTixDetailViewModel belveTix = mBelveTix;
    LiveData<BelveTixDetail> detailData = belveTix != null ? belveTix.getDetail() : null;
    LiveData<String> selectedData = belveTix != null ? belveTix.getSelectedEventId() : null;
    // Registering on each pass moves observation to the current model's LiveData, and passing null
    // when there is no model drops the earlier registration.
    updateLiveDataRegistration(0, detailData);
    updateLiveDataRegistration(1, selectedData);
    BelveTixDetail detail = detailData != null ? detailData.getValue() : null;
    BelveTixEventItem selected = selectedItem();
    titleText.setText(detail != null ? detail.getName() : null);
    descriptionText.setText(detail != null ? detail.getDescription() : null);
    // For example, 3 stamps obtained out of 10 shows "3 / 10".
    subtitleText.setText(detail != null ? detail.getTotalObtained() + " / " + detail.getTotal() : null);
    footerText.setText(selected != null ? selected.getName() : null);
  }
}
