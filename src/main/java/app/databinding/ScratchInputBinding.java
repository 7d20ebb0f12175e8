/*
 * Binds a message input layout that has a text field, a send button and a back target. Its
 * variables are a String text and an EditTopicListener. Setting either one marks a dirty bit and
 * requests a rebind. executeBindings writes the text into the field and, on a full refresh,
 * attaches the two click listeners. Taps reach onClick through ClickHandler ids, and onClick reads
 * the callback at the moment of the tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bbs.EditTopicListener;
import clicks.ClickHandler;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;
import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

public class ScratchInputBinding extends BaseScratchInputBinding implements ClickHandler.ClickListenerOwner {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;

    static {
        INCLUDES = null;
        // Slots 4 to 6 of the 7-slot array are found by ID. Slots 0 to 3 are the root and the
        // three tagged views, and there are no includes.
        SPARSE_VIEW_IDS = new SparseIntArray();
        SPARSE_VIEW_IDS.put(ResourceIds.input_container, 4);
        SPARSE_VIEW_IDS.put(ResourceIds.input_icon, 5);
        SPARSE_VIEW_IDS.put(ResourceIds.input_label, 6);
    }

    // views
    private final FrameLayout root;
    // listeners
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener sendClickListener;
    /**
     * Bits are 0x1 text, 0x2 callback and 0x8 full refresh. Starting at -1 keeps everything dirty
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;
    
    public ScratchInputBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, INCLUDES, SPARSE_VIEW_IDS));
    }

    private ScratchInputBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange returns
        // false.
        super(component, root, 0, (AppCompatButton) bindings[2], (EditTextSecondary400) bindings[1], (AppCompatImageView) bindings[5], (LinearLayout) bindings[4], (TextViewSecondary700Alert) bindings[3], (TextViewSecondary500) bindings[6]);
        this.sendButton.setTag(null);
        this.messageField.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.listContainer.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new ClickHandler(this, 2);
        sendClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (98 == variableId) {
            setText((String) variable);
        } else if (67 == variableId) {
            setCallback((EditTopicListener) variable);
        } else if (106 == variableId) {
            setMessageViewModel((CommentListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCallback(EditTopicListener callback) {
        this.callback = callback;
        synchronized (this) {
            // No branch in executeBindings tests bit 0x2. A new callback still takes effect at
            // once because onClick reads the field at tap time.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setText(String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    /**
     * Stores the model only. It sets no dirty bit, sends no notifyPropertyChanged and requests no
     * rebind, and executeBindings does not read it.
     */
    public void setMessageViewModel(CommentListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                String text = this.text;
                EditTopicListener callback = this.callback;
                if (callback != null) {
                    // Sends this.text, the value last set through setText. With a null callback
                    // the tap does nothing.
                    callback.sendMessage(text);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                EditTopicListener callback = this.callback;
                if (callback != null) {
                    callback.backToTimeline();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;
        // Mask 0x9 means a text change or a full refresh, and either one rewrites the field.
        long dirtyFlagsAnd9 = dirtyFlags & 0x9L;

        // Listeners are attached only on a full refresh because they never change.
        if ((dirtyFlags & 0x8L) != 0) {
            sendButton.setOnClickListener(sendClickListener);
            listContainer.setOnClickListener(backClickListener);
        }
        if (dirtyFlagsAnd9 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageField, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no includes, so only this binding's own bits count.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
