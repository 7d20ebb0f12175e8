/*
 * Binds a fragment layout to a WithdrawalViewModel; the layout holds six views cast to
 * AppCompatCheckBox, two EditText views and two text views. mapBindings collects eleven views:
 * eight are found through viewIdMap and passed to the base class, and three are kept as fields
 * here. The first binding pass puts click listeners on the two text views. onClick then forwards
 * each click to a relay of whichever view model is set at that moment. Flag bit 1 records a new
 * view model and bit 2 records invalidateAll, and executeBindings acts only on bit 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.drawer.WithdrawalViewModel;
import app.callback.Listener;
import app.ids.R;
import app.util.CommonKt;

import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500;

public class FragmentDeleteAccountConfirmBindingImpl extends FragmentDeleteAccountConfirmBinding implements Listener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray viewIdMap;

    static {
        sIncludes = null;
        viewIdMap = new SparseIntArray();
        // Slots 3 to 10 are the views found by id; slots 0 to 2 (root, nameView1,
        // descriptionView2) are filled without this map, so the array passed to mapBindings needs
        // 11 entries.
        viewIdMap.put(R.id.output_layout, 3);
        viewIdMap.put(R.id.checkbox1, 4);
        viewIdMap.put(R.id.checkbox2, 5);
        viewIdMap.put(R.id.checkbox3, 6);
        viewIdMap.put(R.id.checkbox4, 7);
        viewIdMap.put(R.id.checkbox5, 8);
        viewIdMap.put(R.id.checkbox6, 9);
        viewIdMap.put(R.id.detectPhoneNumberLayout, 10);
    }

    private final FrameLayout rootLayout0;
    private final TextViewSecondary500 nameView1;
    private final TextViewSecondary400Gray06 descriptionView2;
    private long pendingFlags = -1L;

    private final View.OnClickListener backClickListener3;
    private final View.OnClickListener cancelClickListener4;

    private FragmentDeleteAccountConfirmBindingImpl(DataBindingComponent bindingComponent, View view,
            Object[] objects) {
        // Each cast must match the view type at that array slot; the argument order follows the
        // base constructor's parameters, not the slot numbers.
        super(bindingComponent, view, 0, (AppCompatCheckBox) objects[6],
                (AppCompatCheckBox) objects[4], (AppCompatCheckBox) objects[7],
                (AppCompatCheckBox) objects[3], (AppCompatCheckBox) objects[8],
                (AppCompatCheckBox) objects[5], (EditText) objects[10], (EditText) objects[9]);
        this.rootLayout0 = (FrameLayout) objects[0];
        this.rootLayout0.setTag(null);
        this.nameView1 = (TextViewSecondary500) objects[1];
        this.nameView1.setTag(null);
        this.descriptionView2 = (TextViewSecondary400Gray06) objects[2];
        this.descriptionView2.setTag(null);
        setRootTag(view);
        // The ids 2 and 1 given here are the sourceId values onClick receives, so the id, not the
        // field name, decides which relay a click reaches.
        this.backClickListener3 = new Listener(this, 2);
        this.cancelClickListener4 = new Listener(this, 1);
        invalidateAll();
    }

    public FragmentDeleteAccountConfirmBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit that executeBindings tests, so the listeners are installed
            // only on a pass that follows invalidateAll.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Because onClick reads the view model at click time, the listeners set here stay valid
        // when setViewModel later raises bit 1.
        if ((pendingFlags & 2L) != 0) {
            this.nameView1.setOnClickListener(this.cancelClickListener4);
            this.descriptionView2.setOnClickListener(this.backClickListener3);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 95 is the binding variable id of the view model
        if (95 == variableId) {
            setViewModel((WithdrawalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WithdrawalViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        WithdrawalViewModel viewModel = this.viewModel;
        // Id 1 comes from nameView1's listener and passes the model's result relay to
        // CommonKt.acceptDefault; id 2 comes from descriptionView2's listener and passes the
        // submit relay. With no model set, a click does nothing.
        if (sourceId == 1) {

            if (viewModel != null) {
                CommonKt.acceptDefault(viewModel.getResultRelay());
            }
        } else if (sourceId == 2) {

            if (viewModel != null) {
                CommonKt.acceptDefault(viewModel.getSubmitRelay());
            }
        }
    }
}
