/*
 * Binds the web view layout: it maps the root frame and the web view into a two-slot array and
 * accepts a LanguageViewModel as variable 106. setViewModel only stores the model, setting no
 * dirty bit and requesting no rebind. executeBindings writes to no view, so each pass only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.resources.ResourceIds;

import com.talsania.mooos.core.base.LanguageViewModel;

public class WebViewBinding2 extends WebViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final FrameLayout container;

    private long dirtyFlags = -1L;

    static {
        // The web view is found by id at slot 1; the root frame takes slot 0 through its tag.
        viewsWithIds.put(ResourceIds.web_view, 1);
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (android.webkit.WebView) bindings[1]);

        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 0x2 marks a full rebind, and the next executeBindings consumes it.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {

        if (106 == variableId) {
            setViewModel(((LanguageViewModel) variable));
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setViewModel(LanguageViewModel viewModel) {

        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {

        synchronized (this) {
            // Resetting the flags makes hasPendingBindings return false after the first pass.
            dirtyFlags = 0;
        }
    }
}
