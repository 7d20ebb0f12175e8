/*
 * Binds an item-info card. executeBindings reads the item's ItemInfo and fills the image,
 * collection title, received time, description and title views, and shows the attributes heading
 * based on whether the attribute list is empty. Bit 0x1 marks a new item and bit 0x2 a full
 * invalidation; either one triggers the whole rebind. Views that have no binding expression are
 * mapped by id only, so the base class can expose them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.item.ItemClickHandler;
import common.CommonBindingAdapters;

import com.google.android.material.imageview.ShapeableImageView;
import com.loopeer.shadow.ShadowView;
import com.talsania.mooos.app_basic.entity.Attribute;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;
import com.talsania.mooos.core.control.TextViewPrimary700White;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400White60;

import java.util.Date;
import java.util.List;

public class ItemInfoBinding5 extends BaseItemInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout container;
    private final ShapeableImageView image;

    private long dirtyFlags = -1L;

    static {
        // Eight views without binding expressions take slots 7 to 14 by id; slots 0 to 6 come from
        // tagged views that are bound below.
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.image_primary, 8);
        sViewsWithIds.put(R.id.image_secondary, 9);
        sViewsWithIds.put(R.id.layout_info, 10);
        sViewsWithIds.put(R.id.recycler_view, 11);
        sViewsWithIds.put(R.id.text_caption, 12);
        sViewsWithIds.put(R.id.shadow_view, 13);
        sViewsWithIds.put(R.id.view_divider, 14);
    }

    public ItemInfoBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 7 tagged views plus the 8 id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order; for
        // example slot 10 (layout_info) comes first and slot 7 (layout_content) comes sixth.
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[10]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (ShadowView) bindings[13]
                , (RecyclerView) bindings[11]
                , (ConstraintLayout) bindings[7]
                , (TextViewSecondary400White60) bindings[1]
                , (TextViewSecondary400) bindings[5]
                , (TextViewSecondary400) bindings[3]
                , (TextViewSecondary400) bindings[12]
                , (TextViewPrimary700White) bindings[2]
                , (TextViewLibreBaskerville600Black) bindings[4]
                , (View) bindings[14]
        );
        // The root and the image (slot 6) are kept as private fields here because the base class
        // takes no parameter for them.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ShapeableImageView) bindings[6];
        this.image.setTag(null);
        this.textTitleCollection.setTag(null);
        this.textReceivedTime.setTag(null);
        this.textDescription.setTag(null);
        this.textTitle.setTag(null);
        this.attributesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L replaces any pending bits; it still matches the 0x3 mask, so every bound view is
            // refreshed.
            dirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 106 is accepted, for the item; any other id leaves the binding unchanged and
        // returns false.
        if (106 == variableId) {
            setItem((ItemClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ItemClickHandler Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemClickHandler item = this.item;
        String itemInfoAttachmentUrl = null;
        List<Attribute> itemInfoAttributes = null;
        String itemInfoTitle = null;
        String itemInfoTitleCollection = null;
        Date itemInfoReceivedTime = null;
        String itemInfoDescription = null;
        boolean itemInfoAttributesIsEmpty = false;
        boolean itemInfoHasAttributes = false;
        ItemInfo itemInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With no item, or an item whose info is null, all the values stay null and are still
            // written to the views below.
            if (item != null) {
                itemInfo = item.getItemInfo();
            }

            if (itemInfo != null) {
                itemInfoTitle = itemInfo.getTitle();
                itemInfoAttachmentUrl = itemInfo.getAttachmentUrl();
                itemInfoAttributes = itemInfo.getAttributes();
                itemInfoTitleCollection = itemInfo.getTitleCollection();
                itemInfoDescription = itemInfo.getDescription();
                itemInfoReceivedTime = itemInfo.getReceivedTime();
            }
            // An empty list gives isEmpty true and hides the heading; a list with two entries
            // gives false and shows it.
            if (itemInfoAttributes != null) {
                itemInfoAttributesIsEmpty = itemInfoAttributes.isEmpty();
            }
            // a missing attribute list counts as non-empty
            itemInfoHasAttributes = !itemInfoAttributesIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All six views are written together whenever either bit is set, even if only one
            // value changed.
            app.imageutil.ImageViewExtensionsKt.loadImage(this.image, itemInfoAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitleCollection, itemInfoTitleCollection);
            CommonBindingAdapters.setDateFormatE(this.textReceivedTime, itemInfoReceivedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, itemInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, itemInfoTitle);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.attributesTitle, itemInfoHasAttributes);
        }
    }
}
