/*
 * Prize image, name, HTML description and formatted amount are drawn from the item, while the
 * listener is never bound into a view. The item setter sets dirty bit 0x1, the listener setter
 * 0x2, and invalidateAll 0x4. executeBindings redraws content on 0x1 or 0x4 and binds the
 * thumbnail view's click listener only on 0x4. onClick reads the listener at tap time, so changing
 * the listener alone needs no redraw.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import resources.StringIds;
import util.BindingUtil;

import com.talsania.mooos.app_basic.entity.PrizeItemData;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate;

/**
 * Binds one prize row from a PrizeItemData and forwards thumbnail clicks to a MessageTemplate.
 * No LiveData is observed.
 */
public class PrizeItemBinding extends databinding.PrizeBaseBinding implements ClickHandler.ClickListenerOwner {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView thumbnailView;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public PrizeItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: root at 0, image container at 1, prize image at 2, thumbnail view at 3, and
        // the three text views at 4 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PrizeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[5]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[6]
            , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[4]
            );
        this.prizeImage.setTag(null);
        this.imageContainer.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.thumbnailView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.thumbnailView.setTag(null);
        this.amountText.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the content mask (0x5) and the listener mask (0x4), so a
                // full invalidation does everything.
                mDirtyFlags = 0x4L;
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
        // Id 62 takes the prize item and 67 the listener; other ids return false, and an object of
        // the wrong type makes the cast throw.
        if (62 == variableId) {
            setPrizeItem((PrizeItemData) variable);
        }
        else if (67 == variableId) {
            setListener((MessageTemplate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the item marks bit 0x1, notifies property 62 and schedules a rebind.
     */
    public void setPrizeItem(@Nullable PrizeItemData PrizeItem) {
        this.mPrizeItem = PrizeItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setListener(@Nullable MessageTemplate Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 appears in neither executeBindings mask, so a new listener redraws nothing; the
            // next tap picks it up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The source id is not checked; the only ClickHandler (id 1) is the one bound to the thumbnail
     * view.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // prizeItem
        com.talsania.mooos.app_basic.entity.PrizeItemData prizeItem = mPrizeItem;
        // listener
        com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields are copied to locals first. A null listener drops the tap, while a null
        // prize item is still passed on to the listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onItemClicked(prizeItem);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed together under the lock, so setters called during binding
        // schedule a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prizeItemThumbnail = null;
        android.net.Uri prizeItemThumbnailUri = null;
        android.content.res.Resources amountTextAndroidContentResResources = null;
        java.lang.String prizeItemItemDescription = null;
        java.lang.Integer prizeItemAmount = null;
        java.lang.String prizeItemItemName = null;
        java.lang.String amountTextAndroidContentResResourcesGetStringAmountFormatPrizeItemAmountJavaLangStringPrizeItemAmount = null;
        boolean prizeItemThumbnailJavaLangObjectNull = false;
        boolean prizeItemIsImageType = false;
        com.talsania.mooos.app_basic.entity.PrizeItemData prizeItem = mPrizeItem;

        // Example: after setPrizeItem alone the flags are 0x1, and 0x1 & 0x5 is non-zero, so every
        // field is re-read; after setListener alone they are 0x2, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves every value null or false, so the image container gets a
                // false visibility flag and the thumbnail view a false image-type flag.
                if (prizeItem != null) {
                    // read prizeItem.isImageType()
                    prizeItemIsImageType = prizeItem.isImageType();
                    // read prizeItem.ItemDescription
                    prizeItemItemDescription = prizeItem.getItemDescription();
                    // read prizeItem.Amount
                    prizeItemAmount = prizeItem.getAmount();
                    // read prizeItem.ThumbnailUri
                    prizeItemThumbnailUri = prizeItem.getThumbnailUri();
                    // read prizeItem.Thumbnail
                    prizeItemThumbnail = prizeItem.getThumbnail();
                    // read prizeItem.ItemName
                    prizeItemItemName = prizeItem.getItemName();
                }


                // read amountText.getResources()
                amountTextAndroidContentResResources = amountText.getResources();
                // read amountText.getResources().getString(StringIds.amount_format, prizeItem.Amount)
                amountTextAndroidContentResResourcesGetStringAmountFormatPrizeItemAmountJavaLangStringPrizeItemAmount = amountTextAndroidContentResResources.getString(StringIds.amount_format, prizeItemAmount);


                // read (prizeItem.Thumbnail) != (null)
                prizeItemThumbnailJavaLangObjectNull = (prizeItemThumbnail) != (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image loads from the thumbnail Uri, the container's visibility follows whether
            // the thumbnail string is non-null, and the thumbnail view's gone state follows
            // isImageType.
            BindingUtil.loadImageUri(this.prizeImage, prizeItemThumbnailUri);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.imageContainer, prizeItemThumbnailJavaLangObjectNull);
            app.imageutil.ViewBindingsKt.setGoneIf(this.thumbnailView, prizeItemIsImageType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextAndroidContentResResourcesGetStringAmountFormatPrizeItemAmountJavaLangStringPrizeItemAmount);
            app.adapter.ViewExtensionsKt.setHtmlText(this.descriptionText, prizeItemItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, prizeItemItemName);
        }
        // The click listener is bound only on full invalidation, never on item or listener
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingUtil.bindClickListener(this.thumbnailView, clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeItem
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
