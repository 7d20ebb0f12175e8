/*
 * Binding for a layout with a root FrameLayout and a WebView that carries no bound expressions.
 * executeBindings only clears the dirty bits, and setVariable with id 95 stores a MenuScreen in
 * mWebHandler. hasPendingBindings reports true from construction until the first pass clears the
 * flags.
 */
package app.binding;

import android.view.View;

public class WebContentBindingImpl extends WebContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the WebView's id to slot 1 of the bindings array so mapBindings finds it by id; the
        // root at slot 0 is found through its tag.
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.web_view, 1);
    }
    // views
    private final android.widget.FrameLayout mboundView0;

    public WebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WebContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (95 == variableId) {
            setWebViewModel((app.account.MenuScreen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * writes no view.
     */
    public void setWebViewModel(app.account.MenuScreen ViewModel) {
        this.mWebHandler = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the bits is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x2 invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
