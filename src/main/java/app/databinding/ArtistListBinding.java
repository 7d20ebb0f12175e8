/*
 * Binds a screen made of a root FrameLayout, a SwipeRefreshLayout and a RecyclerView to a
 * BbsSearchArtistViewModel. Setting the view model, or a change in either of its two observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then reads
 * only the values whose bits are set, pushing the item list into the RecyclerView and the
 * refreshing flag into the SwipeRefreshLayout. A pull-to-refresh gesture comes back through
 * RefreshCallback into onRefresh, which forwards it to the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.BbsSearchArtistViewModel;

import java.util.List;

public class ArtistListBinding extends ArtistMessageListBinding implements app.callback.RefreshCallback.RefreshHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView1;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Bits: 0x1 item LiveData changed, 0x2 refreshing LiveData changed, 0x4 view model replaced,
     * 0x8 full invalidation; bit 1<<k matches local field id k used in onFieldChange and
     * updateLiveDataRegistration. Starts at -1 (all bits set) and is overwritten with 0x8 by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ArtistListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: 0 the root FrameLayout, 1 the SwipeRefreshLayout,
        // 2 the RecyclerView handed to the base as messageList; no includes or id lookup table are
        // used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArtistListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1 for the item and refreshing LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.messageList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.callback.RefreshCallback(this, 1);
        // Setting only 0x8 makes the first pass attach the refresh listener and, since both masks
        // 0xd and 0xe contain 0x8, read both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 106 is the binding id of the viewModel variable
        if (106 == variableId) {
            setViewModel((BbsSearchArtistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BbsSearchArtistViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model re-reads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that the viewModel property changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemsLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItemsLiveData(androidx.lifecycle.LiveData ViewModelItemsLiveData, int fieldId) {
        // fieldId 0 stands for the whole value changing; any other id leaves the flags untouched
        // and returns false, so no rebind is asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.MutableLiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so a change arriving during this pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List viewModelItemsLiveDataGetValue = null;
        java.lang.Boolean viewModelRefreshingGetValue = null;
        androidx.lifecycle.LiveData viewModelItemsLiveData = null;
        boolean viewModelRefreshingSafeUnbox = false;
        BbsSearchArtistViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData viewModelRefreshing = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1: the list is read on full invalidation, a new view model or an
            // item change, but not when only refreshing (0x2) changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsLiveData
                        viewModelItemsLiveData = viewModel.getItemsLiveData();
                    }
                    // Registering on every read moves observation to the current view model's
                    // LiveData; with no view model the argument is null and field 0 stops being
                    // observed.
                    updateLiveDataRegistration(0, viewModelItemsLiveData);


                    if (viewModelItemsLiveData != null) {
                        // read viewModel.itemsLiveData.getValue()
                        viewModelItemsLiveDataGetValue = (List) viewModelItemsLiveData.getValue();
                    }
            }
            // 0xe = 0x8|0x4|0x2. Example: refreshing emits true, onChangeViewModelRefreshing sets
            // 0x2, so dirtyFlags is 0x2; 0x2 & 0xd is 0 and the list is skipped, 0x2 & 0xe is
            // non-zero and only the spinner is updated.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.isRefreshing();
                    }
                    updateLiveDataRegistration(1, viewModelRefreshing);


                    if (viewModelRefreshing != null) {
                        // read viewModel.refreshing.getValue()
                        viewModelRefreshingGetValue = (java.lang.Boolean) viewModelRefreshing.getValue();
                    }

                        // read viewModel.refreshing.getValue().booleanValue()
                        viewModelRefreshingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on full invalidation and then stays; it reaches
            // whatever view model is current at gesture time through onRefresh.
            this.mboundView1.setOnRefreshListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // safeUnbox has turned a null value or missing view model into false, so the spinner
            // is stopped rather than failing on unboxing.
            this.mboundView1.setRefreshing(viewModelRefreshingSafeUnbox);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The list is null when there is no view model, no LiveData or no value yet, and is
            // passed on unchanged.
            app.animation.RecyclerViewListKt.submitList(this.messageList, viewModelItemsLiveDataGetValue);
        }
    }
    @Override
    public final void onRefresh(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BbsSearchArtistViewModel viewModel = mViewModel;



        // mViewModel is read once into a local so a concurrent setViewModel cannot swap it between
        // the null check and the call; with no view model the gesture is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onRefresh();
        }
    }
}
