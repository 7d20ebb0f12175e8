package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.attributes.ItemHandler;

/**
 * Base of the binding of ui_dialog_bottom_sheet_detail_image_collection (ImageCollectionDialog):
 * the views the dialog looks up and its item variable (the data-binding compiler generates this
 * class in a Gradle build; written here from the dialog's calls).
 */
public abstract class UiDialogBottomSheetDetailImageCollectionBinding extends ViewDataBinding {
    public final RecyclerView rcAttribute;
    public final View ivClose;
    public final View tvDetail;
    protected ItemHandler viewModel;

    protected UiDialogBottomSheetDetailImageCollectionBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView rcAttribute, View ivClose, View tvDetail) {
        super(bindingComponent, root, localFieldCount);
        this.rcAttribute = rcAttribute;
        this.ivClose = ivClose;
        this.tvDetail = tvDetail;
    }

    public abstract void setViewModel(ItemHandler viewModel);

    public ItemHandler getViewModel() {
        return viewModel;
    }
}
