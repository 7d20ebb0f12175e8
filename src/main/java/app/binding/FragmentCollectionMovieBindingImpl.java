/*
 * Binds a ShopViewModel's movies LiveData to a RecyclerView and to an empty-state layout. setModel
 * stores the model and requests a rebind. executeBindings then reads getMoviesFlow, registers it
 * as observed local field 0, and pushes its current list into the RecyclerView. Later LiveData
 * changes come back through onFieldChange, which sets a dirty bit so the next pass re-reads the
 * list. Every read and write of the dirty bits happens under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.adapter.ViewExtensionsKt;
import app.binding.list.RecyclerViewExtensionsKt;
import app.viewmodel.ShopViewModel;

/**
 * Dirty bits: 0x1 means the movies LiveData changed, 0x2 means the model was set, and 0x4 is a
 * full invalidate; executeBindings treats all three the same way.
 */
public class FragmentCollectionMovieBindingImpl extends FragmentCollectionMovieBinding {

    // region :: Fields

    private long dirtyFlags = -1;

    private final FrameLayout frameContainer;
    private final LinearLayoutCompat listLayout;

    private static final SparseIntArray sViewsWithIds = null;
    private static final IncludedLayouts sIncludes = null;

    // endregion

    private FragmentCollectionMovieBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings
    ) {
        // A local field count of 1 gives the base one observable slot, id 0, which holds the
        // movies LiveData; bindings[2] becomes the inherited recyclerView.
        super(
                bindingComponent,
                root,
                1,
                (RecyclerView) bindings[2]
        );

        // mapBindings needed the layout tags only to find each view, so they are cleared once the
        // view is captured.
        frameContainer = (FrameLayout) bindings[0];
        frameContainer.setTag(null);

        listLayout = (LinearLayoutCompat) bindings[1];
        listLayout.setTag(null);

        recyclerView.setTag(null);

        setRootTag(root);

        // Replaces the initial -1 with the full-invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    public FragmentCollectionMovieBindingImpl(
            final DataBindingComponent bindingComponent,
            final View root
    ) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)
        );
    }

    /**
     * LiveData updates arrive with fieldId 0; any other id is ignored and reported as unhandled.
     */
    private boolean onChangeItems(final LiveData itemsFlow, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // region :: Binding

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object value) {
        boolean success = true;
        // 95 is the variable id of the view model
        if (95 == variableId) {
            setModel((ShopViewModel) value);
        } else {
            success = false;
        }
        return success;
    }

    @Override
    public void setModel(final ShopViewModel model) {
        this.viewModel = model;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(95);

        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        final long localFieldFlags;

        synchronized (this) {
            localFieldFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        final ShopViewModel localModel = viewModel;
        List localItems = null;
        boolean localIsEmpty = false;

        if ((localFieldFlags & 0x7L) != 0) {
            // With no model the LiveData is null, and registering null in slot 0 drops any earlier
            // observation.
            final LiveData itemsFlow = localModel != null ? localModel.getMoviesFlow() : null;

            updateLiveDataRegistration(0, itemsFlow);

            if (itemsFlow != null) {
                localItems = (List) itemsFlow.getValue();
            }

            // Example: a LiveData holding an empty list gives localIsEmpty true; a null model or a
            // null value leaves localItems null and localIsEmpty false.
            if (localItems != null) {
                localIsEmpty = localItems.isEmpty();
            }
        }

        if ((localFieldFlags & 0x7L) != 0) {
            ViewExtensionsKt.setVisibleIf(listLayout, localIsEmpty);

            RecyclerViewExtensionsKt.submitItems(recyclerView, localItems);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // endregion
}
