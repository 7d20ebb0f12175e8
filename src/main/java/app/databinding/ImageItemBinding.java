/*
 * Binds an ItemCell to a tappable grid item that shows a thumbnail and a product status label.
 * Setting the item marks bit 0x1 and a full invalidate marks bit 0x2. executeBindings snapshots
 * and clears those bits, reloads image and label from the cell's ItemInfo when either bit is set,
 * and attaches the container's click listener only on a full invalidate. A tap forwards to the
 * onClick of whichever cell is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.callback.ClickListenerImpl;
import app.mypage.ShopViewModel.ItemCell;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary500;
import res.Layouts;

public class ImageItemBinding extends ViewDataBinding implements ClickListenerImpl.ClickHandler {
    public final AppCompatImageView imageView;
    protected ItemCell mItem;

    /**
     * Inflates the item_image layout through ViewDataBinding.inflateInternal with a null
     * component; the cast holds only if that layout's generated binding is this class.
     */
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ImageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ImageItemBinding) ViewDataBinding.inflateInternal(inflater, Layouts.item_image, root, attachToRoot, component);
    }
    protected ItemCell item;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout container;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 0x1 item replaced, 0x2 full rebind requested.
     */
    private long dirtyFlags;
    @NonNull
    private final TextViewPrimary500 titleView;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ImageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the layout's binding tags: index 0 the container, 1 the
        // status label, 2 the thumbnail; no includes or plain-ID views are involved.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (AppCompatImageView) bindings[2];
        // Every bit starts set; invalidateAll at the end of the constructor replaces this with 2,
        // so the first pass attaches the listener and loads the thumbnail even when no item is set
        // yet.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (TextViewPrimary500) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 62 is handled, by casting to ItemCell; a value of another type fails
        // the cast, and any other id returns false.
        if (62 != variableId) {
            return false;
        }
        setItem((ItemCell) variable);
        return true;
    }

    public void setItem(@Nullable ItemCell Item) {
        this.item = Item;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit, so setting an item before the first pass
            // still gets the listener attached.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ItemCell item1 = item;
        // Taps made before any item is set are ignored.
        if (item1 != null) {
            item1.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemCell item1 = this.item;
        // Mask 3 covers both bits, so image and label refresh after a new item or after
        // invalidateAll. Example: flags 1 gives 1 & 3 = 1, so the refresh runs, and 1 & 2 = 0, so
        // the listener is not re-set.
        long itemDirty = dirtyFlags2 & 3;
        String status;
        String thumbnailUrl;
        if (itemDirty != 0) {
            ItemInfo itemInfo;
            // A null cell and a cell without ItemInfo both leave the URL and status null, and
            // those nulls are still handed to loadImage and setProductStatusLabel.
            if (item1 != null) {
                itemInfo = item1.getItem();
            } else {
                itemInfo = null;
            }
            if (itemInfo != null) {
                status = itemInfo.getStatus();
                thumbnailUrl = itemInfo.getThumbnailUrl();
            } else {
                thumbnailUrl = null;
                status = null;
            }
        } else {
            thumbnailUrl = null;
            status = null;
        }
        if (itemDirty != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageView, thumbnailUrl);
            app.adapter.ViewExtensionsKt.setProductStatusLabel(this.titleView, status);
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached on the first pass and after
        // each later full invalidate.
        if ((dirtyFlags2 & 2) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }
}
