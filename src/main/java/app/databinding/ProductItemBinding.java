/*
 * Binds a ShopViewModel.ItemCell to a product tile. From the cell's ItemInfo it fills a status
 * label, a fitted thumbnail, a category background and icon, and a title, and it sends taps on the
 * root layout to the cell's onClick. setItem stores the cell in viewModel and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings clears the bits under the lock before updating the
 * views. The click listener is created once and attached only on a full refresh, since it reads
 * the current cell when tapped instead of holding one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextView500ProductType;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.callback.ClickListenerImpl;
import app.icon.ImageBindingAdapters;
import app.imageutil.ViewBindingsKt;
import app.mypage.ShopViewModel;

public class ProductItemBinding extends ProductItemBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; all six slots come from view tags.
        sViewsWithIds = null;
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll leaves only 0x2; 0x1 marks a
     * new cell.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView500ProductType statusText;
    @NonNull
    private final AppCompatImageView thumbnailImage;
    @NonNull
    private final ConstraintLayout categoryLayout;
    @NonNull
    private final AppCompatImageView categoryIcon;
    @NonNull
    private final TextViewSecondary700 titleText;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ProductItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root layout and slots 1 to 5 are the bound views, all kept as private
        // fields of this class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }
    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views here, so every view this binding touches is held in the
        // fields below.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView500ProductType) bindings[1];
        this.statusText.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.categoryLayout = (ConstraintLayout) bindings[3];
        this.categoryLayout.setTag(null);
        this.categoryIcon = (AppCompatImageView) bindings[4];
        this.categoryIcon.setTag(null);
        this.titleText = (TextViewSecondary700) bindings[5];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough: it passes both the 0x2 listener check and the 0x3 value
                // check in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 62 returns false and leaves the cell unchanged.
        if (62 == variableId) {
            setItem((ShopViewModel.ItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ShopViewModel.ItemCell Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only schedules the update; the views change when executeBindings runs.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the field at tap time, so a cell set after binding receives the next tap; with no
        // cell set, the tap does nothing.
        ShopViewModel.ItemCell viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together lets a setter called mid-pass mark work for
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Field item
        String itemGetStatus = null;
        String itemGetCategory = null;
        ShopViewModel.ItemCell viewModel = this.viewModel;
        String itemGetTitle = null;
        ItemInfo item = null;
        String itemGetThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null cell, or a cell whose getItem returns null, leaves every value null, so
                // all five views are set from nulls.
                if (viewModel != null) {
                    // read item
                    item = viewModel.getItem();
                }
                if (item != null) {
                    itemGetStatus = item.getStatus();
                    itemGetCategory = item.getCategory();
                    itemGetTitle = item.getTitle();
                    // read item.getThumbnailUrl()
                    itemGetThumbnailUrl = item.getThumbnailUrl();
                }

        }
        // The listener does not depend on the cell, so it is attached only on a full refresh and
        // not each time the cell changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.adapter.ViewExtensionsKt.setProductStatusLabel(this.statusText, itemGetStatus);
            ViewBindingsKt.loadFitImage(this.thumbnailImage, itemGetThumbnailUrl);
            // The same category string feeds both the background and the icon, so the two always
            // change together.
            app.adapter.ViewExtensionsKt.setProductTypeBackground(this.categoryLayout, itemGetCategory);
            ImageBindingAdapters.setIconUrl(this.categoryIcon, itemGetCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemGetTitle);
        }
    }
}
