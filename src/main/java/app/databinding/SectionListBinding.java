package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.f_2;
import androidx.databinding.p_2;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ResourceIds;

/**
 * A layout with no variables. The recycler view at slot 1 goes to the superclass, and the root at
 * slot 0 stays here.
 */
public class SectionListBinding extends app.databinding.MessageListBinding2 {

    private static final p_2.i_2 includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.recyclerView, 1);
    }
    
    private long dirtyFlags;

    private final RelativeLayout rootLayout;

    public SectionListBinding(f_2 bindingComponent, View root) {

        // The array size is 2 because slots 0 and 1 are read.
        this(bindingComponent, root, p_2.E(bindingComponent,
                root,
                2,
                includes,
                sViewsWithIds));
    }

    private SectionListBinding(f_2 bindingComponent,
                               View root,
                               Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (RecyclerView) bindings[1]
        );

        this.dirtyFlags = -1;

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);


        P(root);

        B();
    }


    @Override
    public void B() {
        synchronized(this) {
            // Bit 1 is the only flag, and o() just clears it.
            dirtyFlags = 1;
        }
        K();
    }

    @Override
    protected boolean G(
        int localFieldId,
        Object object,
        int fieldId) {

        return false;
    }

    @Override
    public boolean R(
        int variableId,
        Object value) {

        // Every variable id is accepted and the value is ignored. Setting any variable reports
        // success but changes nothing.
        return true;
    }

    @Override
    protected void o() {
        // Nothing is bound here. Clearing the flags is enough for z() to report that nothing is
        // pending.
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
