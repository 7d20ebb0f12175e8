/*
 * Binds a subscription plan screen to a SubscriptionProductsViewModel, where three LiveData values
 * on the view model drive two icon rotations, the plan's texts and the visibility of its alert
 * views. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, re-reads only the sources whose bits are set,
 * re-registers the LiveData observers and pushes the results onto the views. Until a view model is
 * set through setViewModel or setVariable, the views get only empty defaults.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.SubscriptionProductsViewModel;
import app.adapter.ViewExtensionsKt;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.SubscriptionPlan;
import com.talsania.mooos.app_basic.entity.SubscriptionProducts;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray04;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;

public class FragmentSubscriptionPlanBindingImpl extends FragmentSubscriptionPlanBinding {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the bindings
     * array, so mapBindings places them at indices 8 to 18 and the constructor can hand them to
     * the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.planTitle, 8);
        sViewsWithIds.put(ResourceIds.planSubtitle, 9);
        sViewsWithIds.put(ResourceIds.planNote, 10);
        sViewsWithIds.put(ResourceIds.headerDivider, 11);
        sViewsWithIds.put(ResourceIds.firstSectionHeader, 12);
        sViewsWithIds.put(ResourceIds.firstSectionContent, 13);
        sViewsWithIds.put(ResourceIds.firstSectionText, 14);
        sViewsWithIds.put(ResourceIds.sectionDivider, 15);
        sViewsWithIds.put(ResourceIds.secondSectionHeader, 16);
        sViewsWithIds.put(ResourceIds.secondSectionContent, 17);
        sViewsWithIds.put(ResourceIds.bottomDivider, 18);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * The two icons are held here rather than in the superclass because executeBindings sets their
     * rotation: expandIcon follows monthlyExpanded and collapseIcon follows yearlyExpanded.
     */
    @NonNull
    private final AppCompatImageView expandIcon;
    @NonNull
    private final AppCompatImageView collapseIcon;

    // 0b000000000000000000000001L = 1 viewModel.yearlyExpanded
    // 0b000000000000000000000010L = 2 viewModel.monthlyExpanded
    // 0b000000000000000000000100L = 4 viewModel.subscriptionProducts
    private long mDirtyFlags = -1L;

    /**
     * Takes the views found by mapBindings, indexed as in sViewsWithIds and the layout's bound
     * views. Indices 0, 6 and 7 are kept here and the rest go to the superclass, which is also
     * told there are 3 observed LiveData slots, 0 to 2, matching the cases in onFieldChange.
     */
    private FragmentSubscriptionPlanBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        super(bindingComponent, root, 3, (RelativeLayout) bindings[16], (RelativeLayout) bindings[12], (
                        LinearLayout) bindings[17], (LinearLayout) bindings[13], (TextViewSecondary400Gray04) bindings[2], (
                        TextViewSecondary500Alert) bindings[4], (TextViewSecondary400) bindings[14], (
                        TextViewSecondary500) bindings[1], (TextViewSecondary500) bindings[8], (
                        TextViewSecondary400Gray04) bindings[3], (TextViewSecondary400) bindings[10], (
                        TextViewSecondary500Alert) bindings[5], (TextViewSecondary400) bindings[9], (
                        View) bindings[11], (View) bindings[18], (View) bindings[15]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clearing the tags removes the markers the layout used so mapBindings could find these
        // views, leaving the tags free for other use.
        this.rootLayout.setTag(null);
        this.expandIcon = (AppCompatImageView) bindings[6];
        this.expandIcon.setTag(null);
        this.collapseIcon = (AppCompatImageView) bindings[7];
        this.collapseIcon.setTag(null);
        this.applicablePeriodText.setTag(null);
        this.alertLabelText.setTag(null);
        this.displayNameText.setTag(null);
        this.nextPurchaseDateText.setTag(null);
        this.alertMessageText.setTag(null);
        // Ties this binding to its root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind. mDirtyFlags starts at -1 with every bit set, and
        // invalidateAll narrows it to 0x10, which still matches every mask in executeBindings.
        invalidateAll();
    }

    public FragmentSubscriptionPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, indices 0 to 18, the highest being bottomDivider
        // at 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        // Bit 0x10 stands for a full refresh; it is part of 0x19, 0x1a and 0x1c, so every group is
        // re-read on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 95 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows this binding has no such variable.
        if (95 == variableId) {
            setViewModel((SubscriptionProductsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionProductsViewModel ViewModel) {
        // A null view model is allowed: executeBindings then reads no LiveData, the rotations fall
        // back to 0, the alert views to GONE and the texts to null.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new view model causes every LiveData to be
            // fetched again and its observer to be re-registered on the new instance.
            mDirtyFlags |= 0x8L;
        }
        // Tells any listener on this binding's variable with id 95 that it changed.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for yearlyExpanded, 1
        // for monthlyExpanded and 2 for subscriptionProducts. Returning true marks the binding
        // dirty so that a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged(
                        (androidx.lifecycle.MutableLiveData) object,
                        fieldId
                );
            case 1 :
                return onSecondLiveDataChanged(
                        (androidx.lifecycle.MutableLiveData) object,
                        fieldId
                );
            case 2 :
                return onThirdLiveDataChanged(
                        (androidx.lifecycle.MutableLiveData) object,
                        fieldId
                );
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(
            androidx.lifecycle.MutableLiveData object,
            int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, sets bit 0x1; any other
        // id leaves the flags untouched and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(
            androidx.lifecycle.MutableLiveData object,
            int fieldId) {
        // Same rule, setting bit 0x2 for the monthlyExpanded slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdLiveDataChanged(
            androidx.lifecycle.MutableLiveData object,
            int fieldId) {
        // Same rule, setting bit 0x4 for the subscriptionProducts slot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and is handled by a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelYearlyExpandedRotation = 0;
        androidx.lifecycle.LiveData viewModelYearlyExpanded = null;
        boolean viewModelYearlyExpandedGetValue = false;
        boolean viewModelSubscriptionProductsSubscriptionPlanShowAlertMessage = false;
        androidx.lifecycle.LiveData viewModelMonthlyExpanded = null;
        androidx.lifecycle.LiveData viewModelSubscriptionProducts = null;
        java.lang.String viewModelSubscriptionProductsSubscriptionPlanDisplayName = null;
        SubscriptionPlan viewModelSubscriptionProductsSubscriptionPlan = null;
        com.talsania.mooos.app_basic.entity.SubscriptionProducts viewModelSubscriptionProductsGetValue = null;
        java.lang.String viewModelSubscriptionProductsSubscriptionPlanApplicablePeriodTime = null;
        SubscriptionProductsViewModel viewModel = this.viewModel;
        int viewModelMonthlyExpandedRotation = 0;
        boolean viewModelMonthlyExpandedGetValue = false;
        int viewModelSubscriptionProductsSubscriptionPlanShowAlertMessageViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSubscriptionProductsSubscriptionPlanAlertMessage = null;
        java.util.Date viewModelSubscriptionProductsSubscriptionPlanNextPurchaseDate = null;

        // 0x1f covers all five flags; when none is set, no source is read and the view updates
        // below are skipped as well.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is yearlyExpanded, viewModel and full refresh. For example, a yearlyExpanded
            // change alone gives 0x1, which matches here but not 0x1a or 0x1c, so only
            // collapseIcon is touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.yearlyExpanded
                        viewModelYearlyExpanded = viewModel.getYearlyExpanded();
                    }
                    // Registering on each pass, even with null, keeps slot 0 pointing at whatever
                    // LiveData the current view model returns, or at none when there is no view
                    // model.
                    updateLiveDataRegistration(0, viewModelYearlyExpanded);


                    if (viewModelYearlyExpanded != null) {
                        // read viewModel.yearlyExpanded.getValue(), a missing value counts as false
                        viewModelYearlyExpandedGetValue = safeUnbox((java.lang.Boolean) viewModelYearlyExpanded.getValue());
                    }


                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelYearlyExpandedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.yearlyExpanded.getValue() ? 180 : 0
                    viewModelYearlyExpandedRotation = ((viewModelYearlyExpandedGetValue) ? (180) : (0));
            }
            // 0x1a is monthlyExpanded, viewModel and full refresh; registration for slot 1 below
            // follows the same rule as slot 0.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthlyExpanded
                        viewModelMonthlyExpanded = viewModel.getMonthlyExpanded();
                    }
                    updateLiveDataRegistration(1, viewModelMonthlyExpanded);


                    if (viewModelMonthlyExpanded != null) {
                        // read viewModel.monthlyExpanded.getValue(), a missing value counts as false
                        viewModelMonthlyExpandedGetValue = safeUnbox((java.lang.Boolean) viewModelMonthlyExpanded.getValue());
                    }


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelMonthlyExpandedGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.monthlyExpanded.getValue() ? 180 : 0
                    viewModelMonthlyExpandedRotation = ((viewModelMonthlyExpandedGetValue) ? (180) : (0));
            }
            // 0x1c is subscriptionProducts, viewModel and full refresh. Each step of the chain
            // below is null-checked, so a missing view model, products value or plan leaves all
            // plan fields at null or false.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subscriptionProducts
                        viewModelSubscriptionProducts = viewModel.getSubscriptionProducts();
                    }
                    updateLiveDataRegistration(2, viewModelSubscriptionProducts);


                    if (viewModelSubscriptionProducts != null) {
                        // read viewModel.subscriptionProducts.getValue()
                        viewModelSubscriptionProductsGetValue = (SubscriptionProducts) viewModelSubscriptionProducts.getValue();
                    }


                    if (viewModelSubscriptionProductsGetValue != null) {
                        // read viewModel.subscriptionProducts.getValue().getSubscriptionPlan()
                        viewModelSubscriptionProductsSubscriptionPlan = viewModelSubscriptionProductsGetValue.getSubscriptionPlan();
                    }


                    // All five plan values are read together inside one check, so they always come
                    // from the same plan object.
                    if (viewModelSubscriptionProductsSubscriptionPlan != null) {
                        // read viewModel.subscriptionProducts.getValue().getSubscriptionPlan().getNextPurchaseDate()
                        viewModelSubscriptionProductsSubscriptionPlanNextPurchaseDate = viewModelSubscriptionProductsSubscriptionPlan.getNextPurchaseDate();
                        // read viewModel.subscriptionProducts.getValue().getSubscriptionPlan().isShowAlertMessage()
                        viewModelSubscriptionProductsSubscriptionPlanShowAlertMessage = viewModelSubscriptionProductsSubscriptionPlan.isShowAlertMessage();
                        // read viewModel.subscriptionProducts.getValue().getSubscriptionPlan().getDisplayName()
                        viewModelSubscriptionProductsSubscriptionPlanDisplayName = viewModelSubscriptionProductsSubscriptionPlan.getDisplayName();
                        // read viewModel.subscriptionProducts.getValue().getSubscriptionPlan().getApplicablePeriodTime()
                        viewModelSubscriptionProductsSubscriptionPlanApplicablePeriodTime = viewModelSubscriptionProductsSubscriptionPlan.getApplicablePeriodTime();
                        // read viewModel.subscriptionProducts.getValue().getSubscriptionPlan().getAlertMessage()
                        viewModelSubscriptionProductsSubscriptionPlanAlertMessage = viewModelSubscriptionProductsSubscriptionPlan.getAlertMessage();
                    }


                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelSubscriptionProductsSubscriptionPlanShowAlertMessage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.subscriptionProducts.getValue().getSubscriptionPlan().isShowAlertMessage() ? View.VISIBLE : View.GONE
                    viewModelSubscriptionProductsSubscriptionPlanShowAlertMessageViewVISIBLEViewGONE = ((viewModelSubscriptionProductsSubscriptionPlanShowAlertMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                // expandIcon's angle comes from monthlyExpanded: 180 degrees when its value is
                // true, and 0 when it is false or absent. setRotation needs API 11, hence the
                // runtime check.
                this.expandIcon.setRotation(viewModelMonthlyExpandedRotation);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                // collapseIcon's angle comes from yearlyExpanded in the same way, 180 or 0.
                this.collapseIcon.setRotation(viewModelYearlyExpandedRotation);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applicablePeriodText, viewModelSubscriptionProductsSubscriptionPlanApplicablePeriodTime);
            // The label and the message share one computed visibility, so they always show or hide
            // together.
            this.alertLabelText.setVisibility(viewModelSubscriptionProductsSubscriptionPlanShowAlertMessageViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameText, viewModelSubscriptionProductsSubscriptionPlanDisplayName);
            // The date goes through ViewExtensionsKt.setMediumDate and is null here when there is
            // no plan.
            ViewExtensionsKt.setMediumDate(this.nextPurchaseDateText, viewModelSubscriptionProductsSubscriptionPlanNextPurchaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertMessageText, viewModelSubscriptionProductsSubscriptionPlanAlertMessage);
            this.alertMessageText.setVisibility(viewModelSubscriptionProductsSubscriptionPlanShowAlertMessageViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.yearlyExpanded
        flag 1 (0x2L): viewModel.monthlyExpanded
        flag 2 (0x4L): viewModel.subscriptionProducts
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
