/*
 * Binds a row whose root layout forwards taps to a shop view model; a tap passes the model's
 * reload subject to acceptUnit. The model is stored by setViewModel, or by setVariable with id
 * 106, and sets bit 0x1. executeBindings acts only on the full-rebind bit 0x2, and the three child
 * views passed to the superclass get no values here. onCallbackClick reads the current model on
 * every tap, so a model set after the first bind still receives the taps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import app.mypage.ShopViewModel;
import app.resources.ResourceIds;
import app.ui.ViewExtensionsKt;

public class ClickableItemBinding extends ImageActionBinding implements ClickListenerImpl.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    private final ConstraintLayout rootLayout;

    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 is set on a view model change and bit 0x2 by invalidateAll. The starting value -1
     * keeps hasPendingBindings true until the first bind.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(ResourceIds.action_icon, 1);
        viewsWithIds.put(ResourceIds.action_label, 2);
        viewsWithIds.put(ResourceIds.action_end_icon, 3);
    }

    public ClickableItemBinding(DataBindingComponent bindingComponent, View root) {

        // Four slots: the root at 0 and the three id-only views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ClickableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (com.talsania.mooos.core.control.TextViewSecondary700) bindings[2]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        clickListener = new ClickListenerImpl(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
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

        // Variable id 106 is the only one accepted, and its value must be a ShopViewModel or the
        // cast throws.
        if (106 == variableId) {
            setViewModel(((ShopViewModel) variable));
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setViewModel(ShopViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    public final void onCallbackClick(int sourceId, View view) {

        // The local copy keeps the null check and the call on the same model; with no model the
        // tap is ignored.
        final ShopViewModel viewModel = this.viewModel;

        if (viewModel != null) {
            // The subject is fetched at tap time, not at bind time, so replacing the model needs
            // no rebind for clicks to reach the new one.
            ViewExtensionsKt.acceptUnit(viewModel.getReloadSubject());
        }
    }

    @Override
    protected void executeBindings() {

        long updatePrevBit = 0;

        synchronized (this) {
            updatePrevBit = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only a full rebind attaches the listener; setting bit 0x1 alone leaves the views as they
        // are.
        if ((updatePrevBit & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
