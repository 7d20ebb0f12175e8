/*
 * Binds a sound-shop layout to a ShopSoundsViewModel by pushing the current value of its
 * soundGroups LiveData into the soundList RecyclerView through
 * RecyclerViewExtensionsKt.submitItems. setSoundItem flags the model as changed; executeBindings
 * then reads soundGroups, registers it as local field 0 and submits its value. Later changes to
 * that LiveData come back through onFieldChange, which sets flag 0x1 so the next pass re-reads and
 * resubmits the list. Four further views are located by ID only and receive no bound values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.list.RecyclerViewExtensionsKt;
import app.ids.ViewIds;

import com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.List;

public class FragmentSoundBindingImpl extends FragmentSoundBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are filled by view ID, while slots 0 and 1 hold the tagged root FrameLayout
        // and soundList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.soundShopConstraintLayout, 2);
        sViewsWithIds.put(ViewIds.soundShopTextView, 3);
        sViewsWithIds.put(ViewIds.soundShopFrameLayout, 4);
        sViewsWithIds.put(ViewIds.soundShopSpinner, 5);
    }
    private final FrameLayout button0;

    public FragmentSoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, used for the soundGroups LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (AppCompatSpinner) bindings[5]
            , (TextViewSecondary500) bindings[3]
            );
        this.button0 = (FrameLayout) bindings[0];
        this.button0.setTag(null);
        this.soundList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. Because executeBindings masks with 0x7, this
                // re-reads the view model and resubmits the list.
                mDirtyFlags = 0x4L;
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
        if (95 == variableId) {
            setSoundItem((ShopSoundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSoundItem(@Nullable ShopSoundsViewModel SoundItem) {
        this.mSoundItem = SoundItem;
        synchronized(this) {
            // 0x2 marks soundItem as changed, which also lies inside the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration this class makes, so any other id falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onChangeSoundItemSoundGroups((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSoundItemSoundGroups(LiveData SoundItemSoundGroups, int fieldId) {
        // 0 is the id that stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true tells the base class a rebind is needed. Since 0x1 lies
                    // inside the 0x7 mask, the list is re-read and resubmitted.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        LiveData soundItemSoundGroups = null;
        // soundItem
        ShopSoundsViewModel soundItem = mSoundItem;
        // soundItem.soundGroups != null
        boolean soundItemSoundGroupsJavaLangObjectNull = false;
        // soundItem.soundGroups.getValue()
        List soundItemSoundGroupsGetValue = null;



        if ((dirtyFlags & 0x7L) != 0) {

                if (soundItem != null) {
                    // read soundItem.soundGroups
                    soundItemSoundGroups = soundItem.getSoundGroups();
                }
            // Registers the new LiveData in slot 0 and drops any previous one; passing null, when
            // soundItem or its soundGroups is null, just clears the slot. Its updates reach
            // onFieldChange only once a lifecycle owner is set on this binding.
            updateLiveDataRegistration(0, soundItemSoundGroups);


            if ((dirtyFlags & 0x7L) != 0) {
                    // read soundItem.soundGroups != null
                    soundItemSoundGroupsJavaLangObjectNull = (soundItemSoundGroups) != (null);
                if(soundItemSoundGroupsJavaLangObjectNull) {
                    {
                        // read soundItem.soundGroups.getValue()
                        soundItemSoundGroupsGetValue = (List) soundItemSoundGroups.getValue();
                    }
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                     // Example: setSoundItem(model) sets 0x2, and 0x2 & 0x7 is non-zero, so
                     // soundGroups is read and its list submitted. With no model, no soundGroups
                     // or no value yet, null is submitted instead.
                     RecyclerViewExtensionsKt.submitItems(this.soundList, soundItemSoundGroupsGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): soundItem.soundGroups
        flag 1 (0x2L): soundItem
        flag 2 (0x4L): null
    flag mapping end*/

}
