/*
 * Binds a friends view model to a fragment layout holding a count header and a RecyclerView list.
 * Two LiveData values are observed: the friends list at local field 0 and the friend count at
 * local field 1. A change to either, a new view model or a full invalidation each marks its own
 * dirty bit. executeBindings takes and clears the bits, then submits the list and formats the
 * count through a string resource, updating only what the bits cover.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.list.RecyclerViewExtensionsKt;
import app.ids.ResourceIds;
import resources.ResourceStrings;

import com.talsania.mooos.app_basic.view.mypage.newmypage.friend.FriendsViewModel;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;

import java.util.List;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The edit text has no binding expression, so its slot (3) comes from this ID map.
        sViewsWithIds.put(ResourceIds.friend_edit_text, 3);
    }
    /**
     * Dirty bits: 0x1 means the friends list changed, 0x2 the friend count changed, 0x4 a new view
     * model, 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout mboundView0;
    private final TextViewLibreBaskerville600Black mboundView1;

    public FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 for the friends list, 1 for the friend count.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[2]
            , (AppCompatEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.talsania.mooos.core.control.TextViewLibreBaskerville600Black) bindings[1];
        this.mboundView1.setTag(null);
        this.mList.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass builds both the list and the count text.
        invalidateAll();
    }

    /**
     * Marks 0x4, which both the list mask 0xd and the count mask 0xe contain, so a new view model
     * refreshes both.
     */
    @Override
    public void setViewModel(FriendsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Handles local field 0, the friends list taken from getFriendsObservable; field id 0 marks
     * 0x1.
     */
    private boolean onChangeStatus(LiveData ModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 1, the friend count LiveData; field id 0 marks 0x2. The cast in
     * onFieldChange requires getFriendCountLive to return a MutableLiveData.
     */
    private boolean onChangeItems(androidx.lifecycle.MutableLiveData ModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((LiveData) object, fieldId);
            case 1 :
                return onChangeItems((androidx.lifecycle.MutableLiveData) object, fieldId);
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
        FriendsViewModel viewModel = mViewModel;
        java.lang.String viewModelFriendsCountText = null;
        java.lang.Integer viewModelFriendsCount = null;
        List viewModelItems = null;

        // 0xf is the union of all bits. 0xd (0x1|0x4|0x8) drives the list and 0xe (0x2|0x4|0x8)
        // drives the count, so a count change alone does not resubmit the list.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelFriends = null;
                if (viewModel != null) {
                    viewModelFriends = viewModel.getFriendsObservable();
                }
                // Registering even a null LiveData drops the observer left over from an earlier
                // view model.
                updateLiveDataRegistration(0, viewModelFriends);

                if (viewModelFriends != null) {
                    viewModelItems = (List) viewModelFriends.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelFriendsCountLive = null;
                if (viewModel != null) {
                    viewModelFriendsCountLive = viewModel.getFriendCountLive();
                }
                updateLiveDataRegistration(1, viewModelFriendsCountLive);

                if (viewModelFriendsCountLive != null) {
                    viewModelFriendsCount = (Integer) viewModelFriendsCountLive.getValue();
                }
                // The count goes into the template unchanged, including null when there is no view
                // model or value; with 12 friends the template is formatted with 12.
                viewModelFriendsCountText = mboundView1.getResources().getString(ResourceStrings.list_count_template, viewModelFriendsCount);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelFriendsCountText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is submitted as null when the view model or its value is missing.
            RecyclerViewExtensionsKt.submitItems(this.mList, viewModelItems);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

}
