/*
 * Binds one EventItemCell to an event badge row, where the cell's item supplies the thumbnail
 * visibility, the formatted start date, the name text and the badge view. setItem or invalidateAll
 * sets a bit in mDirtyFlags and requests a rebind. The later executeBindings pass reads the flags,
 * clears them and pushes the item's values into the views. No observable fields are tracked, so
 * the row changes only when a new cell is set or all bindings are invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.entity.BelveTixEventItem;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel.EventItemCell;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventBadgeView;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.Date;

public class BelveTixEventBadgeBinding extends BelveTixBadgeBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The divider carries an id rather than a binding tag, so it is found by id and stored in
        // slot 5 of the six-slot bindings array; slots 0 to 4 hold the tagged views read in the
        // constructor.
        sViewsWithIds.put(ResourceIds.divider, 5);
    }

    private final LinearLayoutCompat container;
    private final AppCompatImageView thumbnail;
    private final TextViewSecondary500 date;
    private final TextViewSecondary500 name;

    /**
     * Bit 0x1 means the item variable changed and bit 0x2 means a full invalidation;
     * executeBindings rebinds when either bit is set (mask 0x3).
     */
    private long mDirtyFlags = -1L;
    public BelveTixEventBadgeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BelveTixEventBadgeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BelveTixEventBadgeView) bindings[2]
            , (View) bindings[5]
            );
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.date = (TextViewSecondary500) bindings[3];
        this.date.setTag(null);
        this.name = (TextViewSecondary500) bindings[4];
        this.name.setTag(null);
        this.eventBadge.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is accepted, and its value must be an EventItemCell or null or the
        // cast throws; any other id returns false to signal the variable does not belong here.
        if (62 == variableId) {
            setItem((EventItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@androidx.annotation.Nullable EventItemCell Item) {
        this.belveTixPresenter = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setItem arriving during binding
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EventItemCell Item = belveTixPresenter;
        Date eventItemStartAt = null;
        boolean itemIsShowShadowThumbnail = false;
        String itemName = null;
        BelveTixEventItem item = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null cell, or a cell with a null item, keeps the defaults: thumbnail hidden,
                // date and name null, and bindBadge receives null.
                if (Item != null) {
                    // read item
                    item = Item.getItem();
                }

                if (item != null) {
                    // read item.isShowShadowThumbnail
                    itemIsShowShadowThumbnail = item.isShowShadowThumbnail();
                    // read item.name
                    itemName = item.getName();
                    // read item.startAt
                    eventItemStartAt = item.getStartAt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.thumbnail, itemIsShowShadowThumbnail);
            ViewBindingsKt.setDateFormatG(this.date, eventItemStartAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemName);
            ViewBindingsKt.bindBadge(this.eventBadge, item);
        }
    }
}
