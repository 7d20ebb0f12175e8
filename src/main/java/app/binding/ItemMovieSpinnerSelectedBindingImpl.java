/*
 * Binds a nullable SpinnerModel's label into one text view inside a frame root. setModel and
 * invalidateAll set bits in mDirtyFlags under the object lock and then request a rebind.
 * executeBindings later takes and clears those flags and writes the label only when bit 0x1 or 0x2
 * is set. The constructor calls invalidateAll last, so the first pass binds whatever model is
 * present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.talsania.mooos.app_basic.entity.SpinnerModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Shows a SpinnerModel's label in a single text view.
 */
public class ItemMovieSpinnerSelectedBindingImpl extends ItemMovieSpinnerSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every view is matched by tag. None is looked up by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextViewSecondary400 mboundView1;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    private ItemMovieSpinnerSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );

        this.mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        this.mboundView1 = (TextViewSecondary400) bindings[1];
        mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public ItemMovieSpinnerSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // mapBindings fills two slots: 0 holds the root frame and 1 the text view, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));

    }

    @Override
    public void setModel(@Nullable SpinnerModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 means a full rebind. Bit 0x1 marks a new model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setModel((SpinnerModel) variable);
        } else {
            // Any other id leaves the model unchanged and reports false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setModel arriving during this
            // pass sets a fresh bit and schedules another rebind instead of being lost. For
            // example, local flags 0x1 give 0x1 & 0x3 = 1, so the label is rebound.
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SpinnerModel model = this.model;

        String modelLabel = null;
        // 0x3 covers a new model or a full rebind. With a null model, a null label is passed to
        // setText.
        if ((localDirtyFlags & 0x3L) != 0) {

            if (model != null) {
                modelLabel = model.getLabel();
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
