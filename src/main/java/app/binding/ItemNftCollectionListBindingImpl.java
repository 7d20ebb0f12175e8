/*
 * Binds an item's name and thumbnail to a card row and holds a click handler for it. setItemInfo
 * stores the item, sets a dirty bit and asks for a rebind. executeBindings then loads the
 * thumbnail into the icon and sets the name as the title. setHandler stores the handler without
 * touching the dirty bits, so setting it alone starts no binding pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.collection.ui.NftItemAdapter;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class ItemNftCollectionListBindingImpl extends ItemNftCollectionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view has no layout tag, so it is found by id and placed at index 3; the root,
        // icon and title at indices 0, 1 and 2 come from their tags.
        sViewsWithIds.put(ResourceIds.cardView, 3);
    }
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;

    public ItemNftCollectionListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNftCollectionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[3],
            (AppCompatImageView) bindings[1],
            (TextViewSecondary500) bindings[2]);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh and 0x1 a new item; the mask 0x5 in executeBindings
                // covers both.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 53 carries the item and id 65 the click handler; any other id returns false.
        if (53 == variableId) {
            setItemInfo((ItemInfo) variable);
        }
        else if (65 == variableId) {
            setHandler((NftItemAdapter.ItemClickCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemInfo(@Nullable ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setHandler(@Nullable NftItemAdapter.ItemClickCallback handler) {
        this.actionListener = handler;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared under the lock, so a setItemInfo call made during this
        // pass sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String s = null;
        String s2 = null;
        final ItemInfo itemInfo = this.itemInfo;
        // With a null item, s and s2 stay null, and those nulls still go to the views below: the
        // title is cleared and the image loader receives no thumbnail.
        if (((dirtyFlags & 0x5L) != 0x0L) && (itemInfo != null)) {
            s = itemInfo.getName();
            s2 = itemInfo.getThumbnail();
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            ViewExtensionsKt.loadImagePlain(this.iconView, s2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, s);
        }
    }
}
