/*
 * Binds a product dialog's button row, giving the confirm button and the icon image click handlers
 * that forward to the bound product view model. The handlers are attached only on a full refresh
 * and read the view model at click time, so replacing the view model changes what a click calls
 * without rewriting any view. Two text setters store plain strings in inherited fields without
 * scheduling a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bbs.ProductViewModel;
import app.ids.AppResources;
import callback.ClickHandler2;

import com.talsania.mooos.core.control.TextViewSecondary400;

public class ShopButtonsBinding extends ProductDialogBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback71;

    /**
     * Source id 1 belongs to the confirm button's handler and source id 2 (mCallback71) to the
     * icon image's; onClick branches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback70;

    static {
        // The linear layout and the secondary text view are found by resource id at slots 3 and 4
        // of the five-entry bindings array; slots 1 and 2 are the tagged button and icon, slot 0
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.linearLayoutId, 3);
        sViewsWithIds.put(AppResources.ResourceIds.textViewSecondary400Id, 4);
    }

    /**
     * Dirty bits: 0x1 for a new view model and 0x8 for a full refresh; only 0x8 drives any view
     * update.
     */
    private long mDirtyFlags = -1L;

    private ShopButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , ((TextViewSecondary400) bindings[4])
        );

        this.confirmButton.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);

        setRootTag(root);

        mCallback71 = new ClickHandler2(this, 2);
        mCallback70 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public ShopButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((ProductViewModel) variable);
        } else if (9 == variableId) {
            setFirstText((java.lang.String) variable);
        } else if (59 == variableId) {
            setSecondText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1 and requests a rebind, though executeBindings updates nothing for that bit;
     * clicks pick up the new model directly.
     */
    @Override
    public void setViewModel(@Nullable ProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * The first text is stored as description and the second as title, each with no dirty bit or
     * rebind.
     */
    public void setFirstText(@Nullable java.lang.String Text) {
        this.description = Text;
    }

    public void setSecondText(@Nullable java.lang.String Text) {
        this.title = Text;
    }

    @Override
    @UiThread
    public final void onClick(int sourceId, View v) {
        // Example: a tap on the confirm button arrives with sourceId 1 and calls onButtonClick, a
        // tap on the icon arrives with 2 and calls onIconClick; with no view model bound the tap
        // does nothing, and other ids are ignored.
        switch (sourceId) {
            case 1: {
                ProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onButtonClick();
                }
                break;

            }
            case 2: {
                ProductViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onIconClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long localDirtyFlags = 0;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 0x8 attaches the listeners, which invalidateAll sets from the constructor, so
        // they are installed once per full refresh.
        if ((localDirtyFlags & 0x8L) != 0) {

            this.confirmButton.setOnClickListener(mCallback70);
            this.iconImage.setOnClickListener(mCallback71);
        }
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
}
