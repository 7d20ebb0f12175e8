/*
 * Binds a scratch-pool view model to a screen with a level text and a progress bar. The rank in
 * the pool goes through setCountBadge onto the level text, and the rank together with the pool's
 * maximum size goes through setProgressPercent onto the progress bar. Setting the model, or a
 * change in either observed LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers both LiveData and
 * writes only to the views whose bits are set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIds;

public class FragmentScratchPoolBindingImpl extends FragmentScratchPoolBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each resource id maps to its index in the bindings array that mapBindings fills. Ticks
        // sit at the odd indexes 3 to 9, each followed by its label, and the caption is at 11.
        sViewsWithIds.put(ResourceIds.poolTickFirst, 3);
        sViewsWithIds.put(ResourceIds.poolTickLabelFirst, 4);
        sViewsWithIds.put(ResourceIds.poolTickSecond, 5);
        sViewsWithIds.put(ResourceIds.poolTickLabelSecond, 6);
        sViewsWithIds.put(ResourceIds.poolTickThird, 7);
        sViewsWithIds.put(ResourceIds.poolTickLabelThird, 8);
        sViewsWithIds.put(ResourceIds.poolTickFourth, 9);
        sViewsWithIds.put(ResourceIds.poolTickLabelFourth, 10);
        sViewsWithIds.put(ResourceIds.poolCaption, 11);
    }
    // views
    @NonNull
    private final com.talsania.mooos.core.control.TextViewSecondary500 levelText;

    // bit flags of the bindings that still have to be evaluated
    private long mDirtyFlags = -1L;
    public FragmentScratchPoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent
                , root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentScratchPoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching slot 0 (maximum size) and slot 1 (rank)
        // used by updateLiveDataRegistration and onFieldChange. Each cast must match the view type
        // the layout has at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 2
                , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[11]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[3]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[5]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[7]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[9]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[4]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[6]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[8]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[10]
                );
        this.container.setTag(null);
        this.levelText = (com.talsania.mooos.core.control.TextViewSecondary500) bindings[1];
        this.levelText.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this method sets 0x8. The other bits are 0x1 for a maximum-size change, 0x2
                // for a rank change and 0x4 for a new model. Both masks in executeBindings include
                // 0x8, so a full invalidate refreshes the badge and the progress bar.
                mDirtyFlags = 0x8L;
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
            // Only variable id 95 is accepted and routed to setModel; any other id is ignored and
            // reported as false.
            if (95 == variableId) {
                setModel((com.talsania.mooos.scratch.view.pool.ScratchPoolViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Views are not touched here: the model is stored, bit 0x4 is set, and the rebind request
     * defers the work to executeBindings.
     */
    public void setModel(@Nullable com.talsania.mooos.scratch.view.pool.ScratchPoolViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; a true return tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMaxSizeLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRankLiveData((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMaxSizeLiveData(androidx.lifecycle.LiveData<java.lang.Integer> MaxSizeLive, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change of the LiveData's value, sets bit 0x1; any other field id
            // is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRankLiveData(androidx.lifecycle.LiveData<java.lang.Integer> RankLive, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the flags under the lock means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer ModelMaxSizeLiveDataValue = null;
        com.talsania.mooos.scratch.view.BaseScratchViewModel model = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelMaxSizeLive = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ModelRankLive = null;
        java.lang.Integer ModelRankLiveDataValue = null;

        // 0xf covers every bit, so each pass re-reads both LiveData. A null model leaves both
        // LiveData null; registering null drops the previous observer, and both values stay null.
        if ((dirtyFlags & 0xfL) != 0) {



                if (model != null) {
                    // read model.currentMaxSizeInPool
                    ModelMaxSizeLive = model.getCurrentMaxSizeInPool();
                    // read model.currentRankInPool
                    ModelRankLive = model.getCurrentRankInPool();
                }
                // Registration is redone on each pass so the observer follows a model that now
                // returns a different LiveData instance.
                updateLiveDataRegistration(0, ModelMaxSizeLive);
                updateLiveDataRegistration(1, ModelRankLive);


                if (ModelMaxSizeLive != null) {
                    // read model.currentMaxSizeInPool.value
                    ModelMaxSizeLiveDataValue = ModelMaxSizeLive.getValue();
                }
                if (ModelRankLive != null) {
                    // read model.currentRankInPool.value
                    ModelRankLiveDataValue = ModelRankLive.getValue();
                }
        }
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {

            // The mask 0xe leaves out 0x1, so a change in maximum size alone (flags 0x1) skips the
            // badge but still updates the progress bar below.
            app.adapter.ViewExtensionsKt.setCountBadge(this.levelText, ModelRankLiveDataValue);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Progress depends on both values, so any bit triggers it; either value may be null
            // when the model or its LiveData is absent.
            app.adapter.ViewExtensionsKt.setProgressPercent(this.progressBar, ModelMaxSizeLiveDataValue, ModelRankLiveDataValue);
        }
    }
}
