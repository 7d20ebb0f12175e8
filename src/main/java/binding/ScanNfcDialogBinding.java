package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of ui_dialog_scan_nfc, made by the mapper for the root tag "layout/ui_dialog_scan_nfc_0": its root view, and
 * no variables.
 */
public class ScanNfcDialogBinding extends app.binding.ViewsOnlyBinding {

    public ScanNfcDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ScanNfcDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
