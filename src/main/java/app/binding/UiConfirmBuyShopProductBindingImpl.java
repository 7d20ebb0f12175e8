/*
 * Concrete data binding for the shop product confirmation layout. Each of six setters stores its
 * variable (shop model, click-handler state, enabled flag, count, name and description), sets its
 * own bit in dirtyFlags and requests a rebind. executeBindings snapshots and clears those bits
 * under the object lock, derives text and visibility only for the groups whose bits are set, and
 * writes the results to the views. Bit 64 means a full refresh and is part of every mask, so the
 * invalidateAll call that ends construction redraws everything. Clicks on two views are routed
 * through ViewClickHandler instances back to onClick, which forwards them to the
 * ShopDetailHandler.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ViewClickHandler;
import app.ids.ResourceIds;
import app.ids.StringRes;
import app.subscription.view.ShopDetailHandler;

import com.talsania.mooos.app_basic.entity.BaseShopModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Implements ViewClickListener so that its own onClick receives the events from the
 * ViewClickHandler listeners created in the constructor.
 */
public class UiConfirmBuyShopProductBindingImpl extends UiConfirmBuyShopProductBinding implements ViewClickHandler.ViewClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry an id but no binding expression are given slots 11 to 16 of the
        // bindings array; sIncludes is null because the layout has no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.shopHeaderLayout, 11);
        sViewsWithIds.put(ResourceIds.shopContentLayout, 12);
        sViewsWithIds.put(ResourceIds.shopFooterLayout, 13);
        sViewsWithIds.put(ResourceIds.shopBackgroundImage, 14);
        sViewsWithIds.put(ResourceIds.shopInfoLayout, 15);
        sViewsWithIds.put(ResourceIds.shopScrollView, 16);
    }

    /**
     * Views only this class writes to, taken from fixed slots of the bindings array rather than
     * passed to the superclass.
     */
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ConstraintLayout priceLayout;
    @NonNull
    private final TextViewSecondary700 priceText;
    @NonNull
    private final TextViewSecondary500 nameText;

    /**
     * Created once in the constructor; the ids 1 and 2 given to ViewClickHandler are the sourceId
     * values that onClick switches on.
     */
    @NonNull
    private final View.OnClickListener submitListener;
    @NonNull
    private final View.OnClickListener closeListener;

    /**
     * One bit per variable (shop model 1, state 2, enabled 4, count 8, name 16, description 32)
     * plus 64 for a full refresh; every read and write of it happens inside synchronized(this).
     */
    private long dirtyFlags;

    public UiConfirmBuyShopProductBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-slot array from the root's hierarchy, placing the id-only views
        // at the slots given in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private UiConfirmBuyShopProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[15]
                , (ConstraintLayout) bindings[12]
                , (NestedScrollView) bindings[16]
                , (ConstraintLayout) bindings[13]
                , (TextViewSecondary400) bindings[8]
                , (TextViewSecondary500) bindings[1]
                , (TextViewSecondary700) bindings[6]
                , (TextViewSecondary400) bindings[5]
                , (TextViewSecondary500) bindings[4]
        );
        // A value of -1 marks every bit dirty while the views are still being set up;
        // invalidateAll below replaces it with 64.
        this.dirtyFlags = -1L;
        // Clears the tags the layout used so that mapBindings could locate these views.
        this.imageView.setTag(null);
        this.imageAppCompatSecond.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.priceLayout = (ConstraintLayout) bindings[3];
        this.priceLayout.setTag(null);
        this.priceText = (TextViewSecondary700) bindings[7];
        this.priceText.setTag(null);
        this.nameText = (TextViewSecondary500) bindings[9];
        this.nameText.setTag(null);
        this.textSecondaryFirst.setTag(null);
        this.textSecondarySecond.setTag(null);
        this.textSecondaryThird.setTag(null);
        this.textSecondaryFourth.setTag(null);
        this.textSecondaryFifth.setTag(null);
        setRootTag(root);
        this.submitListener = new ViewClickHandler(this, 1);
        this.closeListener = new ViewClickHandler(this, 2);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 64 rather than OR-ing it in, which drops any pending variable bits; this is
            // harmless because 64 is in every mask, so the next pass rewrites all views anyway.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare; a non-null value of the wrong type makes the cast throw
        // ClassCastException.
        boolean handled = true;
        if (53 == variableId) {
            setShopModel((BaseShopModel) variable);
        } else if (57 == variableId) {
            setState((ShopDetailHandler) variable);
        } else if (38 == variableId) {
            setEnabled((Boolean) variable);
        } else if (72 == variableId) {
            setCount((Integer) variable);
        } else if (73 == variableId) {
            setName((String) variable);
        } else if (93 == variableId) {
            setDescription((String) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Like the other setters: store the value, mark its bit, notify observers of this property id,
     * then request a rebind; the views change only when executeBindings later runs.
     */
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void setShopModel(@Nullable BaseShopModel shopModel) {
        this.shopModel = shopModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Bit 2 appears in no mask in executeBindings, so a new state rebinds no view; onClick reads
     * the field at click time instead.
     */
    @Override
    public void setState(@Nullable ShopDetailHandler state) {
        this.state = state;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setCount(@Nullable Integer count) {
        this.count = count;
        synchronized (this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setName(@Nullable String name) {
        this.name = name;
        synchronized (this) {
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String description) {
        this.description = description;
        synchronized (this) {
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ShopDetailHandler state = this.state;
                if (state != null) {
                    state.onSubmitClicked();
                }
                break;
            }
            case 2: {
                ShopDetailHandler state = this.state;
                if (state != null) {
                    state.onCloseClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a setter called during this pass marks
        // its bit for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        Integer purchasePrice;
        boolean localEnabled = false;
        int contentVisibility = 0;
        BaseShopModel model = shopModel;
        int statusVisibility = 0;
        String statusLabel = null;
        // Fields are copied to locals once, so the whole pass works on one consistent set of
        // values.
        Boolean localEnabled2 = enabled;
        Integer localCount = count;
        String descriptionText = description;
        String title = null;
        // This local shadows the description field and holds the model's description. The value
        // from setDescription is in descriptionText and only feeds the thumbnail loader.
        String description = null;
        String nameValue = name;
        String productType = null;
        String submitText = null;
        String quantityText = null;
        String countText = null;
        // Mask 65 is shop model (1) or full refresh (64). With a null model, title, product type
        // and description stay null, and a null description hides textSecondaryFirst.
        if ((flags & 65) != 0) {
            if (model != null) {
                title = model.getTitle();
                productType = model.getProductType();
                description = model.getDescription();
            }
            boolean descriptionAvailable = description != null;
            if ((flags & 65) != 0) {
                if (descriptionAvailable) {
                    flags |= 1024;
                } else {
                    flags |= 512;
                }
            }
            contentVisibility = descriptionAvailable ? View.VISIBLE : View.GONE;
        }
        if ((flags & 77) != 0) {
            // safeUnbox turns a null enabled value into false, so an unset flag takes the closed
            // path.
            boolean opened = ViewDataBinding.safeUnbox(localEnabled2);
            if ((flags & 68) != 0) {
                if (opened) {
                    flags |= 20736;
                } else {
                    flags |= 10368;
                }
            }
            // Bit 65536 selects the count as the displayed quantity and 32768 selects the model's
            // purchase price; exactly one of them is set whenever this block runs.
            if ((flags & 77) != 0) {
                if (opened) {
                    flags |= 65536;
                } else {
                    flags |= 32768;
                }
            }
            localEnabled = opened;
            // Example: enabled true gives nameText the shopSubmitOpened string,
            // textSecondarySecond the shopStatusOpened string and a visible textSecondaryThird;
            // false or null gives the Closed strings and hides textSecondaryThird.
            if ((flags & 68) != 0) {
                statusVisibility = opened ? View.VISIBLE : View.GONE;
                statusLabel = this.nameText.getResources().getString(opened ? StringRes.shopSubmitOpened : StringRes.shopSubmitClosed);
                submitText = opened
                        ? this.textSecondarySecond.getResources().getString(StringRes.shopStatusOpened)
                        : this.textSecondarySecond.getResources().getString(StringRes.shopStatusClosed);
            }
        }
        // Reached only on the closed path; a null model or a null price leaves quantityText null.
        if ((flags & 32768) != 0) {
            if (model != null) {
                purchasePrice = model.getPurchasePrice();
            } else {
                purchasePrice = null;
            }
            if (purchasePrice != null) {
                quantityText = purchasePrice.toString();
            }
        }
        if ((flags & 65536) != 0) {
            if (localCount != null) {
                countText = localCount.toString();
            }
        }
        // Example: enabled true with count 3 gives quantityText "3", and with a null count it
        // gives null; enabled false with a purchase price of 1200 gives "1200". Outside mask 77
        // the value goes unused, because priceText is only updated under the same mask.
        if ((flags & 77) != 0) {
            if (localEnabled) {
                quantityText = countText;
            }
        } else {
            quantityText = null;
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((flags & 64) != 0) {
            this.imageView.setOnClickListener(this.closeListener);
            this.nameText.setOnClickListener(this.submitListener);
        }
        // Mask 96 is description (32) or full refresh; the value passed to setDescription goes to
        // loadThumbnail together with imageAppCompatSecond.
        if ((flags & 96) != 0) {
            ViewExtensionsKt.loadThumbnail(this.imageAppCompatSecond, descriptionText);
        }
        // Runs when the model changed; productType drives both the priceLayout background and the
        // textSecondaryFifth label through the ViewExtensionsKt adapters.
        if ((flags & 65) != 0) {
            ViewExtensionsKt.setProductTypeBackground(this.priceLayout, productType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondaryFirst, description);
            this.textSecondaryFirst.setVisibility(contentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondaryFourth, title);
            ViewExtensionsKt.setProductTypeLabel(this.textSecondaryFifth, productType);
        }
        // Mask 77 covers every input quantityText depends on: model (for the price), enabled,
        // count and full refresh.
        if ((flags & 77) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, quantityText);
        }
        if ((flags & 68) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, statusLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondarySecond, submitText);
            this.textSecondaryThird.setVisibility(statusVisibility);
        }
        // Mask 80 is name (16) or full refresh. The visibility of textSecondaryThird follows
        // enabled above, while its text follows name here.
        if ((flags & 80) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondaryThird, nameValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
