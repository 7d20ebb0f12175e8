/*
 * Binds one gift product into its views, using a ShopProduct.Gift, a ShopGiftListener, a quantity
 * and a selected flag. Each setter stores its value, ORs a dirty bit under synchronized(this) and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the views
 * those bits cover. Two click listeners carry source ids 1 and 2, and _internalCallbackOnClick
 * turns those ids into calls on whatever handler is stored at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.R;
import callback.ClickListenerImpl;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import app.ui.giftdetail.ShopGiftListener;

public class GiftItemBinding extends GiftItemBindingBase implements ClickListenerImpl.ClickHandler {

    /**
     * No included layouts, so mapBindings finds nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views located by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 10 to 14 are filled by id lookup, and the constructor reads them as bindings[10]
        // to bindings[14].
        sViewsWithIds.put(R.id.view11, 10);
        sViewsWithIds.put(R.id.topBar, 11);
        sViewsWithIds.put(R.id.gift_details, 12);
        sViewsWithIds.put(R.id.left_side, 13);
        sViewsWithIds.put(R.id.right_side, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final AppCompatImageView newBadge;
    @NonNull
    private final AppCompatImageView productTypeIcon;
    @NonNull
    private final TextViewSecondary700 quantityText;
    /**
     * mCallback26 carries source id 1 (submit) and mCallback27 carries source id 2 (close).
     */
    @Nullable
    private final View.OnClickListener mCallback26;
    @Nullable
    private final View.OnClickListener mCallback27;

    public GiftItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array size. It covers the tagged slots 0 to 9 and the id-mapped slots
        // 10 to 14 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a fixed array slot. Slots 0, 3, 4 and 7 are kept in the private fields
        // below, and the rest go to the base class, in an order its constructor must match.
        super(bindingComponent, root, 0
            , (TextViewSecondary500) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ScrollView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (TextViewSecondary400) bindings[6]
            , (TextViewSecondary500) bindings[11]
            , (TextViewSecondary700) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate each view.
        this.bonusIcon.setTag(null);
        this.iconImage.setTag(null);
        this.iconScrollView.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.newBadge = (AppCompatImageView) bindings[3];
        this.newBadge.setTag(null);
        this.productTypeIcon = (AppCompatImageView) bindings[4];
        this.productTypeIcon.setTag(null);
        this.quantityText = (TextViewSecondary700) bindings[7];
        this.quantityText.setTag(null);
        this.subtitleText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new ClickListenerImpl(this, 1);
        mCallback27 = new ClickListenerImpl(this, 2);
        // Replaces the all-ones initial mask with 0x10, so the first pass attaches listeners and
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, because 0x10 alone satisfies all three
                // tests in executeBindings: 0x10 & 0x11, 0x10 & 0x10 and 0x10 & 0x14 are each
                // nonzero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for executeBindings, which resets the mask to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 62 goes to gift, 67 to handler, 99 to quantity and 46 to
        // selected. Any other id returns false. A value of the wrong type for a known id fails at
        // the cast with a ClassCastException, while null passes every cast.
        boolean variableSet = true;
        if (62 == variableId) {
            setGift((ShopProduct.Gift) variable);
        }
        else if (67 == variableId) {
            setHandler((ShopGiftListener) variable);
        }
        else if (99 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (46 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable ShopProduct.Gift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            // Bit 0x1 feeds only the 0x11 branch in executeBindings(). The handler bit 0x2 is tested nowhere
            // there, because clicks read mHandler when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ShopGiftListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setQuantity(@Nullable Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            // Bit 0x4 is tested only by the 0x14 branch. For example, a mask of 0x4 gives 0x4 &
            // 0x11 = 0 and 0x4 & 0x14 = 0x4, so only the quantity text is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    // stored only; no binding depends on it
    public void setSelected(@Nullable Boolean Selected) {
        this.mThumbnailFlag = Selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (localFieldCount is 0), so field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShopGiftListener viewModel = mHandler;
                // The handler is read when the click happens, not when it was bound. With no
                // handler set, the click is silently dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCloseClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ShopGiftListener viewModel = mHandler;
                // Same null guard as case 2, but calls onSubmitClicked.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the same lock the setters use. A setter that runs
        // during the pass therefore sets a bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field gift.displayInfo
        String giftImageDisplayInfo = null;
        // field gift.productType
        String giftProductType = null;
        // field gift.title
        String giftTitle = null;
        // field gift.thumbnailUrl
        String giftImageThumbnailUrl = null;
        // field gift
        ShopProduct.Gift gift = mGift;
        // field quantity
        Integer quantity = mQuantity;
        // Starts false, so a null gift or a null displayInfo hides the icon scroll view.
        boolean giftImageDisplayInfoNullable = false;
        Boolean boolGiftNormalItemsIsNew = null;

        // Runs for a new gift or a full invalidate. With a null gift every local stays null, so
        // the views below receive null text, a null image URL and a null product type.
        if ((dirtyFlags & 0x11L) != 0) {



                if (gift != null) {
                    // read gift.title
                    giftTitle = gift.getTitle();
                    // read gift.productType
                    giftProductType = gift.getProductType();
                    // read gift.displayInfo
                    giftImageDisplayInfo = gift.getDisplayInfo();
                    // read gift.isNew()
                    boolGiftNormalItemsIsNew = gift.isNew();
                    // read gift.thumbnailUrl
                    giftImageThumbnailUrl = gift.getThumbnailUrl();
                }


                // The scroll view's visibility depends only on whether displayInfo is present; any
                // non-null value shows it.
                if (giftImageDisplayInfo != null) {
                    // read gift.displayInfo != null
                    giftImageDisplayInfoNullable = true;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full invalidate, since they never change. bonusIcon
            // gets id 1 (submit) and iconImage gets id 2 (close).
            this.bonusIcon.setOnClickListener(mCallback26);
            this.iconImage.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            ViewBindingsKt.setVisible(this.iconScrollView, giftImageDisplayInfoNullable);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageView, giftImageThumbnailUrl);
            ViewBindingsKt.setVisible(this.newBadge, boolGiftNormalItemsIsNew);
            app.adapter.ViewExtensionsKt.setGiftImageResource(this.productTypeIcon, giftProductType);
            // subtitleText is set directly, while title goes through
            // TextViewBindingAdapter.setText, which skips the call when the text is unchanged.
            this.subtitleText.setText(giftImageDisplayInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, giftTitle);
        }
        // Reached by a quantity change (0x4) or a full invalidate (0x10). A gift change alone
        // (0x1) skips it.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingsKt.setQuantityText(this.quantityText, quantity);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gift
        flag 1 (0x2L): handler
        flag 2 (0x4L): quantity
        flag 4 (0x10L): null
    flag mapping end*/
}
