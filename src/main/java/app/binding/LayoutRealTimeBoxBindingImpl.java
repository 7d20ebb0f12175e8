/*
 * Shows scratch-box progress for a ScratchDetailViewModel. executeBindings follows
 * viewModel.scratchItem, a LiveData of a ScratchEvent, down to its scratch's currentBox, and
 * registers that LiveData so later value changes set a dirty bit through onScratchItemChanged. The
 * single unboxed currentBox value then decides the visibility of three box layouts, their
 * container and an alert text, and it is handed to setRemainingCountText for each of the three box
 * texts. A missing viewModel, event, scratch or count is read as 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class LayoutRealTimeBoxBindingImpl extends LayoutRealTimeBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Only the list, in slot 9, is found by id; slots 0 to 8 are tagged views, for 10 slots in
     * all.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ResourceIds.scratchBoxList, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    /**
     * The three outlined box texts are kept in private fields because the base constructor does
     * not receive them; they get the remaining count for box 1, 2 and 3.
     */
    @NonNull
    private final com.talsania.mooos.core.control.TextViewStrokeOutLine boxText1;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewStrokeOutLine boxText2;
    @NonNull
    private final com.talsania.mooos.core.control.TextViewStrokeOutLine boxText3;

    public LayoutRealTimeBoxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private LayoutRealTimeBoxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the scratchItem LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talsania.mooos.core.control.TextViewSecondary700Alert) bindings[1]
            );
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.linearLayout.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.boxText1 = (com.talsania.mooos.core.control.TextViewStrokeOutLine) bindings[4];
        this.boxText1.setTag(null);
        this.boxText2 = (com.talsania.mooos.core.control.TextViewStrokeOutLine) bindings[6];
        this.boxText2.setTag(null);
        this.boxText3 = (com.talsania.mooos.core.control.TextViewStrokeOutLine) bindings[8];
        this.boxText3.setTag(null);
        this.alertText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onScratchItemChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the binding dirty, with bit 0x1.
     */
    private boolean onScratchItemChanged(androidx.lifecycle.LiveData ScratchItem, int fieldId) {
        switch (fieldId) {
            // 0 is the id for "all properties changed"
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talsania.mooos.app_basic.entity.ScratchEvent ScratchItemValue = null;
        boolean ViewModelCurrentBoxInt0Int1Int2Int3 = false;
        com.talsania.mooos.app_basic.entity.Scratch ScratchItemValueScratch = null;
        androidx.lifecycle.LiveData ScratchItem = null;
        boolean ViewModelCurrentBoxInt0 = false;
        java.lang.Integer ViewModelCurrentBox = null;
        boolean ViewModelCurrentBoxInt1 = false;
        boolean ViewModelCurrentBoxInt2 = false;
        boolean ViewModelCurrentBoxInt3 = false;
        com.talsania.mooos.scratch.view.BaseScratchViewModel ViewModel = this.viewModel;

        // All three bits (0x1 LiveData, 0x2 viewModel, 0x4 invalidate) fall in mask 0x7, so any
        // change re-reads the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read viewModel.scratchItem
                    ScratchItem = ViewModel.getScratchItem();
                }
            // Registering null when there is no viewModel removes the observer from any earlier
            // LiveData.
            updateLiveDataRegistration(0, ScratchItem);


                if (ScratchItem != null) {
                    // read viewModel.scratchItem.value
                    ScratchItemValue = (com.talsania.mooos.app_basic.entity.ScratchEvent) ScratchItem.getValue();
                }
                if ((ScratchItemValue) != (null)) {
                    // read viewModel.scratchItem.value.scratch
                    ScratchItemValueScratch = ScratchItemValue.getScratch();
                }
                // safeUnbox turns a null currentBox into 0 in the comparisons below. Example:
                // currentBox 2 gives >0 true, >=2 true, >=3 false, !=0 true and ==0 false.
                if ((ScratchItemValueScratch) != (null)) {
                    // read viewModel.scratchItem.value.scratch.currentBox
                    ViewModelCurrentBox = ScratchItemValueScratch.getCurrentBox();
                }
                // read 0 == viewModel.scratchItem.value.scratch.currentBox
                ViewModelCurrentBoxInt0 = ((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCurrentBox)) == (0));
                // read 2 <= viewModel.scratchItem.value.scratch.currentBox
                ViewModelCurrentBoxInt1 = ((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCurrentBox)) >= (2));
                // read 0 < viewModel.scratchItem.value.scratch.currentBox
                ViewModelCurrentBoxInt2 = ((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCurrentBox)) > (0));
                // read 3 <= viewModel.scratchItem.value.scratch.currentBox
                ViewModelCurrentBoxInt3 = ((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCurrentBox)) >= (3));
                // read 0 != viewModel.scratchItem.value.scratch.currentBox
                ViewModelCurrentBoxInt0Int1Int2Int3 = ((androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCurrentBox)) != (0));
        }
        // With currentBox 2, the first and second layouts and the container show while the third
        // layout and the alert hide; with 0 or null, only the alert shows.
        if ((dirtyFlags & 0x7L) != 0) {

            app.adapter.ViewExtensionsKt.setVisibleIf(this.firstLayout, ViewModelCurrentBoxInt2);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.secondLayout, ViewModelCurrentBoxInt1);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.thirdLayout, ViewModelCurrentBoxInt3);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.linearLayout, ViewModelCurrentBoxInt0Int1Int2Int3);
            // setRemainingCountText receives the boxed count, which may be null, together with the
            // box position 1, 2 or 3.
            app.adapter.ViewExtensionsKt.setRemainingCountText(this.boxText1, ViewModelCurrentBox, 1);
            app.adapter.ViewExtensionsKt.setRemainingCountText(this.boxText2, ViewModelCurrentBox, 2);
            app.adapter.ViewExtensionsKt.setRemainingCountText(this.boxText3, ViewModelCurrentBox, 3);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.alertText, ViewModelCurrentBoxInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scratchItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
