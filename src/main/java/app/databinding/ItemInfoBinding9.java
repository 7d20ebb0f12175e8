/*
 * Binds one ItemInfo to a card with an image, a title and a description. setItemInfo sets bit 0x1
 * and requests a rebind. executeBindings() then takes and clears the flags, reads the title,
 * attachment URL and description from the item, and writes all three views together whenever
 * either stored bit is present. No observable fields are used, so fieldCount is 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class ItemInfoBinding9 extends ItemInfoBinding8 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 itemInfo replaced, 0x2 set by invalidateAll(). The constructor's invalidateAll() call leaves only 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        // Scroll view and icon are found by id as slots 4 and 5. Root, image, title and
        // description (slots 0 to 3) come from layout tags, for six slots in all.
        VIEW_IDS.put(ViewIds.scroll_view, 4);
        VIEW_IDS.put(ViewIds.icon_image, 5);
    }

    public ItemInfoBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private ItemInfoBinding9(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[1],
                (NestedScrollView) bindings[4], (TextViewSecondary400) bindings[3],(TextViewPrimary700) bindings[2]);
        this.secondImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object receivedVariable) {
        boolean variableSet = true;
        // Only id 62 is handled. Any other id returns false, and a value that is not an ItemInfo
        // passed with id 62 throws ClassCastException.
        if (62 == variableId) {
            setItemInfo((ItemInfo) receivedVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setItemInfo(@Nullable ItemInfo itemInfo) {
        this.itemInfo = itemInfo;

        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // The notification goes out first. The views change only when executeBindings() runs
        // later.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing the flags inside the lock makes a setItemInfo call that runs during binding
            // schedule a fresh pass.
            this.dirtyFlags = 0;
        }
        ItemInfo itemInfo = this.itemInfo;

        String javaLangStringItemInfoTitle = null;
        String itemInfoAttachmentUrl = null;
        String itemInfoDescription = null;

        // 0x3 covers both bits, so the first pass after invalidateAll() binds even before any ItemInfo is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, all three values stay null. The pass after invalidateAll() or after
            // setItemInfo(null) therefore hands null to the image loader and clears both texts.
            if (itemInfo != null) {
                javaLangStringItemInfoTitle = itemInfo.getTitle();
                itemInfoAttachmentUrl = itemInfo.getAttachmentUrl();
                itemInfoDescription = itemInfo.getDescription();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: after setItemInfo the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
            // views are rewritten even if only the title differs.
            app.imageutil.ImageViewExtensionsKt.loadImage(this.secondImage, itemInfoAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangStringItemInfoTitle);
        }
    }
}
