/*
 * Binds one row of a blocked-customer list. A BlockedCustomerItem supplies the customer whose
 * avatar and nickname fill iconImage and titleText, and a tap on actionButton calls onUnblockClick
 * on that item. setViewModel and invalidateAll set dirty bits and request a rebind, and
 * executeBindings then clears the bits under the lock and rewrites only what they cover. The row
 * observes no fields, so it changes only when a new item is set or the binding is invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;

import com.talsania.mooos.app_basic.entity.Customer;
import com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;

public class FragmentBlockListRecyclerViewItemCellBindingImpl extends FragmentBlockListRecyclerViewItemCellBinding 
   implements ViewClickHandler.ViewClickListener {
   /**
    * No included layouts and no views located by id; all four views passed to mapBindings come
    * from layout tags.
    */
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private final View.OnClickListener clickListener;
   /**
    * Bit 1 marks a new item and bit 2 a full rebind; executeBindings tests both with mask 3.
    * Guarded by synchronizing on this.
    */
   private long dirtyFlags;
   private final ConstraintLayout rootLayout;

   private FragmentBlockListRecyclerViewItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // localFieldCount is 0 because nothing is observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0, (AppCompatButton)bindings[3], (AppCompatImageView)bindings[1], (TextViewSecondary400Gray06)bindings[2]);
      this.dirtyFlags = -1L;
      this.actionButton.setTag((Object)null);
      this.iconImage.setTag((Object)null);
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.setRootTag(root);
      // The only listener, built with id 1; onClick does not look at the id.
      this.clickListener = new ViewClickHandler(this, 1);
      this.invalidateAll();
   }

   public FragmentBlockListRecyclerViewItemCellBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces any pending bits with 2 rather than OR-ing. Bit 2 falls inside mask 3, so a
         // full rebind also re-reads the item and reattaches the click listener.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      // 53 is the id of the view-model variable. Any other id returns false and leaves the binding
      // unchanged.
      if (53 == variableId) {
         this.setViewModel((BlockedCustomersViewModel.BlockedCustomerItem)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   public void setViewModel(BlockedCustomersViewModel.BlockedCustomerItem viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(53);
      super.requestRebind();
   }

   /**
    * Reads the item at tap time, so the tap acts on whichever item is bound at that moment. With
    * no item set, the tap is ignored.
    */
   @Override
   public final void onClick(int sourceId, View view) {
      BlockedCustomersViewModel.BlockedCustomerItem item = this.viewModel;
      if (item != null) {
         item.onUnblockClick();
      }

   }

   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      BlockedCustomersViewModel.BlockedCustomerItem item = this.viewModel;
      // Example: setViewModel leaves flags at 1 and invalidateAll leaves them at 2. Both pass mask
      // 3, so the customer is re-read, but only 2 also sets the click listener.
      long itemFlags = 3L & flags;
      String avatarUrl = null;
      String nickname;
      if (itemFlags != 0L) {
         Customer customer;
         if (item != null) {
            customer = item.getBlockedCustomer();
         } else {
            customer = null;
         }

         // A missing item or customer leaves nickname and avatarUrl null, and those nulls are
         // still passed to the views below.
         if (customer != null) {
            nickname = customer.getNickname();
            avatarUrl = customer.getAvatarUrl();
         } else {
            nickname = null;
         }
      } else {
         nickname = null;
      }

      // the click listener only needs to be set on a full rebind
      if ((flags & 2L) != 0L) {
         this.actionButton.setOnClickListener(this.clickListener);
      }

      if (itemFlags != 0L) {
         ViewExtensionsKt.loadAvatarUrl(this.iconImage, avatarUrl);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nickname);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
