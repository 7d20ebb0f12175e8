/*
 * Binds a LanguageViewModel to a button inside a frame, where the button's clickable state follows
 * a Boolean LiveData from the model and clicks go back to the model's onActionClick. setModel,
 * invalidateAll and changes in that LiveData each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then re-reads the LiveData, registers it as observed slot 0 and updates the
 * button. The click listener is attached only on a full invalidation, while the clickable state is
 * refreshed on any pending change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import viewmodel.LanguageViewModel;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.view.language.LanguageLayout;

public class LanguageButtonBinding2 extends LanguageButtonBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The language layout is found by id and stored in slot 2, while the frame in slot 0 and
        // the button in slot 1 come from binding tags.
        sViewsWithIds.put(ResourceIds.languageLayout, 2);
    }

    private final FrameLayout container;
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 is a change of the observed LiveData, 0x2 a new model and 0x4 a full invalidation;
     * mask 0x7 covers all three.
     */
    private long mDirtyFlags = -1L;
    public LanguageButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LanguageButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatButton) bindings[1]
            , (LanguageLayout) bindings[2]
            );
        this.button.setTag(null);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Created once here, before invalidateAll, so executeBindings has the same instance to
        // attach whenever bit 0x4 is set.
        clickListener = new ClickListenerImpl(this, 1);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 106 is handled, and its value must be a LanguageViewModel or null; other ids
        // return false.
        if (106 == variableId) {
            setModel((LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@androidx.annotation.Nullable LanguageViewModel Model) {
        this.model = Model;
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
                return onChangeModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLoading(MutableLiveData ModelLoading, int fieldId) {
        // Field id 0 signals that the LiveData's value changed; setting bit 0x1 and returning true
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        LanguageViewModel model = this.model;
        LiveData modelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue = false;
        Boolean modelLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    // read model.getLoading()
                    modelLoading = model.getEnabledState();
                }
                // Registering on every pass, even with null, moves observation to whatever
                // LiveData the current model exposes, so a replaced model stops driving this
                // button.
                updateLiveDataRegistration(0, modelLoading);

                if (modelLoading != null) {
                    // read model.getLoading().getValue()
                    modelLoadingGetValue = (Boolean) modelLoading.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.getLoading().getValue())
                androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue = ViewDataBinding.safeUnbox(modelLoadingGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.button.setClickable(androidxDatabindingViewDataBindingSafeUnboxModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingsKt.setClickListener(this.button, this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        LanguageViewModel model = this.model;
        boolean modelJavaLangObjectNull = false;

        // The model is read at click time, so a click with no model bound does nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.onActionClick();
        }
    }
}
