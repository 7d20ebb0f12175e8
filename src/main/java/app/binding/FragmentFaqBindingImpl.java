/*
 * Holds the FAQ screen's views. The constructor maps the root frame, an expandable list (slot 1)
 * and a button (slot 2) into typed fields, clears the root's tag and schedules a rebind. setItem
 * keeps a MenuData in mList, but neither it nor executeBindings touches any view; a pass only
 * clears dirtyFlags. hasPendingBindings is true from construction until the first pass and false
 * afterwards, whatever setItem calls follow.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.MenuData;
import app.ids.AppResources;

import com.talsania.mooos.core.control.NonScrollExpandableListView;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values 1 and 2 are slots in the mapped array. The constructor casts slot 2 to
        // AppCompatButton and slot 1 to NonScrollExpandableListView, in that argument order.
        sViewsWithIds.put(AppResources.ResourceIds.expandableList, 1);
        sViewsWithIds.put(AppResources.ResourceIds.button, 2);
    }

    private long dirtyFlags;
    @NonNull
    private final FrameLayout frameRoot;

    public FragmentFaqBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, sViewsWithIds));
    }

    private FragmentFaqBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 0, (AppCompatButton) mapBindings[2], (NonScrollExpandableListView) mapBindings[1]);
        dirtyFlags = -1;
        this.frameRoot = (FrameLayout) mapBindings[0];
        this.frameRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 95 is accepted, and its value must be a MenuData or the cast throws
        // ClassCastException.
        if (95 == variableId) {
            setItem((MenuData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable MenuData item) {
        // The model goes into mList. No dirty bit is set and no rebind is requested.
        this.mList = item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
