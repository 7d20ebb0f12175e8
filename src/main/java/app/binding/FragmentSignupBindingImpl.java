/*
 * Binds the sign-up layout to an EmailVerificationViewModel. The status LiveData decides both
 * whether the check box is checked and whether the submit button is enabled, and the check box
 * writes its own state back into that LiveData. setViewModel() and status changes raise dirty bits
 * and request a rebind, and executeBindings() applies them; the listeners are attached on the
 * first full rebind. A submit click reaches onClick() through ClickHandler2, which hands the view
 * model's success subject to CommonKt.acceptDefault.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.listener.ClickHandler2;
import app.util.CommonKt;
import app.verification.EmailVerificationViewModel;
import app.ids.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

public class FragmentSignupBindingImpl extends FragmentSignupBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private final AppCompatButton submitButton;
    private final View.OnClickListener clickListener;
    // Writes the check box state back into the view model's status
    private InverseBindingListener checkListener;
    // 1: status changed, 2: view model changed, 4: everything invalidated
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 3 to 15. Slots 0, 1 and 2 hold the root frame, the check box and
        // the submit button, which are found by their binding tags; the constructor clears those
        // tags with setTag(null).
        sViewsWithIds.put(AppResources.ResourceIds.contentContainer, 3);
        sViewsWithIds.put(AppResources.ResourceIds.headerIcon, 4);
        sViewsWithIds.put(AppResources.ResourceIds.headerTitle, 5);
        sViewsWithIds.put(AppResources.ResourceIds.firstRowBadge, 6);
        sViewsWithIds.put(AppResources.ResourceIds.firstRowIcon, 7);
        sViewsWithIds.put(AppResources.ResourceIds.firstRowLabel, 8);
        sViewsWithIds.put(AppResources.ResourceIds.secondRowBadge, 9);
        sViewsWithIds.put(AppResources.ResourceIds.secondRowIcon, 10);
        sViewsWithIds.put(AppResources.ResourceIds.secondRowLabel, 11);
        sViewsWithIds.put(AppResources.ResourceIds.errorText, 12);
        sViewsWithIds.put(AppResources.ResourceIds.noteText, 13);
        sViewsWithIds.put(AppResources.ResourceIds.inputField, 14);
        sViewsWithIds.put(AppResources.ResourceIds.hintText, 15);
    }

    private FragmentSignupBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the status LiveData, registered as field 0 in
        // executeBindings().
        super(component, root, 1
                , (AppCompatImageView) bindings[6]
                , (AppCompatImageView) bindings[9]
                , (AppCompatCheckBox) bindings[1]
                , (ConstraintLayout) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (TextViewSecondary700Black) bindings[5]
                , (AppCompatImageView) bindings[7]
                , (TextViewSecondary500Black) bindings[8]
                , (AppCompatImageView) bindings[10]
                , (TextViewSecondary500Black) bindings[11]
                , (TextViewSecondary400Gray06) bindings[15]
                , (TextViewSecondary400Alert) bindings[12]
                , (TextViewSecondary400Gray06) bindings[13]
                , (ValidatableTextField) bindings[14]
        );
        this.mDirtyFlags = -1;
        // Runs when the check box changes. If there is no view model or its status is null, the
        // new state is dropped. Writing status triggers onLiveDataChanged, so the next rebind sets
        // the check box to the value it already has.
        this.checkListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean isChecked = rememberCheckBox.isChecked();
                EmailVerificationViewModel emailVerificationViewModel = mViewModel;
                if (emailVerificationViewModel != null) {
                    MutableLiveData<Boolean> status = emailVerificationViewModel.getStatus();
                    if (status != null) {
                        status.setValue(isChecked);
                    }
                }
            }
        };
        this.rememberCheckBox.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.submitButton = (AppCompatButton) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // Id 1 is passed back as i when ClickHandler2 calls onClick().
        this.clickListener = new ClickHandler2(this, 1);
        // Sets bit 4, so the first rebind both reads the status and attaches the listeners.
        invalidateAll();
    }

    public FragmentSignupBindingImpl(DataBindingComponent component, View root) {
        // 16 slots: the root, the check box and the button, plus the 13 id-mapped views.
        this(component, root, ViewDataBinding.mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 sets bit 1 and returns true, which makes the framework schedule a rebind;
     * any other id returns false and changes nothing.
     */
    private boolean onLiveDataChanged(MutableLiveData<Boolean> data, int id) {
        if (id == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because bit 4 alone passes both checks in
            // executeBindings().
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the status LiveData registered in executeBindings(). Changes to any other
                // field are ignored.
                return onLiveDataChanged((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (95 == variableId) {
            setViewModel((EmailVerificationViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EmailVerificationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes executeBindings() look up the status of the new view model and observe it.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    /**
     * The click id i is not checked, since the submit button is the only view that uses this
     * handler.
     */
    @Override
    public final void onClick(int i, View view) {
        EmailVerificationViewModel emailVerificationViewModel = this.mViewModel;
        if (emailVerificationViewModel != null) {
            CommonKt.acceptDefault(emailVerificationViewModel.getSuccessSubject());
        }
    }

    @Override
    protected void executeBindings() {
        boolean z = false;
        long j;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change made while binding sets new
            // bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EmailVerificationViewModel emailVerificationViewModel = this.mViewModel;
        if ((j & 7) != 0) {
            // Re-registering field 0 on each such pass moves the observer to the current view
            // model's status. A null view model passes null here and drops the observer.
            LiveData<Boolean> liveData = emailVerificationViewModel != null ? emailVerificationViewModel.getStatus() : null;
            updateLiveDataRegistration(0, liveData);
            // A null view model, null status or null value all unbox to false, which leaves the
            // box unchecked and submit disabled. For example, a value of true gives a checked box
            // and an enabled button.
            z = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
        }
        if ((j & 7) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, z);
            this.submitButton.setEnabled(z);
        }
        // Only invalidateAll() sets bit 4, so the listeners are attached on the first pass and
        // after a full invalidation, not on every status change.
        if ((j & 4) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rememberCheckBox, null, this.checkListener);
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while bit 1, 2 or 4 is still waiting for executeBindings().
            return this.mDirtyFlags != 0;
        }
    }
}
