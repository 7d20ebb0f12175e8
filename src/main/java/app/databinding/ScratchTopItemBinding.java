/*
 * Binds a scratch list entry to a tappable banner card. Data is reached through ListItem, then its
 * ScratchEvent, then that event's Scratch, which supplies both the banner URI loaded into the
 * image and the banner metadata used to set the banner layout's aspect ratio. A new entry marks
 * bit 0x1 and a full invalidate marks bit 0x2. executeBindings refreshes image and ratio on either
 * bit but attaches the container's click listener only on bit 0x2. A tap hands the entry's current
 * event back to the entry's onClick.
 */
package app.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import com.talsania.mooos.app_basic.entity.ImageUrlScratch;
import com.talsania.mooos.app_basic.entity.Scratch;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.scratch.view.ScratchTopViewModel.ListItem;
import com.talsania.mooos.scratch.view.ScratchTopViewModel;
import res.Layouts;

public class ScratchTopItemBinding extends ViewDataBinding implements ClickListenerImpl.ClickHandler {
    public final AppCompatImageView imageView;
    protected ScratchTopViewModel.ListItem mListItem;

    public static ScratchTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Inflates the item_scratch_top layout through inflateInternal with a null component; the cast
     * requires that layout's generated binding to be this class.
     */
    public static ScratchTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ScratchTopItemBinding) ViewDataBinding.inflateInternal(inflater, Layouts.item_scratch_top, root, attachToRoot, component);
    }
    protected ListItem listItem;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout bannerView;
    @NonNull
    private final ConstraintLayout container;
    private final View.OnClickListener clickListener;
    /**
     * Dirty bits: 0x1 list item replaced, 0x2 full rebind requested.
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ScratchTopItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: index 0 the outer container that takes clicks, 1 the banner layout
        // whose ratio is set, 2 the banner image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ScratchTopItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (AppCompatImageView) bindings[2];
        // All bits are set until invalidateAll replaces the value with 2 at the end of the
        // constructor.
        this.dirtyFlags = -1;
        this.imageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.bannerView = (ConstraintLayout) bindings[1];
        this.bannerView.setTag(null);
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
        // Variable id 62 is the only one accepted; the value must be a ListItem or the cast fails.
        if (62 != variableId) {
            return false;
        }
        setItem((ListItem) variable);
        return true;
    }

    public void setItem(@Nullable ListItem Item) {
        this.listItem = Item;
        synchronized (this) {
            // OR-ing keeps any pending full-rebind bit next to the item bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ListItem listItem1 = listItem;
        if (listItem1 != null) {
            // The event is read at tap time, so the tap reports the entry stored now rather than
            // the one present at bind time; nothing happens before an entry is set.
            listItem1.onClick(listItem1.getItem());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItem listItem1 = this.listItem;
        // Example: after setItem alone the flags are 1, so 1 & 3 refreshes banner image and ratio
        // while 1 & 2 = 0 skips re-attaching the listener.
        long itemDirty = dirtyFlags2 & 3;
        // Starts null because only the branch with a non-null Scratch assigns it. A missing entry,
        // event or scratch leaves both URI and metadata null, and those nulls still reach loadUri
        // and setScratchAspectRatio.
        Uri imageUri = null;
        ImageUrlScratch scratchMeta;
        if (itemDirty != 0) {
            ScratchEvent item;
            if (listItem1 != null) {
                item = listItem1.getItem();
            } else {
                item = null;
            }
            Scratch scratch;
            if (item != null) {
                scratch = item.getScratch();
            } else {
                scratch = null;
            }
            if (scratch != null) {
                scratchMeta = scratch.getScratchBanner();
                imageUri = scratch.getBannerUri();
            } else {
                scratchMeta = null;
            }
        } else {
            scratchMeta = null;
        }
        if (itemDirty != 0) {
            ViewBindingsKt.loadUri(this.imageView, imageUri);
            app.adapter.ViewExtensionsKt.setScratchAspectRatio(this.bannerView, scratchMeta);
        }
        // Bit 0x2 comes only from invalidateAll, so the container gets its listener on the first
        // pass and after later full invalidates.
        if ((dirtyFlags2 & 2) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
    }
}
