/*
 * Binds the list_scratch layout: it maps the tagged views once in the constructor and keeps the
 * close image and the recycler view as fields. Because the layout declares no variables and no
 * observable fields, every binding hook returns false or does nothing. A rebind request therefore
 * changes nothing on screen.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of list_scratch (the prize-rate dialog), made by the mapper for the root tag
 * "layout/list_scratch_0": its close image ivExit and its list rvListScratch, and no variables.
 */
public class ListScratchBinding extends ViewDataBinding {
    public final AppCompatImageView ivExit;
    public final RecyclerView rvListScratch;

    public ListScratchBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: index 0 is the root, 1 is ivExit and 2 is rvListScratch. Both
        // the include and view-id tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ListScratchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.ivExit = (AppCompatImageView) bindings[1];
        // Tags are cleared once the views are mapped. Each tag was only there so mapBindings could
        // find its view.
        this.ivExit.setTag(null);
        this.rvListScratch = (RecyclerView) bindings[2];
        this.rvListScratch.setTag(null);
        setRootTag(root);
        // Queues a rebind, but executeBindings is empty, so the rebind has no visible effect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, because the layout has none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
