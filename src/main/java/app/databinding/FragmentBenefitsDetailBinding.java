/*
 * Binds a shipment detail screen to the message LiveData of its view model, writing the date,
 * body, status and subject of the current ShipInfo value into four text views. Three dirty bits
 * meet in executeBindings. Bit 0x1 is set when the LiveData emits, through onFieldChange and
 * onChangeMessage; bit 0x2 is set when setViewModel stores a model; bit 0x4 comes from
 * invalidateAll. Each pass registers local field 0 against whatever LiveData the current model
 * returns, so switching models moves the observer. btnInquiry is public, and this binding sets no
 * listener on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;
import app.message.ship.ShipMessageViewModel;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewSecondary400;

public class FragmentBenefitsDetailBinding extends ScrollFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final FrameLayout mboundView0;

    private final TextViewSecondary400 dateText;

    /** The button that opens the inquiry form (BenefitsDetailFragment). */
    public final View btnInquiry;

    private long dirtyFlags = -1L;

    static {
        // Six views are found by id only, at indices 5 to 10, which gives eleven slots with the
        // tagged views at 0 to 4.
        viewsWithIds.put(ResourceIds.ship_header_layout, 5);
        viewsWithIds.put(ResourceIds.ship_status_label, 6);
        viewsWithIds.put(ResourceIds.ship_divider, 7);
        viewsWithIds.put(ResourceIds.ship_scroll_view, 8);
        viewsWithIds.put(ResourceIds.ship_body_label, 9);
        viewsWithIds.put(com.talsania.mooos.R.id.btn_inquiry, 10);
    }

    public FragmentBenefitsDetailBinding(DataBindingComponent bindingComponent, View root) {

        // Eleven slots, matching the static map; index 10 is cast to View for btnInquiry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private FragmentBenefitsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The local field count of 1 reserves one observable slot, which the message LiveData uses
        // at index 0.
        super(bindingComponent, root, 1, (android.widget.ScrollView) bindings[8],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[9],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (android.view.View) bindings[7],
                (com.talsania.mooos.core.control.TextViewSecondary400) bindings[4],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[6],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[2],
                (com.talsania.mooos.core.control.TextViewSecondary500) bindings[3]);

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText = (com.talsania.mooos.core.control.TextViewSecondary400) bindings[1];
        this.dateText.setTag(null);
        // btnInquiry is found by id, so it has no binding tag to clear.
        this.btnInquiry = (View) bindings[10];
        this.noteView.setTag(null);
        this.valueView.setTag(null);
        this.footerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeMessage(SingleLiveData message, int fieldId) {

        // Field id 0 stands for a change of the whole value, such as a new LiveData emission. Any
        // other field id returns false, and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Sets bit 0x4 alone; executeBindings tests the combined mask 0x7, so any one of the
            // three bits redoes the whole bind.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        if (106 == variableId) {
            setViewModel(((ShipMessageViewModel) variable));
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field 0 exists, as the count passed to super allows.
        switch (localFieldId) {

            case 0: {

                return onChangeMessage(((SingleLiveData) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ShipMessageViewModel viewModel) {

        this.viewModel = viewModel;

        synchronized (this) {
            // The views change later, when executeBindings registers the LiveData of the new model
            // and reads its value.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {

        androidx.lifecycle.LiveData message = null;
        java.lang.String viewModelMessageSubject = null;
        java.lang.String viewModelMessageBody = null;
        long updatePrevBit = 0;
        // Holds the shipment status string, even though it shares its name with the valueView
        // field.
        java.lang.String valueView = null;
        com.talsania.mooos.app_basic.entity.ShipInfo viewModelMessageGetValue = null;
        java.util.Date viewModelMessageGetValueShipAt = null;

        synchronized (this) {
            updatePrevBit = dirtyFlags;
            dirtyFlags = 0;
        }
        ShipMessageViewModel viewModel = this.viewModel;

        if ((updatePrevBit & 0x7L) != 0) {
            if (viewModel != null) {
                message = viewModel.getAllMessages();
            }
            // Registers even when message is null, which drops the observer on the previous
            // LiveData. With a LiveData, later values reach onChangeMessage.
            updateLiveDataRegistration(0, message);
            if (message != null) {
                // getValue can be null before the first emission; then the date, body, status and
                // subject are all bound as null.
                viewModelMessageGetValue = ((com.talsania.mooos.app_basic.entity.ShipInfo) message.getValue());
            }
            if (viewModelMessageGetValue != null) {
                viewModelMessageGetValueShipAt = viewModelMessageGetValue.getShipAt();
                viewModelMessageSubject = viewModelMessageGetValue.getSubject();
                valueView = viewModelMessageGetValue.getShipStatus();
                viewModelMessageBody = viewModelMessageGetValue.getBody();
            }
        }

        if ((updatePrevBit & 0x7L) != 0) {
            ViewBindingsKt.setDateFormatF(this.dateText, viewModelMessageGetValueShipAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteView, viewModelMessageBody);
            // The raw status string goes through setShipmentStatus rather than setText, so that
            // helper decides how it is shown.
            ViewBindingsKt.setShipmentStatus(this.valueView, valueView);
            this.footerView.setText(viewModelMessageSubject);
        }
    }
}
