/*
 * Wires a delivery form's views to click handlers that push default values into the view model's
 * subjects. mapBindings gathers the views into 12 slots, and the private constructor casts them
 * into the base class fields. invalidateAll sets pending flag 0x2 and asks for a rebind.
 * executeBindings then attaches two ViewClickHandler listeners, and onViewClick dispatches on
 * their ids. pendingFlags is shared state, read and written only inside synchronized(this).
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.DeliveryInfoViewModel;
import app.callback.ViewClickHandler;
import app.ids.AppResources;
import app.util.CommonKt;
import com.talsania.mooos.core.control.SameSelectedSpinner;
import com.talsania.mooos.core.control.TextViewSecondary400Gray05;
import com.talsania.mooos.core.control.ValidatableTextField;

/**
 * Binds the report form to DeliveryInfoViewModel. It observes no fields (count 0), so
 * onFieldChange always returns false.
 */
public class FragmentUpdateDeliveryBindingImpl extends FragmentUpdateDeliveryBinding implements ViewClickHandler.ViewClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids map to slots 3 to 11. Slots 0 to 2 are the root frame, the constraint root and the
     * submit button.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow id order, not field order: firstTextField goes to slot 3, which the
        // constructor casts into emailField, while sixthTextField's slot 10 becomes nameField.
        sViewsWithIds.put(AppResources.ResourceIds.firstTextField, 3);
        sViewsWithIds.put(AppResources.ResourceIds.secondTextField, 4);
        sViewsWithIds.put(AppResources.ResourceIds.thirdTextField, 5);
        sViewsWithIds.put(AppResources.ResourceIds.selectSpinner, 6);
        sViewsWithIds.put(AppResources.ResourceIds.spinnerLabel, 7);
        sViewsWithIds.put(AppResources.ResourceIds.fourthTextField, 8);
        sViewsWithIds.put(AppResources.ResourceIds.fifthTextField, 9);
        sViewsWithIds.put(AppResources.ResourceIds.sixthTextField, 10);
        sViewsWithIds.put(AppResources.ResourceIds.seventhTextField, 11);
    }

    private final android.view.View.OnClickListener firstClickListener;
    private final android.view.View.OnClickListener secondClickListener;

    private final ConstraintLayout constraintRoot;
    private final FrameLayout rootLayout;

    /**
     * -1 sets every bit, so the binding reports pending work until the constructor's invalidateAll
     * narrows the value to 0x2.
     */
    private long pendingFlags = -1;

    public FragmentUpdateDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots, from 0 to 11, matching the highest index cast in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentUpdateDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] parameters) {
        // The casts follow the base constructor's parameter order, so slot 10 is passed first as
        // nameField and slot 3 second as emailField.
        super(bindingComponent, root, 0
                , (AppCompatButton) parameters[2]
                , (SameSelectedSpinner) parameters[6]
                , (TextViewSecondary400Gray05) parameters[7]
                , (ValidatableTextField) parameters[10]
                , (ValidatableTextField) parameters[3]
                , (ValidatableTextField) parameters[4]
                , (ValidatableTextField) parameters[9]
                , (ValidatableTextField) parameters[8]
                , (ValidatableTextField) parameters[11]
                , (ValidatableTextField) parameters[5]
        );
        this.submitButton.setTag(null);
        this.rootLayout = (FrameLayout) parameters[0];
        this.rootLayout.setTag(null);
        this.constraintRoot = (ConstraintLayout) parameters[1];
        this.constraintRoot.setTag(null);
        setRootTag(root);
        // Both handlers call back into onViewClick on this binding. They are built before
        // invalidateAll so the first executeBindings has listeners to attach.
        firstClickListener = new ViewClickHandler(this, 1);
        // Ids 1 and 2 tell onViewClick which view was tapped.
        secondClickListener = new ViewClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 drives executeBindings. The 0x1 set by setViewModel is not tested there,
            // because the view model is read when a click happens.
            pendingFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x1 from setViewModel that
            // executeBindings never tests.
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable DeliveryInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Schedules a pass, but no view reads this bit. Clicks pick up the new view model
            // directly.
            pendingFlags |= 0x1L;
        }
        // 97 is the same id that setVariable accepts, so listeners on the binding hear about the
        // new view model.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any other id returns false, which tells the caller the variable is not part of this
        // layout. A value of the wrong type fails at the cast.
        if (97 == variableId) {
            setViewModel((DeliveryInfoViewModel) value);
        } else return false;
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setViewModel that runs during
            // this pass leaves its bit for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // The listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            // The submit button gets the handler with id 2, which reaches case 2. Taps on the
            // constraint root carry id 1.
            this.submitButton.setOnClickListener(this.secondClickListener);
            this.constraintRoot.setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final void onViewClick(int id, View view) {
        DeliveryInfoViewModel viewModel;
        switch (id) {
            case 1 : {
                // The field is read once into a local, so the null check and the call see the same
                // object even if setViewModel runs in between.
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // With no view model set, the tap is ignored.
                    CommonKt.acceptDefault(viewModel.getAddressSubject());
                }
                break;
            }
            case 2 : {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Submit taps send a default value to the loading subject. Root taps feed the
                    // address subject instead.
                    CommonKt.acceptDefault(viewModel.getLoadingSubject());
                }
                break;
            }
        }
    }
}
