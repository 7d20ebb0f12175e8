/*
 * Binds the scratch detail screen to a ScratchDetailViewModel and a ScratchDetailListener. It
 * fills two included layouts, a header box and a multi-draw footer, as well as the screen's own
 * views. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, re-reads only the LiveData whose bits are
 * set, and pushes the values into the views and the included bindings. Two ClickHandler instances
 * send taps back through onClick to relays on the view model, and bit 0x100 stands for a full
 * refresh that makes every branch run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;
import clicks.ClickHandler;
import app.ui.ViewExtensionsKt;
import resources.ColorIds;
import resources.LayoutIds;
import app.resources.ResourceIds;
import app.resources.StringIds;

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

public class FragmentScratchDetailBindingImpl extends FragmentScratchDetailBinding implements ClickHandler.ClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits are 0x1 header, 0x2 coin balance, 0x4 footer, 0x8 scratch item, 0x10 my page,
     * 0x20 prizes list, 0x40 listener, 0x80 view model and 0x100 full refresh. Bits 0x200 and
     * 0x400 are only added to the local copy inside executeBindings. Starting at -1 keeps
     * everything dirty until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    static {
        // Thirteen slots match the count given to mapBindings. The view at index 1 contains both
        // includes, which are stored at indices 9 and 10 so the constructor can cast them to their
        // binding classes.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_btn_scratch_multi", "layout_real_time_box"},
            new int[] {9, 10},
            new int[] {LayoutIds.layout_btn_scratch_multi, LayoutIds.layout_real_time_box});
        // Views that have IDs but no binding expressions are found by ID and stored at indices 11
        // and 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.detail_title, 11);
        sViewsWithIds.put(ResourceIds.detail_list, 12);
    }
    private final FrameLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final TextViewSecondary400 mboundView4;
    private final AppCompatTextView mboundView6;
    private final TextViewSecondary500 mboundView7;
    private final WebView mboundView8;
    /**
     * Created once in the constructor. The ClickHandler id, not the field name, picks the branch
     * in onClick.
     */
    private final View.OnClickListener mCallback2;
    // listeners
    private final View.OnClickListener mCallback1;
    
    
    public FragmentScratchDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentScratchDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields and matches slots 0 to 5 in
        // onFieldChange. Each cast assumes the layout puts that view type at that index.
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[2]
            , (app.binding.LayoutRealTimeBoxBinding) bindings[10]
            , (app.binding.LayoutBtnScratchMultiBinding) bindings[9]
            , (LinearLayoutCompat) bindings[5]
            , (RecyclerView) bindings[12]
            , (TextViewSecondary500) bindings[11]
            , (TextViewSecondary400) bindings[3]
            );
        this.headerIcon.setTag(null);
        // Registering the includes lets this binding drive their pending bindings and lifecycle
        // owner.
        setContainedBinding(this.header);
        setContainedBinding(this.footer);
        this.listContainer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextViewSecondary400) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextViewSecondary500) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (WebView) bindings[8];
        this.mboundView8.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        mCallback1 = new ClickHandler(this, 2);
        // Schedules the first full bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone already opens every branch in
                // executeBindings. The includes are invalidated too, so they redraw in the same
                // pass.
                mDirtyFlags = 0x100L;
        }
        footer.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either include still has changes that have not
        // been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than 67 (listener) and 106 (model) return false, telling the caller that the
        // variable does not belong to this layout.
        if (67 == variableId) {
            setListener((ScratchDetailListener) variable);
        }
        else if (106 == variableId) {
            setModel((ScratchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(ScratchDetailListener listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x40 only feeds the footer's detail-listener branch, which uses mask 0x140.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setModel(ScratchDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x80 is in every view-model mask, so a new model re-reads all four LiveData and
            // moves the observers onto them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the observed object. A fieldId of 0 means the whole value
        // changed; any other property id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.binding.LayoutRealTimeBoxBinding) object, fieldId);
            case 1 :
                return onChangeCoinBalance((LiveData) object, fieldId);
            case 2 :
                return onChangeFooter((app.binding.LayoutBtnScratchMultiBinding) object, fieldId);
            case 3 :
                return onChangeScratchItem((LiveData) object, fieldId);
            case 4 :
                return onChangeMyPage((LiveData) object, fieldId);
            case 5 :
                return onChangePrizesItem((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1, which no mask in executeBindings tests. Its effect is the rebind pass, which
     * ends by running the header's own bindings.
     */
    private boolean onChangeHeader(app.binding.LayoutRealTimeBoxBinding header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinBalance(LiveData coinBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(app.binding.LayoutBtnScratchMultiBinding footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScratchItem(LiveData scratchItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyPage(LiveData myPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePrizesItem(LiveData prizesItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their LiveData observers follow the same lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the ClickHandler. A null view model makes either tap do
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseScratchViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnit(viewModel.getOnItemPrizeRateClickRelay());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ScratchDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    ViewExtensionsKt.acceptUnit(viewModel.getOnClickSubscription());
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means that changes arriving while the views
        // update set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ScratchDetailListener listener = this.listener;
        ScratchDetailViewModel viewModel = this.viewModel;
        CoinBalance coinBalanceValue;
        ScratchEvent scratchEvent;
        boolean boxAllOrIndividual;
        boolean isSpecialScratchType;
        Boolean canDraw;
        String customerType;
        boolean canDrawValue;
        boolean hasPrizes;
        String eventTime;
        String description;

        // Mask 0x1ba covers every bit that needs view-model LiveData to be read: coin balance,
        // scratch item, my page, prizes, model and full refresh.
        if ((dirtyFlags & 0x1baL) != 0) {
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData coinBalance = null;
                if (viewModel != null) {
                    coinBalance = viewModel.getCoinBalance();
                }
                // Re-registering slot 1 moves the observer to the current LiveData. With no model,
                // null is passed and the observer is dropped.
                updateLiveDataRegistration(1, coinBalance);
                coinBalanceValue = coinBalance != null ? (CoinBalance) coinBalance.getValue() : null;
            } else {
                coinBalanceValue = null;
            }
            if ((dirtyFlags & 0x198L) != 0) {
                // My page is fetched together with the scratch item because the free-user
                // visibility below needs both customerType and canDraw.
                LiveData scratchItem = null;
                LiveData myPage = null;
                if (viewModel != null) {
                    scratchItem = viewModel.getScratchItem();
                    myPage = viewModel.getMyPage();
                }
                updateLiveDataRegistration(3, scratchItem);
                updateLiveDataRegistration(4, myPage);
                scratchEvent = scratchItem != null ? (ScratchEvent) scratchItem.getValue() : null;
                MyPage page = myPage != null ? (MyPage) myPage.getValue() : null;
                // Mask 0x188 (scratch item, model or full refresh) decides whether the event views
                // are rewritten. A change to my page alone (0x10) enters this block but leaves
                // those views untouched.
                long eventFlags = dirtyFlags & 0x188L;
                eventTime = eventFlags != 0 && scratchEvent != null ? scratchEvent.getEventTime() : null;
                Scratch scratch = scratchEvent != null ? scratchEvent.getScratch() : null;
                CustomerSelf customer = page != null ? page.getCustomer() : null;
                if (eventFlags != 0) {
                    String scratchType;
                    if (scratch != null) {
                        scratchType = scratch.getScratchType();
                        boxAllOrIndividual = scratch.isBoxAllOrIndividual();
                        description = scratch.getDescription();
                    } else {
                        scratchType = null;
                        description = null;
                        boxAllOrIndividual = false;
                    }
                    // For example, a scratch type equal to the special_scratch_type string shows
                    // the underlined text view. A null scratch or a null type gives false.
                    isSpecialScratchType = scratchType != null ? scratchType.equals(mboundView4.getResources().getString(StringIds.special_scratch_type)) : false;
                } else {
                    description = null;
                    isSpecialScratchType = false;
                    boxAllOrIndividual = false;
                }
                canDraw = scratch != null ? scratch.getCanDraw() : null;
                customerType = customer != null ? customer.getCustomerType() : null;
                if (eventFlags != 0) {
                    // safeUnbox turns a null canDraw into false, so a missing value hides the
                    // footer.
                    canDrawValue = ViewDataBinding.safeUnbox(canDraw);
                    // the event status is only read while drawing is allowed
                    if (canDrawValue) {
                        // The bit is added only to the local copy, to open the status check below.
                        // It is never written back to mDirtyFlags.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                } else {
                    canDrawValue = false;
                }
            } else {
                scratchEvent = null;
                customerType = null;
                canDraw = null;
                eventTime = null;
                description = null;
                isSpecialScratchType = false;
                boxAllOrIndividual = false;
                canDrawValue = false;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData prizesItem = null;
                if (viewModel != null) {
                    prizesItem = viewModel.getPrizesItem();
                }
                updateLiveDataRegistration(5, prizesItem);
                List prizes = prizesItem != null ? (List) prizesItem.getValue() : null;
                // For example, a null list or an empty list counts as size 0 and hides the prizes
                // view, while one prize or more shows it.
                hasPrizes = (prizes != null ? prizes.size() : 0) > 0;
            } else {
                hasPrizes = false;
            }
        } else {
            scratchEvent = null;
            coinBalanceValue = null;
            customerType = null;
            canDraw = null;
            eventTime = null;
            description = null;
            hasPrizes = false;
            isSpecialScratchType = false;
            boxAllOrIndividual = false;
            canDrawValue = false;
        }

        boolean showFooter;
        if ((dirtyFlags & 0x400L) != 0) {
            String status = scratchEvent != null ? scratchEvent.getStatus() : null;
            // A null event or a null status gives false, and so does any status other than the
            // open_event_status string.
            showFooter = status != null ? status.equals(getRoot().getResources().getString(StringIds.open_event_status)) : false;
        } else {
            showFooter = false;
        }
        long eventFlags = dirtyFlags & 0x188L;
        // Trace: canDraw true with a matching status keeps showFooter true. If canDraw is false or
        // null, 0x400 stays clear and showFooter is false. This check also forces false whenever
        // the event bits are clear.
        if (eventFlags == 0 || !canDrawValue) {
            showFooter = false;
        }
        // A change to coin balance or prizes alone skips this block, so the HTML in the web view
        // is only reloaded for event, model or full changes.
        if (eventFlags != 0) {
            app.adapter.ViewExtensionsKt.setScratchEventImage(this.headerIcon, scratchEvent);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.header.getRoot(), boxAllOrIndividual);
            this.footer.setScratchEvent(scratchEvent);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.footer.getRoot(), showFooter);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView4, isSpecialScratchType);
            WebView webView = this.mboundView8;
            app.imageutil.ViewBindingsKt.loadHtmlContent(webView, description, getColorFromResource(webView, ColorIds.html_text_color), null, 14.0F, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, eventTime);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // The header receives the whole model and binds its own fields from it.
                this.header.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                this.footer.setCoinBalance(coinBalanceValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.footer.setDetailListener(listener);
        }
        // Runs only on a full refresh. The listeners, the underline and the footer's available
        // flag are set once, since none of them depends on data.
        if ((dirtyFlags & 0x100L) != 0) {

                this.footer.setAvailable(Boolean.TRUE);
                this.mboundView4.setOnClickListener(mCallback2);
                // underlinedWords
                BindingAdapters.underlinedWords(this.mboundView4, true);
                this.mboundView6.setOnClickListener(mCallback1);
        }
        // Re-runs whenever customerType or canDraw may have changed: on scratch item, my page,
        // model or full refresh.
        if ((dirtyFlags & 0x198L) != 0) {

                // free user visibility
                BindingAdapters.freeUserVisibility(this.listContainer, customerType, canDraw);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView7, hasPrizes);
        }
        // The includes run their own bindings after their variables were set above, so they show
        // the new values in the same pass.
        executeBindingsOn(footer);
        executeBindingsOn(header);
    }
}
