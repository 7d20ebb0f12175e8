/*
 * Binds an item cell from the shop view model to a row with an icon and two texts, and forwards
 * row taps to the cell. setItem stores the cell, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets 0x2 so that the row's click listener is attached. executeBindings reads the
 * cell's ItemInfo and loads the thumbnail into the icon. It puts the title in subtitleText and a
 * formatted amount in titleText, which is shown only when the amount exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.databinding.callback.ClickListenerImpl;
import app.viewmodel.ShopViewModel.ItemCell;
import app.resources.StringIds;

public class ItemInfoBinding10 extends TitleRowBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id-only slot, so all four slots come from tagged views.
        sViewsWithIds = null;
    }

    private final ConstraintLayout rootLayout;
    /**
     * This listener is created with id 1, but onClick ignores the id because the row has a single
     * tap target.
     */
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;
    public ItemInfoBinding10(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextViewSecondary700) bindings[3]
            , (TextViewSecondary700) bindings[2]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, yet the 0x3 masks in executeBindings include it, so a full
                // invalidation also re-reads the item.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 62 is the only one accepted, and the cell is stored in the inherited
        // viewModel field.
        if (62 == variableId) {
            setItem((ItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ItemCell Item) {
        this.viewModel = Item;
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
    public final void onClick(int id, View view) {
        // The cell is read at tap time, and with no cell bound the tap is ignored.
        ItemCell vm = this.viewModel;
        if (vm != null) {
            vm.invokeClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemCell viewModel = this.viewModel;
        String viewModelItemTitle = null;
        Object viewModelItemAmount = null;
        String viewModelItemThumbnailUrl1 = null;
        ItemInfo viewModelItem = null;
        boolean viewModelItemAmountJavaLangObjectNull = false;
        String amountText = null;

        // Either bit triggers a full re-read; a null cell or a null item leaves the title, URL and
        // amount null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Item
                    viewModelItem = viewModel.getItem();
                }

                if (viewModelItem != null) {
                    // read viewModel.Item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                    // read viewModel.Item.thumbnailUrl
                    viewModelItemThumbnailUrl1 = viewModelItem.getThumbnailUrl();
                    // read viewModel.Item.amount
                    viewModelItemAmount = viewModelItem.getAmount();
                }

                // The amount string is formatted even for a null amount, but titleText is then
                // hidden. For example, amount null leaves the view hidden, while amount 3 shows it
                // with the formatted text.
                amountText = titleText.getResources().getString(StringIds.itemAmount, viewModelItemAmount);

                // read (viewModel.Item.amount) != (null)
                viewModelItemAmountJavaLangObjectNull = (viewModelItemAmount) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.icon, viewModelItemThumbnailUrl1);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.titleText, viewModelItemAmountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, amountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelItemTitle);
        }
        // The listener is attached once per full invalidation, not on each item change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
