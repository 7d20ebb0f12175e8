/*
 * Binds a collapsible sound group row: a header image, a date label, a clickable content layout
 * and a nested sound list. Three setters store the group, the position and the adapter and set
 * bits 0x1, 0x2 and 0x4, while invalidateAll sets 0x8. executeBindings updates the header scale,
 * the date and the list visibility when the group changes, and sets the list adapter when the
 * adapter changes. It attaches the click listener only on a full invalidation. The position is
 * read only in onClick, where it goes to the group's dispatchClick together with the group.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SoundListBinding;
import shop.ShopAdapter;
import app.callback.ClickHandler;
import app.imageutil.ViewBindingsKt;

import com.talsania.mooos.app_basic.entity.ShopSoundGroupByDate;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class ShopSoundGroupBinding extends SoundListBinding  implements ClickHandler.ClickListenerOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextViewSecondary500 dateGroupView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1L;
    public ShopSoundGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found by tag: 0 container, 1 content layout, 2 date label, 3 header
        // image, 4 sound list; slots 1, 3 and 4 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ShopSoundGroupBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        this.headerImage.setTag(null);
        this.contentLayout.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.dateGroupView = (TextViewSecondary500) bindings[2];
        this.dateGroupView.setTag(null);
        this.soundList.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62, 78 and 1 map to group, position and adapter; any other id returns false.
        if (62 == variableId) {
            setGroup((com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel.SoundDateGroupItem) variable);
        }
        else if (78 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (1 == variableId) {
            setAdapter((ShopAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The adapter is kept in the itemListener field and later given to the sound list.
     */
    public void setAdapter(@Nullable ShopAdapter Adapter) {
        this.itemListener = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setGroup(@Nullable com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel.SoundDateGroupItem Group) {
        this.soundCategory = Group;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches none of the masks 0x9, 0x8 or 0xc in executeBindings, so a new position
     * changes no view and is only read when the row is clicked.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.selectedIndex = Position;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel.SoundDateGroupItem soundItem = this.soundCategory;
        ShopAdapter viewModel = this.itemListener;

        boolean soundItemGroupCollapsedNot = false;
        java.lang.String soundItemGroupDateGroup = null;
        int soundItemGroupCollapsedScaleY = 0;
        // 0x9 means a new group or a full invalidation. With a null group or null group data,
        // collapsed stays false, so the list is shown, the header scale is -1 and the date is
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
                ShopSoundGroupByDate soundItemGroup = null;
                boolean soundItemGroupCollapsed = false;

                if (soundItem != null) {
                    // read soundItem.group
                    soundItemGroup = soundItem.getItem();
                }

                if (soundItemGroup != null) {
                    // read soundItem.group.collapsed
                    soundItemGroupCollapsed = soundItemGroup.getCollapsed();
                    // read soundItem.group.dateGroup
                    soundItemGroupDateGroup = soundItemGroup.getDateGroup();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(soundItemGroupCollapsed) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read !soundItem.group.collapsed
                soundItemGroupCollapsedNot = !soundItemGroupCollapsed;
                // the arrow icon is flipped while the group is expanded
                soundItemGroupCollapsedScaleY = soundItemGroupCollapsed ? 1 : -1;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // setScaleY exists only from API level 11, hence the check on the build SDK.
                if (ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.headerImage.setScaleY(soundItemGroupCollapsedScaleY);
                }
                ViewBindingsKt.setDateText(this.dateGroupView, soundItemGroupDateGroup, null);
                // For example, collapsed true gives scale 1 and setVisibleIf false hides the list;
                // collapsed false gives -1 and shows it.
                app.adapter.ViewExtensionsKt.setVisibleIf(this.soundList, soundItemGroupCollapsedNot);
        }
        // The listener is fixed, so it is attached only on a full invalidation, not on each new
        // group.
        if ((dirtyFlags & 0x8L) != 0) {
                this.contentLayout.setOnClickListener(this.clickListener);
        }
        // 0xc means a new adapter or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
                this.soundList.setAdapter(viewModel);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(int viewHook, android.view.View view) {
            // Both fields are read at click time, so the click reports the latest group and
            // position; the position may be null, but without a group nothing is dispatched.
            com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel.SoundDateGroupItem soundItem = this.soundCategory;
            java.lang.Integer position = this.selectedIndex;
            // null checks

            if (soundItem != null) {
                soundItem.dispatchClick(soundItem, position);
            }
    }
}
