/*
 * Binds a special chat item from the live comments list to a card whose text view shows the item's
 * thankful message text. setMessageModel stores the item, marks bit 0x1 and requests a rebind.
 * executeBindings then reads getItem().getMessage() and writes it to the text view. setListener
 * stores a view model, but it marks no bit, requests no rebind and is not read by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.live.LiveStreamViewModel;

public class LiveCommentThankfulBinding extends LiveCommentsFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    
    private final androidx.cardview.widget.CardView cardView;
    private final com.talsania.mooos.core.control.TextViewPrimary400 messageText;

    // dirty flag bits: 0x1 comments, 0x4 all
    private long dirtyFlags = -1L;

    public LiveCommentThankfulBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root and 1 is the message text view. With no includes and no
        // viewsWithIds, only tagged views are collected.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private LiveCommentThankfulBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings)  {
        // A local field count of 0 means nothing is observed, so only the setters and
        // invalidateAll trigger rebinds. The card and the text view are kept in private fields
        // here rather than passed to the superclass.
        super(bindingComponent, root, 0
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.messageText = (com.talsania.mooos.core.control.TextViewPrimary400) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 4 is the full-refresh bit. Mask 0x5 in executeBindings accepts it together with the
            // message bit 0x1.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 62 routes to setMessageModel and id 106 to setListener. Any other id returns false.
        if (62 == variableId) {
            setMessageModel((com.talsania.mooos.live_streaming.control.common.LiveCommentsView.ListItem.SpecialChatItem) variable);
        }
        else if (106 == variableId) {
            setListener((LiveStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessageModel(@Nullable com.talsania.mooos.live_streaming.control.common.LiveCommentsView.ListItem.SpecialChatItem MessageModel) {
        // The item is kept in the superclass field mComments, which executeBindings reads.
        this.mComments = MessageModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setListener(@Nullable LiveStreamViewModel Listener) {
        // Only the field is written here.
        this.mViewModel = Listener;
    }

    @Override
    protected  void  executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talsania.mooos.live_streaming.control.common.LiveCommentsView.ListItem.SpecialChatItem MessageModel = this.mComments;
        java.lang.String messageModelMessage = null;
        com.talsania.mooos.live_streaming.entity.FIRLiveSpecialChatThankfulMessage mCommentsThankfulMessage = null;

        // Mask 0x5 equals 0x1 | 0x4: a new item or a full refresh. For example, the first pass
        // after invalidateAll has flags at 4, and 4 & 5 = 4, so the text is written even if no
        // item has been set yet.
        if ((dirtyFlags & 0x5L) != 0) {

                if (MessageModel != null) {
                    // read MessageModel.getThankfulMessage()
                    mCommentsThankfulMessage = MessageModel.getItem();
                }

                // A null item or a null thankful message leaves the text null, and that null is
                // then written to the text view.
                if (mCommentsThankfulMessage != null) {
                    // read MessageModel.getThankfulMessage().getMessage()
                    messageModelMessage = mCommentsThankfulMessage.getMessage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageModelMessage);
        }
    }
}
