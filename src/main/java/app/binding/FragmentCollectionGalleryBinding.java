package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_collection_gallery, made by the mapper for the root tag "layout/fragment_collection_gallery_0": its views recycleItem, and
 * the variables listModel, items, which the screen sets and no view reads.
 */
public class FragmentCollectionGalleryBinding extends ViewsOnlyBinding {
    public final androidx.recyclerview.widget.RecyclerView recycleItem;
    private Object listModel;
    private Object items;

    public FragmentCollectionGalleryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentCollectionGalleryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recycleItem = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recycleItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setListModel(Object listModel) {
        this.listModel = listModel;
    }

    public Object getListModel() {
        return listModel;
    }

    public void setItems(Object items) {
        this.items = items;
    }

    public Object getItems() {
        return items;
    }
}
