/*
 * Binds one shop sound entry into a card: status and product type pick the backgrounds and type
 * icon, and the thumbnail, title, new badge, paid-member price label and playable icon follow the
 * entry's fields. The single variable is a wrapper whose getItem() supplies the sound; a tap on
 * the movie layout calls the wrapper's invokeClick with that sound. Two dirty bits drive the pass:
 * 0x1 when the wrapper changes and 0x2 for a full refresh, which also attaches the click listener.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import listener.ViewOnClickListener;

public class ItemShopSoundBindingImpl extends ItemShopSoundBinding implements ViewOnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final FrameLayout rootFrame;
    @androidx.annotation.NonNull
    private final com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie movieLayout;
    @androidx.annotation.NonNull
    private final com.talsania.mooos.core.control.TextView500ProductType typeText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView thumbnailImage;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView newBadge;
    @androidx.annotation.NonNull
    private final com.talsania.mooos.core.control.TextViewPrimary500 priceText;
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView typeIcon;
    @androidx.annotation.NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary700 titleText;
    @androidx.annotation.NonNull
    private final androidx.appcompat.widget.AppCompatImageView playableIcon;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ItemShopSoundBindingImpl(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots and no id map, so every view is located by its binding tag; the slot numbers
        // fix which view each cast below receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShopSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0: nothing here is observed, so views update only through
        // setSoundItem or invalidateAll.
        super(bindingComponent, root, 0);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.movieLayout = (com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie) bindings[1];
        this.movieLayout.setTag(null);
        this.typeText = (com.talsania.mooos.core.control.TextView500ProductType) bindings[2];
        this.typeText.setTag(null);
        this.thumbnailImage = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.thumbnailImage.setTag(null);
        this.newBadge = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.newBadge.setTag(null);
        this.priceText = (com.talsania.mooos.core.control.TextViewPrimary500) bindings[5];
        this.priceText.setTag(null);
        this.infoLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.infoLayout.setTag(null);
        this.typeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.typeIcon.setTag(null);
        this.titleText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[8];
        this.titleText.setTag(null);
        this.playableIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.playableIcon.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ViewOnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 is non-zero, so a full refresh rereads the entry and rebinds every
                // view, besides attaching the listener.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 53 is accepted; any other id returns false and leaves the entry unchanged.
        if (53 == variableId) {
            setSoundItem((ShopViewModel.ShopItem.SoundItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSoundItem(@androidx.annotation.Nullable ShopViewModel.ShopItem.SoundItem SoundItem) {
        this.itemModel = SoundItem;
        synchronized(this) {
            // Marks only the entry bit; the click listener stays as first attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // Bits are copied and cleared together under the lock, so a concurrent setSoundItem
            // schedules a new pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The wrapper is read once into a local so every field in this pass comes from the same
        // entry.
        ShopViewModel.ShopItem.SoundItem soundItem = this.itemModel;

        java.lang.Boolean soundModelSamplePlayable = null;
        java.lang.String soundModelThumb = null;
        java.lang.String soundModelTitle = null;
        java.lang.Boolean soundModelIsNew = null;
        java.lang.String soundModelStatus = null;
        java.lang.Boolean soundModelIsPaidMemberOnly = null;
        ShopProduct.Sound soundModel = null;
        java.lang.String soundModelProductType = null;

        // 0x3 covers both an entry change and a full refresh; either one rereads every field.
        if ((dirtyFlags & 0x3L) != 0) {



                if (soundItem != null) {
                    // read soundItem.item
                    soundModel = soundItem.getItem();
                }


                // A null wrapper, or a wrapper with no sound, leaves every value null, and those
                // nulls still reach the view helpers below.
                if (soundModel != null) {
                    // read soundItem.item.status
                    soundModelStatus = soundModel.getStatus();
                    // read soundItem.item.productType
                    soundModelProductType = soundModel.getProductType();
                    // read soundItem.item.samplePlayable
                    soundModelSamplePlayable = soundModel.getSamplePlayable();
                    // read soundItem.item.title
                    soundModelTitle = soundModel.getTitle();
                    // read soundItem.item.thumbnailUrl
                    soundModelThumb = soundModel.getThumbnailUrl();
                    // read soundItem.item.isNew
                    soundModelIsNew = soundModel.isNew();
                    // read soundItem.item.isPaidMemberOnly
                    soundModelIsPaidMemberOnly = soundModel.getPaidMemberOnly();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Set only on a full refresh; the same listener object serves each later entry.
            this.movieLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setStatusBackground(this.typeText, soundModelStatus);
            ViewExtensionsKt.loadImagePlain(this.thumbnailImage, soundModelThumb);
            ViewExtensionsKt.setVisibleOrInvisible(this.newBadge, soundModelIsNew);
            ViewExtensionsKt.setVisibleIf(this.priceText, soundModelIsPaidMemberOnly);
            // The product type value feeds two views: the info background here and the type icon
            // on the next line.
            ViewExtensionsKt.setInfoBackground(this.infoLayout, soundModelProductType);
            app.adapter.ViewExtensionsKt.setGiftImageResource(this.typeIcon, soundModelProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, soundModelTitle);
            // The playable icon uses the same show-or-hide helper as the new badge, keyed on the
            // sample-playable flag.
            ViewExtensionsKt.setVisibleOrInvisible(this.playableIcon, soundModelSamplePlayable);
        }
    }
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // itemModel
        ShopViewModel.ShopItem.SoundItem itemModel = this.itemModel;
        // itemModel != null
        boolean itemModelJavaLangObjectNull = false;
        // itemModel.item
        ShopProduct.Sound itemModelItem = null;


        // A tap with no wrapper bound does nothing; otherwise getItem() is read at tap time and
        // may be null when passed on.
        itemModelJavaLangObjectNull = (itemModel) != (null);
        if (itemModelJavaLangObjectNull) {


            itemModelItem = itemModel.getItem();

            itemModel.invokeClick(itemModelItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
