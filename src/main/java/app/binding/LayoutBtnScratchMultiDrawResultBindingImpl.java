/*
 * Binds the scratch draw controls: a coin total, two draw layouts each with an icon and price
 * text, a buy-coin button and two info texts. They are driven by a scratch event, a coin balance
 * and six LiveData flags of the view model. Setters and LiveData changes each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits, computes only the
 * values whose masks intersect them, and writes the matching views. Bit 0x400 from invalidateAll
 * falls inside every mask over stored bits and also attaches the three click listeners; onClick
 * turns their ids 1, 2 and 3 into buy-coin and draw calls on the listener. Bits above 0x400 are
 * set only in the local copy, to record which side of a condition was taken.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.click.ClickHandler2;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.Scratch;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.scratch.view.BaseScratchViewModel;

public class LayoutBtnScratchMultiDrawResultBindingImpl extends LayoutBtnScratchMultiDrawResultBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary700 totalCoinsText;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500White10 infoText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView singleDrawButton;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat singleDrawLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView singleIcon;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 singlePriceText;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500White10 multiDrawInfo;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat multiDrawLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView multiIcon;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 multiPriceText;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackDrawMultiple;
    @Nullable
    private final android.view.View.OnClickListener mCallbackDrawSingle;
    @Nullable
    private final android.view.View.OnClickListener mCallbackBuyCoin;

    public LayoutBtnScratchMultiDrawResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects eleven tagged views; slot 0 is the root and slot 10 the info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBtnScratchMultiDrawResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of LiveData slots this binding can observe, matching the
        // six cases of onFieldChange.
        super(bindingComponent, root, 6
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.totalCoinsText = (com.talsania.mooos.core.control.TextViewSecondary700) bindings[1];
        this.totalCoinsText.setTag(null);
        this.infoText = (com.talsania.mooos.core.control.TextViewSecondary500White10) bindings[10];
        this.infoText.setTag(null);
        this.singleDrawButton = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.singleDrawButton.setTag(null);
        this.singleDrawLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.singleDrawLayout.setTag(null);
        this.singleIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.singleIcon.setTag(null);
        this.singlePriceText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[5];
        this.singlePriceText.setTag(null);
        this.multiDrawInfo = (com.talsania.mooos.core.control.TextViewSecondary500White10) bindings[6];
        this.multiDrawInfo.setTag(null);
        this.multiDrawLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.multiDrawLayout.setTag(null);
        this.multiIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.multiIcon.setTag(null);
        this.multiPriceText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[9];
        this.multiPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDrawMultiple = new ClickHandler2(this, 2);
        mCallbackDrawSingle = new ClickHandler2(this, 3);
        mCallbackBuyCoin = new ClickHandler2(this, 1);
        // Schedules the first full bind, so every view, including the click listeners, is written
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 falls inside every mask that tests stored bits, so a full pass recomputes
                // everything. Assigning rather than ORing drops other pending bits, which that
                // pass covers anyway.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Four variable ids are accepted; any other id returns false and leaves the state
        // untouched.
        if (57 == variableId) {
            setListener((com.talsania.mooos.scratch.view.detail.ScratchDetailListener) variable);
        }
        else if (75 == variableId) {
            setEvent((com.talsania.mooos.app_basic.entity.ScratchEvent) variable);
        }
        else if (95 == variableId) {
            setViewModel((com.talsania.mooos.scratch.view.BaseScratchViewModel) variable);
        }
        else if (10 == variableId) {
            setCoinBalance((com.talsania.mooos.app_basic.entity.CoinBalance) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinBalance(@Nullable com.talsania.mooos.app_basic.entity.CoinBalance CoinBalance) {
        this.coinBalance = CoinBalance;
        synchronized(this) {
            // Bit 0x200 feeds the 0x680 and 0x600 blocks, which produce the coin text colour and
            // the coin total string.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.talsania.mooos.scratch.view.detail.ScratchDetailListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x40 appears in no mask in executeBindings, so the pass it triggers changes no
            // view. onClick reads the listener field at click time instead.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.talsania.mooos.app_basic.entity.ScratchEvent Event) {
        this.event = Event;
        synchronized(this) {
            // Bit 0x80 reruns everything read from the event's scratch: the price texts, the coin
            // colour and the visibility of singleDrawLayout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.talsania.mooos.scratch.view.BaseScratchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 lies in every view-model mask, so swapping the view model re-reads and
            // re-registers all six LiveData slots.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 2 and 3 both call onClickDraw but pass different strings, and id 1 calls
        // onClickBuyCoin. Each does nothing when no listener is set. Which view raises which id is
        // fixed in executeBindings under bit 0x400.
        switch(sourceId) {
            case 2: {
                // listener
                com.talsania.mooos.scratch.view.detail.ScratchDetailListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickDraw("multiple");
                }
                break;
            }
            case 3: {
                // listener
                com.talsania.mooos.scratch.view.detail.ScratchDetailListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickDraw("single");
                }
                break;
            }
            case 1: {
                // listener
                com.talsania.mooos.scratch.view.detail.ScratchDetailListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickBuyCoin();
                }
                break;
            }
        }
    }
    /**
     * Each of the six handlers below maps one LiveData slot to its own dirty bit: slot 0 to 0x1, 1
     * to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10 and 5 to 0x20. Only fieldId 0, a change of the
     * LiveData's value, sets the bit and returns true to request a rebind.
     */
    private boolean onEnableMultiScratchChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ScratchViewModelIsEnableMultiScratch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnableMultiLabelChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ScratchViewModelIsEnableMultiLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnableSingleScratchChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ScratchViewModelIsEnableSingleScratch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSingleScratchEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ScratchViewModelIsEnableSingleScratch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnoughMoneyChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ScratchViewModelIsEnoughMoney, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPoolOffScratchChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ScratchViewModelIsPoolOffScratch, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings.
        // Slot n must keep pointing at the handler that owns bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onEnableSingleScratchChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onEnoughMoneyChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onSingleScratchEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onPoolOffScratchChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onEnableMultiScratchChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onEnableMultiLabelChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets changes made during this pass set
            // fresh bits for a later pass. Bits ORed into the local copy below never reach
            // mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is copied into a local once, so the whole pass reads it only one time.
        ScratchEvent event = this.event;
        BaseScratchViewModel viewModel = this.viewModel;
        CoinBalance balance = this.coinBalance;
        Scratch eventScratch = null;
        boolean eventScratchIsEnableMultiple = false;
        int eventScratchMultipleDrawPriceInt = 0;
        java.lang.Integer eventScratchMultipleDrawPrice = null;
        java.lang.Integer eventScratchMultipleDrawNumber = null;
        java.lang.Integer eventScratchSingleDrawPrice = null;
        java.lang.Boolean viewModelIsEnableSingleScratchGet = null;
        boolean singleScratchDisabled = false;
        Drawable multiIconDrawable = null;
        LiveData<java.lang.Boolean> viewModelIsEnableSingleScratch = null;
        java.lang.Boolean viewModelIsEnableSingleScratchValue = null;
        boolean singleScratchEnabled = false;
        java.lang.Boolean viewModelIsPoolOffScratchGet = null;
        Drawable singleIconDrawable = null;
        java.lang.Boolean viewModelIsEnableMultiScratchGet = null;
        boolean multiScratchEnabled = false;
        boolean multiScratchDisabled = false;
        int totalCoinsTextColor = 0;
        java.lang.String coinBalanceTotalCoinsString = null;
        java.lang.Boolean viewModelIsEnoughMoneyGet = null;

        // The event's scratch is read when the event, view model, balance, isEnoughMoney or
        // full-rebind bit is set. The visibility check and the coin colour comparison below both
        // depend on it.
        if ((dirtyFlags & 0x782L) != 0) {

                if (event != null) {
                    // read event.getScratch()
                    eventScratch = event.getScratch();
                }

            if ((dirtyFlags & 0x582L) != 0) {

                    // read safeUnbox(event.getScratch().isEnableMultiple())
                    eventScratchIsEnableMultiple = androidx.databinding.ViewDataBinding.safeUnbox((eventScratch != null) ? (eventScratch.isEnableMultiple()) : (null));
                // Records the branch taken: 0x4000 when multiple draws are enabled, 0x2000
                // otherwise. Only 0x4000 later causes isEnoughMoney to be read and observed.
                if((dirtyFlags & 0x582L) != 0) {
                    if(eventScratchIsEnableMultiple) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (eventScratch != null) {
                        // read event.getScratch().getMultipleDrawPrice()
                        eventScratchMultipleDrawPrice = eventScratch.getMultipleDrawPrice();
                    }
                    // A missing scratch or price unboxes to 0, so the comparison below then tests
                    // the balance against 0.
                    eventScratchMultipleDrawPriceInt = androidx.databinding.ViewDataBinding.safeUnbox(eventScratchMultipleDrawPrice);
            }
            // The draw count and the single price are read only when the event changed or on a
            // full pass, and they stay null without a scratch.
            if ((dirtyFlags & 0x480L) != 0 && eventScratch != null) {
                    // read event.getScratch().getMultipleDrawNumber()
                    eventScratchMultipleDrawNumber = eventScratch.getMultipleDrawNumber();
                    // read event.getScratch().getSingleDrawPrice()
                    eventScratchSingleDrawPrice = eventScratch.getSingleDrawPrice();
            }
        }
        if ((dirtyFlags & 0x53dL) != 0) {

            if ((dirtyFlags & 0x501L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsEnableSingleScratchForIcon = null;

                    if (viewModel != null) {
                        // read viewModel.isEnableSingleScratch
                        viewModelIsEnableSingleScratchForIcon = viewModel.isEnableSingleScratch();
                    }
                    // Observes isEnableSingleScratch under slot 0, so its value changes come back
                    // as bit 0x1. The same LiveData is also observed under slot 2 for bit 0x4, and
                    // each slot drives a different set of views.
                    updateLiveDataRegistration(0, viewModelIsEnableSingleScratchForIcon);

                    if (viewModelIsEnableSingleScratchForIcon != null) {
                        // read viewModel.isEnableSingleScratch.getValue()
                        viewModelIsEnableSingleScratchGet = viewModelIsEnableSingleScratchForIcon.getValue();
                    }
                    // A null LiveData or a null value unboxes to false, so singleScratchDisabled
                    // becomes true and infoText's visibility follows it.
                    boolean singleScratchIconEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableSingleScratchGet);
                    singleScratchDisabled = !singleScratchIconEnabled;
                if((dirtyFlags & 0x501L) != 0) {
                    if(singleScratchIconEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // multiIcon takes the single_draw drawable pair keyed on
                    // isEnableSingleScratch: true picks the enabled drawable, and false or null
                    // picks the disabled one.
                    multiIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(multiIcon.getContext(), (singleScratchIconEnabled) ? (app.ids.R.drawable.single_draw_enabled) : (app.ids.R.drawable.single_draw_disabled));
            }
            if ((dirtyFlags & 0x504L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableSingleScratch
                        viewModelIsEnableSingleScratch = viewModel.isEnableSingleScratch();
                    }
                    updateLiveDataRegistration(2, viewModelIsEnableSingleScratch);

                    if (viewModelIsEnableSingleScratch != null) {
                        // read viewModel.isEnableSingleScratch.getValue()
                        viewModelIsEnableSingleScratchValue = viewModelIsEnableSingleScratch.getValue();
                    }
                    // singleScratchEnabled later sets the clickability of multiDrawLayout and,
                    // when multiple scratch is off, its visibility.
                    singleScratchEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableSingleScratchValue);
            }
            if ((dirtyFlags & 0x508L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsPoolOffScratch = null;

                    if (viewModel != null) {
                        // read viewModel.isPoolOffScratch
                        viewModelIsPoolOffScratch = viewModel.isPoolOffScratch();
                    }
                    // Slot 3 carries isPoolOffScratch, and its boxed value goes straight to
                    // setVisibleIf for singleDrawButton.
                    updateLiveDataRegistration(3, viewModelIsPoolOffScratch);

                    if (viewModelIsPoolOffScratch != null) {
                        // read viewModel.isPoolOffScratch.getValue()
                        viewModelIsPoolOffScratchGet = viewModelIsPoolOffScratch.getValue();
                    }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsEnableMultiScratchForIcon = null;

                    if (viewModel != null) {
                        // read viewModel.isEnableMultiScratch
                        viewModelIsEnableMultiScratchForIcon = viewModel.isEnableMultiScratch();
                    }
                    // Slot 4 observes isEnableMultiScratch for singleIcon only; slot 5 below
                    // observes the same LiveData for clickability and visibility.
                    updateLiveDataRegistration(4, viewModelIsEnableMultiScratchForIcon);

                    boolean multiScratchIconEnabled = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEnableMultiScratchForIcon != null) ? (viewModelIsEnableMultiScratchForIcon.getValue()) : (null));
                if((dirtyFlags & 0x510L) != 0) {
                    if(multiScratchIconEnabled) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // singleIcon takes the multi_draw drawable pair keyed on isEnableMultiScratch,
                    // with null counting as false.
                    singleIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(singleIcon.getContext(), (multiScratchIconEnabled) ? (app.ids.R.drawable.multi_draw_enabled) : (app.ids.R.drawable.multi_draw_disabled));
            }
            if ((dirtyFlags & 0x524L) != 0) {
                    LiveData<java.lang.Boolean> viewModelIsEnableMultiScratch = null;

                    if (viewModel != null) {
                        // read viewModel.isEnableMultiScratch
                        viewModelIsEnableMultiScratch = viewModel.isEnableMultiScratch();
                    }
                    updateLiveDataRegistration(5, viewModelIsEnableMultiScratch);

                    if (viewModelIsEnableMultiScratch != null) {
                        // read viewModel.isEnableMultiScratch.getValue()
                        viewModelIsEnableMultiScratchGet = viewModelIsEnableMultiScratch.getValue();
                    }
                    multiScratchEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnableMultiScratchGet);
                // 0x20000 (multiple scratch off) triggers a fresh read of isEnableSingleScratch
                // below, because the visibility of multiDrawLayout then falls back to that value.
                if((dirtyFlags & 0x524L) != 0) {
                    if(multiScratchEnabled) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x520L) != 0) {
                        multiScratchDisabled = !multiScratchEnabled;
                }
            }
        }
        if ((dirtyFlags & 0x680L) != 0) {
                int balanceTotalCoins = 0;

                if (balance != null) {
                    // read balance.getTotalCoins()
                    balanceTotalCoins = balance.getTotalCoins();
                }

                // For example, a balance of 500 against a multiple price of 300 selects
                // coins_enough, and a balance of 200 selects coins_short. With no balance and no
                // price, both sides are 0 and coins_enough is chosen.
                boolean balanceTotalCoinsGreaterThanOrEqualMultipleDrawPrice = balanceTotalCoins >= eventScratchMultipleDrawPriceInt;
            if((dirtyFlags & 0x680L) != 0) {
                if(balanceTotalCoinsGreaterThanOrEqualMultipleDrawPrice) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                totalCoinsTextColor = getColorFromResource(totalCoinsText, (balanceTotalCoinsGreaterThanOrEqualMultipleDrawPrice) ? (app.ids.R.color.coins_enough) : (app.ids.R.color.coins_short));

                // The total string is refreshed only by a balance change or a full pass, not by an
                // event change alone, and it stays null without a balance.
                if ((dirtyFlags & 0x600L) != 0 && balance != null) {
                    // read balance.totalCoinsString()
                    coinBalanceTotalCoinsString = balance.totalCoinsString();
                }
        }
        if ((dirtyFlags & 0x24000L) != 0) {

                // Reached only when multiple draws are enabled (0x4000). It registers slot 1, so
                // later isEnoughMoney changes come back as bit 0x2.
                if ((dirtyFlags & 0x4000L) != 0) {
                        LiveData<java.lang.Boolean> viewModelIsEnoughMoney = null;

                        if (viewModel != null) {
                            // read viewModel.isEnoughMoney
                            viewModelIsEnoughMoney = viewModel.isEnoughMoney();
                        }
                        updateLiveDataRegistration(1, viewModelIsEnoughMoney);

                        if (viewModelIsEnoughMoney != null) {
                            // read viewModel.isEnoughMoney.getValue()
                            viewModelIsEnoughMoneyGet = viewModelIsEnoughMoney.getValue();
                        }
                }
                // Reached only when isEnableMultiScratch is false (0x20000). It re-reads slot 2 so
                // the fallback below is current even if the 0x504 block did not run, and it keeps
                // any value read earlier in this pass when the LiveData is null.
                if ((dirtyFlags & 0x20000L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isEnableSingleScratch
                            viewModelIsEnableSingleScratch = viewModel.isEnableSingleScratch();
                        }
                        updateLiveDataRegistration(2, viewModelIsEnableSingleScratch);

                        singleScratchEnabled = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsEnableSingleScratch != null) ? (viewModelIsEnableSingleScratch.getValue()) : (viewModelIsEnableSingleScratchValue));
                }
        }
        // event.getScratch().isEnableMultiple() ? viewModel.isEnoughMoney.getValue() : false
        java.lang.Boolean singleDrawLayoutVisible = ((dirtyFlags & 0x582L) != 0) ? (java.lang.Boolean.valueOf((eventScratchIsEnableMultiple) ? (androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnoughMoneyGet)) : (false))) : (null);
        // viewModel.isEnableMultiScratch.getValue() ? true : viewModel.isEnableSingleScratch.getValue()
        boolean multiDrawLayoutVisible = ((dirtyFlags & 0x524L) != 0) ? ((multiScratchEnabled) ? (true) : (singleScratchEnabled)) : (false);

        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCoinsText, coinBalanceTotalCoinsString);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The colour is rewritten on either a balance change or an event change, so it tracks
            // both sides of the comparison.
            this.totalCoinsText.setTextColor(totalCoinsTextColor);
        }
        if ((dirtyFlags & 0x501L) != 0) {

                // On bit 0x1, infoText's visibility follows single scratch being off, and
                // multiPriceText's visibility follows it being on.
                app.adapter.ViewExtensionsKt.setVisibleIf(this.infoText, singleScratchDisabled);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.multiIcon, multiIconDrawable);
                app.adapter.ViewExtensionsKt.setVisibleIf(this.multiPriceText, viewModelIsEnableSingleScratchGet);
        }
        if ((dirtyFlags & 0x508L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.singleDrawButton, viewModelIsPoolOffScratchGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Only on a full pass: singleDrawButton raises id 1 (buy coin), singleDrawLayout
            // raises id 2 (draw "multiple") and multiDrawLayout raises id 3 (draw "single").
            app.adapter.ViewExtensionsKt.setDebouncedClick(this.singleDrawButton, this.mCallbackBuyCoin);
            app.adapter.ViewExtensionsKt.setDebouncedClick(this.singleDrawLayout, this.mCallbackDrawMultiple);
            app.adapter.ViewExtensionsKt.setDebouncedClick(this.multiDrawLayout, this.mCallbackDrawSingle);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // singleDrawLayout is clickable, and singlePriceText's visibility follows, only when
            // isEnableMultiScratch is true; multiDrawInfo's visibility follows it being false.
            this.singleDrawLayout.setClickable(multiScratchEnabled);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.singlePriceText, viewModelIsEnableMultiScratchGet);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.multiDrawInfo, multiScratchDisabled);
        }
        // For example, a scratch with isEnableMultiple true and isEnoughMoney true gives true.
        // isEnoughMoney false or null, or isEnableMultiple false or missing, gives false.
        if ((dirtyFlags & 0x582L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.singleDrawLayout, singleDrawLayoutVisible);
        }
        if ((dirtyFlags & 0x510L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.singleIcon, singleIconDrawable);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            // singlePriceText gets the multiple draw price and count with TRUE, and multiPriceText
            // gets the single price with a fixed count of 1 and FALSE. Both prices may be null
            // when the event has no scratch.
            app.adapter.ViewExtensionsKt.setCoinPriceText(this.singlePriceText, eventScratchMultipleDrawPrice, eventScratchMultipleDrawNumber, java.lang.Boolean.TRUE);
            app.adapter.ViewExtensionsKt.setCoinPriceText(this.multiPriceText, eventScratchSingleDrawPrice, 1, java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // The clickability of multiDrawLayout follows isEnableSingleScratch, with null
            // counting as false.
            this.multiDrawLayout.setClickable(singleScratchEnabled);
        }
        if ((dirtyFlags & 0x524L) != 0) {

            // The value is true when isEnableMultiScratch is true, and otherwise follows
            // isEnableSingleScratch. For example, multi false and single true gives true, while
            // both false gives false.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.multiDrawLayout, multiDrawLayoutVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnableSingleScratch
        flag 1 (0x2L): viewModel.isEnoughMoney
        flag 2 (0x4L): viewModel.isEnableSingleScratch
        flag 3 (0x8L): viewModel.isPoolOffScratch
        flag 4 (0x10L): viewModel.isEnableMultiScratch
        flag 5 (0x20L): viewModel.isEnableMultiScratch
        flag 6 (0x40L): listener
        flag 7 (0x80L): event
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): coinBalance
        flag 10 (0x400L): null
        flag 11 (0x800L): balance.getTotalCoins() >= multipleDrawPrice is false
        flag 12 (0x1000L): balance.getTotalCoins() >= multipleDrawPrice is true
        flag 13 (0x2000L): event.getScratch().isEnableMultiple() is false
        flag 14 (0x4000L): event.getScratch().isEnableMultiple() is true
        flag 15 (0x8000L): viewModel.isEnableSingleScratch is false
        flag 16 (0x10000L): viewModel.isEnableSingleScratch is true
        flag 17 (0x20000L): viewModel.isEnableMultiScratch is false
        flag 18 (0x40000L): viewModel.isEnableMultiScratch is true
        flag 19 (0x80000L): viewModel.isEnableMultiScratch is false
        flag 20 (0x100000L): viewModel.isEnableMultiScratch is true
    flag mapping end*/
}
