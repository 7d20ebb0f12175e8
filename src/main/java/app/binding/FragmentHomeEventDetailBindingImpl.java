/*
 * Binds a layout made of a root frame and one web view, and keeps a WebViewModel passed in through
 * variable id 95 without showing anything from it. The constructor maps two slots: slot 0 is the
 * root and slot 1 is the web view. The dirty-flag word only records that a rebind was asked for.
 * executeBindings just clears it, so hasPendingBindings is true only between invalidateAll and the
 * next binding pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ids.ResourceIds;

import app.web.WebViewModel;

public class FragmentHomeEventDetailBindingImpl extends FragmentHomeEventDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view's id maps to slot 1 of the binding array. Slot 0 is always the root, which
        // is why mapBindings is asked for 2 slots.
        sViewsWithIds.put(ResourceIds.webView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentHomeEventDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeEventDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by the single 0x2 flag before the first pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case 95 :
                // Only id 95 is accepted. Any other id returns false, telling the caller this
                // layout has no such variable.
                setCallback((WebViewModel) variable);
                variableSet = true;
                break;
            default:
            {
                variableSet = false;
            }
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setCallback(@Nullable WebViewModel callback) {
         // Only stores the model. No flag is set, no rebind is requested, and executeBindings
         // reads nothing from it.
         this.mCallback = callback;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into views. Clearing the flags is what turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
