/*
 * Binds a subscription plan dialog: it maps four views, makes a click on the product image call
 * the view model's close action, and submits the item list to the option list. Each tracked setter
 * stores its value, sets a dirty bit under the lock and requests a rebind; executeBindings takes
 * and clears the bits, then reapplies only what they cover. The constructor fills the view slots,
 * clears their tags, tags the root and creates the listener before its closing invalidateAll
 * schedules the first full pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import click.ClickHandler2;
import app.ids.ResourceIds;
import app.binding.list.RecyclerViewExtensionsKt;
import app.subscription.view.SubscriptionHandler;

import com.talsania.mooos.app_basic.entity.SubscriptionProduct;

import java.util.List;

/**
 * Dirty bits: 0x2 viewModel, 0x4 items, 0x8 full invalidate. setProduct sets no bit, so a new
 * product alone never causes a rebind.
 */
public class UiSubscriptionPlanDialogBindingImpl extends UiSubscriptionPlanDialogBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only headerLayout is found by id, in slot 3. Slots 1 and 2 come from binding tags, which
        // are cleared below.
        sViewsWithIds.put(ResourceIds.headerLayout, 3);
    }
    private final LinearLayoutCompat rootLayout;
    /**
     * Created with source id 1, but onClick ignores the id, so any click routed here calls
     * onCloseClicked.
     */
    private final View.OnClickListener clickListener;
    // values
    private long mDirtyFlags = -1L;

    public UiSubscriptionPlanDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 sizes the array as slots 0 to 3, which the casts in the private
        // constructor index directly.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UiSubscriptionPlanDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: slot 1 image, slot 3 header, slot 2 list.
        // Passing them in slot order would cast the wrong views.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
            (LinearLayout) bindings[3],
            (RecyclerView) bindings[2]);
        this.productImage.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.optionList.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this, 1);
        // Runs after clickListener is assigned, so the full pass it schedules finds the listener
        // ready to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the -1 start value and any earlier bits give way to
                // the full-invalidate bit alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set 0x2 bit still counts as pending, though executeBindings rebinds nothing for
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding registers zero local fields, so no case can match and every change is
        // ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a value of the wrong type throws ClassCastException, while
        // null is accepted.
        if (81 == variableId) {
            setProduct((SubscriptionProduct) variable);
        }
        else if (57 == variableId) {
            setViewModel((SubscriptionHandler) variable);
        }
        else if (82 == variableId) {
            setItems((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SubscriptionHandler viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable SubscriptionProduct product) {
        // Sets no dirty bit and sends no notifyPropertyChanged, so bound views never see the new
        // product.
        this.product = product;
    }

    @Override
    public void setItems(@Nullable List items) {
        this.items = items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Read at click time, so a later setViewModel takes effect without rebinding; a null view
        // model makes the click do nothing.
        SubscriptionHandler viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onCloseClicked();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // marks the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final List items = this.items;
        // The listener is attached only on a full invalidate. It forwards to whichever viewModel
        // is current at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.productImage.setOnClickListener(clickListener);
        }
        // 0xC is items or full invalidate. Example: setItems marks 0x4, and 0x4 & 0xC is nonzero,
        // so the new list is submitted.
        if ((dirtyFlags & 0xCL) != 0) {
            RecyclerViewExtensionsKt.submitItems(this.optionList, items);
        }
    }
}
