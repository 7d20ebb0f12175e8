/*
 * Data binding for a web page layout whose root FrameLayout fills slot 0 and whose two id-mapped
 * views fill slots 1 and 2. It observes no fields. Its only variable, the url, is stored by setUrl
 * without setting a dirty bit or requesting a rebind. executeBindings just clears the pending
 * bits, so the binding writes nothing to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.R;

public class WebPageBinding extends WebContentBinding2  {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps title_layout to slot 1 and iv_close to slot 2 of the three-slot array the constructor
     * receives.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_layout, 1);
        viewsWithIds.put(R.id.iv_close, 2);
    }

    private final android.widget.FrameLayout webContainer;

    private long dirtyFlags = -1;

    public WebPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private WebPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatImageView) bindings[2], // iv_close
                (WebView) bindings[1] // title_layout
        );
        this.webContainer = (android.widget.FrameLayout) bindings[0];
        this.webContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed; the value only makes hasPendingBindings report true
                // until the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 103 is the only accepted variable id; any other id returns false.
        if (103 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    public void setUrl(String Url) {
        this.mUrl = Url;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, so hasPendingBindings turns false after the first pass.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
