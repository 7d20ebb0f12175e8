/*
 * Binds a shop product detail layout to six variables: a BaseShopModel, a ShopDetailHandler for
 * button clicks, a Boolean flag, an Integer, a description string and an image URL string. Each
 * setter stores its value and sets its own bit in dirtyFlags (1, 2, 4, 8, 16 or 32), and
 * invalidateAll sets bit 64. executeBindings snapshots and clears the bits under the lock, then
 * updates only the views whose masks match. The flag chooses between flagged and normal strings,
 * and between showing the Integer and the shop's purchase price. The submit and close views route
 * clicks through handleClick to the handler.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.callback.ClickListenerImpl;
import app.subscription.view.ShopDetailHandler;
import app.resources.ResourceIds;
import app.resources.StringIds;

import com.talsania.mooos.app_basic.entity.BaseShopModel;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ShopDetailBinding3 extends ShopDetailBinding2 implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding expressions to indices 13 to 18 of the
     * mapped array, so mapBindings can place them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits 1 to 32 mark single variables and 64 marks a full rebind. executeBindings also ORs in
     * higher bits, among them 512 and 1024, to carry which branch the flag chose.
     */
    private long dirtyFlags;
    private final ConstraintLayout layoutRoot;
    private final TextViewSecondary500 textStatus;
    private final AppCompatImageView imageThumbnail;
    private final AppCompatImageView imageCheck;
    private final TextViewPrimary500 textPaidOnly;
    private final ConstraintLayout layoutProductType;
    private final TextViewSecondary700 textPurchasePrice;
    private final View.OnClickListener submitListener;
    private final View.OnClickListener closeListener;

    static {
        sViewsWithIds.put(ResourceIds.layoutContainer, 13);
        sViewsWithIds.put(ResourceIds.layoutContent, 14);
        sViewsWithIds.put(ResourceIds.layoutFrame, 15);
        sViewsWithIds.put(ResourceIds.imageMain, 16);
        sViewsWithIds.put(ResourceIds.layoutLinear, 17);
        sViewsWithIds.put(ResourceIds.scrollView, 18);
    }

    public ShopDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // The array holds 19 entries: indices 0 to 12 are the tagged bound views, and 13 to 18
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ShopDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Twelve views go to the superclass by array index. The code below then tags and binds the
        // superclass fields image, titleView, subtitleView, priceView, originView and noteView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[16], (ImageView) bindings[12], (ConstraintLayout) bindings[13], (LinearLayout) bindings[17], (ConstraintLayout) bindings[14], (NestedScrollView) bindings[18], (FrameLayout) bindings[15], (TextViewSecondary400) bindings[10], (TextViewSecondary500) bindings[1], (TextViewSecondary700) bindings[8], (TextViewSecondary400) bindings[7], (TextViewSecondary500) bindings[6]);
        this.dirtyFlags = -1L;
        this.image.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textStatus = (TextViewSecondary500) bindings[11];
        this.textStatus.setTag(null);
        this.imageThumbnail = (AppCompatImageView) bindings[2];
        this.imageThumbnail.setTag(null);
        this.imageCheck = (AppCompatImageView) bindings[3];
        this.imageCheck.setTag(null);
        this.textPaidOnly = (TextViewPrimary500) bindings[4];
        this.textPaidOnly.setTag(null);
        this.layoutProductType = (ConstraintLayout) bindings[5];
        this.layoutProductType.setTag(null);
        this.textPurchasePrice = (TextViewSecondary700) bindings[9];
        this.textPurchasePrice.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.originView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(root);
        this.submitListener = new ClickListenerImpl(this, 1);
        this.closeListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 alone marks a full rebind. It is contained in each of the masks 64, 65, 68, 77,
            // 80 and 96, so the first pass sets the listeners and every bound view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Each accepted variable id maps to one setter, and unknown ids return false. A value of
        // the wrong type throws ClassCastException in the cast, while a null Boolean or Integer is
        // stored as is.
        if (62 == variableId) {
            setShop((BaseShopModel) variable);
        } else if (67 == variableId) {
            setDetail((ShopDetailHandler) variable);
        } else if (46 == variableId) {
            setFlag((Boolean) variable);
        } else if (82 == variableId) {
            setRating((Integer) variable);
        } else if (83 == variableId) {
            setDescription((String) variable);
        } else if (104 != variableId) {
            return false;
        } else {
            setName((String) variable);
        }
        return true;
    }

    @Override
    public void setShop(BaseShopModel shop) {
        this.shop = shop;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setDetail(ShopDetailHandler detail) {
        // Bit 2 is set here, but executeBindings tests no mask containing it. handleClick reads
        // detail at click time, so a new handler takes effect without any view update.
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean flag) {
        // Bit 4 belongs to masks 68 and 77. A flag change therefore re-picks the submit and price
        // titles, the priceView visibility and the textPurchasePrice text.
        this.flag = flag;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setRating(Integer rating) {
        // Bit 8 falls only in mask 77, so a new value refreshes just textPurchasePrice.
        this.rating = rating;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        // Bit 16 is in mask 80 only, which sets the text of priceView.
        this.description = description;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setName(String name) {
        // Bit 32 is in mask 96 only, which loads imageThumbnail using this value as the image URL.
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                return;
            }
            ShopDetailHandler closeTarget = this.detail;
            if (closeTarget != null) {
                closeTarget.onCloseClicked();
            }
            return;
        }
        ShopDetailHandler submitTarget = this.detail;
        if (submitTarget != null) {
            submitTarget.onSubmitClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        boolean isVisible = false;
        String submitText;
        String priceTitle;
        String submitText2;
        String price;
        boolean hasDescription;
        String origin;
        String productType;
        Boolean paidMemberOnly;
        Boolean isNew;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaseShopModel shopModel = this.shop;
        Boolean visible = this.flag;
        Integer priceInt = this.rating;
        String descriptionText = this.description;
        String imgUrl = this.name;
        // Mask 65 (shop or full rebind) reads the shop's fields. The locals differ from the
        // getters: price holds the shop description and origin holds the title. hasDescription is
        // true whenever that description is non-null, even when it is empty.
        if ((dirtyFlags2 & 65) != 0) {
            if (shopModel != null) {
                origin = shopModel.getTitle();
                productType = shopModel.getProductType();
                price = shopModel.getDescription();
                paidMemberOnly = shopModel.getPaidMemberOnly();
                isNew = shopModel.isNew();
            } else {
                origin = null;
                productType = null;
                price = null;
                paidMemberOnly = null;
                isNew = null;
            }
            hasDescription = price != null;
        } else {
            price = null;
            hasDescription = false;
            paidMemberOnly = null;
            origin = null;
            productType = null;
            isNew = null;
        }
        if ((dirtyFlags2 & 77) != 0) {
            // A null flag unboxes to false, so it behaves exactly like an explicit false.
            isVisible = ViewDataBinding.safeUnbox(visible);
            if ((dirtyFlags2 & 68) != 0) {
                dirtyFlags2 |= isVisible ? 4352 : 2176;
            }
            if ((dirtyFlags2 & 77) != 0) {
                // Records which source textPurchasePrice will use: 1024 when the flag is true (the
                // Integer), 512 when it is false (the purchase price). Only the needed value is
                // then read. For example, flag true with an Integer of 5 sets bit 1024 and yields
                // "5".
                dirtyFlags2 |= isVisible ? 1024 : 512;
            }
            // Titles are read only when the flag changed or a full rebind is pending (mask 68). A
            // change to the Integer or shop alone leaves them null, but they are also applied only
            // under mask 68.
            if ((68 & dirtyFlags2) != 0) {
                if (isVisible) {
                    priceTitle = this.subtitleView.getResources().getString(StringIds.priceTitleFlagged);
                } else {
                    priceTitle = this.subtitleView.getResources().getString(StringIds.priceTitle);
                }
                if (isVisible) {
                    submitText2 = this.textStatus.getResources().getString(StringIds.submitFlagged);
                } else {
                    submitText2 = this.textStatus.getResources().getString(StringIds.submit);
                }
            } else {
                submitText2 = null;
                priceTitle = null;
            }
        } else {
            submitText2 = null;
            priceTitle = null;
        }
        // Reached only on the unflagged branch. With no shop or no purchase price the text is
        // null; flag false with a purchase price of 1200 gives "1200".
        if ((dirtyFlags2 & 512) != 0) {
            Integer purchasePrice;
            if (shopModel != null) {
                purchasePrice = shopModel.getPurchasePrice();
            } else {
                purchasePrice = null;
            }
            if (purchasePrice != null) {
                submitText = purchasePrice.toString();
            } else {
                submitText = null;
            }
        } else {
            submitText = null;
        }
        // On the flagged branch a null Integer leaves priceText null, which clears
        // textPurchasePrice. Outside mask 77 the value is forced to null and is not applied.
        String priceText = (dirtyFlags2 & 1024) != 0 && priceInt != null ? priceInt.toString() : null;
        // When the flag is set the rating value is shown, otherwise the purchase price
        if ((dirtyFlags2 & 77) != 0) {
            if (!isVisible) {
                priceText = submitText;
            }
        } else {
            priceText = null;
        }
        // Listeners are attached only on a full rebind: the image view triggers close (source 2)
        // and textStatus triggers submit (source 1).
        if ((dirtyFlags2 & 64) != 0) {
            this.image.setOnClickListener(this.closeListener);
            this.textStatus.setOnClickListener(this.submitListener);
        }
        if ((dirtyFlags2 & 68) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, submitText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, priceTitle);
            // The flag goes to the adapter as a Boolean object, not as the unboxed isVisible.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.priceView, visible);
        }
        // Mask 96 covers name changes and full rebinds.
        if ((dirtyFlags2 & 96) != 0) {
            app.imageutil.ImageViewExtensionsKt.loadImage(this.imageThumbnail, imgUrl);
        }
        if ((dirtyFlags2 & 65) != 0) {
            // Runs under mask 65. productType feeds both the layoutProductType background and the
            // noteView label.
            ViewBindingsKt.setInvisibleIf(this.imageCheck, isNew);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.textPaidOnly, paidMemberOnly);
            app.adapter.ViewExtensionsKt.setProductTypeBackground(this.layoutProductType, productType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, price);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.titleView, hasDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originView, origin);
            app.adapter.ViewExtensionsKt.setProductTypeLabel(this.noteView, productType);
        }
        if ((dirtyFlags2 & 77) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPurchasePrice, priceText);
        }
        // Mask 80 (description change or full rebind) sets priceView's text; its visibility
        // follows the flag at the earlier step.
        if ((dirtyFlags2 & 80) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, descriptionText);
        }
    }
}
