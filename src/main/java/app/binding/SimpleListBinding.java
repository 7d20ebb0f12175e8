/*
 * Concrete binding for a plain list layout. It maps the root LinearLayoutCompat plus an image and
 * a RecyclerView found by id, and passes the image and the RecyclerView to ListBaseBinding. It
 * declares no variables and observes nothing, so executeBindings only clears the dirty flag and
 * writes to no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.AppResources;

public class SimpleListBinding extends ListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings fills: 1 for the image, 2 for the recycler;
     * slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppResources.ResourceIds.listImage, 1);
        sViewsWithIds.put(AppResources.ResourceIds.listRecycler, 2);
    }

    private final LinearLayoutCompat listLayout;
    private long pendingFlags = -1;

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] parameters) {
        // 0 observed fields, matching an onFieldChange that handles none.
        super(bindingComponent, root, 0
                , (AppCompatImageView) parameters[1]
                , (RecyclerView) parameters[2]
        );
        this.listLayout = (LinearLayoutCompat) parameters[0];
        this.listLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id and stores nothing, so setting any variable reports success and changes
        // no view.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is enough; with nothing to bind, hasPendingBindings then reports
            // false.
            pendingFlags = 0L;
        }
    }
}
