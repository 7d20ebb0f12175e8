/*
 * Binds an ItemInfo to an item dialog. setItem sets bit 0x1 and requests a rebind, and
 * invalidateAll sets 0x2. executeBindings clears the flags and writes the item's title,
 * description and attachment URL into the views. Every value starts null and is written whenever
 * either bit is set, so a null item passes null to all three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class UiDialogGoodBindingImpl extends UiDialogGoodBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout layoutRoot;

    static {
        // scroll_content and image_icon are found by id into slots 4 and 5; the remaining slots 0
        // to 3 come from layout tags.
        sViewsWithIds.put(ResourceIds.scroll_content, 4);
        sViewsWithIds.put(ResourceIds.image_icon, 5);
    }

    public UiDialogGoodBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: four tagged views plus the two found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private UiDialogGoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5, found by the image_icon id, becomes the imageAttachment field, while slot 1
        // becomes imageIcon.
        super(
                bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[1],
                (NestedScrollView) bindings[4],
                (TextViewSecondary400) bindings[3],
                (TextViewPrimary700) bindings[2]
        );
        // Tags are cleared only on views from slots 0 to 3, not on the two found by id.
        this.imageIcon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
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
        boolean variableSet = true;
        // Only id 53 is accepted; any other id returns false and leaves item unchanged.
        if (53 == variableId) {
            setItem((ItemInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemInfo item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an item set while the views below are written
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String itemAttachmentUrl = null;
        ItemInfo item = this.item;
        String itemTitle = null;
        String itemDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the title, description and URL null, and all three are still
            // written below.
            if (item != null) {
                itemTitle = item.getTitle();
                itemAttachmentUrl = item.getAttachmentUrl();
                itemDescription = item.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The attachment URL is loaded into imageIcon, which is slot 1, not into the
            // imageAttachment field.
            ViewExtensionsKt.loadImagePlain(this.imageIcon, itemAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemTitle);
        }
    }
}
