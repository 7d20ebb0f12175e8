/*
 * Binds a row with a title text and an icon to an ItemActionListener. Clicks on either view go
 * through two ClickListenerImpl instances with ids 1 and 2 into handleClick, which forwards them
 * to the current item. mDirtyFlags records what changed: bit 1 for the item and bit 8 for a full
 * refresh. executeBindings reads and clears those bits. Listeners are attached only on a full
 * refresh, so a later setItem call changes where clicks go without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.AppResources;
import callback.ClickListenerImpl;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

import listener.ItemActionListener;

public class ItemActionBinding extends ItemHeaderBinding implements ClickListenerImpl.ClickListenerOwner {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view IDs to slots 3 and 4 of the array built by mapBindings; slots 0 to 2 hold
     * the root, title and icon, as the constructor's casts show.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final View.OnClickListener primaryClickListener;
    private final View.OnClickListener secondaryClickListener;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(AppResources.ResourceIds.button_container, 3);
        sViewsWithIds.put(AppResources.ResourceIds.description_text, 4);
    }

    public ItemActionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 tells ViewDataBinding there are no observed fields, and
        // onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0, (TextViewSecondary500) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextViewSecondary400) bindings[4]);
        // Clearing tags on the bound views and setting the root tag lets the framework find this
        // binding again from the root view.
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.primaryClickListener = new ClickListenerImpl(this, 1);
        this.secondaryClickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the constructor's initial all-ones value and any other
            // pending bits become just 8, the only bit executeBindings acts on.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 67 goes to setItem, 9 to setTitle and 69 to setSubtitle; any other id
        // returns false so the caller knows the variable was not consumed.
        if (67 == variableId) {
            setItem((ItemActionListener) variable);
            return true;
        } else if (9 == variableId) {
            setTitle((String) variable);
            return true;
        } else if (69 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
            return true;
        }
    }

    @Override
    public void setItem(ItemActionListener item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A full refresh attaches the title to listener 1 and the icon to listener 2. An item-only
        // change (bit 1) updates nothing on screen, because handleClick reads mItem at click time.
        if ((dirtyFlags & 8) != 0) {
            this.titleText.setOnClickListener(this.primaryClickListener);
            this.iconView.setOnClickListener(this.secondaryClickListener);
        }
    }

    @Override
    public final void handleClick(int i, View view) {
        // The item is read at click time, so a null item turns the click into a no-op; id 1 calls
        // onTitleClick and id 2 calls onIconClick.
        switch (i) {
            case 1:
                ItemActionListener item = this.mItem;
                if (item != null) {
                    item.onTitleClick();
                    return;
                }
                return;
            case 2:
                ItemActionListener item2 = this.mItem;
                if (item2 != null) {
                    item2.onIconClick();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
