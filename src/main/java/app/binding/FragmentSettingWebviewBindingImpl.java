/*
 * Binds a layout that has a web view under a frame root and accepts a language view model. The
 * model is only stored: no dirty bit is set, no rebind is requested and no LiveData is watched.
 * executeBindings only clears the flags, so once the first pass has run the binding never changes
 * a view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;

public class FragmentSettingWebviewBindingImpl extends FragmentSettingWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.webView, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    /**
     * Starts with every bit set until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentSettingWebviewBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentSettingWebviewBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 0 means there are no observation slots, so onFieldChange is never given anything to
        // act on.
        super(component, root, 0
            , (android.webkit.WebView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95 is the only accepted id; any other id returns false.
        if (95 == variableId) {
            setViewModel((com.talsania.mooos.core.base.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.talsania.mooos.core.base.LanguageViewModel ViewModel) {
        // This stores the value without calling requestRebind, so a new view model has no effect
        // on the views.
        this.viewModel = ViewModel;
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
