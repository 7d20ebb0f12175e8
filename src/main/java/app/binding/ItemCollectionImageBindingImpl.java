/*
 * Shows one shop item's thumbnail and forwards clicks to the item cell. setThumbnailHandler stores
 * the cell and requests a rebind. executeBindings walks from the cell to getItem to
 * getThumbnailUrl and hands the URL to loadImagePlain. The two ClickHandler2 listeners call back
 * into onClick, which reads the cell at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.adapter.ViewExtensionsKt;
import app.viewmodel.ShopViewModel;
import click.ClickHandler2;

import com.talsania.mooos.app_basic.entity.ItemInfo;

/**
 * Binds a ShopViewModel.ItemCell's item thumbnail into image. Clicks on image and on the root go
 * to the model's invokeClick. Dirty bits: 0x1 is the view model was set, and 0x2 is a full
 * invalidate.
 */
public class ItemCollectionImageBindingImpl extends ItemCollectionImageBinding implements ClickHandler2.Listener {

    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mOnClickListener;
    private final View.OnClickListener mOnClickListenerSecond;

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public ItemCollectionImageBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        // Two slots: the root layout in 0 and the image in 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemCollectionImageBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Nothing is observed, so the local field count is 0.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);

        image.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);

        // Tag 2 is attached to the image and tag 1 to the root layout. Both tags end in
        // invokeClick, so either view gives the same click.
        mOnClickListener = new ClickHandler2(this, 2);
        mOnClickListenerSecond = new ClickHandler2(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = true;
        // 53 is the variable id of the item view model
        if (53 == variableId) {
            setThumbnailHandler((ShopViewModel.ItemCell) variable);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Replacing the cell sets bit 0x1, which reloads the thumbnail on the next pass without
     * re-attaching the listeners.
     */
    public void setThumbnailHandler(ShopViewModel.ItemCell viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // region :: All Actions
    @Override
    public final void onClick(int sourceId, View view) {
        // A null cell turns a click into a no-op.
        switch (sourceId) {
            case 1:
                final ShopViewModel.ItemCell thumbnailModel = viewModel;
                if (thumbnailModel != null) {
                    thumbnailModel.invokeClick();
                }
                break;
            case 2:
                final ShopViewModel.ItemCell localModel = viewModel;
                if (localModel != null) {
                    localModel.invokeClick();
                }
                break;
        }
    }
    // endregion :: All Actions

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ShopViewModel.ItemCell thumbnailModel = viewModel;
        ItemInfo itemInfo = null;
        String thumbnailUrl = null;

        // Mask 0x3 covers both a new cell and a full invalidate, and either one reloads the image.
        long dirtyFlagEnabled = dirtyFlags & 0x3L;

        if (dirtyFlagEnabled != 0) {
            // Example: a null cell, or a cell with no item, gives a null URL, which is still
            // passed to loadImagePlain.
            itemInfo = (thumbnailModel != null) ? thumbnailModel.getItem() : null;
            thumbnailUrl = (itemInfo != null) ? itemInfo.getThumbnailUrl() : null;
        }

        // The listeners depend on no variable, so only a full invalidate attaches them.
        if ((dirtyFlags & 0x2L) != 0) {
            image.setOnClickListener(mOnClickListener);
            rootLayout.setOnClickListener(mOnClickListenerSecond);
        }

        if (dirtyFlagEnabled != 0) {
            ViewExtensionsKt.loadImagePlain(image, thumbnailUrl);
        }
    }
}
