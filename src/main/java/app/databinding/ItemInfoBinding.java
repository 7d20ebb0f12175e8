package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.p_2;

import app.imageutil.ViewBindingsKt;
import callback.ClickListenerImpl;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import app.mypage.ShopViewModel;

/**
 * Binds one shop item cell. The image comes from item.item.thumbnailUrl, and both the cell and its
 * icon forward clicks to item.onClick().
 */
public class ItemInfoBinding extends ItemInfoBindingBase implements ClickListenerImpl.ClickHandler {

    @Nullable
    private static final p_2.i_2 sIncludes = null;
    /**
     * This is null because every view is bound: slot 0 is the root and slot 1 the icon, matching
     * the slot count of 2 below.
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

    public ItemInfoBinding(@NonNull f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, p_2.E(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        P(root);
        // listeners
        mCallback1 = new ClickListenerImpl(this, 1);
        mCallback2 = new ClickListenerImpl(this, 2);
        B();
    }

    @Override
    public void B() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        K();
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean R(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 here means item, while GiftItemBinding uses the same id for its gift, so one id
        // can serve several binding classes.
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
            // Bit 0x1 joins the listener bit 0x2 in the 0x3 mask, so only the image reloads and
            // the listeners are not reattached.
            mDirtyFlags |= 0x1L;
        }
        h(62);
        super.K();
    }

    @Override
    protected boolean G(int localFieldId, Object object, int fieldId) {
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


                // A null item drops the click, because itemOnClick becomes true exactly when item
                // is non-null.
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
    protected void o() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field item
        ShopViewModel.ItemCell item = mItem;
        // field item.item.thumbnailUrl
        String itemItemThumbnailUrl = null;
        // field item.item
        ItemInfo itemItem = null;

        // Example: setItem alone gives 0x1. 0x1 & 0x3 is nonzero, so the image reloads, while 0x1
        // & 0x2 is 0, so the listeners are left as they are.
        if((dirtyFlags & 0x3L) != 0) {

                // A null item or a null item.item leaves the url null, and loadImage is still
                // called with it.
                if (item != null) {
                    // read item.item
                    itemItem = item.getItem();
                }


                if (itemItem != null) {
                    // read item.item.thumbnailUrl
                    itemItemThumbnailUrl = itemItem.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.icon.setOnClickListener(mCallback2);
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.loadImage(this.icon, itemItemThumbnailUrl);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
