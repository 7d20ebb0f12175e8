/*
 * Binds a LanguageViewModel to a layout that holds an action button and a LanguageLayout. Setting
 * the view model, a change in the model's enabled-state LiveData, or invalidateAll() each mark a
 * bit in mDirtyFlags. executeBindings() then takes and clears those bits under the lock,
 * re-registers the LiveData in observer slot 0, and sets whether the button is clickable. Taps
 * reach onClick through the ClickHandler2 listener, which forwards them to the view model's
 * onActionClick().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.click.ClickHandler2;
import app.ids.AppResources.ResourceIds;
import viewmodel.LanguageViewModel;

import com.talsania.mooos.app_basic.view.language.LanguageLayout;

public class FragmentSettingLanguageBindingImpl extends FragmentSettingLanguageBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the languageLayout id to slot 2 of the bindings array. Slot 0 is the root and slot 1 is
     * the action button; mapBindings finds the button by its binding tag, which the constructor
     * then clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.languageLayout, 2);
    }

    // views
    private final FrameLayout rootLayout;
    // pending rebind bits; -1 until the first rebind
    private long mDirtyFlags = -1L;

    // listeners
    private final View.OnClickListener clickListener;

    public FragmentSettingLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields. It must cover slot 0, which executeBindings()
        // uses with updateLiveDataRegistration.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (LanguageLayout) bindings[2]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        this.clickListener = new app.click.ClickHandler2(this, 1);
        // Replaces the initial -1 with 0x4, so the first pass installs the click listener and
        // reads the enabled state.
        invalidateAll();
    }

    /**
     * Serves observer slot 0, the enabled-state LiveData. Only fieldId 0 marks bit 0x1, and the
     * true return tells the base class that the binding is now dirty.
     */
    private boolean onChangeState(androidx.lifecycle.MutableLiveData State
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 95 is the same variable id that setViewModel passes to notifyPropertyChanged. Any other
        // id is reported as not set by returning false.
        if (95 == variableId) {
            setViewModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LanguageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass re-reads the enabled state from
            // the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeState((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onClick(int viewRoot, android.view.View clickMethodCallerView) {
        // The field is read at tap time, so a tap while no view model is set does nothing.
        LanguageViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onActionClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the same lock the setters use, so a change that
            // lands during this pass sets fresh bits that are kept for the next pass.
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelScanAreaActionEnabled = null;
        boolean viewModelScanAreaActionEnabledLibraryAndroidUtilBooleanFalse = false;
        LanguageViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scanAreaActionEnabled
                    viewModelScanAreaActionEnabled = viewModel.getEnabledState();
                }
            // With a null model this registers null, which drops the observer on the previous
            // model's LiveData.
            updateLiveDataRegistration(0, viewModelScanAreaActionEnabled);

            // a missing value counts as false
            viewModelScanAreaActionEnabledLibraryAndroidUtilBooleanFalse = ViewDataBinding.safeUnbox(viewModelScanAreaActionEnabled != null ? viewModelScanAreaActionEnabled.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if getEnabledState() holds null or false, safeUnbox gives false and the
            // button is unclickable; if it holds true, the button becomes clickable.
            actionButton.setClickable(viewModelScanAreaActionEnabledLibraryAndroidUtilBooleanFalse);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Runs only on a full rebind (0x4), so the debounced listener is installed once
                // rather than on each state change.
                app.adapter.ViewExtensionsKt.setDebouncedClick(this.actionButton, this.clickListener);
        }
    }
}
