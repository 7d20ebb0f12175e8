/*
 * Maps the layout's root and three id-tagged views into binding slots, holds a CollectionAdapter
 * variable and pushes it onto the RecyclerView in executeBindings. Dirty bit 0x1 marks a new
 * adapter and 0x2 a full invalidation. setViewModel and invalidateAll set these bits under the
 * object lock and request a rebind. executeBindings then reads and clears them in one locked step
 * before applying the adapter.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.BR;
import com.talsania.mooos.R;
import com.talsania.mooos.app_basic.view.main.home.CollectionAdapter;

/**
 * Binding of layout collection_picker, the home's EC collection picker (CollectionPickerDialog):
 * the close image, the list's container and the list, whose adapter is the view model variable.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Slot 0, the root, is found by tag, so only slots 1 to 3 are listed here; the super call
     * casts them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.collectionPickerClose, 1);
        sViewsWithIds.put(R.id.collectionPickerContainer, 2);
        sViewsWithIds.put(R.id.collectionPickerList, 3);
    }

    /**
     * With -1 every bit is set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 0 means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (RecyclerView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a CollectionAdapter fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CollectionAdapter) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CollectionAdapter viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit re-sets the adapter. For example, setViewModel(null) sets 0x1, so the next
        // pass calls setAdapter(null) and the list loses its adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            recyclerView.setAdapter(mViewModel);
        }
    }
}
