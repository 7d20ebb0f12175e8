/*
 * Binds one shop item cell to a row: an image loaded from the item's thumbnail URL, one text view
 * with the formatted amount, another with the item title, and a root click that calls the cell's
 * invokeClick. setItemListener sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings then takes and clears the bits under the lock and writes the
 * views those bits cover. The root click listener is attached only on a pass that carries bit 0x2.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.click.ClickHandler2;

public class ItemCollectionGoodBindingImpl extends ItemCollectionGoodBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ItemCollectionGoodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four tagged views: slot 0 is the root layout, slot 1 the image, and
        // slots 2 and 3 the two text views handed to the parent class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCollectionGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[3]
            , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2]
            );
        this.imageIcon.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the bits rather than ORing them in. Bit 0x2 lies inside the 0x3
                // mask, so the full pass rewrites every view anyway and the item bit is not
                // needed.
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
        // Only this one variable id is accepted. Any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (53 == variableId) {
            setItemListener((app.viewmodel.ShopViewModel.ItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemListener(@Nullable app.viewmodel.ShopViewModel.ItemCell ItemListener) {
        this.viewModel = ItemListener;
        synchronized(this) {
            // Bit 0x1 reruns the item-driven views but skips the click-listener step, which needs
            // 0x2. The listener needs no rebinding because onClick reads viewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // itemListener
        app.viewmodel.ShopViewModel.ItemCell itemListener = viewModel;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;

        // The cell is read at click time, so a click with no cell set does nothing.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {

            itemListener.invokeClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the parent is given a count of 0), so no case can
        // match, and false means no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.ShopViewModel.ItemCell itemListener = viewModel;
        com.talsania.mooos.app_basic.entity.ItemInfo itemListenerItem = null;
        java.lang.String itemListenerItemTitle = null;
        java.lang.String itemListenerItemThumbnailUrl = null;
        java.lang.Object itemListenerItemAmount = null;
        java.lang.String textTitleResourcesStringItemAmount = null;
        boolean itemListenerItemAmountJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemListener != null) {
                    // read itemListener.item
                    itemListenerItem = itemListener.getItem();
                }

                if (itemListenerItem != null) {
                    // read itemListener.item.getTitle()
                    itemListenerItemTitle = itemListenerItem.getTitle();
                    // read itemListener.item.getThumbnailUrl()
                    itemListenerItemThumbnailUrl = itemListenerItem.getThumbnailUrl();
                    // read itemListener.item.getAmount()
                    itemListenerItemAmount = itemListenerItem.getAmount();
                }

                // the amount string is formatted even when there is no item
                textTitleResourcesStringItemAmount = this.textTitle.getResources().getString(app.ids.R.string.item_amount, itemListenerItemAmount);
                // read itemListener.item.getAmount() != null
                itemListenerItemAmountJavaLangObjectNull = (itemListenerItemAmount) != (null);
        }

        // textTitle shows the amount string, and its visibility follows whether the amount is
        // non-null. For example, an amount of 3 is formatted into item_amount and the view is
        // shown; a null amount is still formatted, but setVisibleIf gets false.
        if ((dirtyFlags & 0x3L) != 0) {

                app.adapter.ViewExtensionsKt.loadImagePlain(this.imageIcon, itemListenerItemThumbnailUrl);
                app.adapter.ViewExtensionsKt.setVisibleIf(this.textTitle, itemListenerItemAmountJavaLangObjectNull);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, textTitleResourcesStringItemAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSubtitle, itemListenerItemTitle);
        }
        // Only a pass carrying 0x2, which comes from invalidateAll, attaches the root click
        // listener; setting a new cell alone skips this step.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mRootLayout.setOnClickListener(mCallback);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemListener
        flag 1 (0x2L): null
    flag mapping end*/
}
