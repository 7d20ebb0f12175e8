/*
 * Binds a shop item cell to a six-view row: status label, thumbnail, category background, category
 * icon and title. setItem stores the ShopViewModel.ItemCell in the inherited actionButton field
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the bits under
 * the lock, reads the cell's ItemInfo and sends its title, category, status and thumbnail URL to
 * the view adapters. A click on the root goes through clickListener to handleClick, which calls
 * the current cell's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import app.viewmodel.ShopViewModel;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextView500ProductType;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ProductItemBinding2 extends SimpleItemBinding2 implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending-work bits: 1 for a new item, 2 for a full rebind that also attaches the root click
     * listener.
     */
    private long dirtyFlags;
    private final ConstraintLayout layoutRoot;
    private final TextView500ProductType textStatus;
    private final AppCompatImageView imageThumbnail;
    private final ConstraintLayout layoutCategory;
    private final AppCompatImageView imageCategory;
    private final TextViewSecondary700 textTitle;
    private final View.OnClickListener clickListener;

    public ProductItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The six bound views sit at indices 0 to 5 of the mapped array; no included layouts or
        // id-only views are declared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Replaced by 2 when invalidateAll runs at the end of the constructor, which schedules the
        // first full bind.
        this.dirtyFlags = -1;
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.textStatus = (TextView500ProductType) bindings[1];
        this.textStatus.setTag((Object) null);
        this.imageThumbnail = (AppCompatImageView) bindings[2];
        this.imageThumbnail.setTag((Object) null);
        this.layoutCategory = (ConstraintLayout) bindings[3];
        this.layoutCategory.setTag((Object) null);
        this.imageCategory = (AppCompatImageView) bindings[4];
        this.imageCategory.setTag((Object) null);
        this.textTitle = (TextViewSecondary700) bindings[5];
        this.textTitle.setTag((Object) null);
        setRootTag(root);
        // Source id 1 tags the root click. handleClick ignores the id, so the value is only passed
        // through.
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 62 is the only variable accepted. A value of any type other than
        // ShopViewModel.ItemCell throws ClassCastException in the cast.
        if (62 != variableId) {
            return false;
        }
        setItem((ShopViewModel.ItemCell) variable);
        return true;
    }

    public void setItem(ShopViewModel.ItemCell item) {
        // Assigned before the dirty bit so the rebind reads this item. Passing null makes the next
        // bind push null to every view.
        this.actionButton = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The cell is read at click time, so the listener need not change when setItem replaces
        // it. Clicks that arrive while no item is set are dropped.
        ShopViewModel.ItemCell itemCell = this.actionButton;
        if (itemCell != null) {
            itemCell.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        String title;
        String category;
        String status;
        String thumbnailUrl;
        // Flags are read and reset together under the lock, so a setItem that lands mid-bind
        // raises its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopViewModel.ItemCell item = this.actionButton;
        // Mask 3 covers a new item (1) or a full rebind (2). Without an item or an ItemInfo, all
        // four strings stay null and are pushed as null.
        if ((dirtyFlags2 & 3) != 0) {
            ItemInfo itemInfo = null;
            if (item != null) {
                itemInfo = item.getItem();
            }
            if (itemInfo != null) {
                title = itemInfo.getTitle();
                category = itemInfo.getCategory();
                status = itemInfo.getStatus();
                thumbnailUrl = itemInfo.getThumbnailUrl();
            } else {
                title = null;
                category = null;
                status = null;
                thumbnailUrl = null;
            }
        } else {
            // These nulls are never applied, because the view updates below sit behind the same
            // mask.
            title = null;
            category = null;
            status = null;
            thumbnailUrl = null;
        }
        // The root listener is set only on a full rebind. After setItem alone the flags are 1, 1 &
        // 2 is 0, and the listener stays as it was.
        if ((dirtyFlags2 & 2) != 0) {
            this.layoutRoot.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags2 & 3) != 0) {
            app.adapter.ViewExtensionsKt.setProductStatusLabel(this.textStatus, status);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageThumbnail, thumbnailUrl);
            // The same category string drives both the background here and the icon on the next
            // line, so the two always change together.
            app.adapter.ViewExtensionsKt.setProductTypeBackground(this.layoutCategory, category);
            ViewBindingsKt.setCategoryIcon(this.imageCategory, category);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }
}
