/*
 * Data-binding implementation for a sound product tile with two variables: the ShopProduct.Sound
 * to show and a SoundViewModel that receives clicks. setSound sets bit 0x1, setClickHandler sets
 * bit 0x2 and invalidateAll sets bit 0x4. executeBindings rebinds the views when bit 0x1 or 0x4 is
 * set, and attaches the root click listener only for 0x4. A click reads both variables at that
 * moment, so changing the handler never needs the views to be rebound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.SoundViewModel;
import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextView500ProductType;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ItemSoundGridBindingImpl extends ItemSoundGridBinding implements ClickHandler2.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id; mapBindings fills all nine slots from the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout root;
    private final TextView500ProductType productTypeText;
    private final AppCompatImageView thumbnail;
    private final AppCompatImageView newBadge;
    private final TextViewPrimary500 priceText;
    private final ConstraintLayout infoLayout;
    private final AppCompatImageView typeIcon;
    private final TextViewSecondary700 titleText;
    private final AppCompatImageView sampleIcon;
    // listeners
    private final View.OnClickListener clickListener;

    // General
    private long mDirtyFlags = -1L;

    private ItemSoundGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.productTypeText = (TextView500ProductType) bindings[1];
        this.productTypeText.setTag(null);
        this.thumbnail = (AppCompatImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.newBadge = (AppCompatImageView) bindings[3];
        this.newBadge.setTag(null);
        this.priceText = (TextViewPrimary500) bindings[4];
        this.priceText.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[5];
        this.infoLayout.setTag(null);
        this.typeIcon = (AppCompatImageView) bindings[6];
        this.typeIcon.setTag(null);
        this.titleText = (TextViewSecondary700) bindings[7];
        this.titleText.setTag(null);
        this.sampleIcon = (AppCompatImageView) bindings[8];
        this.sampleIcon.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public ItemSoundGridBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 also lies in the 0x5 data mask, so a full refresh rebinds every sound field
            // as well as the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
        // Variable 53 is the sound and 7 is the click handler. A value of the wrong type throws
        // ClassCastException, and unknown ids return false.
        if (53 == variableId) {
            setSound((ShopProduct.Sound) variable);
        } else if (7 == variableId) {
            setClickHandler((SoundViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(SoundViewModel ClickHandler) {
        // The handler is kept in viewModel. Its bit 0x2 matches no mask in executeBindings, so the
        // change only affects later clicks.
        this.viewModel = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setSound(ShopProduct.Sound Sound) {
        this.sound = Sound;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Trigger click listener
        ShopProduct.Sound sound = this.sound;
        SoundViewModel viewModel = this.viewModel;
        // A null handler ignores the click, while a null sound is still passed on to onSoundClick.
        if (viewModel != null) {
            viewModel.onSoundClick(sound);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Bits are taken and cleared together under the lock, so a setter that runs during
            // binding sets them again for the next pass.
            mDirtyFlags = 0;
        }
        // field
        ShopProduct.Sound Sound = sound;
        // initialize
        Boolean SoundGetPaidMemberOn = null;
        String SoundGetStatus = null;
        String SoundGetTitle = null;
        String SoundGetProductType = null;
        String SoundGetThumbnailU = null;
        int priceTextAndroidVisibilityVisibleIzGone = 0;
        int sampleIconAndroidVisibilityVisibleIzInvisible1 = 0;
        int newBadgeAndroidVisibilityVisibleIzInvisible = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            Boolean SoundGetSamplePlayable = null;
            Boolean SoundIsNew = null;
            // With no sound, the strings stay null and safeUnbox makes all three flags false. The
            // price text is then GONE, and the sample icon and new badge are INVISIBLE.
            if (Sound != null) {
                SoundGetPaidMemberOn = Sound.getPaidMemberOnly();
                SoundGetSamplePlayable = Sound.getSamplePlayable();
                SoundGetTitle = Sound.getTitle();
                SoundIsNew = Sound.isNew();
                SoundGetProductType = Sound.getProductType();
                SoundGetThumbnailU = Sound.getThumbnailUrl();
                SoundGetStatus = Sound.getStatus();
            }
            boolean SoundGetPaidMemberOn0 = ViewDataBinding.safeUnbox(SoundGetPaidMemberOn);
            boolean SoundGetSamplePlayable0 = ViewDataBinding.safeUnbox(SoundGetSamplePlayable);
            boolean SoundIsNew0 = ViewDataBinding.safeUnbox(SoundIsNew);
            if ((dirtyFlags & 0x5L) != 0) {
                if (SoundGetPaidMemberOn0) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (SoundGetSamplePlayable0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (SoundIsNew0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read sound.paidMemberOnly ? VISIBLE : GONE
            priceTextAndroidVisibilityVisibleIzGone = SoundGetPaidMemberOn0 ? 0 : 8;
            // read sound.samplePlayable ? VISIBLE : INVISIBLE
            sampleIconAndroidVisibilityVisibleIzInvisible1 = SoundGetSamplePlayable0 ? View.VISIBLE : View.INVISIBLE;
            // read sound.isNew() ? VISIBLE : INVISIBLE
            newBadgeAndroidVisibilityVisibleIzInvisible = SoundIsNew0 ? View.VISIBLE : View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full refresh; setSound on its own leaves the existing listener in
            // place.
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // productTypeText receives the sound's status, the product type drives both infoLayout
            // and typeIcon, and the thumbnail goes through loadImagePlain.
            ViewExtensionsKt.setStatusBackground(this.productTypeText, SoundGetStatus);
            ViewExtensionsKt.loadImagePlain(this.thumbnail, SoundGetThumbnailU);
            this.newBadge.setVisibility(newBadgeAndroidVisibilityVisibleIzInvisible);
            this.priceText.setVisibility(priceTextAndroidVisibilityVisibleIzGone);
            ViewExtensionsKt.applyProductType(this.infoLayout, SoundGetProductType);
            app.adapter.ViewExtensionsKt.setGiftImageResource(this.typeIcon, SoundGetProductType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, SoundGetTitle);
            this.sampleIcon.setVisibility(sampleIconAndroidVisibilityVisibleIzInvisible1);
        }
    }
}
