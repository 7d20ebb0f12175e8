/*
 * Binds one shop item cell: it shows the thumbnail, title and a formatted amount from the cell's
 * item, and routes taps on the root layout to the cell's onClick. setViewModel stores the cell and
 * sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings consumes both: either bit
 * refreshes the image and texts, while only 0x2 attaches the click listener. Taps come back
 * through the ClickHandler into onClick, which reads the cell current at tap time.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickHandler;
import resources.StringIds;
import app.mypage.ShopViewModel;

public class ItemInfoBinding2 extends databinding.ItemInfoBaseBinding implements ClickHandler.ClickListenerOwner {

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
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ItemInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the thumbnail, 2 and 3 the two custom text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2]
            );
        this.thumbnailImage.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.amountText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still redraws everything, because content is refreshed when
                // either 0x1 or 0x2 is set and the listener is attached on 0x2.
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
        // Id 62 takes a ShopViewModel.ItemCell; an object of another type makes the cast throw
        // ClassCastException.
        if (62 == variableId) {
            setViewModel((ShopViewModel.ItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ShopViewModel.ItemCell viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the cell as changed under the lock, then notifies observers of property 62 and
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The source id is not checked: the constructor builds a single ClickHandler with id 1, and
     * every tap on the root lands here.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ShopViewModel.ItemCell viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Copying mViewModel to a local first means a concurrent setViewModel cannot null it
        // between the check and the call; a null cell makes the tap do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock means changes made while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.entity.ItemInfo viewModelItem = null;
        java.lang.String viewModelItemThumbnailUrl = null;
        android.content.res.Resources amountTextAndroidContentResResources = null;
        java.lang.String viewModelItemTitle = null;
        java.lang.Integer viewModelItemAmount = null;
        java.lang.String amountTextAndroidContentResResourcesGetStringAmountFormatViewModelItemAmountJavaLangStringViewModelItemAmount = null;
        ShopViewModel.ItemCell viewModel = mViewModel;
        boolean viewModelItemAmountJavaLangObjectNull = false;

        // 0x3 covers both the cell bit and the full-rebind bit. The reads are null-safe: a null
        // cell or item leaves title, URL and amount null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Item
                    viewModelItem = viewModel.getItem();
                }


                if (viewModelItem != null) {
                    // read viewModel.Item.title
                    viewModelItemTitle = viewModelItem.getTitle();
                    // read viewModel.Item.thumbnailUrl
                    viewModelItemThumbnailUrl = viewModelItem.getThumbnailUrl();
                    // read viewModel.Item.amount
                    viewModelItemAmount = viewModelItem.getAmount();
                }


                // read amountText.getResources()
                amountTextAndroidContentResResources = amountText.getResources();
                // read amountText.getResources().getString(StringIds.amount_format, viewModel.Item.amount)
                amountTextAndroidContentResResourcesGetStringAmountFormatViewModelItemAmountJavaLangStringViewModelItemAmount = amountTextAndroidContentResResources.getString(StringIds.amount_format, viewModelItemAmount);


                // read (viewModel.Item.amount) != (null)
                viewModelItemAmountJavaLangObjectNull = (viewModelItemAmount) != (null);
        }
        // All four views are pushed together. The amount text is shown only when the amount is
        // non-null, so for a null amount the formatted string is still set but the visibility flag
        // is false. Example: an item with amount 5 gives amount_format formatted with 5 and a
        // visibility flag of true.
        if ((dirtyFlags & 0x3L) != 0) {

            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, viewModelItemThumbnailUrl);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.amountText, viewModelItemAmountJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountTextAndroidContentResResourcesGetStringAmountFormatViewModelItemAmountJavaLangStringViewModelItemAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemTitle);
        }
        // The listener needs attaching only after invalidation, so a cell change alone (0x1) skips
        // this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.root.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
