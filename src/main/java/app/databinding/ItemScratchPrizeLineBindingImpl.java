/*
 * Binds one prize line of a scratch result to three views: a thumbnail image, an item name and an
 * amount text. Two variables feed it, a PrizeItemData and an Integer count. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the object lock and pushes only the affected values into the views. Bit 0x1 marks the
 * prize item, 0x2 the count and 0x4 a full refresh from invalidateAll. So the image, name and
 * amount visibility follow mask 0x5, while the amount text, which needs both variables, follows
 * mask 0x7.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.core.control.TextViewSecondary400;

import app.imageutil.ViewBindingsKt;

public class ItemScratchPrizeLineBindingImpl extends ItemScratchPrizeLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @NonNull
    private final AppCompatImageView thumbnailView;
    @NonNull
    private final TextViewSecondary400 nameView;
    @NonNull
    private final TextViewSecondary400 amountView;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first bind; the
     * constructor's invalidateAll then replaces it with the full-refresh bit.
     */
    private long dirtyFlags = -1;

    public ItemScratchPrizeLineBindingImpl(@NonNull final DataBindingComponent bindingComponent,
            @NonNull final View root) {
        // mapBindings collects the four views of the layout: the root at index 0, then the
        // thumbnail, name and amount, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemScratchPrizeLineBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        // Clearing each tag after lookup drops the markers mapBindings matched on; setRootTag then
        // links the root back to this binding, and invalidateAll schedules the first full bind.
        this.rootLayout.setTag(null);
        this.thumbnailView = (AppCompatImageView) bindings[1];
        this.thumbnailView.setTag(null);
        this.nameView = (TextViewSecondary400) bindings[2];
        this.nameView.setTag(null);
        this.amountView = (TextViewSecondary400) bindings[3];
        this.amountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet no pending variable change is lost, because 0x4
                // lies inside both the 0x5 and 0x7 masks.
                dirtyFlags = 0x4L;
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
        // The ids are the ones the setters below notify; any other id is left unset and reported
        // with false.
        if (62 == variableId) {
            setPrizeItem((PrizeItemData) variable);
        }
        else if (5 == variableId) {
            setAmount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAmount(@Nullable Integer Amount) {
        // The count lands in the inherited field count, which executeBindings passes to
        // setTotalCountText together with the item's amount.
        this.count = Amount;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPrizeItem(@Nullable PrizeItemData PrizeItem) {
        this.prizeItem = PrizeItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String prizeItemItemName = null;
        Uri prizeItemThumbnailUri = null;
        java.lang.Integer prizeItemAmount = null;
        PrizeItemData prizeItem = this.prizeItem;
        java.lang.Integer viewVCount = this.count;
        boolean prizeItemThumbnailUriIsNotNull = false;
        boolean prizeItemAmountIsNotNull = false;

        // Example: after only setAmount the flags are 0x2, so this block still reads
        // prizeItem.amount but skips the thumbnail and name reads, and only setTotalCountText runs
        // below.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (prizeItem != null) {
                    // read prizeItem.thumbnailUri
                    prizeItemThumbnailUri = prizeItem.getThumbnailUri();
                    // read prizeItem.itemName
                    prizeItemItemName = prizeItem.getItemName();
                }
                // read (prizeItem.thumbnailUri) != (null)
                prizeItemThumbnailUriIsNotNull = (prizeItemThumbnailUri) != (null);
            }
            if (prizeItem != null) {
                // read prizeItem.amount
                prizeItemAmount = prizeItem.getAmount();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // read (prizeItem.amount) != (null)
                prizeItemAmountIsNotNull = (prizeItemAmount) != (null);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ViewBindingsKt.loadUri(this.thumbnailView, prizeItemThumbnailUri);
            // setInvisibleIf receives true when the URI is null, which also happens when prizeItem
            // itself is null.
            ViewBindingsKt.setInvisibleIf(this.thumbnailView, !prizeItemThumbnailUriIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, prizeItemItemName);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.amountView, prizeItemAmountIsNotNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.adapter.ViewExtensionsKt.setTotalCountText(this.amountView, viewVCount, prizeItemAmount);
        }
    }
}
