/*
 * Binds a layout that holds a WebView inside a root FrameLayout and has no variables or observed
 * data. Mapping the views is its only work, and executeBindings just clears the dirty mask.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

@SuppressWarnings("unchecked")
public class FragmentFormDetailBindingImpl extends FragmentFormDetailBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the web_view id to slot 1 of a two-slot array, so the WebView is found by id rather
        // than by a binding tag; slot 0 is the root.
        sViewsWithIds.put(resources.R.id.web_view, 1);
    }
    private final android.widget.FrameLayout frameRoot;

    private long mDirtyFlags = -1L;

    public FragmentFormDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentFormDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // 0 observed fields, so onFieldChange never receives a change.
        super(bindingComponent, view, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything, as this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
