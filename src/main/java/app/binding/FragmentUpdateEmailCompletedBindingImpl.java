/*
 * Binds a completion screen with a title text and one button to a TermsModel. The title LiveData
 * is observed in slot 0. A change to it, or a new view model, sets a dirty bit and requests a
 * rebind, and executeBindings then copies the current string into the text view. The button gets
 * its click listener only on a full rebind. A click reaches onClick through ClickHandler2, which
 * hands the model's action to CommonKt.acceptDefault.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.callback.ClickHandler2;
import viewmodel.TermsModel;
import app.util.CommonKt;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

public class FragmentUpdateEmailCompletedBindingImpl extends FragmentUpdateEmailCompletedBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextViewSecondary500Gray06 titleText;
    @NonNull
    private final AppCompatButton button;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    /* dirty flags
        0x1L: viewModel.title
        0x2L: viewModel
        0x4L: all bindings
    */
    private long mDirtyFlags = -1L;
    public FragmentUpdateEmailCompletedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: 0 is the root FrameLayout, 1 the title text and 2 the button. All
        // three are kept as private fields here because the base constructor is passed none of
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentUpdateEmailCompletedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observer slot for viewModel.title.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextViewSecondary500Gray06) bindings[1];
        this.titleText.setTag(null);
        this.button = (AppCompatButton) bindings[2];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every mask in executeBindings includes it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData Title, int fieldId) {
        // Only a change of the whole value (fieldId 0) marks the title dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95: viewModel
        if (95 == variableId) {
            setViewModel((TermsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TermsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear of property 95 before the rebind re-reads the title from the new model.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String termsModelValue = null;
        LiveData<?> termsModelTitle = null;
        TermsModel viewModel = mViewModel;

        // 0x7 covers every flag, so any pending change re-reads the title. Example: after
        // setViewModel the flags are 0x2. Since 0x2 & 0x7 is nonzero, the title is read and set,
        // but 0x2 & 0x4 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    termsModelTitle = viewModel.getTitle();
                }
            // Re-pointing slot 0 at the current model's title LiveData, or at null without a
            // model, keeps onChangeTitle tied to the model now in place.
            updateLiveDataRegistration(0, termsModelTitle);

                if (termsModelTitle != null) {
                    // read viewModel.title.getValue()
                    termsModelValue = (java.lang.String) termsModelTitle.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The string is null when there is no model, no LiveData or no value yet, and it is
            // passed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, termsModelValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        TermsModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId and the clicked view are unused; a click before any model is set does nothing.
        if (viewModelJavaLangObjectNull) {

            CommonKt.acceptDefault(viewModel.getAction());
        }
    }
}
