/*
 * Binds a layout whose root consists of several views. It keeps the icon and title views, observes
 * nothing and binds no variables, so each binding pass only clears the pending bit that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewLibreBaskerville600;

public class HeaderLogoBinding extends ItemLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;

    public HeaderLogoBinding(DataBindingComponent bindingComponent, View[] views) {
        // With no ID map, both views are found by layout tag: the icon at slot 0 and the title at
        // slot 1.
        this(bindingComponent, views, ViewDataBinding.mapBindings(bindingComponent, views, 2, sIncludes, sViewsWithIds));
    }

    private HeaderLogoBinding(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The first root view serves as the root passed to the base class.
        super(bindingComponent, views[0], 0, (AppCompatImageView) bindings[0], (TextViewLibreBaskerville600) bindings[1]);
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.title.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Reports every variable ID as accepted without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
