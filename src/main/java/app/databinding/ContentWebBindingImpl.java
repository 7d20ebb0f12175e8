/*
 * Binds a layout holding an icon and a web view to an animation view model, switching which of the
 * two is visible from the model's loading-state LiveData. Setting the model or a LiveData change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the instance lock, re-registers the LiveData as observed slot 0 and applies both
 * visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.animation.AnimationViewModel;

public class ContentWebBindingImpl extends ContentWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the observed LiveData changed, 0x2 means the view model was replaced
     * and 0x4 means a full refresh. The constructor's invalidateAll narrows the all-ones start
     * value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ContentWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers three views into the array: slot 0 is the root frame, slot 1 the
        // icon and slot 2 the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ContentWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (WebView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first pass sets both visibilities even before a view model
        // arrives.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 106 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (106 == variableId) {
            setViewModel((AnimationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AnimationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading-state LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...).
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveData(LiveData LiveData, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconViewVisibility = 0;
        int webViewVisibility = 0;
        LiveData<Boolean> viewModelLoadingState = null;
        AnimationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if(viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Registering on every pass moves observation to the current model's LiveData, or
                // drops it when the model or its LiveData is null.
                updateLiveDataRegistration(0, viewModelLoadingState);

                // A null model, LiveData or value unboxes to false, which leaves the web view gone
                // and the icon shown.
                boolean viewModelLoadingStateGetValue = safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            if(viewModelLoadingStateGetValue) {
                    dirtyFlags |= 0x50L;
            }
            else {
                    dirtyFlags |= 0x28L;
            }
            // the web view is shown and the icon hidden while the state is true
            webViewVisibility = viewModelLoadingStateGetValue ? View.VISIBLE : View.GONE;
            // iconViewVisibility starts at 0, which is View.VISIBLE, so the icon shows whenever
            // the state is false; for example, true gives icon GONE and web view VISIBLE.
            if(viewModelLoadingStateGetValue) {
                    iconViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconView.setVisibility(iconViewVisibility);
            this.webView.setVisibility(webViewVisibility);
        }
    }
}
