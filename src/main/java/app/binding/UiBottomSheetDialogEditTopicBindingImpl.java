/*
 * Binds a layout with an edit field, a send button and a warning text to three variables: an error
 * string, a MessageInputViewModel account and a BbsMessageViewModel message. setErrorText flags
 * 0x1, and executeBindings then writes that string into messageEdit. The two click callbacks are
 * attached only on a full rebind and route through _internalCallbackClick to the account current
 * at click time. The message variable is stored but never read by this class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bbs.MessageInputViewModel;
import app.binding.click.ClickHandler2;
import app.ids.ViewIds;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;
import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;

public class UiBottomSheetDialogEditTopicBindingImpl extends UiBottomSheetDialogEditTopicBinding implements ClickHandler2.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 are found by view ID, while slots 0 to 3 are the tagged root, messageEdit,
        // sendButton and warningText.
        sViewsWithIds.put(ViewIds.messageInputLinearLayout, 4);
        sViewsWithIds.put(ViewIds.messageInputImageView, 5);
        sViewsWithIds.put(ViewIds.messageInputTextView, 6);
    }
    private final FrameLayout button0;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    public UiBottomSheetDialogEditTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UiBottomSheetDialogEditTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields: none of the variables is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (EditTextSecondary400) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextViewSecondary700Alert) bindings[3]
            , (TextViewSecondary500) bindings[6]
            );
        this.sendButton.setTag(null);
        this.messageEdit.setTag(null);
        this.button0 = (FrameLayout) bindings[0];
        this.button0.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler2(this, 2);
        // Ids 2 and 1 are the source ids that _internalCallbackClick switches on.
        mCallback1 = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is the full-rebind flag. Since it falls inside the 0x9 mask, a full
                // rebind also rewrites messageEdit's text.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 87 is the error text, 57 the account and 95 the message. Any other id
        // returns false so the caller knows it was not taken.
        if (87 == variableId) {
            setErrorText((String) variable);
        }
        else if (57 == variableId) {
            setAccount((MessageInputViewModel) variable);
        }
        else if (95 == variableId) {
            setMessage((BbsMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccount(@Nullable MessageInputViewModel Account) {
        this.accountItem = Account;
        synchronized(this) {
            // 0x2 lies outside both masks tested in executeBindings, so a new account updates no
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setErrorText(@Nullable String ErrorText) {
        this.mErrorText = ErrorText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    /**
     * Stores the value without a dirty flag, a notification or a rebind, and nothing in this class
     * reads messageItem.
     */
    public void setMessage(@Nullable BbsMessageViewModel Message) {
        this.messageItem = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void _internalCallbackClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the listener on sendButton and source 2 the one on warningText, as wired in
        // executeBindings.
        switch(sourceId) {
            case 2: {
                // account != null
                boolean accountJavaLangObjectNull = false;
                // account
                MessageInputViewModel account = accountItem;


                accountJavaLangObjectNull = (account) != (null);
                if (accountJavaLangObjectNull) {

                    // A click before an account is set is ignored.
                    account.clearInput();
                }
                break;
            }
            case 1: {
                // account != null
                boolean accountJavaLangObjectNull_1 = false;
                // errorText
                String errorText = mErrorText;
                // account
                MessageInputViewModel account_1 = accountItem;


                accountJavaLangObjectNull_1 = (account_1) != (null);
                if (accountJavaLangObjectNull_1) {


                    // Sends mErrorText as it stands at click time, which is the value last passed
                    // to setErrorText.
                    account_1.sendMessage(errorText);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // errorText
        String errorText = mErrorText;


        // Listeners are set only on a full rebind. Because they look up accountItem when clicked,
        // replacing the account needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.sendButton.setOnClickListener(mCallback1);
            this.warningText.setOnClickListener(mCallback2);
        }
        // 0x9 covers errorText (0x1) or a full rebind (0x8). Example: setErrorText("Hi") leaves
        // 0x1; 0x1 & 0x8 is zero so the listeners are skipped, while 0x1 & 0x9 is non-zero so
        // messageEdit is set to "Hi".
        if ((dirtyFlags & 0x9L) != 0) {

            // The adapter leaves the view alone when the new text equals the current one, which
            // avoids needless updates; a null errorText clears the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageEdit, errorText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorText
        flag 1 (0x2L): account
        flag 3 (0x8L): null
    flag mapping end*/

}
