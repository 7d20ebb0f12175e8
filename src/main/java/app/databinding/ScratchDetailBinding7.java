/*
 * Shows scratch-card progress: three box layouts, a current-box layout, an alert and next-box and
 * remaining-count texts, all driven by the current and total box numbers of the Scratch inside the
 * view model's scratchItem LiveData. setViewModel sets bit 0x2, a LiveData emission arrives
 * through onFieldChange slot 0 and sets 0x1, and invalidateAll sets 0x4. executeBindings
 * recomputes when any of 0x7 is set. It also re-registers the LiveData on every pass, so the
 * observer follows whichever LiveData the current view model returns.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.entity.Scratch;
import com.talsania.mooos.app_basic.entity.ScratchEvent;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;
import com.talsania.mooos.core.control.TextViewStrokeOutLine;
import com.talsania.mooos.scratch.view.BaseScratchViewModel;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

import app.imageutil.ViewBindingsKt;
import resources.ViewIds;

public class ScratchDetailBinding7 extends BaseScratchDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Maps the scratch recycler view's id to slot 12, which is handed to the base constructor.
        VIEWS_WITH_IDS.put(ViewIds.scratchRecyclerView, 12);
    }
    private final LinearLayoutCompat boxesLayout;
    private final ConstraintLayout infoLayout;
    private final TextViewStrokeOutLine box3Text;
    private final TextViewSecondary700 nextBoxText;
    private final TextViewSecondary400 remainingCountText;
    private final TextViewStrokeOutLine box1Text;
    private final TextViewStrokeOutLine box2Text;
    /**
     * Bit 0x1 means scratchItem emitted, 0x2 that the view model was replaced and 0x4 a full
     * refresh. 0x8 and 0x10 only record whether totalBox equals 1.
     */
    private long dirtyFlags = -1;

    public ScratchDetailBinding7(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots. The constructors below depend on each index, for example 7, 9 and 11 for
        // the three box texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private ScratchDetailBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for observing the scratchItem LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (TextViewSecondary700Alert) bindings[3]
            );
        this.box1Layout.setTag(null);
        this.box2Layout.setTag(null);
        this.box3Layout.setTag(null);
        this.currentBoxLayout.setTag(null);
        this.boxesLayout = (LinearLayoutCompat) bindings[0];
        this.boxesLayout.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[1];
        this.infoLayout.setTag(null);
        this.box3Text = (TextViewStrokeOutLine) bindings[11];
        this.box3Text.setTag(null);
        this.nextBoxText = (TextViewSecondary700) bindings[2];
        this.nextBoxText.setTag(null);
        this.remainingCountText = (TextViewSecondary400) bindings[5];
        this.remainingCountText.setTag(null);
        this.box1Text = (TextViewStrokeOutLine) bindings[7];
        this.box1Text.setTag(null);
        this.box2Text = (TextViewStrokeOutLine) bindings[9];
        this.box2Text.setTag(null);
        this.boxAlertText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses 0x4 here because 0x1 and 0x2 already mean a LiveData change
                // and a view model change.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (106 == variableId) {
            setViewModel((ScratchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ScratchDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot registered through updateLiveDataRegistration(0,
                // ...).
                return onScratchItemChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onScratchItemChanged(androidx.lifecycle.LiveData ViewModelScratchItem, int fieldId) {
        // fieldId 0 signals that the LiveData emitted a new value. Returning true makes
        // ViewDataBinding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talsania.mooos.scratch.view.BaseScratchViewModel ViewModel = this.viewModel;
        java.lang.Integer scratchCurrentBox = null;
        boolean infoGone = false;
        boolean scratchShowRemainingCount;
        boolean scratchShowNextBoxText;
        boolean currentBoxIsZero;
        boolean currentBoxAtLeastTwo;
        boolean currentBoxAboveZero;
        boolean currentBoxAtLeastThree;
        boolean currentBoxNotZero;
        boolean singleTotalBox;

        if ((dirtyFlags & 0x7L) != 0) {
                androidx.lifecycle.LiveData viewModelScratchItem = null;

                if (ViewModel != null) {
                    // read viewModel.scratchItem
                    viewModelScratchItem = ViewModel.getScratchItem();
                }
                // Runs on every pass, so a replaced view model moves the observer to the new
                // LiveData. Passing null drops any previous observer.
                updateLiveDataRegistration(0, viewModelScratchItem);

                ScratchEvent viewModelScratchItemValue = null;
                if (viewModelScratchItem != null) {
                    // read viewModel.scratchItem.getValue()
                    viewModelScratchItemValue = (ScratchEvent) viewModelScratchItem.getValue();
                }
                Scratch scratch = null;
                if (viewModelScratchItemValue != null) {
                    // read viewModel.scratchItem.getValue().scratch
                    scratch = viewModelScratchItemValue.getScratch();
                }

                java.lang.Integer scratchTotalBox = null;
                if (scratch != null) {
                    scratchShowRemainingCount = scratch.showRemainingCount();
                    scratchShowNextBoxText = scratch.showNextBoxText();
                    scratchCurrentBox = scratch.getCurrentBox();
                    scratchTotalBox = scratch.getTotalBox();
                }
                else {
                    scratchShowRemainingCount = false;
                    scratchShowNextBoxText = false;
                }
                // safeUnbox turns null into 0, so a missing scratch behaves like currentBox 0, and
                // only the alert text becomes visible.
                int currentBox = ViewDataBinding.safeUnbox(scratchCurrentBox);
                int totalBox = ViewDataBinding.safeUnbox(scratchTotalBox);
                // Example: currentBox 2 shows box1 and box2, hides box3, shows the current-box
                // layout and hides the alert.
                currentBoxIsZero = currentBox == 0;
                currentBoxAtLeastTwo = currentBox >= 2;
                currentBoxAboveZero = currentBox > 0;
                currentBoxAtLeastThree = currentBox >= 3;
                currentBoxNotZero = currentBox != 0;
                singleTotalBox = totalBox == 1;

                // The branch bit is recorded only in the local copy and is never written back to
                // the field.
                if (singleTotalBox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }
        else {
            singleTotalBox = false;
            currentBoxNotZero = false;
            currentBoxIsZero = false;
            scratchShowRemainingCount = false;
            scratchShowNextBoxText = false;
            currentBoxAtLeastTwo = false;
            currentBoxAboveZero = false;
            currentBoxAtLeastThree = false;
        }
        // The info layout is hidden only when totalBox is 1 and currentBox is non-zero. Total 1
        // with current 1 hides it, while total 3 with current 1 keeps it.
        if ((dirtyFlags & 0x7L) != 0 && singleTotalBox) {
                infoGone = currentBoxNotZero;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.box1Layout, currentBoxAboveZero);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.box2Layout, currentBoxAtLeastTwo);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.box3Layout, currentBoxAtLeastThree);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.currentBoxLayout, currentBoxNotZero);
            // setGoneIf hides the view when the flag is true, the reverse sense of setVisibleIf.
            ViewBindingsKt.setGoneIf(this.infoLayout, infoGone);
            // Receives the raw, possibly null Integer together with the box position (3 here, 1
            // and 2 below).
            ViewBindingsKt.setDecrementCount(this.box3Text, scratchCurrentBox, 3);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.nextBoxText, scratchShowNextBoxText);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.remainingCountText, scratchShowRemainingCount);
            ViewBindingsKt.setDecrementCount(this.box1Text, scratchCurrentBox, 1);
            ViewBindingsKt.setDecrementCount(this.box2Text, scratchCurrentBox, 2);
            // The alert shows whenever currentBox is 0, including when no scratch is loaded.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.boxAlertText, currentBoxIsZero);
        }
    }
}
