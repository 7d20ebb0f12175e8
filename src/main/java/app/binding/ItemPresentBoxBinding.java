/*
 * Binds one present-box row to a PresentBoxViewModel.PresentItem. setClickHandler() stores the
 * item, sets bit 1 and requests a rebind, and executeBindings() copies the PresentBox's name,
 * icon, amount, date and receive status into five views. The action button gets a Function0 built
 * from this binding, and its clicks come back to onClick(), which asks the item to receive.
 * setViewModel() only stores its argument, and binding never reads it.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;
import app.adapter.ViewExtensionsKt;
import app.listener.ClickHandler;
import kotlin.Unit;

import com.talsania.mooos.app_basic.entity.PresentBox;
import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.Date;

public class ItemPresentBoxBinding extends HomeItemBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private final Function0 callback;
    // 1: item changed, 4: everything invalidated
    private long dirtyFlags;

    static {
        sIncludes = null;
        // There are no included layouts and no id-mapped views, so all six views are found by
        // their binding tags.
        sViewsWithIds = null;
    }

    private ItemPresentBoxBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base class receives the button, the icon and three text views; slot 0, the root, is
        // kept in this class.
        super(component, root, 0
                , (AppCompatButton) bindings[5]
                , (AppCompatImageView) bindings[2]
                , (TextViewSecondary400) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (TextViewSecondary500) bindings[3]
        );
        // Starts with every bit set. invalidateAll() below replaces this with 4.
        this.dirtyFlags = -1;
        this.actionButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Pairs this binding with id 1. executeBindings() installs it on the action button, and
        // onClick() ignores the id.
        this.callback = new ClickHandler(this, 1);
        invalidateAll();
    }

    public ItemPresentBoxBinding(DataBindingComponent component, View root) {
        // Six slots: the root and the five views passed to the base class.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs, because 4 alone passes every check in executeBindings().
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 53 carries the row item and id 95 the view model; any other id returns false.
        if (53 == variableId) {
            setClickHandler((PresentBoxViewModel.PresentItem) value);
        } else if (95 == variableId) {
            setViewModel((PresentBoxViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    public void setClickHandler(PresentBoxViewModel.PresentItem item) {
        this.mItemHandler = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * Stores the view model in mItem without setting a dirty bit or requesting a rebind, so this
     * call alone changes nothing on screen.
     */
    public void setViewModel(PresentBoxViewModel viewModel) {
        this.mItem = viewModel;
    }

    @Override
    public final Unit onClick(int i) {
        PresentBoxViewModel.PresentItem item = this.mItemHandler;
        if (item != null) {
            item.receive();
        }
        return null;
    }

    @Override
    protected void executeBindings() {
        String receiveStatus;
        String itemName;
        String displayValue;
        Date date;
        long dirty;
        Drawable icon = null;
        synchronized (this) {
            // Read and cleared under the lock, so a setClickHandler() call made during binding
            // leaves bit 1 set for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PresentBoxViewModel.PresentItem item = this.mItemHandler;
        // Mask 5 covers bits 1 and 4. For example, after only setClickHandler(), dirty is 1, so
        // the content is rebound but the click action is not installed again.
        if ((dirty & 5) != 0) {
            if (item != null) {
                PresentBox presentBox = item.getPresentBox();
                // A null item or a null PresentBox leaves every value null, the icon included, so
                // all five views are cleared.
                if (presentBox != null) {
                    itemName = presentBox.getItemName();
                    icon = presentBox.getIcon();
                    displayValue = presentBox.getAmountDisplayValue();
                    date = presentBox.getPresentAt();
                    receiveStatus = presentBox.getReceiveStatus();
                } else {
                    receiveStatus = null;
                    itemName = null;
                    displayValue = null;
                    date = null;
                }
            } else {
                receiveStatus = null;
                itemName = null;
                displayValue = null;
                date = null;
            }
        } else {
            receiveStatus = null;
            itemName = null;
            displayValue = null;
            date = null;
        }
        if ((dirty & 5) != 0) {
            // The receive status string goes to setNftButtonState, and setMediumDate formats the
            // date into the title view.
            ViewExtensionsKt.setNftButtonState(this.actionButton, receiveStatus);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, displayValue);
            ViewExtensionsKt.setMediumDate(this.titleView, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, itemName);
        }
        // Only invalidateAll() sets bit 4, so the click action is installed on the first pass and
        // after a full invalidation.
        if ((dirty & 4) != 0) {
            AppCompatButton appCompatButton = this.actionButton;
            Function0 clickAction = this.callback;
            ViewExtensionsKt.setOnClickAction(appCompatButton, clickAction);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while bit 1 or bit 4 is still waiting for executeBindings().
            return this.dirtyFlags != 0;
        }
    }
}
