/*
 * Binds one shop item cell: the thumbnail URL of the cell's nested ItemInfo is loaded into an
 * icon. Clicks on the root layout and on the icon both call the cell's onClick. setItem sets a
 * dirty bit and requests a rebind. executeBindings snapshots the bits, walks a null-checked
 * item.item.thumbnailUrl chain and attaches listeners only on a full invalidate.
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

import callback.ClickListenerImpl;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import app.mypage.ShopViewModel;

public class ItemInfoBinding extends ItemInfoBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root layout and slot 1 is the icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback2 = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 satisfies both the 0x3 and the 0x2 tests, so the first pass loads the image
                // and attaches both listeners.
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
        // Id 62 is the only variable this layout accepts; any other id returns false. A value that
        // is not a ShopViewModel.ItemCell fails at the cast.
        if (62 == variableId) {
            setItem((ShopViewModel.ItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ShopViewModel.ItemCell Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 test but not the 0x2 test, so a new item reloads the
            // thumbnail without reattaching the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing rebinds from field changes.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                ShopViewModel.ItemCell item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onClick()
                boolean itemOnClick = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    // itemOnClick simply mirrors the null check, so a click with no item set does
                    // nothing.
                    itemOnClick = true;
                }
                if (itemOnClick) {
                    // item.onClick()
                    item.onClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                ShopViewModel.ItemCell item = mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;
                // item.onClick()
                boolean itemOnClick = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {




                    itemOnClick = true;
                }
                if (itemOnClick) {
                    // item.onClick()
                    item.onClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so an item set during the pass schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        ShopViewModel.ItemCell item = mItem;
        // field item.item.thumbnailUrl
        String itemItemThumbnailUrl = null;
        // field item.item
        ItemInfo itemItem = null;

        // Both links of the chain are null-checked. If the cell or its ItemInfo is null, the URL
        // stays null and loadImage receives null.
        if((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.thumbnailUrl
                    itemItemThumbnailUrl = itemItem.getThumbnailUrl();
                }
        }
        // Reached only by invalidateAll, since setItem sets 0x1 and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.icon.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.imageutil.ImageViewExtensionsKt.loadImage(this.icon, itemItemThumbnailUrl);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
