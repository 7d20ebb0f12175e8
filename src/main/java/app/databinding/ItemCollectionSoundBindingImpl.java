/*
 * Binds an ItemInfo to a collection item card. setItemInfo stores the item and requests a rebind;
 * executeBindings then copies its attachment image, collection title, received time, description
 * and title into the views, and shows or hides one text view depending on the item's attributes.
 * The five text views inherited from ItemCollectionSoundBinding are reached through private
 * aliases declared in this class. The profile handler is accepted through setVariable but only
 * stored. The setters and executeBindings guard dirtyFlags with the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.item.ItemClickHandler;
import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;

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

public class ItemCollectionSoundBindingImpl extends ItemCollectionSoundBinding   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks a new itemInfo and bit 4 a full rebind; executeBindings acts on either through
     * mask 0x5.
     */
    private long dirtyFlags = -1L;

    private final ConstraintLayout root;
    private final ShapeableImageView imageView3;
    // The tagged text views 1 to 5, under the base's names.
    private final TextViewSecondary400White60 collectionTitleText = productCategory;
    private final TextViewPrimary700White titleText = nameProduct;
    private final TextViewSecondary400 receivedTimeText = dateTime;
    private final TextViewLibreBaskerville600Black attributesTitle = priceProduct;
    private final TextViewSecondary400 descriptionText = productTitle;
    static {
        // Seven untagged views are found by id and put in slots 7 to 13, which are handed to the
        // superclass.
        viewIdMap.put(ResourceIds.itemInfoLayout, 7);
        viewIdMap.put(ResourceIds.itemInfoIcon, 8);
        viewIdMap.put(ResourceIds.itemInfoContainer, 9);
        viewIdMap.put(ResourceIds.itemInfoAttributeList, 10);
        viewIdMap.put(ResourceIds.itemInfoLabel, 11);
        viewIdMap.put(ResourceIds.itemInfoShadow, 12);
        viewIdMap.put(ResourceIds.itemInfoBottomView, 13);
    }

    public ItemCollectionSoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: the root at 0, the tagged views 1 to 6 and the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIdMap));
    }

    private ItemCollectionSoundBindingImpl(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayoutCompat) bindings[9]
                , (AppCompatImageView) bindings[8]
                , (ShadowView) bindings[12]
                , (RecyclerView) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (TextViewSecondary400White60) bindings[1]
                , (TextViewSecondary400) bindings[5]
                , (TextViewSecondary400) bindings[3]
                , (TextViewSecondary400) bindings[11]
                , (TextViewPrimary700White) bindings[2]
                , (TextViewLibreBaskerville600Black) bindings[4]
                , (View) bindings[13]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imageView3 = (ShapeableImageView) bindings[6];
        this.imageView3.setTag(null);
        collectionTitleText.setTag(null);
        receivedTimeText.setTag(null);
        descriptionText.setTag(null);
        titleText.setTag(null);
        attributesTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with bit 4 alone, which the 0x5 mask still treats as
            // dirty.
            dirtyFlags = 4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 64 is the id of the item info variable and 106 the id of the profile handler; other ids
        // return false.
        if (64 == variableId) {
            setItemInfo
                    ((ItemInfo) variable);
        }
        else if (106 == variableId) {
            setProfile
                    ((ItemClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemInfo(ItemInfo ItemInfo) {
        this.itemInfo = ItemInfo;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers of the new item; requestRebind schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setProfile(ItemClickHandler Profile) {
        // Only stores the handler: no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.profile = Profile;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setItemInfo arriving mid-pass sets a fresh
            // bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ItemInfo itemInfo = this.itemInfo;
        // visible unless the attribute list is empty
        boolean showAttributes = false;
        List<Attribute> itemInfoAttributes = null;
        String itemInfoAttachmentUrl = null;
        String itemInfoTitle;
        Date itemInfoReceivedTime;
        String itemInfoDescription;
        String itemInfoTitleCollection;

        if((dirtyFlags & 0x5L) != 0) {

            // With a null itemInfo every value is null; itemInfoAttributes keeps its initial null
            // because the else branch does not assign it.
            if (itemInfo != null) {
                itemInfoDescription = itemInfo.getDescription();
                itemInfoTitleCollection = itemInfo.getTitleCollection();
                itemInfoTitle = itemInfo.getTitle();
                itemInfoAttachmentUrl = itemInfo.getAttachmentUrl();
                itemInfoReceivedTime = itemInfo.getReceivedTime();
                itemInfoAttributes = itemInfo.getAttributes();
            } else {
                itemInfoDescription = null;
                itemInfoTitleCollection = null;
                itemInfoTitle = null;
                itemInfoAttachmentUrl = null;
                itemInfoReceivedTime = null;
            }

            // Cases for the flip below: a list with entries gives isEmpty false, flipped to true
            // (shown); an empty list gives true, flipped to false (hidden); a null list or null
            // itemInfo skips this test, so false flips to true and the view is shown.
            if (itemInfoAttributes != null) {
                showAttributes = itemInfoAttributes.isEmpty();
            }
            showAttributes ^= true;
        } else {
            itemInfoDescription = null;
            itemInfoTitleCollection = null;
            itemInfoTitle = null;
            itemInfoReceivedTime = null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image goes into imageView3, the only view bound here that the superclass does
            // not expose.
            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageView3, itemInfoAttachmentUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.collectionTitleText, itemInfoTitleCollection);
            // The received time is formatted by setDateFormatE; a null date from an unbound item
            // is passed through as is.
            ViewBindingsKt.setDateFormatE(this.receivedTimeText, itemInfoReceivedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, itemInfoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemInfoTitle);
            // attributesTitle is the base class's priceProduct view, so that view is the one
            // toggled.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.attributesTitle, showAttributes);
        }
    }

}
