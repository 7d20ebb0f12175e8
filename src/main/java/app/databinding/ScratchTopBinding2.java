/*
 * Binds the scratch top screen to its view model and to an included info layout. Six LiveData
 * values drive the item list, the refresh spinner, two visibility toggles and a selected flag on
 * the included binding. Dirty bits 1 to 32 follow observed slots 0 to 5, bit 64 a new view model
 * and bit 128 a full invalidation. executeBindings snapshots and clears them and updates only
 * matching views. Invalidation, pending checks, the lifecycle owner and binding passes are all
 * forwarded to the included binding. Its own pass runs after the parent has set its flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import resources.AppResources;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;

import callback.RefreshCallback;
import recycler.RecyclerViewBindings;

import java.util.List;

public class ScratchTopBinding2 extends ScratchTopBinding implements RefreshCallback.RefreshHandler {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	
	@Nullable
	private static final SparseIntArray indexedViewIds = null;
	
	private long dirtyFlags;
	
	private final FrameLayout frameContainer;
	
	private final ConstraintLayout contentLayout;
    private final FrameLayout infoContainer;
    @NonNull
	private final SwipeRefreshLayout.OnRefreshListener refreshListener;
	
	public ScratchTopBinding2(DataBindingComponent component, @NonNull View root) {
		// Six slots are mapped: 0 frame, 1 refresh layout, 2 content layout, 3 RecyclerView, 4
		// info container, 5 the included layout's binding.
		this(component, root, mapBindings(component, root, 6, includedLayouts, indexedViewIds));
	}
	
	static {
		// Runs at class initialization, before any constructor reads includedLayouts. It declares
		// that the view at index 2 holds one include, built from layout_scratch_top_info, whose
		// binding lands in slot 5.
		includedLayouts = new IncludedLayouts(6);
		{
			includedLayouts.setIncludes(2, new String[] {"layout_scratch_top_info"}, new int[] {5}, new int[] {AppResources.layout_scratch_top_info});
		}
	}
	
	/**
	 * The included binding arrives as bindings[5], produced by mapBindings from the include table
	 * and cast to SelectableItemBinding.
	 */
	private ScratchTopBinding2(DataBindingComponent component, View root, Object[] bindings) {super(component, root, 6, (RecyclerView) bindings[3], (SelectableItemBinding) bindings[5], (SwipeRefreshLayout) bindings[1]);
	    dirtyFlags = -1L;
		frameContainer = (FrameLayout) bindings[0];
		{
		    frameContainer.setTag(null);
		}
		contentLayout = (ConstraintLayout) bindings[2];
		{
		    contentLayout.setTag(null);
		}
		infoContainer = (FrameLayout) bindings[4];
		{
		    infoContainer.setTag(null);
		}
		 {
		    recyclerList.setTag(null);
		}
		// Registers the included binding as a child of this one.
		setContainedBinding(scratchView);
		 {
		    refreshLayout.setTag(null);
		}
		setRootTag(root);
		// Created before invalidateAll, so the first pass, which carries bit 128, attaches a
		// non-null listener.
		refreshListener = new RefreshCallback(this, 1);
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
				// Bit 128 is in every mask in executeBindings, so this one value rebinds all
				// views.
				this.dirtyFlags = 128L;
			}
		}
		// The included binding is invalidated too, so it also rebinds fully.
		scratchView.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {	
		synchronized (this) {	
			if (this.dirtyFlags != 0) {	
				return true;
			}
		}
		// A pending pass in the included binding also counts as pending here.
		if (scratchView.hasPendingBindings ( )) {
			return true;
		}
		return false;
	}
	
	private boolean onChangeScratchDisabled(LiveData unwrapped0, int id) {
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
	
	private boolean onChangeShowInfo(MutableLiveData unwrapped0, int id) {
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
	
	private boolean onChangeItemsLoading(MutableLiveData unwrapped0, int id) {
		if (id == 0) {
			synchronized (this) {
				{
				    this.dirtyFlags |= 32L;
				}
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeRefreshing(MutableLiveData unwrapped0, int id) {
		if (id == 0) {
			synchronized (this) {
				{
				    this.dirtyFlags |= 4L;
				}
			}
			return true;
		}
		return false;
	}
	
	private boolean onChangeEmptyItem(LiveData unwrapped0, int id) {
		if (id == 0) {
			synchronized (this) {
				{
				    this.dirtyFlags |= 16L;
				}
			}
			return true;
		}
		return false;
	}
	
	/**
	 * Bit 8 appears in none of the masks in executeBindings, so it only marks a pass as pending.
	 * The included binding's own pass still runs at the end of that pass.
	 */
	private boolean onChangeInfoBinding(SelectableItemBinding unwrapped0, int id) {
		if (id == 0) {
			synchronized (this) {
				{
				    this.dirtyFlags |= 8L;
				}
			}
			return true;
		}
		return false;
	}
	
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slot n sets bit 1 << n: slot 0 gives 1, slot 2 gives 4, slot 5 gives 32.
		switch (localFieldId) {
			case 0: {
				return onChangeShowInfo((MutableLiveData) object, fieldId);
			}
			case 1: {
				return onChangeScratchDisabled((LiveData) object, fieldId);
			}
			case 2: {
				return onChangeRefreshing((MutableLiveData) object, fieldId);
			}
			case 3: {
				return onChangeInfoBinding((SelectableItemBinding) object, fieldId);
			}
			case 4: {
				return onChangeEmptyItem((LiveData) object, fieldId);
			}
			case 5: {
				return onChangeItemsLoading((MutableLiveData) object, fieldId);
			}
		}
		return false;
	}
	
	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding observes its LiveData under the same lifecycle owner.
		scratchView.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch (variableId) {
			case 106: {
				setViewModel((ScratchTopViewModel) variable);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable ScratchTopViewModel viewModel) {
	    this.viewModel = viewModel;
		synchronized (this) {
			{
			    // Bit 64 is in every per-value mask (0xc1 through 0xe0) but not in 0x80, so all
			    // LiveData are looked up again on the new model while the refresh listener stays
			    // attached.
			    this.dirtyFlags |= 64L;
			}
		}
		notifyPropertyChanged(106);
		super.requestRebind();
	}
	
	@Override
	protected void executeBindings() {
		long flags;
		synchronized (this) {
			flags = dirtyFlags;
			this.dirtyFlags = 0;
		}
		ScratchTopViewModel viewModel = this.viewModel;
		Boolean isShowInfo;
		boolean isScratchDisabled;
		Boolean isEmptyItem;
		List items;
		boolean isRefreshing;
		// 0xf7 is every bit except 8.
		if ((flags & 0xf7L) != 0) {
			if ((flags & 0xc1L) != 0) {
				LiveData showInfoScratch;
				if (viewModel != null) {
					showInfoScratch = viewModel.isShowInfoScratch();
				} else {
					showInfoScratch = null;
				}
				this.updateLiveDataRegistration(0, showInfoScratch);
				if (showInfoScratch != null) {
					isShowInfo = (Boolean) showInfoScratch.getValue();
				} else {
					isShowInfo = null;
				}
			} else {
				isShowInfo = null;
			}
			if ((flags & 0xc2L) != 0) {
				LiveData scratchDisabled;
				if (viewModel != null) {
					scratchDisabled = viewModel.isScratchDisabled();
				} else {
					scratchDisabled = null;
				}
				this.updateLiveDataRegistration(1, scratchDisabled);
				// A null value or missing LiveData unboxes to false, so setSelectedFlag receives
				// false.
				isScratchDisabled = ViewDataBinding.safeUnbox(scratchDisabled != null ? (Boolean) scratchDisabled.getValue() : null);
			} else {
				isScratchDisabled = false;
			}
			if ((flags & 0xc4L) != 0) {
				LiveData emptyItem;
				if (viewModel != null) {
					emptyItem = viewModel.isEmptyItem();
				} else {
					emptyItem = null;
				}
				this.updateLiveDataRegistration(2, emptyItem);
				if (emptyItem != null) {
					isEmptyItem = (Boolean) emptyItem.getValue();
				} else {
					isEmptyItem = null;
				}
			} else {
				isEmptyItem = null;
			}
			if ((flags & 0xd0L) != 0) {
				LiveData itemsLive;
				if (viewModel != null) {
					itemsLive = viewModel.getItems();
				} else {
					itemsLive = null;
				}
				this.updateLiveDataRegistration(4, itemsLive);
				if (itemsLive != null) {
					items = (List) itemsLive.getValue();
				} else {
					items = null;
				}
			} else {
				items = null;
			}
			if ((flags & 0xe0L) != 0) {
				LiveData refreshing;
				if (viewModel != null) {
					refreshing = viewModel.isRefreshing();
				} else {
					refreshing = null;
				}
				this.updateLiveDataRegistration(5, refreshing);
				// Likewise, a null value or missing LiveData becomes false, which stops the
				// spinner.
				isRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
			} else {
				isRefreshing = false;
			}
		} else {
			isRefreshing = false;
			isScratchDisabled = false;
			isEmptyItem = null;
			isShowInfo = null;
			items = null;
		}
		
		// The info container's visibility follows the empty-item value, not the show-info value.
		if ((flags & 0xc4L) != 0) { app.imageutil.ViewBindingsKt.setVisible(infoContainer, isEmptyItem);}
		
		if ((flags & 0xd0L) != 0) {
		   RecyclerViewBindings.update(recyclerList, items);
	   }
		
		if ((flags & 0xc2L) != 0) {
		   scratchView.setSelectedFlag(isScratchDisabled);
	   }
		
		// The included layout's root is shown or hidden by the show-info value.
		if ((flags & 0xc1L) != 0) { app.imageutil.ViewBindingsKt.setVisible(scratchView.getRoot(), isShowInfo);}
		
		if ((flags & 0x80L) != 0) {
		   refreshLayout.setOnRefreshListener(refreshListener);
	   }
		
		// Example: a change in slot 5 gives flags 32. Only 32&0xe0 is nonzero among the per-value
		// masks, so just setRefreshing runs.
		if ((flags & 0xe0L) != 0) { refreshLayout.setRefreshing(isRefreshing);}
		// Runs after setSelectedFlag, so the included binding applies that new value in this same
		// pass.
		executeBindingsOn(scratchView);
	}
	
	@Override
	public final void onRefresh(int type) {	ScratchTopViewModel viewModel = this.viewModel;
		// The type argument is not used; with no view model set, the pull is dropped.
		if (viewModel != null) {
			viewModel.onRefresh ( );
		}
	}
}
