/*
 * Binds a push-notification settings screen. A SettingsViewModel supplies a LiveData list fed to
 * the RecyclerView and a LiveData flag that drives the SwipeRefreshLayout spinner, and a
 * pull-to-refresh gesture calls back into the view model's onRefresh. The two LiveData objects are
 * observed as local fields 0 and 1, so their changes arrive through onFieldChange and set bits 0x1
 * and 0x2. A new view model sets 0x4 and a full invalidate sets 0x8. executeBindings re-reads and
 * re-registers only the sources whose bits, together with 0x4 or 0x8, are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.list.RecyclerViewExtensionsKt;

import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel;

import java.util.List;

import callback.ListenerBinder;

public class FragmentPushNotificationSettingBindingImpl extends FragmentPushNotificationSettingBinding implements ListenerBinder.RefreshListener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout root;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private long mDirtyFlags = -1L;

    public FragmentPushNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: index 0 holds the root frame, index 1 the refresh layout and
        // index 2 the recycler.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    private FragmentPushNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed LiveData slots that updateLiveDataRegistration uses
        // below.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.recycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // The refresh listener is created once and is attached only when the 0x8 bit is handled.
        this.refreshListener = new ListenerBinder(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setAdapter((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(SettingsViewModel Adapter) {
        this.presenter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItems((androidx.lifecycle.LiveData) object, fieldId);
            }
            case 1: {
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeItems(androidx.lifecycle.LiveData items, int AdapterItems) {
        // Only fieldId 0, meaning a change to the whole LiveData value, marks the items dirty, and
        // returning true asks for a rebind.
        if (AdapterItems == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData refreshing, int AdapterRefreshing) {
        if (AdapterRefreshing == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onRefresh(int sourceId) {
        // Adapter != null
        boolean AdapterJavaLangObjectNull = false;
        // Adapter
        SettingsViewModel Adapter = presenter;


        // The view model is read at gesture time, so swapping it needs no new listener; when none
        // is set the gesture is ignored.
        AdapterJavaLangObjectNull = (Adapter) != (null);
        if (AdapterJavaLangObjectNull) {


            Adapter.onRefresh();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List adapterItemsValue = null;
        java.lang.Boolean adapterRefreshingValue = null;
        boolean adapterRefreshingValueBoolean = false;
        androidx.lifecycle.LiveData adapterItems = null;
        // Adapter
        SettingsViewModel Adapter = presenter;
        androidx.lifecycle.LiveData adapterRefreshing = null;


        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd covers a changed list, a new view model or a full invalidate; re-registering
                // slot 0 moves observation to the current LiveData, or drops it when the view
                // model is null.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (Adapter != null) {
                        // read Adapter.Items
                        adapterItems = Adapter.getItems();
                    }

                    updateLiveDataRegistration(0, adapterItems);


                    if (adapterItems != null) {
                        // read Adapter.Items.value
                        adapterItemsValue = (List) adapterItems.getValue();
                    }
                }
                // 0xe does the same for the refreshing flag in slot 1, and a null value unboxes to
                // false.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (Adapter != null) {
                        // read Adapter.Refreshing
                        adapterRefreshing = Adapter.isRefreshing();
                    }

                    updateLiveDataRegistration(1, adapterRefreshing);


                    if (adapterRefreshing != null) {
                        // read Adapter.Refreshing.value
                        adapterRefreshingValue = (java.lang.Boolean) adapterRefreshing.getValue();
                    }

                    // a missing value counts as not refreshing
                    adapterRefreshingValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(adapterRefreshingValue);
                }
        }
        // Example: when the refreshing LiveData emits true the flags are 0x2; 0x2 & 0xd is zero,
        // so the list is not pushed again and only setRefreshing(true) runs.
        if ((dirtyFlags & 0xdL) != 0) {

            RecyclerViewExtensionsKt.setAdapterIf(this.recycler, adapterItemsValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached once per full invalidate.
            this.refreshLayout.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.refreshLayout.setRefreshing(adapterRefreshingValueBoolean);
        }
    }
}
