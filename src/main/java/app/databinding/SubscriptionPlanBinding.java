/*
 * Binds a subscription plan card to a SubscriptionViewModel. Two Boolean LiveData turn two chevron
 * icons between 0 and 180 degrees, and the products LiveData supplies the plan's name, applicable
 * period, next purchase date and alert message. Setting the view model, a change in any of the
 * three LiveData, or invalidateAll each sets a bit and requests a rebind. executeBindings clears
 * the bits under the lock, registers the LiveData it reads as local fields 0 to 2 so that
 * onFieldChange hears later changes, and updates only the views whose group is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.drawer.SubscriptionViewModel;
import app.imageutil.ViewBindingsKt;
import app.resources.ViewIds;

import com.talsania.mooos.app_basic.entity.SubscriptionPlan;
import com.talsania.mooos.app_basic.entity.SubscriptionProducts;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray04;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;

import java.util.Date;

public class SubscriptionPlanBinding extends SubscriptionPlanBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eleven views are found by resource ID, in slots 8 to 18; slots 0 to 7 are found by layout
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout root;
    private final AppCompatImageView leftChevron;
    private final AppCompatImageView rightChevron;
    /**
     * Bits of pending work: 1 means the second-toggle LiveData changed, 2 the first-toggle
     * LiveData, 4 the products LiveData, 8 the view model was replaced, and 16 a full
     * invalidation. The field is only changed inside synchronized (this).
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(ViewIds.planTitleText, 8);
        sViewsWithIds.put(ViewIds.planNoteText, 9);
        sViewsWithIds.put(ViewIds.planDetailText, 10);
        sViewsWithIds.put(ViewIds.planDivider, 11);
        sViewsWithIds.put(ViewIds.firstSectionHeader, 12);
        sViewsWithIds.put(ViewIds.firstSectionContent, 13);
        sViewsWithIds.put(ViewIds.firstSectionText, 14);
        sViewsWithIds.put(ViewIds.firstSectionDivider, 15);
        sViewsWithIds.put(ViewIds.secondSectionHeader, 16);
        sViewsWithIds.put(ViewIds.secondSectionContent, 17);
        sViewsWithIds.put(ViewIds.secondSectionDivider, 18);
    }

    public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 19 slots: tagged views at 0 to 7 and ID-mapped views at 8 to 18.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 3 is the number of observed LiveData, matching the three cases in onFieldChange.
        super(bindingComponent, view, 3, (RelativeLayout) bindings[16], (RelativeLayout) bindings[12],
                (LinearLayout) bindings[17], (LinearLayout) bindings[13], (TextViewSecondary400Gray04) bindings[2],
                (TextViewSecondary500Alert) bindings[4], (TextViewSecondary400) bindings[14], (TextViewSecondary500) bindings[1],
                (TextViewSecondary500) bindings[8], (TextViewSecondary400Gray04) bindings[3],
                (TextViewSecondary400) bindings[10], (TextViewSecondary500Alert) bindings[5],
                (TextViewSecondary400) bindings[9], (View) bindings[11], (View) bindings[18], (View) bindings[15]);
        this.dirtyFlags = -1;
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        // The chevrons are kept only here; they are the two icons whose rotation executeBindings
        // sets.
        this.leftChevron = (AppCompatImageView) bindings[6];
        this.leftChevron.setTag(null);
        this.rightChevron = (AppCompatImageView) bindings[7];
        this.rightChevron.setTag(null);
        this.applicablePeriodText.setTag(null);
        this.alertLabel.setTag(null);
        this.displayNameText.setTag(null);
        this.nextPurchaseDateText.setTag(null);
        this.alertMessageText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Handles local field 0, which executeBindings registers with getSecondToggle. Only index 0
     * marks bit 1.
     */
    private boolean onChangeTrialLiveData(MutableLiveData owner, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local field 1, registered with getFirstToggle, and marks bit 2.
     */
    private boolean onChangeDiscountLiveData(MutableLiveData owner, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Handles local field 2, registered with getProducts, and marks bit 4.
     */
    private boolean onChangeProductsLiveData(MutableLiveData owner, int index) {
        if (index != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 lies inside every mask tested below (25, 26 and 28), so a full invalidation
            // refreshes both chevrons and all the plan texts.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTrialLiveData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeDiscountLiveData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeProductsLiveData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Only variable ID 106, the view model, is accepted; any other ID returns false.
        if (106 != variableId) {
            return false;
        }
        setSubscriptionViewModel((SubscriptionViewModel) object);
        return true;
    }

    @Override
    public void setSubscriptionViewModel(SubscriptionViewModel subscriptionViewModel) {
        this.subscriptionViewModel = subscriptionViewModel;
        synchronized (this) {
            // Bit 8 is also inside masks 25, 26 and 28, so a new view model makes the next pass
            // read and register all three of its LiveData.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copies and zeroes the flags in one locked step, so a change that arrives during the
            // pass sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        SubscriptionViewModel subscriptionViewModel = this.subscriptionViewModel;
        int firstChevronRotation = 0;
        Date nextPurchaseDate = null;
        int secondChevronRotation;
        String displayName;
        String applicableTime;
        String alertMessage;
        boolean showAlertMessage;
        // Mask 31 covers every bit. Worked case: the first toggle becomes true, so
        // onFieldChange(1, ...) sets the flags to 2. Then 2 & 26 is nonzero and leftChevron turns
        // to 180, while 2 & 25 and 2 & 28 are zero, so rightChevron and the texts are untouched.
        if ((31 & dirtyFlags) != 0) {
            // Starts at 180 and is reset to 0 below unless the first toggle is dirty and true.
            firstChevronRotation = 180;
            if ((25 & dirtyFlags) != 0) {
                LiveData secondToggle = subscriptionViewModel != null ? subscriptionViewModel.getSecondToggle() : null;
                updateLiveDataRegistration(0, secondToggle);
                // A null view model, a null LiveData or a null value unboxes to false, which gives
                // 0 degrees.
                boolean isSecondToggled = ViewDataBinding.safeUnbox(secondToggle != null ? (Boolean) secondToggle.getValue() : null);
                if ((25 & dirtyFlags) != 0) {
                    if (isSecondToggled) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                secondChevronRotation = isSecondToggled ? 180 : 0;
            } else {
                secondChevronRotation = 0;
            }
            if ((26 & dirtyFlags) != 0) {
                LiveData firstToggle = subscriptionViewModel != null ? subscriptionViewModel.getFirstToggle() : null;
                updateLiveDataRegistration(1, firstToggle);
                boolean isFirstToggled = ViewDataBinding.safeUnbox(firstToggle != null ? (Boolean) firstToggle.getValue() : null);
                if ((26 & dirtyFlags) != 0) {
                    if (isFirstToggled) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                if (!isFirstToggled) {
                    firstChevronRotation = 0;
                }
            } else {
                firstChevronRotation = 0;
            }
            // These defaults remain when the view model, the products value or the plan is null.
            // The texts are then cleared, a null date is passed to the formatter, and both alert
            // views get false.
            showAlertMessage = false;
            displayName = null;
            applicableTime = null;
            alertMessage = null;
            if ((28 & dirtyFlags) != 0) {
                LiveData productsLiveData = subscriptionViewModel != null ? subscriptionViewModel.getProducts() : null;
                updateLiveDataRegistration(2, productsLiveData);
                SubscriptionProducts products = productsLiveData != null ? (SubscriptionProducts) productsLiveData.getValue() : null;
                SubscriptionPlan subscriptionPlan = products != null ? products.getSubscriptionPlan() : null;
                if (subscriptionPlan != null) {
                    nextPurchaseDate = subscriptionPlan.getNextPurchaseDate();
                    showAlertMessage = subscriptionPlan.isShowAlertMessage();
                    displayName = subscriptionPlan.getDisplayName();
                    applicableTime = subscriptionPlan.getApplicablePeriodTime();
                    alertMessage = subscriptionPlan.getAlertMessage();
                }
            }
        } else {
            showAlertMessage = false;
            secondChevronRotation = 0;
            displayName = null;
            applicableTime = null;
            alertMessage = null;
        }
        if ((26 & dirtyFlags) != 0) {
            // The check matches the platform, where View.setRotation is available from API level
            // 11.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.leftChevron.setRotation((float) firstChevronRotation);
            }
        }
        if ((25 & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.rightChevron.setRotation((float) secondChevronRotation);
        }
        if ((28 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicablePeriodText, applicableTime);
            // One flag drives both alertLabel and alertMessageText, so the two are shown or hidden
            // together.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.alertLabel, showAlertMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, displayName);
            // The date goes through setDateFormatF instead of being set as plain text.
            ViewBindingsKt.setDateFormatF(this.nextPurchaseDateText, nextPurchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertMessageText, alertMessage);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.alertMessageText, showAlertMessage);
        }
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
}
