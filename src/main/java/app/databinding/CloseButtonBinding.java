/*
 * Connects a back button and a close button to a SubscriptionHandler. The constructor creates one
 * ClickHandler per button, each tagged with a source id, and the first executeBindings() pass
 * after invalidateAll() attaches them. A click comes back through onClick with that id, which
 * reads the current eventHandler and calls it if one is set. setEventHandler marks a dirty bit and
 * requests a rebind, while the two label setters only store their string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.subscription.view.SubscriptionHandler;
import app.listeners.ClickHandler;
import app.resources.ViewIds;

import com.talsania.mooos.core.control.TextViewSecondary400;

/**
 * Wires a back button and a close button to a SubscriptionHandler. There are no observable fields, so
 * fieldCount is 0 and G handles no index.
 */
public class CloseButtonBinding extends CloseButtonBindingBase implements ClickHandler.OnClickListenerOwner {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @NonNull
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener closeClickListener;
    @NonNull
    private final View.OnClickListener backClickListener;
    /**
     * Bits: 0x1 eventHandler replaced, 0x8 set by invalidateAll(). executeBindings() checks only 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        // Container and message text come from these ids as binding slots 3 and 4. Slots 0 to 2
        // (root, back button, close button) come from layout tags, for five slots in all.
        VIEW_IDS.put(ViewIds.button_container, 3);
        VIEW_IDS.put(ViewIds.message_text, 4);
    }

    public CloseButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private CloseButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (TextViewSecondary400) bindings[4]);
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 select the branch in onClick and must stay in step with its cases.
        // Both listeners are assigned before invalidateAll(), so the final fields are set before executeBindings() attaches
        // them.
        this.closeClickListener = new ClickHandler(this, 2);
        this.backClickListener = new ClickHandler(this, 1);
        // invalidateAll() sets only 0x8, the one bit that wires the listeners in
        // executeBindings().
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setEventHandler until the next executeBindings(), even though that
            // pass attaches nothing for bit 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object receivedVariable) {
        boolean variableSet = true;
        // Id 67 is the event handler, and 9 and 69 are the close and back labels. An unknown id
        // returns false and changes nothing.
        if (67 == variableId) {
            setEventHandler((SubscriptionHandler) receivedVariable);
        }
        else if (9 == variableId) {
            setCloseLabel((String) receivedVariable);
        }
        else if (69 == variableId) {
            setBackLabel((String) receivedVariable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setEventHandler(@Nullable SubscriptionHandler eventHandler) {
        this.eventHandler = eventHandler;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setCloseLabel(@Nullable String closeLabel) {
        this.closeLabel = closeLabel;
    }

    public void setBackLabel(@Nullable String backLabel) {
        this.backLabel = backLabel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so a setter that runs during binding schedules
            // another pass.
            this.dirtyFlags = 0;
        }
        // Listeners are attached only on the 0x8 pass. Replacing the SubscriptionHandler needs no
        // rewiring, because onClick reads the field at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(this.backClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View callbackArg_0) {
        // Ids match those given to the ClickHandler instances in the constructor: 2 for the close
        // button, 1 for the back button.
        switch(sourceId) {
            case 2: {
                final SubscriptionHandler eventHandler = this.eventHandler;
                // The handler is read into a local once, so the null check and the call use the
                // same reference. With no handler set, the click is ignored.
                final boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onCloseClicked();
                }
                break;
            }
            case 1: {
                final SubscriptionHandler eventHandler = this.eventHandler;
                final boolean eventHandlerJavaLangObjectNull = (eventHandler) != (null);
                if (eventHandlerJavaLangObjectNull) {
                    eventHandler.onCloseClicked();
                }
                break;
            }
        }
    }
}
