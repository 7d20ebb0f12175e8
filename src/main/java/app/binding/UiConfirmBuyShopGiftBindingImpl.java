/*
 * Binds a confirmation layout for buying one shop gift. A ShopProduct.Gift fills the thumbnail,
 * title, info note, new badge and product-type image, and an Integer quantity fills a formatted
 * count. A ShopGiftListener receives submit and close taps; onClick reads it at tap time and it is
 * never bound to a view. Setters mark bits in mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears those bits and updates only the views whose inputs are
 * marked.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickCallback;
import app.ui.giftdetail.ShopGiftListener;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * The superclass constructor receives nine captured views and holds mGift, mViewModel, mQuantity
 * and mSelected. Implementing ClickHandler lets the two ClickCallback listeners call back into
 * onClick.
 */
public class UiConfirmBuyShopGiftBindingImpl extends UiConfirmBuyShopGiftBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five id-only views fill slots 9 to 13 of the fourteen-slot array that mapBindings
        // returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.giftContentLayout, 9);
        sViewsWithIds.put(ResourceIds.giftLabelText, 10);
        sViewsWithIds.put(ResourceIds.giftInfoLayout, 11);
        sViewsWithIds.put(ResourceIds.giftStartLayout, 12);
        sViewsWithIds.put(ResourceIds.giftEndLayout, 13);
    }
    /**
     * Bits are 0x1 for the gift, 0x4 for the listener, 0x8 for the quantity and 0x10 for a full
     * rebind. Starting at -1 keeps every bit set until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    private final AppCompatImageView mboundView3;
    private final AppCompatImageView mboundView4;
    private final TextViewSecondary700 mboundView6;
    private final TextViewSecondary500 mboundView7;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public UiConfirmBuyShopGiftBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UiConfirmBuyShopGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange returns
        // false for every field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (AppCompatImageView) bindings[1]
            , (TextViewSecondary400) bindings[5]
            , (TextViewSecondary500) bindings[10]
            , (TextViewSecondary700) bindings[2]
            );
        this.imageView.setTag(null);
        this.badgeImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextViewSecondary700) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextViewSecondary500) bindings[7];
        this.mboundView7.setTag(null);
        this.noteText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Id 1 is the submit tap and id 2 the close tap. The first full pass attaches both
        // listeners.
        mCallback2 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every block in executeBindings: the gift mask 0x11, the
                // quantity mask 0x18 and the listener test.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids this binding does not know return false; each known id calls its setter with the
        // value cast to that setter's type.
        boolean variableSet = true;
        if (53 == variableId) {
            setGift((ShopProduct.Gift) variable);
        }
        else if (38 == variableId) {
            setNewFlag((Boolean) variable);
        }
        else if (57 == variableId) {
            setViewModel((ShopGiftListener) variable);
        }
        else if (88 == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(ShopProduct.Gift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ShopGiftListener ViewModel) {
        // Bit 0x4 is in neither mask executeBindings tests, so the listener updates no view. Taps
        // read mViewModel directly.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setQuantity(Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    public void setNewFlag(Boolean newFlag) {
        this.mSelected = newFlag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int mSourceId, View view) {
        // Id 1, from mboundView7, submits and id 2, from imageView, closes. Any other id is
        // ignored, and a null listener makes both taps do nothing.
        if (mSourceId != 1) {
            if (mSourceId == 2) {
                ShopGiftListener viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseClicked();
                }
            }
        }
        else {
            ShopGiftListener viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onSubmitClicked();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ShopProduct.Gift gift = mGift;
        // Both inputs are read once into locals before any view work.
        Integer quantity = mQuantity;
        long giftDirtyFlags = 0x11L & dirtyFlags;
        boolean giftDisplayInfoNotNull = false;
        Boolean giftIsNew = null;
        String giftGetProductType = null;
        String giftGetDisplayInfo = null;
        String giftGetTitle = null;
        String giftGetThumbnailUrl = null;

        // Gift values are read only on bit 0x1 or 0x10. A null gift leaves every one of them null,
        // which hides the note.
        if (giftDirtyFlags != 0L) {

                if (gift != null) {
                    giftGetDisplayInfo = gift.getDisplayInfo();
                    giftGetTitle = gift.getTitle();
                    giftIsNew = gift.isNew();
                    giftGetProductType = gift.getProductType();
                    giftGetThumbnailUrl = gift.getThumbnailUrl();
                }

                // The note shows only when display info exists. For example, a gift with null
                // display info hides noteText and sets its text to null.
                if (giftGetDisplayInfo != null) {
                    giftDisplayInfoNotNull = true;
                }
        }
        long quantityDirtyFlags = 0x18L & dirtyFlags;
        if ((dirtyFlags & 0x10L) != 0L) {
                // Listeners are attached only on a full rebind: imageView gets the close listener
                // and mboundView7 the submit listener.
                this.imageView.setOnClickListener(this.mCallback2);
                this.mboundView7.setOnClickListener(this.mCallback1);
        }
        if (giftDirtyFlags != 0L) {
                // The thumbnail, new badge, product-type image, note and title are all refreshed
                // together whenever the gift bit or full-rebind bit is set.
                ViewExtensionsKt.loadImagePlain(this.badgeImage, giftGetThumbnailUrl);
                ViewExtensionsKt.setVisibleIf(this.mboundView3, giftIsNew);
                ViewExtensionsKt.setGiftImageResource(this.mboundView4, giftGetProductType);
                ViewExtensionsKt.setVisibleIf(this.noteText, giftDisplayInfoNotNull);
                this.noteText.setText(giftGetDisplayInfo);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, giftGetTitle);
        }
        if (quantityDirtyFlags != 0L) {
                // The count is refreshed on bit 0x8 or a full rebind, and a null quantity is
                // passed through as is.
                ViewExtensionsKt.setFormattedCount(this.mboundView6, quantity);
        }
    }
}
