/*
 * Binds one special-chat item to a card row by writing its thankful message text into a text view.
 * The comment item setter sets dirty bit 0x1 and requests a rebind. executeBindings then follows
 * commentItem.getMessage2().getMessage(), checking for null at each step, and writes the result.
 * The handler setter stores the view model but marks nothing dirty, and no observable slots are
 * used.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamViewModel;

import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;
import com.talsania.mooos.live_streaming.entity.FIRLiveSpecialChatThankfulMessage;

public class LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBindingImpl extends LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
      null;

  private static final android.util.SparseIntArray sparseViewIds =
      null;

  // views
  private final androidx.cardview.widget.CardView cardView;

  private final com.talsania.mooos.core.control.TextViewPrimary400 message;

  public LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // There are two slots: the card view root at 0 and the message text at 1, both located by
    // binding tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, sparseViewIds));
  }

  private LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.message = (com.talsania.mooos.core.control.TextViewPrimary400) bindings[1];
    this.message.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 and the item bit 0x1 together form the 0x5 mask checked in executeBindings, so a full
      // invalidation rewrites the message.
      dirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Id 95 sets the handler and id 53 sets the comment item; any other id returns false.
      if (95 == variableId) {
        setHandler((LiveStreamViewModel) variable);
      }
      else if (53 == variableId) {
        setCommentItem((LiveCommentsView.ListItem.SpecialChatItem) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setHandler(@Nullable LiveStreamViewModel Handler) {
    // No dirty bit is set and executeBindings never reads this field, so a new handler changes
    // nothing on screen.
    this.viewModel = Handler;
  }
  public void setCommentItem(@Nullable LiveCommentsView.ListItem.SpecialChatItem CommentItem) {
    this.commentItem = CommentItem;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Clearing under the lock keeps a setCommentItem call made during binding for the next pass.
      this.dirtyFlags = 0;
    }
    FIRLiveSpecialChatThankfulMessage commentItemGetMessage2 = null;
    java.lang.String commentItemGetMessage2GetMessage = null;
    LiveCommentsView.ListItem.SpecialChatItem commentItem = this.commentItem;


    // A null item or null message object leaves the text null, and null is still written to the
    // view.
    if ((dirtyFlags & 0x5L) != 0) {



            // read commentItem.getMessage2()
            commentItemGetMessage2 = commentItem != null ? commentItem.getMessage2() : null;

            // read commentItem.getMessage2().getMessage()
            commentItemGetMessage2GetMessage = commentItemGetMessage2 != null ? commentItemGetMessage2.getMessage() : null;
    }
    // For example, after a completed pass, setCommentItem leaves the flags at 0x1. Since 0x1 & 0x5
    // is non-zero, the message text is replaced.
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, commentItemGetMessage2GetMessage);
    }
}
// dirty flag
private  long dirtyFlags = 0xffffffffffffffffL;
}
