/*
 * Binds a gallery cell to a row holding one image: the image loads the cell item's thumbnail URL,
 * and a click on the root layout calls the cell's invokeClick. setItemListener sets dirty bit 0x1
 * and invalidateAll sets bit 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits, reloads the image when either bit is set, and attaches the click listener only when 0x2 is
 * set.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.click.ClickHandler2;

public class ItemNftGalleryBindingImpl extends ItemNftGalleryBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.view.View.OnClickListener mCallback;

    public ItemNftGalleryBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are collected: slot 0 is the root layout and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemNftGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them in; 0x2 lies in the 0x3 mask, so
                // the image reload runs as well.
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
        // Only this variable id is handled; any other id returns false.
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
            // Bit 0x1 reloads the image but leaves the click listener alone, because onClick reads
            // viewModel when the row is clicked.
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

        // With no cell set, a click is ignored.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {

            itemListener.invokeClick();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a set call made during the pass
            // schedule another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.viewmodel.ShopViewModel.ItemCell itemListener = viewModel;
        java.lang.String itemThumbnailUrl = null;
        com.talsania.mooos.app_basic.entity.ItemInfo itemListenerItemItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (itemListener != null) {
                    // read itemListener.item
                    itemListenerItemItem = itemListener.getItem();
                }

                // A null cell or item leaves the URL null, and that null is still passed to
                // loadImagePlain.
                if (itemListenerItemItem != null) {
                    // read itemListener.item.getThumbnailUrl()
                    itemThumbnailUrl = itemListenerItemItem.getThumbnailUrl();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                app.adapter.ViewExtensionsKt.loadImagePlain(this.imageView, itemThumbnailUrl);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only on passes from invalidateAll, because setItemListener
            // never sets 0x2.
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
