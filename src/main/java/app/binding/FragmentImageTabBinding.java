package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_image_tab, made by the mapper for the root tag "layout/fragment_image_tab_0": its views recyclerViewPhoto, and
 * the variables commentList, viewModel, which the screen sets and no view reads.
 */
public class FragmentImageTabBinding extends ViewsOnlyBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPhoto;
    private Object commentList;
    private Object viewModel;

    public FragmentImageTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentImageTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.recyclerViewPhoto = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerViewPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setCommentList(Object commentList) {
        this.commentList = commentList;
    }

    public Object getCommentList() {
        return commentList;
    }

    public void setViewModel(Object viewModel) {
        this.viewModel = viewModel;
    }

    public Object getViewModel() {
        return viewModel;
    }
}
