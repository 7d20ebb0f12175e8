/*
 * Shows the body of the current HomeEvent from a HomeViewModel's events LiveData as HTML in a
 * WebView. setViewModel marks bit 0x2 and requests a rebind, and executeBindings registers the
 * LiveData in observed slot 0 and reads its value. Each time that LiveData changes, onFieldChange
 * marks bit 0x1 so the next pass reloads the HTML. The body is loaded with two colors looked up
 * from resources.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.imageutil.ViewBindingsKt;
import app.home2.HomeViewModel;
import app.resources.StringIds;
import com.talsania.mooos.app_basic.entity.HomeEvent;

public class WebContentBinding extends BaseWebContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout rootLayout;

    /**
     * Bit 0x1 means the events LiveData changed, 0x2 the view model and 0x4 a full rebind; the
     * constructor's invalidateAll turns the all-ones start value into 4.
     */
    private long dirtyFlags = -1L;

    public WebContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot, slot 0, which executeBindings uses for
        // the events LiveData.
        super(bindingComponent, root, 1
                , (WebView) bindings[1]
        );
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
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
        boolean variableSet = true;
        // Only id 106 is accepted; the value is cast to HomeViewModel.
        if (106 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed field, so any other slot returns false and causes no
                // rebind.
                return onViewModelStateChanged((LiveData<HomeEvent>) object, fieldId);
        }
        return false;
    }

    private boolean onViewModelStateChanged(LiveData<HomeEvent> viewModelState, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets ViewDataBinding schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock so that a LiveData change during binding sets a
            // bit that the next pass will see.
            this.dirtyFlags = 0;
        }
        String len0 = null;
        HomeViewModel viewModel = this.viewModel;
        // viewModel.getEvents()
        LiveData<HomeEvent> viewModelState = null;
        // viewModelState.getValue()
        HomeEvent viewModelStateValue = null;
        // viewModelStateValue.getBody()
        String viewModelStateValueBody = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // read viewModel.getEvents()
            viewModelState = (viewModel != null) ? viewModel.getEvents() : null;
            // Registering on every pass moves slot 0 to the LiveData of the current view model;
            // with a null view model, null is registered.
            updateLiveDataRegistration(0, viewModelState);

            // read viewModelState.getValue()
            viewModelStateValue = (viewModelState != null) ? viewModelState.getValue() : null;
            // A null view model, LiveData or value leaves the body null, and loadHtmlContent is
            // still called with it.
            if (viewModelStateValue != null) {
                // read viewModelState.getValue().getBody()
                viewModelStateValueBody = viewModelStateValue.getBody();
            }

            len0 = viewModelStateValueBody;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            WebView view = this.webView;
            // Colors are looked up through the WebView's resources on every pass in which any of
            // the three bits is set.
            ViewBindingsKt.loadHtmlContent(view, len0, ViewDataBinding.getColorFromResource(view, StringIds.webContentPrimary),
                    ViewDataBinding.getColorFromResource(this.webView, StringIds.webContentSecondary), 14.0F, null);
        }
    }
}
