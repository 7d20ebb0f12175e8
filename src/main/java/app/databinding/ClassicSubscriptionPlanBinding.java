/*
 * Binds a subscription plan layout that has no expressions. It maps 17 tagged slots, hands slots 1
 * to 16 to InfoPanelBinding in parameter order, clears the tags and marks the root. The view model
 * setter only stores the value, setVariable accepts no id, and the rebind methods do no work, so
 * the views keep what the layout file gave them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray04;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;

import app.panel.InfoPanelViewModel;

/**
 * Binding of classic_subscription_plan_layout, made by the mapper for the root tag
 * "layout/classic_subscription_plan_layout_0": the sixteen views of InfoPanelBinding, found by the tags binding_1 to binding_16 in
 * its parameter order, and the view model, which the screen sets and no view reads.
 */
public class ClassicSubscriptionPlanBinding extends InfoPanelBinding {

    public ClassicSubscriptionPlanBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: index 0 is the root, and 1 to 16 are the tagged views read by the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, null));
    }

    private ClassicSubscriptionPlanBinding(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The local field count is 0, as nothing is observed. Each cast must match the layout's
        // view type, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (RelativeLayout) b[1], (RelativeLayout) b[2], (LinearLayout) b[3], (LinearLayout) b[4],
            (TextViewSecondary400Gray04) b[5], (TextViewSecondary500Alert) b[6], (TextViewSecondary400) b[7],
            (TextViewSecondary500) b[8], (TextViewSecondary500) b[9], (TextViewSecondary400Gray04) b[10],
            (TextViewSecondary400) b[11], (TextViewSecondary500Alert) b[12], (TextViewSecondary400) b[13],
            (View) b[14], (View) b[15], (View) b[16]);
        // Clears every slot's tag, the root's included, after mapping has read them.
        for (Object view : b) ((View) view).setTag(null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable InfoPanelViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the view model can be set only through setViewModel.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
