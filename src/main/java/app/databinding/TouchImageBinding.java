/*
 * Binds a preview layout that holds an icon and a touch-enabled image view but has no variables.
 * The constructor maps the root and the two views, passes the two views to
 * DialogPreviewImageBinding and schedules one bind. That bind only clears the dirty bit and
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

public class TouchImageBinding extends DialogPreviewImageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Neither view has a binding tag, so both are found by id and placed after the root's slot
        // 0; mapBindings is sized 3 to cover slots 0–2.
        viewIdMap.put(ResourceIds.image_icon, 1);
        viewIdMap.put(ResourceIds.touch_image, 2);
    }

    // views
    @NonNull
    private final LinearLayoutCompat container;

    // runtime
    @NonNull
    private long dirtyFlags = -1L;

    public TouchImageBinding(@NonNull DataBindingComponent bindingComponent,
                             @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3,
                        includedLayouts, viewIdMap));
    }

    private TouchImageBinding(@NonNull DataBindingComponent bindingComponent,
                              @NonNull View root,
                              @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (com.talsania.mooos.core.control.TouchImageView) bindings[2]
        );
        this.container = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and returns true without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits is the whole bind; no view here takes its content from data.
            this.dirtyFlags = 0;
        }
    }
}
