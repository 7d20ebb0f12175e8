package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of ui_dialog_preview_image, made by the mapper for the root tag "layout/ui_dialog_preview_image_0": its root view, and
 * no variables.
 */
public class UiDialogPreviewImageBinding extends ViewsOnlyBinding {

    public UiDialogPreviewImageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private UiDialogPreviewImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
