package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_collection_image, made by the mapper for the root tag "layout/fragment_collection_image_0": its views recyclerViewPhoto, recyclerViewPicture, and
 * the variables viewModel, which the screen sets and no view reads.
 */
public class ListPairBinding2 extends ViewsOnlyBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPhoto;
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPicture;
    private Object viewModel;

    public ListPairBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListPairBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerViewPhoto = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerViewPhoto.setTag(null);
        this.recyclerViewPicture = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerViewPicture.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public Object getViewModel() {
        return viewModel;
    }
}
