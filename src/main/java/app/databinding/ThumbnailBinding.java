/*
 * Binds a ShopViewModel.ItemCell to a thumbnail tile: the cell item's thumbnail URL goes to
 * loadImage on a rounded image, and taps on the root layout call the cell's onClick. setItem
 * stores the cell in viewModel and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * clears the bits under the lock and then updates the image. The click listener is built once,
 * attached only on a full refresh, and reads the current cell when tapped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.RoundedImageView;

import app.callback.ClickListenerImpl;
import app.mypage.ShopViewModel;

public class ThumbnailBinding extends ThumbnailBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id; both slots come from view tags.
        sViewsWithIds = null;
    }
    /**
     * All bits start set until the constructor's invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ThumbnailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root layout kept here, 1 is the rounded image handed to the base
        // class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
    }
    private ThumbnailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            );
        this.roundedImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 image check and the 0x2 listener check, so nothing
                // else needs setting.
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
        // Observers hear of the change now; the image is reloaded later, when executeBindings
        // runs.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the field at tap time, so a replaced cell receives the next tap; with no cell set,
        // the tap does nothing.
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
            dirtyFlags = this.mDirtyFlags;
            // Bits set by setItem during this pass remain for the next pass instead of being
            // cleared with these.
            this.mDirtyFlags = 0;
        }
        // Field item
        ShopViewModel.ItemCell viewModel = this.viewModel;
        String itemGetThumbnailUrl = null;
        ItemInfo item = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null cell, or a cell whose getItem returns null, passes a null URL to
                // loadImage.
                if (viewModel != null) {
                    // read item
                    item = viewModel.getItem();
                }
                if (item != null) {
                    // read item.getThumbnailUrl()
                    itemGetThumbnailUrl = item.getThumbnailUrl();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.roundedImage, itemGetThumbnailUrl);
        }
        // The listener does not depend on the cell, so it is attached only on a full refresh, not
        // each time the cell changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
