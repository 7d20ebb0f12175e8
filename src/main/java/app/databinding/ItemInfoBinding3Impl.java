/*
 * Binds one item card: an ItemInfo fills the image and name views, and a selection listener is
 * told when the card is clicked. The layout has no observable fields, so rebinds come only from
 * setItem, setListener or invalidateAll, each of which sets a dirtyFlags bit (1 item, 2 listener,
 * 4 full) and requests a rebind. executeBindings snapshots the flags under the lock and refreshes
 * only what the item and full-rebind bits touch. The listener is never bound to a view; onClick
 * reads it at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary500;

import app.R;
import app.callback.ClickListenerImpl;
import app.collection.ItemInfoAdapter.ItemSelectionListener;
import app.imageutil.ViewBindingsKt;

public class ItemInfoBinding3Impl extends ItemInfoBinding3 implements ClickListenerImpl.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView cardView;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemInfoBinding3Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 binding slots: the card at 0, the image at 1 and the name at 2, all found by tag
        // because no views are mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding3Impl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ShapeableImageView) bindings[1], (TextViewSecondary500) bindings[2]);
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // onClick never checks source id 1 and treats every click as an item selection.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes both the item mask 5 and the click-setup check 4.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so no observable ever reports a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 and 75 are the generated ids of the item and listener variables; any other id returns
        // false.
        if (62 == variableId) {
            setItem((ItemInfo) variable);
        } else if (75 == variableId) {
            setListener((ItemSelectionListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ItemInfo Item) {
        this.mItem = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setListener(@Nullable ItemSelectionListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 is in none of the masks in executeBindings, so a new listener changes no
            // views; onClick picks it up directly.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The item may be null and is passed on as it is; with no listener the click is dropped.
        ItemInfo itemInfo1 = mItem;
        ItemSelectionListener itemListener1 = mListener;
        if (itemListener1 != null) {
            itemListener1.onItemSelected(itemInfo1);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemInfo itemInfo2 = this.mItem;
        long itemDirty = dirtyFlags2 & 5;
        boolean z = false;
        String text = null;
        Integer amount;
        String imageUrl;
        if (itemDirty != 0) {
            if (itemInfo2 != null) {
                amount = itemInfo2.getAmount();
                imageUrl = itemInfo2.getThumbnailUrl();
            } else {
                amount = null;
                imageUrl = null;
            }
            // safeUnbox makes a null amount 0, so a count is shown only for amounts of 2 or more.
            if (ViewDataBinding.safeUnbox(amount) > 1) {
                z = true;
            }
            // Bit 16 or 8 records which text branch applies, so the next block knows whether to
            // format. For example, amount 3 sets bit 16 and fills R.string.item_count_format with
            // the title and 3, while amount 1 or null sets bit 8 and the bare title is used.
            if (itemDirty != 0) {
                if (z) {
                    dirtyFlags2 |= 16;
                } else {
                    dirtyFlags2 |= 8;
                }
            }
        } else {
            amount = null;
            imageUrl = null;
        }
        String itemName;
        String quantityText;
        // Bits 8 and 16 are only set in the block above, so this runs exactly when the item or a
        // full rebind is pending.
        if ((dirtyFlags2 & 24) != 0) {
            if (itemInfo2 != null) {
                itemName = itemInfo2.getTitle();
            } else {
                itemName = null;
            }
            quantityText = (dirtyFlags2 & 16) != 0 ? this.nameView.getResources().getString(R.string.item_count_format, itemName, amount) : null;
        } else {
            itemName = null;
            quantityText = null;
        }
        long textDirty = dirtyFlags2 & 5;
        if (textDirty != 0) {
            text = z ? quantityText : itemName;
        }
        // The image and the text are always applied together, whenever the item changes or a full
        // rebind is pending.
        if (textDirty != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageView, imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, text);
        }
        if ((dirtyFlags2 & 4) != 0) {
            // The throttled handler is attached only on a full rebind, because clickListener is
            // final and never changes.
            ViewBindingsKt.setThrottledClick(this.cardView, this.clickListener);
        }
    }
}
