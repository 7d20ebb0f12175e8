/*
 * Binds a scratch detail screen to a ScratchDetailViewModel and a ScratchDetailListener. LiveData,
 * included-layout and variable changes each OR a bit into one long, and executeBindings reads and
 * clears that long, then updates only the views whose inputs are flagged. LiveData is registered
 * at local ids 1, 3, 4 and 5, and onFieldChange also routes ids 0 and 2 as included bindings, so
 * each change callback sets its own bit. Two ClickCallback listeners call handleClick with source
 * ids 1 and 2, which forward to relays on the current view model. The two included bindings are
 * invalidated, given the lifecycle owner, checked for pending work and flushed together with this
 * binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickCallback;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.entity.Scratch;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.scratch.view.BaseScratchViewModel;
import com.talsania.mooos.scratch.view.detail.ScratchDetailListener;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

import java.util.List;

public class ScratchDetailBindingImpl extends ScratchDetailBinding4 implements ClickCallback.ClickHandler {

    /**
     * View 1 holds two included layouts, whose bindings sit at indices 9 and 10 of the bindings
     * array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views without a binding tag are looked up by id and stored at indices 11 and 12.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, new String[]{"layout_btn_scratch_multi", "layout_real_time_box"},
                new int[]{9, 10}, new int[]{
                        com.talsania.mooos.app_basic.R.layout.layout_btn_scratch_multi,
                        com.talsania.mooos.app_basic.R.layout.layout_real_time_box
                });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talsania.mooos.app_basic.R.id.btn_more_desc, 11);
        sViewsWithIds.put(com.talsania.mooos.app_basic.R.id.list_banner_detail, 12);
    }

    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final ConstraintLayout constraintLayout;
    @NonNull
    private final TextViewSecondary500 noPrizesText;
    @NonNull
    private final WebView descriptionWebView;
    @NonNull
    private final TextViewSecondary400 prizeRateText;
    @NonNull
    private final AppCompatTextView subscribeText;
    @NonNull
    private final View.OnClickListener subscribeClickListener;
    @NonNull
    private final View.OnClickListener prizeRateClickListener;
    /**
     * Bits: 0x1 box include, 0x2 coin balance, 0x4 multi-button include, 0x8 scratch item, 0x10 my
     * page, 0x20 prizes, 0x40 listener, 0x80 view model, 0x100 full rebind. Bits 0x200 and 0x400
     * only ever appear in the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    private ScratchDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // The 6 is the count of observable local fields, matching onFieldChange cases 0 to 5; each
        // cast takes its view from a fixed slot of the mapped array.
        super(bindingComponent, root, 6,
                (AppCompatImageView) bindings[2],
                (LayoutRealTimeBoxBinding) bindings[10],
                (LayoutBtnScratchMultiBinding) bindings[9],
                (LinearLayoutCompat) bindings[5],
                (RecyclerView) bindings[12],
                (TextViewSecondary500) bindings[11],
                (TextViewSecondary400) bindings[3]);
        this.pictureView.setTag(null);
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        this.infoLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        this.noPrizesText = (TextViewSecondary500) bindings[7];
        this.noPrizesText.setTag(null);
        this.descriptionWebView = (WebView) bindings[8];
        this.descriptionWebView.setTag(null);
        this.prizeRateText = (TextViewSecondary400) bindings[4];
        this.prizeRateText.setTag(null);
        this.subscribeText = (AppCompatTextView) bindings[6];
        this.subscribeText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        this.subscribeClickListener = new ClickCallback(this, 2);
        // The numbers given to ClickCallback are the source ids that select the case in
        // handleClick.
        this.prizeRateClickListener = new ClickCallback(this, 1);
        // Queues the first full pass so every view is filled before the screen is shown.
        invalidateAll();
    }

    public ScratchDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, using sIncludes and sViewsWithIds
        // for the slots that have no tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing: 0x100 is part of every mask tested in executeBindings,
            // so this bit alone makes every block run.
            dirtyFlags = 256;
        }
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that the setters and change callbacks use
            // when they OR in bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    private boolean onChangeRealTimeBoxBinding(LayoutRealTimeBoxBinding RealTimeBoxBinding,
                                               int fieldId) {
        // Only a whole-object change is handled; returning false reports the change as unhandled,
        // so no bit is set.
        if (fieldId != app.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeScratchMultiBinding(LayoutBtnScratchMultiBinding ScratchMultiBinding,
                                                int fieldId) {
        if (fieldId != app.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCoinBalance(LiveData<CoinBalance> CoinBalance,
                                        int fieldId) {
        if (fieldId != app.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeMyPage(LiveData<MyPage> MyPage,
                                   int fieldId) {
        if (fieldId != app.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onChangePrizesItem(LiveData<? extends List<?>> PrizesItem,
                                       int fieldId) {
        if (fieldId != app.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        return true;
    }

    private boolean onChangeScratchItem(LiveData<ScratchEvent> ScratchItem,
                                        int fieldId) {
        if (fieldId != app.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        // The local id is the one used when the object was registered, e.g. 3 for the scratch item
        // LiveData in executeBindings; unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeRealTimeBoxBinding(
                        (LayoutRealTimeBoxBinding) object, fieldId);
            case 1:
                return onChangeCoinBalance(
                        (LiveData<CoinBalance>) object,
                        fieldId);
            case 2:
                return onChangeScratchMultiBinding((LayoutBtnScratchMultiBinding) object,
                        fieldId);
            case 3:
                return onChangeScratchItem(
                        (LiveData<ScratchEvent>) object,
                        fieldId);
            case 4:
                return onChangeMyPage(
                        (LiveData<MyPage>) object,
                        fieldId);
            case 5:
                return onChangePrizesItem(
                        (LiveData<? extends List<?>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets LiveData inside the included layouts be observed with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell that this binding has no such
        // variable.
        if (57 == variableId) {
            setListener((ScratchDetailListener) variable);
        } else if (95 == variableId) {
            setViewModel((ScratchDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable ScratchDetailListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 0x40 only feeds the footer listener block, whose mask is 0x140.
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ScratchDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x80 is in every data mask, so a new view model makes every LiveData be fetched and
            // registered again.
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        // localize variables for thread safety
        switch (sourceId) {
            case 1: {
                // With no view model set the click is dropped.
                BaseScratchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    app.util.CommonKt.acceptDefault(viewModel.getOnItemPrizeRateClickRelay());
                }
                break;
            }
            case 2: {
                ScratchDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    app.util.CommonKt.acceptDefault(viewModel.getOnClickSubscription());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScratchDetailListener listener = this.listener;
        ScratchDetailViewModel viewModel = this.viewModel;
        boolean multiButtonVisible = false;
        LiveData<CoinBalance> coinBalance1 = null;
        CoinBalance coinBalance = null;
        LiveData<ScratchEvent> scratchItem1 = null;
        ScratchEvent scratchItem = null;
        LiveData<MyPage> myPage = null;
        MyPage myPage1 = null;
        Scratch scratchItemScratch = null;
        CustomerSelf myPageCustomer = null;
        String scratchItemEventTime = null;
        String scratchItemScratchScratchType = null;
        boolean scratchItemScratchBoxAllOrIndividual = false;
        String scratchItemScratchDescription = null;
        boolean prizeRateTypeMatches = false;
        Boolean scratchItemScratchCanDraw = null;
        boolean scratchItemScratchCanDraw1 = false;
        String myPageCustomerCustomerType = null;
        String scratchItemStatus = null;
        boolean scratchItemStatusMatches = false;
        LiveData<? extends List<?>> prizesItem = null;
        List<?> prizesItemGetValue = null;
        boolean hasPrizes = false;

        // 0x1ba is the union of the three inner masks below: coin balance, scratch item or my
        // page, and prizes, each together with the view model and full-rebind bits.
        if ((dirtyFlags & 0x1baL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    coinBalance1 = viewModel.getCoinBalance();
                }
                // Registers the current coin balance LiveData at local id 1, so a later value
                // change reaches onChangeCoinBalance.
                updateLiveDataRegistration(1, coinBalance1);

                if (coinBalance1 != null) {
                    coinBalance = coinBalance1.getValue();
                }
            }
            // Scratch item and my page are read together because the info layout at the end
            // depends on both.
            if ((dirtyFlags & 0x198L) != 0) {
                if (viewModel != null) {
                    scratchItem1 = viewModel.getScratchItem();
                    myPage = viewModel.getMyPage();
                }
                updateLiveDataRegistration(3, scratchItem1);
                updateLiveDataRegistration(4, myPage);

                if (scratchItem1 != null) {
                    scratchItem = scratchItem1.getValue();
                }
                if (myPage != null) {
                    myPage1 = myPage.getValue();
                }

                // The event time only feeds views in the 0x188 block, so it is skipped when only
                // my page changed.
                if ((dirtyFlags & 0x188L) != 0 && scratchItem != null) {
                    scratchItemEventTime = scratchItem.getEventTime();
                }
                if (scratchItem != null) {
                    scratchItemScratch = scratchItem.getScratch();
                }
                if (myPage1 != null) {
                    myPageCustomer = myPage1.getCustomer();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    if (scratchItemScratch != null) {
                        scratchItemScratchScratchType = scratchItemScratch.getScratchType();
                        scratchItemScratchBoxAllOrIndividual = scratchItemScratch.isBoxAllOrIndividual();
                        scratchItemScratchDescription = scratchItemScratch.getDescription();
                    }
                    if (scratchItemScratchScratchType != null) {
                        // The scratch type is compared with a string resource; when the type is
                        // null the prize rate text stays hidden.
                        prizeRateTypeMatches = scratchItemScratchScratchType.equals(prizeRateText.getResources().getString(com.talsania.mooos.app_basic.R.string.prize_rate_scratch_type));
                    }
                }
                if (scratchItemScratch != null) {
                    scratchItemScratchCanDraw = scratchItemScratch.getCanDraw();
                }
                if (myPageCustomer != null) {
                    myPageCustomerCustomerType = myPageCustomer.getCustomerType();
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    // safeUnbox turns a null canDraw into false, which leads to the 0x200 branch.
                    scratchItemScratchCanDraw1 = ViewDataBinding.safeUnbox(scratchItemScratchCanDraw);
                    // the status is only read when drawing is possible
                    if (scratchItemScratchCanDraw1) {
                        // These bits exist only in the local copy; 0x400 makes the status block
                        // below run.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    prizesItem = viewModel.getPrizesItem();
                }
                updateLiveDataRegistration(5, prizesItem);

                if (prizesItem != null) {
                    prizesItemGetValue = prizesItem.getValue();
                }
                // An empty list gives false, and so does a null value, e.g. size 0 → hasPrizes
                // false.
                hasPrizes = prizesItemGetValue != null && prizesItemGetValue.size() > 0;
            }
        }
        // The status is read only when canDraw was true, so for a scratch that cannot be drawn the
        // status stays null and does not match.
        if ((dirtyFlags & 0x400L) != 0) {
            if (scratchItem != null) {
                scratchItemStatus = scratchItem.getStatus();
            }
            if (scratchItemStatus != null) {
                scratchItemStatusMatches = scratchItemStatus.equals(getRoot().getResources().getString(com.talsania.mooos.app_basic.R.string.found_));
            }
        }
        // Example: canDraw true and the status equals the found_ string, so the footer shows;
        // canDraw false leaves multiButtonVisible false and hides it.
        if ((dirtyFlags & 0x188L) != 0 && scratchItemScratchCanDraw1) {
            multiButtonVisible = scratchItemStatusMatches;
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewExtensionsKt.setScratchEventImage(this.pictureView, scratchItem);
            // The header is visible exactly when the scratch is flagged as box-all-or-individual.
            ViewExtensionsKt.setVisibleIf(this.headerLayout.getRoot(), scratchItemScratchBoxAllOrIndividual);
            this.footerLayout.setScratchEvent(scratchItem);
            ViewExtensionsKt.setVisibleIf(this.footerLayout.getRoot(), multiButtonVisible);
            ViewExtensionsKt.setVisibleIf(this.prizeRateText, prizeRateTypeMatches);
            ViewExtensionsKt.loadHtmlIfNotEmpty(this.descriptionWebView, scratchItemScratchDescription);
            // A null event time is passed through as is when no scratch item has been loaded.
            bindingadapter.TextBindingAdapters.setEventTimeText(this.subtitleText, scratchItemEventTime);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // Only the view model is handed to the header; it binds its own fields from it.
            this.headerLayout.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // A null coin balance reaches the footer when the view model or its value is absent.
            this.footerLayout.setCoinBalance(coinBalance);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.footerLayout.setDetailListener(listener);
        }
        // Runs only on a full rebind: the listeners are final objects, so attaching them once is
        // enough, and the footer is always marked available.
        if ((dirtyFlags & 0x100L) != 0) {
            this.footerLayout.setAvailable(Boolean.TRUE);
            this.prizeRateText.setOnClickListener(this.prizeRateClickListener);
            this.subscribeText.setOnClickListener(this.subscribeClickListener);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // The boxed canDraw is passed here and may be null, unlike the unboxed copy used
            // above.
            adapters.BindingAdapters.freeUserVisibility(this.infoLayout, myPageCustomerCustomerType, scratchItemScratchCanDraw);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The visibility of noPrizesText follows hasPrizes from the prizes list.
            ViewExtensionsKt.setVisibleIf(this.noPrizesText, hasPrizes);
        }
        // The included bindings are flushed last, after their variables were set in this pass.
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
    }
}
