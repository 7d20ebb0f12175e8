/*
 * Shop item view for a sound product: thumbnail, new and paid badges, product-type background and
 * label, title and a playable marker. setItem or setVariable(62) store a SoundItem, set bit 0x1
 * and request a pass, and invalidateAll sets 0x2. executeBindings reads the item's Sound fields
 * through null checks and passes them to the view adapters. It attaches the click listener only
 * when bit 0x2 is set. Clicks on the movie layout go through ClickListenerImpl back to onClick,
 * which reads the item current at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callbacks.ClickListenerImpl;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel.ShopItem.SoundItem;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.imageutil.ViewBindingsKt;
import resources.ViewIds;

public class ShopSoundBinding3 extends BaseShopSoundBinding implements ClickListenerImpl.ClickHandler  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Maps the sound image view's id to slot 9, which is passed to the base constructor.
        VIEWS_WITH_IDS.put(ViewIds.shopSoundImage, 9);
    }
    private final FrameLayout container;
    private final MLinearLayoutMovie movieLayout;
    private final AppCompatImageView thumbnailImage;
    private final AppCompatImageView newBadge;
    private final TextViewPrimary500 paidBadge;
    private final ConstraintLayout typeLayout;
    private final TextViewSecondary700 titleText;
    private final TextViewSecondary500 playableIcon;
    /**
     * A single listener with source id 1, created once and forwarding to onClick.
     */
    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    public ShopSoundBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }

    private ShopSoundBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (TextViewSecondary500) bindings[6]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.movieLayout = (MLinearLayoutMovie) bindings[1];
        this.movieLayout.setTag(null);
        this.thumbnailImage = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.newBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.newBadge.setTag(null);
        this.paidBadge = (TextViewPrimary500) bindings[4];
        this.paidBadge.setTag(null);
        this.typeLayout = (ConstraintLayout) bindings[5];
        this.typeLayout.setTag(null);
        this.titleText = (TextViewSecondary700) bindings[7];
        this.titleText.setTag(null);
        this.playableIcon = (TextViewSecondary500) bindings[8];
        this.playableIcon.setTag(null);
        this.productTypeLabel.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll so the listener already exists when the first binding pass
        // attaches it.
        this.clickListener = new ClickListenerImpl(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is also the only trigger for attaching the click listener below.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 62 carries the SoundItem. Other ids return false.
        if (62 == variableId) {
            setItem((SoundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SoundItem Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopProduct.Sound sound = null;
        java.lang.String soundProductType = null;
        java.lang.Boolean soundSamplePlayable = null;
        java.lang.String soundTitle = null;
        java.lang.String soundThumbnailUrl = null;
        java.lang.Boolean soundIsNew = null;
        SoundItem Item = this.item;
        java.lang.Boolean soundPaidMemberOnly = null;

        // Every field stays null when the item or its sound is missing, so the adapters below
        // receive nulls.
        if ((dirtyFlags & 0x3L) != 0) {


                if (Item != null) {
                    // read item.item
                    sound = Item.getItem();
                }


                if (sound != null) {
                    // read sound.productType
                    soundProductType = sound.getProductType();
                    // read sound.samplePlayable
                    soundSamplePlayable = sound.getSamplePlayable();
                    // read sound.title
                    soundTitle = sound.getTitle();
                    // read sound.thumbnailUrl
                    soundThumbnailUrl = sound.getThumbnailUrl();
                    // read sound.isNew
                    soundIsNew = sound.isNew();
                    // read sound.paidMemberOnly
                    soundPaidMemberOnly = sound.getPaidMemberOnly();
                }
        }
        // Only a full refresh attaches the listener. setItem alone (0x1) leaves the one already
        // attached, which never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.movieLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, soundThumbnailUrl);
            // The Boolean wrappers are passed as they are, null included, so null handling lies
            // inside the adapter.
            ViewBindingsKt.setInvisibleIf(this.newBadge, soundIsNew);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.paidBadge, soundPaidMemberOnly);
            // The same productType drives both the type layout's background and the label text.
            app.adapter.ViewExtensionsKt.setProductTypeBackground(this.typeLayout, soundProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, soundTitle);
            ViewBindingsKt.setInvisibleIf(this.playableIcon, soundSamplePlayable);
            app.adapter.ViewExtensionsKt.setProductTypeLabel(this.productTypeLabel, soundProductType);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackView) {
        // Reads the item at click time, so the latest setItem applies even before a rebind has
        // run.
        SoundItem Item = this.item;

        boolean isNotNullItem = (Item) != (null);
        if (isNotNullItem) {



            // Passes the item's own sound product. A null item makes the click do nothing.
            Item.invokeClick(Item.getItem());
        }
    }
}
