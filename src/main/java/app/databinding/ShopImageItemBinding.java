/*
 * Binds a ShopImageItem to a shop image cell. setImage stores the item, sets a dirty bit and
 * requests a rebind; executeBindings then copies the image's thumbnail, new flag, paid-member flag
 * and status into four views. Clicks on rootLayout go through one ClickListenerImpl into onClick,
 * which hands the currently bound item its own image through notifyClick. setImage and
 * executeBindings share dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import coin.CoinBindingAdapters;
import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.image.ShopImageViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewPrimary500Black;

public class ShopImageItemBinding extends ImageItemBinding3 implements ClickListenerImpl.ClickHandler   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a new item and bit 2 a full rebind; -1 makes the first pass bind everything.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout root;
    private final AppCompatImageView imageView2;
    private final TextViewPrimary500 titleView2;
    private final View.OnClickListener clickListener;

    static {
        // The one untagged view is found by id and placed in slot 6, the last superclass argument.
        viewIdMap.put(ResourceIds.shopItemView, 6);
    }

    public ShopImageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, the tagged views 1 to 5 and the id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ShopImageItemBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextViewPrimary500Black) bindings[2]
                , (View) bindings[6]);
        imageView.setTag(null);
        rootLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imageView2 = (AppCompatImageView) bindings[4];
        this.imageView2.setTag(null);
        this.titleView2 = (TextViewPrimary500) bindings[5];
        this.titleView2.setTag(null);
        titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // invalidate after adding listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only bit 2, which both rebinds the views and attaches the click listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the binding id of the image item variable; other ids return false.
        if (62 == variableId) {
            setImage
                    ((ShopImageViewModel.ShopImageItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setImage(ShopImageViewModel.ShopImageItem item) {
        // Kept in the inherited mListener field, which both executeBindings and onClick read.
        mListener = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Inlined OnClickListener execution
        ShopImageViewModel.ShopImageItem listener3 = mListener;

        // A click with no bound item is ignored; otherwise the item receives its own image, as
        // read at click time.
        if (listener3 != null) {
            listener3.notifyClick(listener3.getImage());
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setImage during a pass leaves a fresh bit
            // for the next one.
            this.dirtyFlags = 0;
        }

        ShopImageViewModel.ShopImageItem image = mListener;
        ShopProduct.Image image1 = null;
        java.lang.Boolean imageIsNew = null;
        String imageStatus = null;
        String imageThumbnailUrl = null;
        java.lang.Boolean imagePaidMemberOnly = null;

        if((dirtyFlags & 0x3L) != 0) {


            image1 = image != null ? image.getImage() : null;

            // A null item or image leaves all four values null, and those nulls reach the adapters
            // unchanged.
            if (image1 != null) {
                imageStatus = image1.getStatus();
                imageIsNew = image1.isNew();
                imageThumbnailUrl = image1.getThumbnailUrl();
                imagePaidMemberOnly = image1.getPaidMemberOnly();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageView, imageThumbnailUrl);
            // The new flag drives imageView2 through setInvisibleIf, while the paid-member flag
            // drives titleView2 through setVisibleIf.
            ViewBindingsKt.setInvisibleIf(this.imageView2, imageIsNew);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.titleView2, imagePaidMemberOnly);
            // The status string is handed to CoinBindingAdapters.setStatus, which decides how
            // titleView shows it.
            CoinBindingAdapters.setStatus(this.titleView, imageStatus);
        }
        // Only a full invalidation attaches the listener; setImage does not need to, because
        // onClick reads mListener when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
    }

}
