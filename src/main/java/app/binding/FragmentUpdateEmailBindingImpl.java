/*
 * Concrete binding for an email-update form with two ValidatableTextFields, a message text and a
 * clickable text. It shows the LoginViewModel's message LiveData in the gray text and registers
 * that LiveData in observed slot 0. A change reported through onFieldChange therefore rebinds the
 * text without the view model being set again. A click on the secondary text hands the view
 * model's login subject to CommonKt.acceptDefault. Dirty bits live in one long guarded by the
 * object's lock: 0x1 for a message change, 0x2 for a new view model and 0x4 for invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Gray06;
import com.talsania.mooos.core.control.ValidatableTextField;

import app.account.LoginViewModel;
import app.callback.ClickHandler2;
import app.ids.AppResources;
import app.util.CommonKt;

public class FragmentUpdateEmailBindingImpl extends FragmentUpdateEmailBinding implements ClickHandler2.ClickHandler{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both input fields carry ids rather than binding tags, so they are located by id into
        // slots 3 and 4, which the constructor passes on as slot 4 then slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.secondInputField, 3);
        sViewsWithIds.put(AppResources.ResourceIds.inputField, 4);
    }
    // views
    @NonNull
    private final FrameLayout layout;
    @NonNull
    private final TextViewSecondary500Gray06 gray06Text;
    @NonNull
    private final TextViewSecondary500 secondary500Text;
    // listeners
    private final View.OnClickListener clickListener;

    // dirty flag
    private  long dirtyFlags = -1L;

    public FragmentUpdateEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, and the message LiveData uses it at index 0.
        super(bindingComponent, root, 1
                , (ValidatableTextField) bindings[4]
                , (ValidatableTextField) bindings[3]
        );
        this.layout = (FrameLayout) bindings[0];
        this.layout.setTag(null);
        this.gray06Text = (TextViewSecondary500Gray06) bindings[1];
        this.gray06Text.setTag(null);
        this.secondary500Text = (TextViewSecondary500) bindings[2];
        this.secondary500Text.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this,1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 forces a full rebind of both the message text and the click listener.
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

    private boolean onChangeViewModelMessage(LiveData ViewModelMessage, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
                // A whole-value change of the LiveData sets bit 0x1, so the next executeBindings
                // reads the message again.
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the message LiveData, is observed, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (95 == variableId) {
                    setViewModel((LoginViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View  clickEvent){
        {
            // localize variables for thread safety
            // viewModel
            LoginViewModel  viewModel_ = viewModel;



            if (viewModel_ != null) {
                CommonKt.acceptDefault(viewModel_.getLoginSubject());
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal = 0;
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        // field viewModel.messageLiveData
        LiveData viewModelMessageLiveData = null;
        // value of viewModel.messageLiveData
        String viewModelMessageLiveDataGetValue = null;

        // Any of the three bits triggers this block: a new message, a new view model or
        // invalidateAll all lead to reading the message again.
        if ((dirtyFlagsLocal & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.messageLiveData
                    viewModelMessageLiveData = viewModel.getMessageLiveData();
                }
                // Registers the current LiveData in slot 0 in place of any earlier one. With a
                // null view model, null is passed, which leaves nothing observed.
                updateLiveDataRegistration(0, viewModelMessageLiveData);


                if (viewModelMessageLiveData != null) {
                    // read the value of viewModel.messageLiveData
                    viewModelMessageLiveDataGetValue = (String) viewModelMessageLiveData.getValue();
                }
        }
        if ((dirtyFlagsLocal & 0x7L) != 0) {

            // The text becomes null when there is no view model, no LiveData or no value yet.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gray06Text, viewModelMessageLiveDataGetValue);
        }
        // The listener is set only on a full rebind, because it never changes.
        if ((dirtyFlagsLocal & 0x4L) != 0) {

            this.secondary500Text.setOnClickListener(this.clickListener);
        }
    }
}
