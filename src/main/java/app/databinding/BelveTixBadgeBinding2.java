/*
 * Binds one event badge row. The cell set through setBadgeItem feeds the badge view, the title,
 * the subtitle text and the icon's visibility. The view model set through setViewModel is used
 * only when the badge is clicked. Setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The constructor must end with invalidateAll so that the first pass
 * attaches the click listener and binds the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.listeners.ClickHandler;

import com.talsania.mooos.app_basic.entity.BelveTixEventItem;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel;
import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventBadgeView;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class BelveTixBadgeBinding2 extends BelveTixBadgeBinding implements ClickHandler.OnClickListenerOwner {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayoutCompat container;
    private final TextViewSecondary700 titleView;
    private final TextViewSecondary700 subtitleView;
    private final AppCompatImageView iconView;
    /**
     * Created once in the constructor with source id 1. It routes clicks back to onClick, which
     * reads the current fields at click time.
     */
    private final View.OnClickListener clickListener;

    // 0x1: badge item, 0x2: view model, 0x4: initial binding
    private long mDirtyFlags = -1;

    public BelveTixBadgeBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 5 views of the layout into an array by index; the private
        // constructor casts each slot to its expected type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BelveTixBadgeBinding2 (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the badge view handed to the base class. A local field count of 0 means no
        // observables are tracked, which is why onFieldChange always returns false.
        super (bindingComponent, root, 0, (BelveTixEventBadgeView) bindings[4]);
        // Clearing each view's tag removes the layout's binding marker from it; setRootTag then
        // marks the root with this binding.
        this.badgeView.setTag (null);
        this.container = (LinearLayoutCompat) bindings[0];
        this.container.setTag (null);
        this.titleView = (TextViewSecondary700) bindings[1];
        this.titleView.setTag (null);
        this.subtitleView = (TextViewSecondary700) bindings[2];
        this.subtitleView.setTag (null);
        this.iconView = (AppCompatImageView) bindings[3];
        this.iconView.setTag (null);
        setRootTag (root);
        this.clickListener = new ClickHandler (this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll () {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending item or model bits. 0x4 alone makes
            // executeBindings attach the listener and redo every view, since 0x4 & 0x5 is
            // non-zero.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable (int variableId, Object variable) {
        boolean variableSet = true;
        // 62 and 106 are the only variable ids accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (62 == variableId){
            setBadgeItem((BelveTixDetailViewModel.EventItemCell) variable);
        } else if (106 == variableId){
            setViewModel((BelveTixDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Sets bit 0x1, which is inside the 0x5 mask, so the next pass rebinds the badge, both title
     * adapters, the subtitle and the icon.
     */
    public void setBadgeItem(BelveTixDetailViewModel.EventItemCell clickListener){
        this.belveTixModel = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in neither mask used by executeBindings (0x2 & 0x5 is 0), so swapping the view
     * model alone updates no view; the new model is picked up by the next click.
     */
    public void setViewModel(BelveTixDetailViewModel clickListener){
        this.belveTixViewModel = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onClick (int sourceId, View callbackArg_0) {
        // Both fields are read at click time, so a click does nothing until both a view model and
        // a cell are set, and it uses the latest pair.
        BelveTixDetailViewModel.EventItemCell eventItem = this.belveTixModel;
        BelveTixDetailViewModel viewModel = this.belveTixViewModel;
        if (viewModel != null) {
            if (eventItem != null) {
                viewModel.onItemClick(eventItem.getItem());
            }
        }
    }
    @Override
    protected void executeBindings () {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BelveTixDetailViewModel.EventItemCell eventCell = belveTixModel;
        BelveTixEventItem item = null;
        boolean eventItemShowShadowFocus = false;
        String eventCell_displayName = null;

        // A null cell leaves the item null, the subtitle text null and the shadow-focus flag
        // false, so the views are still bound, only to empty values.
        if ((dirtyFlags & 0x5L) != 0) {
            if (eventCell != null) {
                eventCell_displayName = eventCell.getDisplayName();
                item = eventCell.getItem();
            }
            if (item != null) {
                eventItemShowShadowFocus = item.isShowShadowFocus();
            }
        }
        // Only the initial pass (0x4) attaches the listener, and later rebinds leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.badgeView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.bindBadge(this.badgeView, item);
            // Both adapters receive the title view and the same item, in this order.
            ViewBindingsKt.setBelveTixBadge(this.titleView, item);
            ViewBindingsKt.setBelveTixPeriod(this.titleView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, eventCell_displayName);
            // The icon is visible only when the item reports shadow focus.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.iconView, eventItemShowShadowFocus);
        }
    }


    @Override
    public boolean hasPendingBindings () {
        synchronized (this) {
            // True while any bit is set, including the initial 0x4 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
