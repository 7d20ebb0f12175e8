/*
 * Connects a layout of a label, a confirm button and an image to two variables, a text string and
 * a FriendStatus handler. Each setter stores its value, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and passes only the
 * affected values to AppBindingAdapters. Bit 0x1 tracks the text, 0x2 the handler and 0x4 a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import appadapters.AppBindingAdapters;
import app.dialog.AddFriendDialog;

public class ActionButtonBinding2 extends ActionBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    private static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {
        // The view with this id carries no binding tag, so mapBindings locates it by id and stores
        // it in slot 3 of the four-slot array, which the constructor passes on as the ImageView;
        // slots 0 to 2 hold the root, the label and the confirm button.
        VIEW_ID_MAP.put(res.Ids.button, 3);
    }
    // views
    private final ConstraintLayout root;

    public ActionButtonBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }
    private ActionButtonBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (ImageView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.confirmButton.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setText((String) variable);
        }
        else if (101 == variableId) {
            setHandler((AddFriendDialog.FriendStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setHandler(AddFriendDialog.FriendStatus Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass sets its bit on the fresh field and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String textPresentor = this.text;
        AddFriendDialog.FriendStatus handlerPresentor = this.handler;
        // Example: after only setText the flags are 0x1, so this test fails and the button's
        // handler is left alone, while the 0x7 test below still refreshes the label, because the
        // label depends on both text and handler.
        if ((dirtyFlags & 0x6L) != 0) {
            AppBindingAdapters.setButtonHandler(this.confirmButton, handlerPresentor);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppBindingAdapters.setLabelText(this.label, handlerPresentor, textPresentor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
