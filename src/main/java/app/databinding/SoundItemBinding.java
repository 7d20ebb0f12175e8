/*
 * Binds a shop sound product and a SoundViewModel to a list row showing status and type labels,
 * thumbnail, new, paid and sample badges, and the title. setSound sets bit 0x1, setHandler sets
 * 0x2 and invalidateAll sets 0x4, and each requests a rebind. executeBindings re-reads the sound
 * under the 0x5 mask and attaches the row click listener only under 0x4. A handler change
 * therefore repaints nothing and is seen only on the next tap, which calls onSoundClick with the
 * current sound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopProduct.Sound;
import com.talsania.mooos.core.control.TextView500ProductType;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.databinding.callback.ClickListenerImpl;
import app.adapter.SoundViewModel;
import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;

public class SoundItemBinding extends ShopSoundItemBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // soundImage has no binding expression and is found by id into slot 9; mapBindings scans
        // 10 slots in total.
        sViewsWithIds.put(ResourceIds.soundImage, 9);
    }

    /**
     * These views are bound only by this class and come from slots 0 to 5, 7 and 8; slots 9 and 6
     * go to the parent.
     */
    private final ConstraintLayout rootLayout;
    private final TextView500ProductType productTypeView;
    private final AppCompatImageView thumbnailImage;
    private final AppCompatImageView newBadgeImage;
    private final TextViewPrimary500 paidBadge;
    private final ConstraintLayout productTypeLayout;
    private final TextViewSecondary700 titleText4;
    private final TextViewSecondary500 sampleBadge;
    private final View.OnClickListener clickListener;
    private long mDirtyFlags = -1L;
    public SoundItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SoundItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[9]
            , (TextViewSecondary500) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.productTypeView = (TextView500ProductType) bindings[1];
        this.productTypeView.setTag(null);
        this.thumbnailImage = (AppCompatImageView) bindings[2];
        this.thumbnailImage.setTag(null);
        this.newBadgeImage = (AppCompatImageView) bindings[3];
        this.newBadgeImage.setTag(null);
        this.paidBadge = (TextViewPrimary500) bindings[4];
        this.paidBadge.setTag(null);
        this.productTypeLayout = (ConstraintLayout) bindings[5];
        this.productTypeLayout.setTag(null);
        this.titleText4 = (TextViewSecondary700) bindings[7];
        this.titleText4.setTag(null);
        this.sampleBadge = (TextViewSecondary500) bindings[8];
        this.sampleBadge.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // This call must follow the creation of clickListener, because the first bind attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 62 sets the sound and id 7 the handler, which lands in the viewModel field; any other
        // id returns false.
        if (62 == variableId) {
            setSound((Sound) variable);
        }
        else if (7 == variableId) {
            setHandler((SoundViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSound(@Nullable Sound Sound) {
        this.sound = Sound;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    public void setHandler(@Nullable SoundViewModel Handler) {
        this.viewModel = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // A null sound is forwarded as is, and a missing handler drops the tap.
        Sound vm = this.sound;
        SoundViewModel vmHandler = this.viewModel;
        if (vmHandler != null) {
            vmHandler.onSoundClick(vm);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change made during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        Sound sound = this.sound;
        Boolean ShopProductNewBadge = null;
        String ShopProductThumbnail = null;
        Boolean ShopSamplePlayable = null;
        Boolean ShopSalesBadge = null;
        String ShopTitle = null;
        String ShopProductType = null;
        String ShopStatus = null;

        // A null sound leaves every value null, and the adapters below receive those nulls.
        if ((dirtyFlags & 0x5L) != 0) {

                if (sound != null) {
                    // read sound.thumbnailUrl
                    ShopProductThumbnail = sound.getThumbnailUrl();
                    // read sound.paidMemberOnly
                    ShopSalesBadge = sound.getPaidMemberOnly();
                    // read sound.samplePlayable
                    ShopSamplePlayable = sound.getSamplePlayable();
                    // read sound.title
                    ShopTitle = sound.getTitle();
                    // read sound.isNew
                    ShopProductNewBadge = sound.isNew();
                    // read sound.productType
                    ShopProductType = sound.getProductType();
                    // read sound.status
                    ShopStatus = sound.getStatus();
                }
        }
        // The listener object never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.adapter.ViewExtensionsKt.setProductStatusLabel(this.productTypeView, ShopStatus);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.thumbnailImage, ShopProductThumbnail);
            // The new badge stays visible only when isNew is exactly TRUE; null and false both
            // pass true to setInvisibleIf.
            ViewBindingsKt.setInvisibleIf(this.newBadgeImage, !Boolean.TRUE.equals(ShopProductNewBadge));
            app.adapter.ViewExtensionsKt.setVisibleIf(this.paidBadge, ShopSalesBadge);
            // The product type is used twice: for the background of productTypeLayout and for the
            // label in titleText.
            app.adapter.ViewExtensionsKt.setProductTypeBackground(this.productTypeLayout, ShopProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText4, ShopTitle);
            // Unlike the new badge, the sample badge is hidden when its flag is true and receives
            // the raw Boolean, null included.
            ViewBindingsKt.setInvisibleIf(this.sampleBadge, ShopSamplePlayable);
            app.adapter.ViewExtensionsKt.setProductTypeLabel(this.titleText, ShopProductType);
        }
    }
}
