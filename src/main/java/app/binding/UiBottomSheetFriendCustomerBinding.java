/*
 * Binds a ListViewModel to a sheet with a list, a count title and two clickable icons. It observes
 * two LiveData: the friends list in slot 0, submitted to the RecyclerView, and the friend count in
 * slot 1, formatted into the title string. Clicks on the two icons pass through ClickHandler
 * instances with source ids 1 and 2 to _internalCallbackOnClick, which forwards to the view
 * model's leading or trailing icon action. The dirty bits are 0x1 for friends, 0x2 for count, 0x4
 * for a new model and 0x8 for invalidate; executeBindings recomputes only the branches whose bits
 * are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

/**
 * Implements the ClickHandler listener so both icon click listeners can call back into
 * _internalCallbackOnClick with their source id.
 */
public class UiBottomSheetFriendCustomerBinding extends RecyclerItemBinding implements app.generated.callback.ClickHandler.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.sectionHeader, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewLibreBaskerville600Black titleText;
    // listeners
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback1;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public UiBottomSheetFriendCustomerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
                , root, 6, sIncludes, sViewsWithIds));
    }
    private UiBottomSheetFriendCustomerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields: slot 0 for the friends list LiveData and slot 1 for the
        // friend count.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                );
        this.icon.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewLibreBaskerville600Black) bindings[3];
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.callback2 = new app.generated.callback.ClickHandler(this, 2);
        this.callback1 = new app.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8, and 0x8 is the only bit that attaches the click
                // listeners. So they are attached on a full invalidate, not on model or data
                // changes.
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
            // Only id 95 is accepted and routed to setListViewModel.
            if (95 == variableId) {
                setListViewModel((viewmodel.ListViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListViewModel(@Nullable viewmodel.ListViewModel ListViewModel) {
        this.listViewModel = ListViewModel;
        synchronized(this) {
            // 0x4 is in both masks 0xd and 0xe, so a new model refreshes both the list and the
            // title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 and slot 1 match the updateLiveDataRegistration calls in executeBindings.
                return onChangeFriendsLiveData((androidx.lifecycle.LiveData<?>) object, fieldId);
            case 1 :
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFriendsLiveData(androidx.lifecycle.LiveData<?> FriendsLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData CountLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer listViewModelCountLiveDataValue = null;
        viewmodel.ListViewModel listViewModel = this.listViewModel;
        androidx.lifecycle.LiveData<?> listViewModelCountLive = null;
        androidx.lifecycle.LiveData<?> listViewModelFriendsObservable = null;
        java.util.List androidxLifecycleLiveDataValue = null;
        java.lang.String countText = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // 0xd is 0x1, 0x4 and 0x8: a friends change, a new model or an invalidate re-reads
                // the list, while a count change alone (0x2) skips it.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (listViewModel != null) {
                            // read listViewModel.friendsObservable
                            listViewModelFriendsObservable = listViewModel.getFriendsObservable();
                        }
                        // Re-registered on each pass so the observer follows the LiveData the
                        // current model returns; registering null drops it.
                        updateLiveDataRegistration(0, listViewModelFriendsObservable);


                        if (listViewModelFriendsObservable != null) {
                            // read listViewModel.friendsObservable.value
                            androidxLifecycleLiveDataValue = (java.util.List) listViewModelFriendsObservable.getValue();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8: a count change, a new model or an invalidate rebuilds
                // the title, while a friends change alone (0x1) skips it.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (listViewModel != null) {
                            // read listViewModel.friendCountLive
                            listViewModelCountLive = listViewModel.getFriendCountLive();
                        }
                        updateLiveDataRegistration(1, listViewModelCountLive);


                        if (listViewModelCountLive != null) {
                            // read listViewModel.friendCountLive.value
                            listViewModelCountLiveDataValue = (java.lang.Integer) listViewModelCountLive.getValue();
                        }


                        // The count, possibly null, is the single argument to the
                        // sectionCountFormat string, read through the title view's resources.
                        countText = this.titleText.getResources().getString(app.ids.StringIds.sectionCountFormat, listViewModelCountLiveDataValue);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners read this.listViewModel only when clicked, so they keep working after
            // the model is replaced without being attached again.
            this.icon.setOnClickListener(callback2);
            this.iconView.setOnClickListener(callback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, countText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            app.binding.list.RecyclerViewExtensionsKt.submitItems(this.recyclerView, androidxLifecycleLiveDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The model is read at click time; with none set, a click does nothing.
                viewmodel.ListViewModel listViewModel = this.listViewModel;
                if (listViewModel != null) {
                    app.util.CommonKt.acceptDefault(listViewModel.getLeadingIconClick());
                }
                break;
            }
            case 2: {
                viewmodel.ListViewModel listViewModel = this.listViewModel;
                if (listViewModel != null) {
                    // Source 2, the icon, triggers the trailing icon action.
                    app.util.CommonKt.acceptDefault(listViewModel.getTrailingIconClick());
                }
                break;
            }
        }
    }
}
