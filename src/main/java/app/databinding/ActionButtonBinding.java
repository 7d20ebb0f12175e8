/*
 * Connects a ResetPasswordViewModel to a frame-wrapped button whose only binding is a click
 * handler. The constructor finds the two views, builds one click listener and calls invalidateAll,
 * which marks bit 0x2 so the first executeBindings attaches that listener to the button.
 * setViewModel only stores the model and marks bit 0x1, because onClick reads whatever model is
 * stored when the tap happens and passes its request subject to acceptUnit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import app.ui.ViewExtensionsKt;
import app.drawer.ResetPasswordViewModel;

public class ActionButtonBinding extends ActionButtonBindingBase implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 means the view model was replaced, 0x2 means a full rebind was requested; -1
     * starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    private final FrameLayout frameContainer;
    private final AppCompatButton button;
    private final View.OnClickListener clickHandler;

    public ActionButtonBinding(DataBindingComponent component, View root) {
        // mapBindings is asked for two views found through the layout's binding tags: index 0 is
        // the root frame, index 1 the button.
        this(component, root, mapBindings(component, root, 2, sIncludes, sViewsWithIds));
    }
    private ActionButtonBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
            );
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.button = (AppCompatButton) bindings[1];
        this.button.setTag(null);
        this.setRootTag(root);
        // listeners
        clickHandler = new ClickListenerImpl(this, 1);
        // invalidateAll replaces the -1 start value with 2, so the first pass attaches the
        // listener built just above; its source id 1 is ignored by onClick.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
            boolean variableSet = true;
            // Only variable id 106 is routed to setViewModel, and the value must be a
            // ResetPasswordViewModel for the cast; any other id returns false.
            if (106 == variableId) {
                setViewModel((ResetPasswordViewModel) value);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
            this.viewModel = viewModel;
        synchronized (this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on a full rebind; a model change alone (bit 0x1) touches no
        // view, since the click path reads the model lazily.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(clickHandler);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        ResetPasswordViewModel viewModel = this.viewModel;
        // Taps made before any model is set do nothing.
        if (viewModel != null) {
            ViewExtensionsKt.acceptUnit(viewModel.getRequestSubject());
        }
    }
}
