/*
 * Maps an inflated row's views into a 15-slot array and binds one ticket item into them.
 * setHandler or setVariable stores the item and sets bit 0x1, and invalidateAll sets bit 0x2; both
 * then ask for a rebind. When the rebind runs, executeBindings reads the item once, builds the two
 * count strings and pushes every value through the image, text, shadow and status helpers. The
 * lock on this guards only dirtyFlags, which the setters and executeBindings share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixListViewModel;

/**
 * Binds one BelveTixListViewModel.BelveTixItem into a row: image, name, obtained and total
 * counts, status styling and a paid-member marker. Tapping the bottom layout calls the item's
 * onClick.
 */
public class BelveTixItemBinding2 extends BelveTixItemBinding implements ClickListenerImpl.ClickHandler {

    /**
     * There are no included layouts, so mapBindings binds only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; the static block below fills it once.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private final androidx.appcompat.widget.AppCompatImageView statusImage;

    private final View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first pass. Bit 0x1
     * means the item changed and bit 0x2 means a full rebind.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(ResourceIds.stamp_rally_info_layout, 9);
        viewsWithIds.put(ResourceIds.stamp_rally_count_layout, 10);
        viewsWithIds.put(ResourceIds.stamp_rally_card, 11);
        viewsWithIds.put(ResourceIds.stamp_rally_content_layout, 12);
        viewsWithIds.put(ResourceIds.stamp_rally_image, 13);
        viewsWithIds.put(ResourceIds.stamp_rally_caption, 14);
    }

    public BelveTixItemBinding2(DataBindingComponent bindingComponent, View root) {

        // There are 15 slots: tagged views take indices 0 to 8 and the six id-only views take 9 to
        // 14. The casts in the private constructor depend on this count and on the static map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private BelveTixItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[13],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[9],
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[10],
                (com.talsania.mooos.core.control.ShadowLayerView) bindings[1],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[14],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[4],
                (com.talsania.mooos.core.control.TextViewSecondary700) bindings[7],
                (com.talsania.mooos.core.control.TextViewSecondary700) bindings[8],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3],
                (com.talsania.mooos.core.control.TextViewSecondary700) bindings[6]);

        // Clears the tags the layout used to locate the bound views. Slots 0 and 5 are kept in
        // this class because the superclass does not receive them.
        this.topLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusImage = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.statusImage.setTag(null);
        this.shadowView.setTag(null);
        this.captionLabel.setTag(null);
        this.primaryValue.setTag(null);
        this.secondaryValue.setTag(null);
        this.captionValue.setTag(null);
        this.secondaryLabel.setTag(null);

        setRootTag(root);
        // Source id 1 is the only one this binding creates, so onCallbackClick does not look at
        // it.
        clickListener = new ClickListenerImpl(this, 1);
        // Marks a full rebind so the first pass attaches the click listener and writes every
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Replaces rather than ORs, because bit 0x2 alone already selects every binding in
            // executeBindings, including the one-time click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only variable id 62 is accepted, and its value must be a BelveTixItem or the cast
        // throws. Any other id returns false.
        if (62 == variableId) {
            setHandler(((BelveTixListViewModel.BelveTixItem) variable));
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The local field count is 0, so no observable is registered and there is never a change
        // to report.
        return false;
    }

    public void setHandler(BelveTixListViewModel.BelveTixItem handler) {

        this.actionHandler = handler;
        synchronized (this) {
            // Sets the item bit under the lock; the views change later, when executeBindings picks
            // the bit up.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {

        // Reads the field once so the null check and the call see the same item; a tap before any
        // item is set does nothing.
        final BelveTixListViewModel.BelveTixItem handler = this.actionHandler;

        if (handler != null) {
            handler.onClick();
        }
    }

    @Override
    protected void executeBindings() {

        long updatePrevBit = 0;
        int itemTotal = 0;
        com.talsania.mooos.app_basic.entity.BelveTix.Status handlerBelveTixItemItemStatusEnum = null;
        boolean isVisible = false;
        java.lang.String handlerBelveTixItemItemTotal = null;
        java.lang.String stringValueOfHandlerBelveTixItemItemTotalObtained = null;
        int itemTotalObtained = 0;
        java.lang.String handlerBelveTixItemItemName = null;
        com.talsania.mooos.app_basic.entity.BelveTix handlerBelveTixItemItem = null;
        java.lang.String handlerBelveTixItemItemImageUrl = null;

        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so a setter that runs during the bind
            // sets a fresh bit and triggers another pass instead of being lost.
            updatePrevBit = dirtyFlags;
            dirtyFlags = 0;
        }
        BelveTixListViewModel.BelveTixItem handler = this.actionHandler;

        // Mask 0x3 means the item changed or a full rebind was asked for.
        if ((updatePrevBit & 0x3L) != 0) {
            if (handler != null) {
                handlerBelveTixItemItem = handler.getItem();
            }
            // With no handler or no item the defaults stand: status, image url and name are null,
            // both counts are 0 and the paid marker is hidden.
            if (handlerBelveTixItemItem != null) {
                itemTotal = handlerBelveTixItemItem.getTotal();
                isVisible = handlerBelveTixItemItem.getPaidMemberOnly();
                handlerBelveTixItemItemImageUrl = handlerBelveTixItemItem.getImageUrl();
                handlerBelveTixItemItemName = handlerBelveTixItemItem.getName();
                itemTotalObtained = handlerBelveTixItemItem.getTotalObtained();
                handlerBelveTixItemItemStatusEnum = handlerBelveTixItemItem.getStatusEnum();
            }

            // For example, total 12 and obtained 5 give "/12" and "5"; a missing item gives "/0"
            // and "0".
            handlerBelveTixItemItemTotal = "/" + itemTotal;
            stringValueOfHandlerBelveTixItemItemTotalObtained = String.valueOf(itemTotalObtained);
        }

        // The listener never changes, so it is attached only on a full rebind and not on every
        // item change.
        if ((updatePrevBit & 0x2L) != 0) {
            this.topLayout.setOnClickListener(clickListener);
        }
        if ((updatePrevBit & 0x3L) != 0) {
            // The same status value drives the background, the shadow and the status text, so all
            // three always match one item.
            ViewBindingsKt.setBelveTixBackground(this.topLayout, handlerBelveTixItemItemStatusEnum);
            ViewBindingsKt.loadCroppedImage(this.statusImage, handlerBelveTixItemItemImageUrl);
            ViewBindingsKt.setBelveTixShadow(this.shadowView, handlerBelveTixItemItemStatusEnum);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.captionLabel, isVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryValue, stringValueOfHandlerBelveTixItemItemTotalObtained);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryValue, handlerBelveTixItemItemTotal);
            ViewBindingsKt.setBelveTixStatusText(this.captionValue, handlerBelveTixItemItemStatusEnum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryLabel, handlerBelveTixItemItemName);
        }
    }
}
