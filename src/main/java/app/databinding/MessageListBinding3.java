/*
 * Binds a message list screen to its view model. Four LiveData values drive the pull-to-refresh
 * spinner, two progress bars and the RecyclerView items, and a pull gesture calls the model's
 * reloadAll. In the dirty-bit word, bits 1, 2, 4 and 8 mark LiveData slots 0 to 3, bit 16 a new
 * view model and bit 64 a full invalidation. Observers and setters set bits under the object lock;
 * executeBindings clears them and updates only the views whose mask meets the snapshot. The
 * binding itself handles refresh, reached through a RefreshCallback.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;

import callback.RefreshCallback;
import message.MessageViewModel;
import recycler.RecyclerViewBindings;

import java.util.List;

public class MessageListBinding3 extends ProgressListBinding implements RefreshCallback.RefreshHandler {
	
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	
	@Nullable
	private static final SparseIntArray indexedViewIds = null;
	
	private long dirtyFlags;
	
	private final FrameLayout frameContainer;
	
	private final SwipeRefreshLayout refreshLayout;
    private final ProgressBar progressBar2;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
	
	public MessageListBinding3(DataBindingComponent component, @NonNull View root) {
		// Five views are mapped: 0 frame, 1 refresh layout, 2 RecyclerView, 3 first progress bar,
		// 4 second progress bar.
		this(component, root, mapBindings(component, root, 5, includedLayouts, indexedViewIds));
	}
	
	/**
	 * Four observed LiveData slots are declared to the superclass.
	 */
	private MessageListBinding3(DataBindingComponent component, View root, Object[] bindings) {super(component, root, 4, (ProgressBar) bindings[3], (RecyclerView) bindings[2]);
	    dirtyFlags = -1L;
		 {
		    progressBar.setTag(null);
		}
		frameContainer = (FrameLayout) bindings[0];
		{
		    frameContainer.setTag(null);
		}
		refreshLayout = (SwipeRefreshLayout) bindings[1];
		{
		    refreshLayout.setTag(null);
		}
		progressBar2 = (ProgressBar) bindings[4];
		{
		    progressBar2.setTag(null);
		}
		 {
		    recyclerView.setTag(null);
		}
		setRootTag(root);
		// Created before invalidateAll, so the first pass, which carries bit 64, attaches a
		// non-null listener to the refresh layout.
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
				// Bit 64 is in every mask in executeBindings, so this one bit rebinds all views,
				// including the refresh listener that only bit 64 attaches.
				this.dirtyFlags = 64L;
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
	
	/**
	 * Slot 0 case: only id 0, a change of the value itself, sets bit 1 and returns true so a
	 * rebind is requested.
	 */
	private boolean onChangeLoadingData(MutableLiveData unwrapped0, int id) {	if (id == 0) {	
		synchronized (this) {	
			{
				this.dirtyFlags |= 1L;
			}
		}
		return true;
	}
	return false;
	}
	
	private boolean onChangeMessage(SingleLiveData unwrapped0, int id) {	if (id == 0) {	
		synchronized (this) {	
			{
				this.dirtyFlags |= 2L;
			}
		}
		return true;
	}
	return false;
	}
	
	private boolean onChangeErrorState(LiveData unwrapped0, int id) {	if (id == 0) {	
		synchronized (this) {	
			{
				this.dirtyFlags |= 4L;
			}
		}
		return true;
	}
	return false;
	}
	
	private boolean onChangeSection(MutableLiveData unwrapped0, int id) {	if (id == 0) {	
		synchronized (this) {	
			{
				this.dirtyFlags |= 8L;
			}
		}
		return true;
	}
	return false;
	}

	/**
	 * Slot n always sets bit 1 << n; for example, slot 3 sets 8.
	 */
	@Override
	protected boolean onFieldChange(int id, Object unwrapped0, int index) {	switch (id) {	
		
			case 0: {		
				return onChangeLoadingData((MutableLiveData) unwrapped0, index);	
			}
			case 1: {		
				return onChangeMessage((SingleLiveData) unwrapped0, index);	
			}
			case 2: {		
				return onChangeErrorState((LiveData) unwrapped0, index);	
			}
			case 3: {		
				return onChangeSection((MutableLiveData) unwrapped0, index);	
			}
	}	return false;
	}
	
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch (variableId) {
			
				case 106: {		
					setViewModel((MessageViewModel) variable);
					return true;
				}
				// Variable 15 only stores a Context; unlike the view model it sets no dirty bit,
				// so no rebind follows.
				case 15: {		setContext((Context) variable);
					return true;
				}
		}
		return false;
	}
	
	@Override
	public void setViewModel(@Nullable MessageViewModel viewModel) {
	    this.viewModel = viewModel;
		synchronized (this) {
			{
			    // Bit 16 lies in 0x51, 0x52, 0x54 and 0x58, so every LiveData is fetched again
			    // from the new model and re-registered, while the listener (0x40 only) is left as
			    // is.
			    this.dirtyFlags |= 16L;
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
		MessageViewModel viewModel = this.viewModel;
		boolean loadingData = false;
		Boolean isAnketLoading = null;
		Boolean isFlowLoading;
		List messageItems;
		// 0x5f is the union of the masks below: bits 1 to 8, 16 and 64.
		if ((flags & 0x5fL) != 0) {
			if ((flags & 0x51L) != 0) {
				LiveData loadingDataLive;
				if (viewModel != null) {
					loadingDataLive = viewModel.isLoadingData();
				} else {
					loadingDataLive = null;
				}
				this.updateLiveDataRegistration(0, loadingDataLive);
				// safeUnbox turns a null value or a missing LiveData into false, so the spinner is
				// stopped instead of being handed a null.
				loadingData = ViewDataBinding.safeUnbox(loadingDataLive != null ? (Boolean) loadingDataLive.getValue() : null);
			}
			if ((flags & 0x52L) != 0) {
				LiveData flowLoadingLive;
				if (viewModel != null) {
					flowLoadingLive = viewModel.isFlowLoading();
				} else {
					flowLoadingLive = null;
				}
				this.updateLiveDataRegistration(1, flowLoadingLive);
				if (flowLoadingLive != null) {
					isFlowLoading = (Boolean) flowLoadingLive.getValue();
				} else {
					isFlowLoading = null;
				}
			} else {
				isFlowLoading = null;
			}
			if ((flags & 0x54L) != 0) {
				LiveData messageItemsLive;
				if (viewModel != null) {
					messageItemsLive = viewModel.getMessageItems();
				} else {
					messageItemsLive = null;
				}
				this.updateLiveDataRegistration(2, messageItemsLive);
				if (messageItemsLive != null) {
					messageItems = (List) messageItemsLive.getValue();
				} else {
					messageItems = null;
				}
			} else {
				messageItems = null;
			}
			if ((flags & 0x58L) != 0) {
				LiveData anketLoadingLive;
				if (viewModel != null) {
					anketLoadingLive = viewModel.isAnketLoading();
				} else {
					anketLoadingLive = null;
				}
				this.updateLiveDataRegistration(3, anketLoadingLive);
				if (anketLoadingLive != null) {
					isAnketLoading = (Boolean) anketLoadingLive.getValue();
				}
			}
		} else {
			isAnketLoading = null;
			isFlowLoading = null;
			messageItems = null;
		}
		
		if ((flags & 0x52L) != 0) { app.imageutil.ViewBindingsKt.setVisible(progressBar, isFlowLoading);}
		// Only a full invalidation attaches the listener. A new view model needs no reattach,
		// because onRefresh reads this.viewModel when it is called.
		if ((flags & 0x40L) != 0) {
		   this.refreshLayout .setOnRefreshListener(refreshListener);
	   }
		
		if ((flags & 0x51L) != 0) {
		   this.refreshLayout .setRefreshing(loadingData);
	   }
		
		if ((flags & 0x58L) != 0) { app.imageutil.ViewBindingsKt.setVisible(progressBar2, isAnketLoading);}
		
		if ((flags & 0x54L) != 0) {
		   // Example: a change in slot 2 gives flags 4. Only 0x5f and 0x54 match, so only the
		   // RecyclerView receives the new list.
		   RecyclerViewBindings.update(recyclerView, messageItems);
	   }
	}
	
	@Override
	public final void onRefresh(int type) {	MessageViewModel viewModel = this.viewModel;
		// The type argument is not used; with no view model set, the pull is dropped.
		if (viewModel != null) {
			viewModel.reloadAll ( );
		}
	}
	
	public void setContext (Context context) {
		this.context = context;
	}
}
