/*
 * Binds a list screen to its view model. An item-list LiveData fills a RecyclerView, a loading
 * LiveData drives the SwipeRefreshLayout spinner, and the model's reload action becomes the
 * pull-to-refresh handler. All change tracking lives in one dirty-bit word: bit 1 marks an item
 * change, bit 2 a loading change, bit 4 a new view model and bit 8 a full invalidation. LiveData
 * observers and setViewModel set bits under the object lock and request a rebind. executeBindings
 * then takes and clears the bits and updates only the views whose mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixListViewModel;

import kotlin.jvm.functions.Function0;
import recycler.RecyclerViewBindings;

import java.util.List;

public class BelveTixListBinding2 extends BelveTixListBinding {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	
	@Nullable
	private static final SparseIntArray indexedViewIds = null;
	
	/**
	 * Read and written under synchronized(this) outside the constructor; zero means no binding
	 * pass is pending.
	 */
	private long dirtyFlags;
	
	private final FrameLayout frameContainer;
	
	private final SwipeRefreshLayout refreshLayout;
	
	public BelveTixListBinding2(DataBindingComponent component, @NonNull View root) {
		// Three views are mapped out of the root: index 0 is the frame, 1 the refresh layout and 2
		// the RecyclerView handed to the superclass.
		this(component, root, mapBindings(component, root, 3, includedLayouts, indexedViewIds));
	}
	
	/**
	 * The 2 passed up is the number of observed LiveData slots: slot 0 for the items, slot 1 for
	 * loading.
	 */
	private BelveTixListBinding2(DataBindingComponent component, View root, Object[] bindings) {super(component, root, 2, (RecyclerView) bindings[2]);
	    dirtyFlags = -1L;
		frameContainer = (FrameLayout) bindings[0];
		{
		    frameContainer.setTag(null);
		}
		refreshLayout = (SwipeRefreshLayout) bindings[1];
		{
		    refreshLayout.setTag(null);
		}
		 {
		    recyclerList.setTag(null);
		}
		setRootTag(root);
		// Replaces the -1 start value with bit 8, so the first pass binds every view.
		invalidateAll();
	}
	
	/**
	 * {@inheritDoc}
	 * <p>
	 * Invalidate all bindings.
	 */
	@Override
	public void invalidateAll() {	
		synchronized (this) {	
			{
				// Bit 8 alone is enough, because each of the masks 12, 13 and 14 in
				// executeBindings contains it.
				this.dirtyFlags = 8L;
			}
		}
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {	
		synchronized (this) {	
			if (this.dirtyFlags != 0) {	
				return true;
			}
		}
		return false;
	}
	
	private boolean onChangeItems(LiveData unwrapped0, int id) {
		// Only id 0, a change of the LiveData value itself, sets bit 1; returning true makes the
		// binding schedule a rebind.
		if (id == 0) {	
			synchronized (this) {	
				{
					this.dirtyFlags |= 1L;
				}
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeLoading(LiveData unwrapped0, int id) {
		if (id == 0) {
			synchronized (this) {
				{
					this.dirtyFlags |= 2L;
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				return onChangeItems((LiveData) object, fieldId);
			}
			case 1: {
				return onChangeLoading((LiveData) object, fieldId);
			}
		}
		return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable 106 is routed to setViewModel; any other id returns false, meaning it was
		// not applied.
		switch (variableId) {
			case 106: {
				setViewModel((BelveTixListViewModel) variable);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable BelveTixListViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			{
				// Bit 4 is in masks 12, 13 and 14, so each LiveData is looked up again on the new
				// model and re-registered.
				this.dirtyFlags |= 4L;
			}
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			// Copying and clearing under the lock means a change arriving while views update sets
			// fresh bits for another pass instead of being lost.
			flags = dirtyFlags;
			dirtyFlags = 0;
		}
		BelveTixListViewModel viewModel = this.viewModel;
		Boolean value = null;
		Function0 reloadAction;
		List belveTixItems;
		if ((flags & 15) != 0) {
			// The reload action comes from a plain getter with no observation, so it is only
			// refreshed on a new model or a full invalidation.
			reloadAction = (flags & 12) != 0 && viewModel != null ? viewModel.getReloadAction() : null;
			if ((flags & 13) != 0) {
				LiveData belveTixItems1;
				if (viewModel != null) {
					belveTixItems1 = viewModel.getBelveTixItems();
				} else {
					belveTixItems1 = null;
				}
				// Re-registering slot 0 moves the observer to the current LiveData, so later item
				// changes keep reaching onChangeItems.
				this.updateLiveDataRegistration(0, belveTixItems1);
				if (belveTixItems1 != null) {	
					belveTixItems = (List) belveTixItems1.getValue();
				} else {
					belveTixItems = null;
				}
			} else {
				belveTixItems = null;
			}
			if ((flags & 14) != 0) {
				LiveData loading;
				if (viewModel != null) {	
					loading = viewModel.getLoading();
				} else {
					loading = null;
				}
				this.updateLiveDataRegistration(1, loading);
				if (loading != null) {	
					value = (Boolean) loading.getValue();
				}
			}
		} else {
			reloadAction = null;
			belveTixItems = null;
		}
		if ((flags & 14) != 0) {	
			// value stays null when there is no view model or no loading LiveData, and that null
			// is passed through unchanged.
			app.imageutil.ViewBindingsKt.setRefreshingState(this.refreshLayout, value);
		}
		if ((flags & 12) != 0) {
			app.imageutil.ViewBindingsKt.setRefreshAction(this.refreshLayout, reloadAction);
		}
		// Example: a new item list alone gives flags 1. 1&13 is nonzero but 1&12 and 1&14 are
		// zero, so only the RecyclerView updates and the null reloadAction is never applied.
		if ((flags & 13) != 0) {
			RecyclerViewBindings.update(recyclerList, belveTixItems);
		}
	}
}
