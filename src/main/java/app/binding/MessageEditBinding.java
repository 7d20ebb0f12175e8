/*
 * Binds a message input screen to a BbsMessageViewModel handler and a BbsAuthor. It observes four
 * LiveData values of the handler, records what changed as bits in mDirtyFlags, and on each rebind
 * recomputes only the view properties whose bits are set. Text typed into messageInput flows back
 * into the handler's temp content through an inverse binding listener. Clicks on four views are
 * routed by a fixed id to the BbsAuthor's callbacks. Setters and LiveData callbacks only set bits
 * and request a rebind, and executeBindings later reads and clears those bits in one locked step.
 */
package app.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.adapter.ViewExtensionsKt;
import app.bbs.BbsAuthor;
import app.binding.list.RecyclerViewExtensionsKt;
import app.callback.ClickHandler2;
import app.res.Drawables;
import app.res.Ids;
import app.res.Strings;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;

import java.util.List;

public class MessageEditBinding extends MessageInputBinding implements ClickHandler2.ClickHandler {

    /**
     * There are no included layouts. The ids below are for views that carry no binding expression,
     * so they are found by id rather than by binding tag.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Ids map to slots 7–10 of the array that mapBindings fills. The constructor casts slot 7
        // to the ConstraintLayout, slot 8 to the RelativeLayout, and slots 9 and 10 to the two
        // text views.
        sViewsWithIds.put(Ids.header_layout, 7);
        sViewsWithIds.put(Ids.input_layout, 8);
        sViewsWithIds.put(Ids.title_text, 9);
        sViewsWithIds.put(Ids.subtitle_text, 10);
    }

    /**
     * Each listener wraps this binding with a fixed id that handleClick switches on. They are
     * built once in the constructor and attached only on a full rebind.
     */
    private final View.OnClickListener editorActionListener;
    private final View.OnClickListener cancelClickListener;
    /**
     * This is the inverse half of the two-way text binding. On each edit it copies messageInput's
     * text into the handler's temp content, and it does nothing if the handler or that LiveData is
     * null.
     */
    private androidx.databinding.InverseBindingListener textAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(messageInput);
            BbsMessageViewModel messageHandler = mMessageHandler;
            boolean messageHandlerJavaLangObjectNull = false;

            messageHandlerJavaLangObjectNull = (messageHandler) != (null);
            if (messageHandlerJavaLangObjectNull) {
                SingleLiveData messageHandlerTempContent = messageHandler.getTempContent();
                if (messageHandlerTempContent != null) {
                    // read messageHandler.tempContent.setValue(callbackArg_0)
                    messageHandlerTempContent.setValue(callbackArg_0);
                }
            }
        }
    };
    private final View.OnClickListener attachClickListener;
    private final View.OnClickListener sendClickListener;
    /**
     * Pending-change bits: 0x1–0x8 for local fields 0–3, 0x10 for the view model, 0x20 for the
     * message handler and 0x40 for a full rebind. The value -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout rootLayout;

    public MessageEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Finds 11 views of the layout and stores them in an array indexed by binding slot. Slot 0
        // is the root FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MessageEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots (0–3) that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Views in slots 0–6 are located through their binding tags. Clearing those tags after
        // lookup leaves each view's tag free for other uses.
        imageButton.setTag(null);
        leftImage.setTag(null);
        rightImage.setTag(null);
        actionButton.setTag(null);
        messageInput.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        messageList.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Each id matches a case in handleClick: 3 is the editor action, 1 is cancel, 4 is attach
        // and 2 is send.
        editorActionListener = new ClickHandler2(this, 3);
        cancelClickListener = new ClickHandler2(this, 1);
        attachClickListener = new ClickHandler2(this, 4);
        sendClickListener = new ClickHandler2(this, 2);
        // Leaves only bit 0x40 set. Every mask in executeBindings includes that bit, so the first
        // pass binds every property and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x40 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * LiveData changes arrive with field id 0 and mark one dirty bit. Any other id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeTempContent(SingleLiveData TempContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.LiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendEnabledLiveData(androidx.lifecycle.LiveData SendEnabledLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTempText(SingleLiveData TempText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTempText((SingleLiveData) object, fieldId);
            case 1 :
                return onChangeTitleLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeTempContent((SingleLiveData) object, fieldId);
            case 3 :
                return onChangeSendEnabledLiveData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Lets generic code set variables by id. 57 is the id that setViewModel reports and 95 the
        // id that setMessageHandler reports. Unknown ids return false, and a value of the wrong
        // type fails its cast.
        boolean variableSet = true;
        if (57 == variableId) {
            setViewModel((BbsAuthor) variable);
        }
        else if (95 == variableId) {
            setMessageHandler((BbsMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(BbsAuthor ViewModel) {
        // Bit 0x10 lies outside every mask in executeBindings, so this rebind changes no view.
        // handleClick reads mViewModel directly when a click arrives.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setMessageHandler(BbsMessageViewModel MessageHandler) {
        // Bit 0x20 is part of all four LiveData masks. A new handler therefore causes every
        // observed LiveData to be re-read and re-registered, which drops the observers on the old
        // handler.
        this.mMessageHandler = MessageHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int brId, View viewId) {
        switch(brId) {
            case 1: {

                BbsAuthor viewModelNull = mViewModel;

                if ((viewModelNull) != (null)) {
                    // read viewModel.onCancelClick()
                    viewModelNull.onCancelClick();
                }
                break;
            }
            case 2: {

                BbsAuthor viewModelNull = mViewModel;

                if ((viewModelNull) != (null)) {
                    // read viewModel.onSendMessageClick()
                    viewModelNull.onSendMessageClick();
                }
                break;
            }
            case 3: {

                BbsAuthor viewModelNull = mViewModel;

                if ((viewModelNull) != (null)) {
                    // read viewModel.onEditorAction()
                    viewModelNull.onEditorAction();
                }
                break;
            }
            case 4: {

                BbsAuthor viewModelNull = mViewModel;

                if ((viewModelNull) != (null)) {
                    // read viewModel.onAttachClick()
                    viewModelNull.onAttachClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings()
    {
        // The flags are copied and cleared under the lock, so any bits set by a change during this
        // pass are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        BbsMessageViewModel messageHandler = mMessageHandler;
        String messageHandlerTempContentValue;
        boolean messageHandlerTempContentNotEmpty;
        Drawable actionButtonDrawable;
        Boolean messageHandlerSendEnabledValue;
        String editTextHint;
        Drawable editTextBackground;
        List messageHandlerItemsValue;
        boolean editTextFocusable;

        // 0x6f covers the four LiveData bits plus the handler and full-rebind bits. 0x10 is left
        // out, so a change to the view model alone skips the whole block.
        if ((dirtyFlags & 0x6fL) != 0) {
            long tempContentFlags = dirtyFlags & 0x61L;
            if (tempContentFlags != 0) {
                androidx.lifecycle.LiveData messageHandlerTempContent;
                if (messageHandler != null) {
                    messageHandlerTempContent = messageHandler.getTempContent();
                } else {
                    messageHandlerTempContent = null;
                }
                // Registers slot 0 to this LiveData and replaces any earlier registration. Passing
                // null clears the slot.
                updateLiveDataRegistration(0, messageHandlerTempContent);
                if (messageHandlerTempContent != null) {
                    messageHandlerTempContentValue = (String) messageHandlerTempContent.getValue();
                } else {
                    messageHandlerTempContentValue = null;
                }
                String messageHandlerTempContentValueTrim;
                if (messageHandlerTempContentValue != null) {
                    messageHandlerTempContentValueTrim = messageHandlerTempContentValue.trim();
                } else {
                    messageHandlerTempContentValueTrim = null;
                }
                // A null value counts as non-empty, because the ternary yields false and the
                // negation gives true. For example, "  hi " trims to "hi", which gives true,
                // ic_send_enabled and a clickable action button. "   " trims to "", which gives
                // false, ic_send_disabled and a button that cannot be clicked.
                messageHandlerTempContentNotEmpty = !(messageHandlerTempContentValueTrim != null ? messageHandlerTempContentValueTrim.isEmpty() : false);
                if (tempContentFlags != 0) {
                    dirtyFlags |= messageHandlerTempContentNotEmpty ? 0x400L : 0x200L;
                }
                actionButtonDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionButton.getContext(),
                        messageHandlerTempContentNotEmpty ? Drawables.ic_send_enabled : Drawables.ic_send_disabled);
            } else {
                actionButtonDrawable = null;
                messageHandlerTempContentValue = null;
                messageHandlerTempContentNotEmpty = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData messageHandlerSendEnabled;
                if (messageHandler != null) {
                    messageHandlerSendEnabled = messageHandler.isSendEnabled();
                } else {
                    messageHandlerSendEnabled = null;
                }
                updateLiveDataRegistration(1, messageHandlerSendEnabled);
                if (messageHandlerSendEnabled != null) {
                    messageHandlerSendEnabledValue = (Boolean) messageHandlerSendEnabled.getValue();
                } else {
                    messageHandlerSendEnabledValue = null;
                }
            } else {
                messageHandlerSendEnabledValue = null;
            }
            long numCoinFlags = dirtyFlags & 0x64L;
            if (numCoinFlags != 0) {
                androidx.lifecycle.LiveData messageHandlerIsNumCoin;
                if (messageHandler != null) {
                    messageHandlerIsNumCoin = messageHandler.isNumCoin();
                } else {
                    messageHandlerIsNumCoin = null;
                }
                updateLiveDataRegistration(2, messageHandlerIsNumCoin);
                // safeUnbox turns a null LiveData or null value into false, so the input stays
                // enabled unless isNumCoin holds true. For example, true makes editTextEnabled
                // false, which gives the disabled hint, bg_input_disabled and an input that cannot
                // be focused.
                boolean editTextEnabled = !safeUnbox(messageHandlerIsNumCoin != null ? (Boolean) messageHandlerIsNumCoin.getValue() : null);
                if (numCoinFlags != 0) {
                    dirtyFlags |= editTextEnabled ? 0x1100L : 0x880L;
                }
                editTextHint = messageInput.getResources().getString(editTextEnabled ? Strings.hint_input_enabled : Strings.hint_input_disabled);
                editTextFocusable = safeUnbox(editTextEnabled);
                Context editTextContext;
                int editTextBackgroundId;
                if (editTextEnabled) {
                    editTextContext = messageInput.getContext();
                    editTextBackgroundId = Drawables.bg_input_enabled;
                } else {
                    editTextContext = messageInput.getContext();
                    editTextBackgroundId = Drawables.bg_input_disabled;
                }
                editTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(editTextContext, editTextBackgroundId);
            } else {
                editTextBackground = null;
                editTextHint = null;
                editTextFocusable = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData messageHandlerItems;
                if (messageHandler != null) {
                    messageHandlerItems = messageHandler.getItems();
                } else {
                    messageHandlerItems = null;
                }
                // When the handler is null, the slot is cleared and the list receives null items.
                updateLiveDataRegistration(3, messageHandlerItems);
                if (messageHandlerItems != null) {
                    messageHandlerItemsValue = (List) messageHandlerItems.getValue();
                } else {
                    messageHandlerItemsValue = null;
                }
            } else {
                messageHandlerItemsValue = null;
            }
        } else {
            messageHandlerItemsValue = null;
            actionButtonDrawable = null;
            editTextBackground = null;
            editTextHint = null;
            messageHandlerTempContentValue = null;
            messageHandlerSendEnabledValue = null;
            editTextFocusable = false;
            messageHandlerTempContentNotEmpty = false;
        }

        // Listeners and the text watcher are attached only on a full rebind, because they never
        // change after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.imageButton.setOnClickListener(attachClickListener);
            this.leftImage.setOnClickListener(sendClickListener);
            this.rightImage.setOnClickListener(cancelClickListener);
            // Installs a watcher that calls textAttrChanged on every text change. The three plain
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, textAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {
                ViewExtensionsKt.setVisibleIf(this.leftImage, messageHandlerSendEnabledValue);
                ViewExtensionsKt.setVisibleIf(this.rightImage, messageHandlerSendEnabledValue);
                // Each image's frame, which holds its word, shows and hides with it.
                ViewExtensionsKt.setVisibleIf((View) this.leftImage.getParent(), messageHandlerSendEnabledValue);
                ViewExtensionsKt.setVisibleIf((View) this.rightImage.getParent(), messageHandlerSendEnabledValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.actionButton, actionButtonDrawable);
            // setOnClick also sets clickability, so the button ignores taps while the content is
            // blank.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.actionButton, editorActionListener, messageHandlerTempContentNotEmpty);
            // setText skips text equal to what is already shown. Writing back the value that
            // textAttrChanged just stored therefore does not reset the cursor or start a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, messageHandlerTempContentValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.messageInput, editTextBackground);
                this.messageInput.setHint(editTextHint);
                // Both focus flags follow the enabled state, so a disabled input cannot gain focus
                // by touch or by key.
                this.messageInput.setFocusable(editTextFocusable);
                this.messageInput.setFocusableInTouchMode(editTextFocusable);
        }
        if ((dirtyFlags & 0x68L) != 0) {
                // Runs when the items LiveData changed, the handler was replaced or a full rebind
                // was requested.
                RecyclerViewExtensionsKt.submitItems(this.messageList, messageHandlerItemsValue);
        }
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
}
