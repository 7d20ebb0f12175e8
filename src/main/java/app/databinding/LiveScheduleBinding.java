/*
 * Binds a LiveArchiveViewModel to a live-schedule item layout. It maps 21 views, observes eight
 * LiveData values from the model and turns their Boolean values into view visibility, writes the
 * schedule's dates and times, and hands the product list to a RecyclerView. Each observed LiveData
 * owns one bit in dirtyFlags, and the model variable and full invalidation own one bit each.
 * onFieldChange, setLiveItem and invalidateAll set bits and request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads only the sources whose mask is dirty and
 * updates only the matching views. Four click listeners built in the constructor call back into
 * handleClick, which reads the current liveItem when the click happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.ParcelableStateStore;
import app.animation.RecyclerViewStateKt;
import app.imageutil.ViewBindingsKt;
import app.listeners.ClickListenerImpl;
import app.livestream.LiveArchiveViewModel;
import app.resources.R;
import app.ui.ViewExtensionsKt;

import com.talsania.mooos.core.control.CountDownImageViewLiveStatus;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.live_streaming.entity.LiveSchedule;

import java.util.Date;
import java.util.List;

public class LiveScheduleBinding extends LiveItemBinding implements ClickListenerImpl.ClickHandler {
    /**
     * Null because mapBindings is given no included layouts to resolve for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Slots 17 to 20 of the array returned by mapBindings are found through these ids. The
     * constructor reads the other slots, 0 to 16, directly.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_play_layout, 17);
        viewsWithIds.put(R.id.tv_countdown, 18);
        viewsWithIds.put(R.id.tv_action, 19);
        viewsWithIds.put(R.id.tv_live_text, 20);
    }

    private final TextViewSecondary500 actionText;

    /**
     * Listener with source id 3, attached to actionText. handleClick answers it by calling
     * acceptUnit on the model's getMovieSelectedSubject().
     */
    private final View.OnClickListener actionClickListener;

    private final androidx.appcompat.widget.LinearLayoutCompat endedLayout;

    private final TextViewSecondary400 dateText;
    private final TextViewSecondary400 titleText;

    /**
     * Bits 0x1 to 0x80 each stand for one observed LiveData slot, 0 to 7 in that order. 0x100
     * marks a new liveItem and 0x200 a full invalidation. The field starts at -1, so every bit is
     * set until the constructor's invalidateAll replaces it with 0x200.
     */
    private long dirtyFlags = -1;

    private final TextViewSecondary400 standbyText;

    private final android.widget.FrameLayout frameContainer;

    /**
     * Listener with source id 4, attached to eventsImage; handleClick treats it the same as id 3.
     */
    private final View.OnClickListener enterClickListener;

    private final LinearLayoutCompat statusLayout;

    private final TextViewSecondary400 dateLabel;

    /**
     * Listener with source id 1, attached to liveBadge; handleClick answers it with
     * liveItem.openLiveStreamRoom().
     */
    private final View.OnClickListener shareClickListener;

    private final LinearLayoutCompat upcomingLayout;

    private final TextViewSecondary500 timeText;

    private final TextViewSecondary500 liveBadge;

    private final LinearLayoutCompat playLayout;

    /**
     * Listener with source id 2, attached to endedLayout; handleClick treats it the same as id 1.
     */
    private final View.OnClickListener reminderClickListener;

    private final TextViewSecondary500 timeLabel;

    public LiveScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // 21 is the number of view slots mapBindings fills: indices 0 through 20, the highest
        // being tv_live_text at 20.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includes, viewsWithIds));
    }
    private LiveScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the LiveData slots 0 to 7 that onFieldChange routes and executeBindings
        // registers.
        super(
                bindingComponent,
                root,
                8,
                (androidx.appcompat.widget.AppCompatImageView) bindings[14],
                (CountDownImageViewLiveStatus) bindings[18], // tv_countdown
                (android.widget.RelativeLayout) bindings[12],
                (View) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17], // iv_play_layout
                (androidx.appcompat.widget.LinearLayoutCompat) bindings[19], // tv_action
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (TextViewSecondary700) bindings[20] // tv_live_text
        );
        // Each mapped view's tag is cleared once mapBindings has located it.
        this.eventsImage.setTag(null);
        this.layout.setTag(null);
        this.lineSeparator.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.titleText = (TextViewSecondary400) bindings[1];
        this.titleText.setTag(null);
        this.upcomingLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.upcomingLayout.setTag(null);
        this.endedLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[11];
        this.endedLayout.setTag(null);
        this.actionText = (TextViewSecondary500) bindings[13];
        this.actionText.setTag(null);
        this.statusLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.statusLayout.setTag(null);
        this.dateText = (TextViewSecondary400) bindings[3];
        this.dateText.setTag(null);
        this.timeText = (TextViewSecondary500) bindings[4];
        this.timeText.setTag(null);
        this.standbyText = (TextViewSecondary400) bindings[5];
        this.standbyText.setTag(null);
        this.playLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.playLayout.setTag(null);
        this.dateLabel = (TextViewSecondary400) bindings[7];
        this.dateLabel.setTag(null);
        this.timeLabel = (TextViewSecondary500) bindings[8];
        this.timeLabel.setTag(null);
        this.liveBadge = (TextViewSecondary500) bindings[9];
        this.liveBadge.setTag(null);
        this.rvArtist.setTag(null);
        setRootTag(root);
        // listeners
        this.actionClickListener = new ClickListenerImpl(this, 3);
        this.enterClickListener = new ClickListenerImpl(this, 4);
        this.shareClickListener = new ClickListenerImpl(this, 1);
        this.reminderClickListener = new ClickListenerImpl(this, 2);
        // Every mask in executeBindings includes 0x200, so the first rebind reads every source,
        // updates every view and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Handles slot 1, which executeBindings registers to the model's products LiveData. A change
     * sets 0x2, so the next pass resubmits the list and re-decides the product layout and
     * separator visibility. Any fieldId other than 0 is ignored and returns false.
     */
    private boolean onScheduleListChanged(LiveData<?> ProductsLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, registered to isSubmitVisible. Bit 0x10 falls only in mask 0x312, which
     * decides the product layout's visibility.
     */
    private boolean onWaitingChanged(LiveData<?> IsWaitingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7, registered to isCancelVisible. Bit 0x80 falls in masks 0x3a2 and 0x380,
     * which drive the separator and statusLayout.
     */
    private boolean onEndedChanged(LiveData<?> IsFinishedVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, registered to isWaitingVisible. Bit 0x1 falls in mask 0x301, which shows or
     * hides upcomingLayout.
     */
    private boolean onLiveStatusChanged(LiveData<?> IsLiveVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5, registered to isLiveVisible. Bit 0x20 falls in mask 0x320 for titleText and
     * in mask 0x3a2 for the separator.
     */
    private boolean onPlayingChanged(LiveData<?> IsPlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, registered to the schedule LiveData. Bit 0x8 falls in mask 0x308, which
     * rewrites all date and time views.
     */
    private boolean onScheduleChanged(LiveData<?> scheduleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, registered to isFinishedVisible. Bit 0x4 falls in mask 0x304, which shows or
     * hides eventsImage and actionText together.
     */
    private boolean onSecondStatusChanged(LiveData<?> IsCancelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 6, registered to isPlayVisible. Bit 0x40 falls in mask 0x340, which shows or
     * hides playLayout.
     */
    private boolean onReservedChanged(LiveData<?> IsSubmitVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x200 alone already selects every read and every
            // update in executeBindings.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Routes a change by the slot index its LiveData was registered under in executeBindings. An
     * index outside 0 to 7 returns false, so no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLiveStatusChanged((LiveData<?>) object, fieldId);
            case 1 :
                return onScheduleListChanged((LiveData<?>) object, fieldId);
            case 2 :
                return onSecondStatusChanged((LiveData<?>) object, fieldId);
            case 3 :
                return onScheduleChanged((LiveData<?>) object, fieldId);
            case 4 :
                return onWaitingChanged((LiveData<?>) object, fieldId);
            case 5 :
                return onPlayingChanged((LiveData<?>) object, fieldId);
            case 6 :
                return onReservedChanged((LiveData<?>) object, fieldId);
            case 7 :
                return onEndedChanged((LiveData<?>) object, fieldId);
        }
        return false;
    }

    /**
     * Only variable id 106 is accepted; any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setLiveItem((LiveArchiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveItem(LiveArchiveViewModel LiveItem) {
        // Bit 0x100 is part of every read mask, so a new model makes the next pass re-read and
        // re-register all eight sources. It is absent from the 0x200-only listener block, which
        // needs no rerun because handleClick reads this.liveItem at click time.
        this.liveItem = LiveItem;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    /**
     * Each case reads liveItem when the click happens and does nothing while it is null, so a
     * click before setLiveItem is silently dropped.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // liveItem
                LiveArchiveViewModel liveItem = this.liveItem;
                if (liveItem != null) {
                    // liveItem.openLiveStreamRoom()
                    liveItem.openLiveStreamRoom();
                }
                break;
            }
            case 2: {
                // liveItem
                LiveArchiveViewModel liveItem = this.liveItem;
                if (liveItem != null) {
                    // liveItem.openLiveStreamRoom()
                    liveItem.openLiveStreamRoom();
                }
                break;
            }
            case 3: {
                // liveItem
                LiveArchiveViewModel liveItem = this.liveItem;
                if (liveItem != null) {
                    // acceptUnit(liveItem.getMovieSelectedSubject())
                    ViewExtensionsKt.acceptUnit(liveItem.getMovieSelectedSubject());
                }
                break;
            }
            case 4: {
                // liveItem
                LiveArchiveViewModel liveItem = this.liveItem;
                if (liveItem != null) {
                    // acceptUnit(liveItem.getMovieSelectedSubject())
                    ViewExtensionsKt.acceptUnit(liveItem.getMovieSelectedSubject());
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Snapshots the pending bits and clears the field under the lock, so changes arriving
        // during this pass set fresh bits for the next one. The local copy then gains bits 0x400
        // to 0x8000 as branch markers, and these never reach the field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // liveItem
        LiveArchiveViewModel liveItem = this.liveItem;
        Boolean isCancelVisible = null;
        Boolean isWaitingVisible = null;
        Boolean isFinishedVisible = null;
        Date scheduleStartAt = null;
        Date standbyAt = null;
        String scheduleStartAtString = null;
        boolean isSubmitVisible = false;
        LiveData<?> isLiveVisibleLiveData = null;
        Boolean isPlayVisible = null;
        boolean isCancelVisibleValue = false;
        ParcelableStateStore archiveState = null;
        String archiveType = null;
        Boolean isLiveVisible = null;
        List products = null;
        LiveData<?> productsLiveData = null;

        // 0x3ff spans bits 0x1 through 0x200, every bit the field can hold. Each inner mask is its
        // source's own bit plus 0x300 (model and invalidation).
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                LiveData<?> isWaitingVisibleLiveData = null;
                if (liveItem != null) {
                    // read liveItem.isWaitingVisible
                    isWaitingVisibleLiveData = liveItem.getIsWaitingVisible();
                }
                // Registering under slot 0 ties later changes of this LiveData to onFieldChange
                // case 0.
                updateLiveDataRegistration(0, isWaitingVisibleLiveData);
                if (isWaitingVisibleLiveData != null) {
                    isWaitingVisible = (Boolean) isWaitingVisibleLiveData.getValue();
                }
            }
            // archiveState, archiveType and the product list share mask 0x302 because all three go
            // together to submitListRestoringState at the end.
            if ((dirtyFlags & 0x302L) != 0) {
                if (liveItem != null) {
                    // read liveItem.archiveState
                    archiveState = liveItem.getArchiveState();
                    // read liveItem.products.liveData
                    productsLiveData = liveItem.getProductsLiveData();
                    // read liveItem.archiveType
                    archiveType = liveItem.getArchiveType();
                }
                updateLiveDataRegistration(1, productsLiveData);
                if (productsLiveData != null) {
                    products = (List) productsLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData<?> isFinishedVisibleLiveData = null;
                if (liveItem != null) {
                    // read liveItem.isFinishedVisible
                    isFinishedVisibleLiveData = liveItem.getIsFinishedVisible();
                }
                updateLiveDataRegistration(2, isFinishedVisibleLiveData);
                if (isFinishedVisibleLiveData != null) {
                    isFinishedVisible = (Boolean) isFinishedVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<?> scheduleLiveData = null;
                if (liveItem != null) {
                    // read liveItem.schedule.liveData
                    scheduleLiveData = liveItem.getScheduleLiveData();
                }
                updateLiveDataRegistration(3, scheduleLiveData);
                LiveSchedule schedule = null;
                if (scheduleLiveData != null) {
                    schedule = (LiveSchedule) scheduleLiveData.getValue();
                }
                // A null schedule leaves both dates and the start string null, and those nulls are
                // what the date and text setters below receive.
                if (schedule != null) {
                    scheduleStartAt = schedule.getScheduleStartAt();
                    standbyAt = schedule.getStandbyAt();
                    scheduleStartAtString = schedule.getScheduleStartAtString();
                }
            }
            // Mask 0x312 includes 0x2 as well as 0x10, so a products change also re-decides the
            // product layout. The result sets branch bit 0x800 (submit true) or 0x400 (false) on
            // the local copy only.
            if ((dirtyFlags & 0x312L) != 0) {
                LiveData<?> isSubmitVisibleLiveData = null;
                if (liveItem != null) {
                    // read liveItem.isSubmitVisible
                    isSubmitVisibleLiveData = liveItem.getIsSubmitVisible();
                }
                updateLiveDataRegistration(4, isSubmitVisibleLiveData);
                // safeUnbox turns a null value into false, so an absent LiveData or an unset value
                // counts as not visible.
                isSubmitVisible = ViewDataBinding.safeUnbox(isSubmitVisibleLiveData != null ? (Boolean) isSubmitVisibleLiveData.getValue() : null);
                if (isSubmitVisible) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (liveItem != null) {
                    // read liveItem.isLiveVisible
                    isLiveVisibleLiveData = liveItem.getIsLiveVisible();
                }
                updateLiveDataRegistration(5, isLiveVisibleLiveData);
                if (isLiveVisibleLiveData != null) {
                    isLiveVisible = (Boolean) isLiveVisibleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData<?> isPlayVisibleLiveData = null;
                if (liveItem != null) {
                    // read liveItem.isPlayVisible
                    isPlayVisibleLiveData = liveItem.getIsPlayVisible();
                }
                updateLiveDataRegistration(6, isPlayVisibleLiveData);
                if (isPlayVisibleLiveData != null) {
                    isPlayVisible = (Boolean) isPlayVisibleLiveData.getValue();
                }
            }
            // Mask 0x3a2 joins the cancel (0x80), live (0x20) and products (0x2) bits because the
            // separator depends on all three. For example, if only isLiveVisible changes, bit 0x20
            // matches and this block re-reads cancel so the separator is recomputed.
            if ((dirtyFlags & 0x3a2L) != 0) {
                LiveData<?> isCancelVisibleLiveData = null;
                if (liveItem != null) {
                    // read liveItem.isCancelVisible
                    isCancelVisibleLiveData = liveItem.getIsCancelVisible();
                }
                updateLiveDataRegistration(7, isCancelVisibleLiveData);
                if (isCancelVisibleLiveData != null) {
                    isCancelVisible = (Boolean) isCancelVisibleLiveData.getValue();
                }
                // The unboxed value picks branch bit 0x2000 (true) or 0x1000 (false) for the
                // derived steps below.
                isCancelVisibleValue = ViewDataBinding.safeUnbox(isCancelVisible);
                if (isCancelVisibleValue) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        // products are read only when isSubmitVisible is true
        boolean productsEmpty = false;
        boolean hasProducts = false;
        // Products are fetched again because the 0x302 block may not have run. If only
        // isSubmitVisible changed, the dirty bits are 0x10 and products are still null here. A
        // null list leaves productsEmpty false, so hasProducts becomes true.
        if ((dirtyFlags & 0x800L) != 0) {
            if (liveItem != null) {
                productsLiveData = liveItem.getProductsLiveData();
            }
            updateLiveDataRegistration(1, productsLiveData);
            if (productsLiveData != null) {
                products = (List) productsLiveData.getValue();
            }
            if (products != null) {
                productsEmpty = products.isEmpty();
            }
            hasProducts = !productsEmpty;
        }

        // isLiveVisible is read only when isCancelVisible is false
        boolean liveOrCancelVisible = false;
        // isLiveVisible is re-read because a change of isCancelVisible alone (bit 0x80) skips the
        // 0x320 block above. When cancel is true the live value is not needed, since the result is
        // already true.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (liveItem != null) {
                isLiveVisibleLiveData = liveItem.getIsLiveVisible();
            }
            updateLiveDataRegistration(5, isLiveVisibleLiveData);
            if (isLiveVisibleLiveData != null) {
                isLiveVisible = (Boolean) isLiveVisibleLiveData.getValue();
            }
            liveOrCancelVisible = ViewDataBinding.safeUnbox(isLiveVisible);
        }
        // The product layout therefore shows only when isSubmitVisible is true and the list is not
        // empty. Submit true with [] gives false, and submit true with two items gives true.
        if ((dirtyFlags & 0x312L) == 0 || !isSubmitVisible) {
            hasProducts = false;
        }
        // Outside mask 0x3a2 the flag is forced false, which has no effect on the views because
        // the separator is written only when that mask is dirty.
        if ((dirtyFlags & 0x3a2L) != 0) {
            if (isCancelVisibleValue) {
                liveOrCancelVisible = true;
            }
            if (liveOrCancelVisible) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            liveOrCancelVisible = false;
        }
        // The separator needs the product list only when cancel or live is true. This branch
        // fetches the list in case neither the 0x302 nor the 0x800 block ran.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (liveItem != null) {
                productsLiveData = liveItem.getProductsLiveData();
            }
            updateLiveDataRegistration(1, productsLiveData);
            if (productsLiveData != null) {
                products = (List) productsLiveData.getValue();
            }
            if (products != null) {
                productsEmpty = products.isEmpty();
            }
        }
        // The separator shows when cancel or live is true and the product list is empty. Cancel
        // false, live true and products [] gives true; with one product it gives false.
        boolean separatorVisible = (dirtyFlags & 0x3a2L) != 0 && liveOrCancelVisible ? productsEmpty : false;

        // Listeners are attached only on a full invalidation, not on setLiveItem, since they hold
        // no reference to the model.
        if ((dirtyFlags & 0x200L) != 0) {
                this.eventsImage.setOnClickListener(this.enterClickListener);
                ViewBindingsKt.setClickListener(this.endedLayout, this.reminderClickListener);
                this.actionText.setOnClickListener(this.actionClickListener);
                ViewBindingsKt.setClickListener(this.liveBadge, this.shareClickListener);
        }
        // Both views take the same isFinishedVisible value, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x304L) != 0) {
                ViewBindingsKt.setVisible(this.eventsImage, isFinishedVisible);
                ViewBindingsKt.setVisible(this.actionText, isFinishedVisible);
        }
        if ((dirtyFlags & 0x312L) != 0) {
                ViewBindingsKt.setVisible(this.layout, hasProducts);
        }
        if ((dirtyFlags & 0x3a2L) != 0) {
                ViewBindingsKt.setVisible(this.lineSeparator, separatorVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {
                ViewBindingsKt.setVisible(this.titleText, isLiveVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {
                ViewBindingsKt.setVisible(this.upcomingLayout, isWaitingVisible);
        }
        // Uses mask 0x380 rather than 0x3a2, because statusLayout depends only on the cancel value
        // itself, not on the derived live or products result.
        if ((dirtyFlags & 0x380L) != 0) {
                ViewBindingsKt.setVisible(this.statusLayout, isCancelVisible);
        }
        // The same start date and start string go to two date/time pairs, and standbyText receives
        // both the standby and start dates through setStandbyTime.
        if ((dirtyFlags & 0x308L) != 0) {
                ViewBindingsKt.setDate(this.dateText, scheduleStartAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, scheduleStartAtString);
                ViewBindingsKt.setStandbyTime(this.standbyText, standbyAt, scheduleStartAt);
                ViewBindingsKt.setDate(this.dateLabel, scheduleStartAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeLabel, scheduleStartAtString);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                ViewBindingsKt.setVisible(this.playLayout, isPlayVisible);
        }
        // Runs on a products, model or invalidation change, passing the list with the archive
        // state and type read in the 0x302 block.
        if ((dirtyFlags & 0x302L) != 0) {
                RecyclerViewStateKt.submitListRestoringState(this.rvArtist, products, archiveState, archiveType);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, including the initial -1 before the first pass;
        // executeBindings clears them all.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
