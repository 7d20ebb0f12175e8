/*
 * Binds a comment screen to a PostDetailCommentViewModel. Five LiveData values (movie, reply text,
 * reply bar flag, empty-state flag and item list) drive the send button, message input, input
 * background, reply panel, result list, empty text and comment count footer. Each LiveData has one
 * observer slot and one dirty bit; the view model has bit 32 and a full refresh has bit 64.
 * Observer callbacks and setViewModel only set bits and request a rebind, and executeBindings then
 * updates the views whose mask overlaps. Typed text flows back through commentTextCallback into
 * the reply text LiveData.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.postdetail.PostDetailCommentViewModel;

import app.imageutil.ViewBindingsKt;
import app.resources.AppResources;
import callback.ClickListenerImpl;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import app.ui.ViewExtensionsKt;

import java.util.List;

public class MovieCommentBinding extends SearchBarBinding implements ClickListenerImpl.ClickListenerOwner {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the four ID-only views at slots 9 to 12 of the 13-slot array; slots 0 to 8 are the root
     * and the views the constructor casts directly.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private InverseBindingListener commentTextCallback;
    private final FrameLayout frameContainer;
    private final View.OnClickListener commentClickListener;
    private final AppCompatImageView iconView;
    private final View.OnClickListener posterClickListener;
    /**
     * Starts with all bits set; the constructor's invalidateAll overwrites this with 64.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(AppResources.ResourceIds.title_text, 9);
        sViewsWithIds.put(AppResources.ResourceIds.label_text, 10);
        sViewsWithIds.put(AppResources.ResourceIds.sub_label_text, 11);
        sViewsWithIds.put(AppResources.ResourceIds.option_button, 12);
    }

    public MovieCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MovieCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the number of observed field slots, matching the five cases in onFieldChange
        // and slots 0 to 4 registered in executeBindings.
        super(bindingComponent, root, 5, (AppCompatImageButton) bindings[12], (AppCompatImageButton) bindings[7], (EditTextSecondary400) bindings[6], (ConstraintLayout) bindings[5], (RelativeLayout) bindings[8], (RecyclerView) bindings[4], (TextViewSecondary400) bindings[11], (TextViewSecondary400) bindings[10], (TextViewSecondary500) bindings[3], (TextViewSecondary700) bindings[9], (TextViewSecondary500) bindings[1]);
        // Writes the edited comment text back into the view model (two-way binding)
        this.commentTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the input as a String and writes it to getReplyText. Once slot 1 is
                // registered, that setValue sets bit 2 and schedules a rebind, and the rebind's
                // setText call finds the same text and leaves the field alone.
                String b = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MovieCommentBinding.this.messageInput);
                PostDetailCommentViewModel viewModel = MovieCommentBinding.this.mViewModel;
                if (viewModel != null) {
                    SingleLiveData replyText = viewModel.getReplyText();
                    if (replyText != null) {
                        replyText.setValue(b);
                    }
                }
            }
        };
        this.sendButton.setTag(null);
        this.messageInput.setTag(null);
        this.inputLayout.setTag(null);
        this.replyPanel.setTag(null);
        this.frameContainer = (FrameLayout) bindings[0];
        this.frameContainer.setTag(null);
        this.iconView = (AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.resultList.setTag(null);
        this.emptyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Id 1 serves iconView clicks and id 2 serves send button clicks in handleClick.
        this.posterClickListener = new ClickListenerImpl(this, 1);
        this.commentClickListener = new ClickListenerImpl(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 64 on its own passes every section mask in
            // executeBindings, since each mask includes 64.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, not what the method name
        // says. Slot 0 is getMovie, 1 getReplyText, 2 getReplyBarVisible, 3 getEmptyState and 4
        // getItems. Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMovieData((LiveData) object, fieldId);
            case 1:
                return onChangeCommentText((SingleLiveData) object, fieldId);
            case 2:
                return onChangeCommentCountData((LiveData) object, fieldId);
            case 3:
                return onChangeCommentViewModel((SingleLiveData) object, fieldId);
            case 4:
                return onChangeItemsData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMovieData(LiveData object, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks bit 1; the handlers below
        // map slots 1 to 4 to bits 2, 4, 8 and 16 in the same way.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCommentText(SingleLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCommentCountData(LiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeCommentViewModel(SingleLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeItemsData(LiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 106 is accepted, and its value must be a PostDetailCommentViewModel or
        // the cast throws.
        if (106 != variableId) {
            return false;
        }
        setViewModel((PostDetailCommentViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PostDetailCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 32 appears in every section mask, so swapping the view model re-reads and
            // re-registers all five LiveData values.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PostDetailCommentViewModel viewModel = this.mViewModel;
        boolean canSend = false;
        LiveData mutableMovie;
        String replyValue;
        boolean isReplyPresent;
        Boolean replyBarValue;
        Drawable inputBackground;
        Boolean emptyStateValue;
        List itemList;
        boolean hasItems;
        String commentCountText;
        ShopProduct.Movie movie;
        // Mask 127 covers every stored bit. 97 is 64, 32 and 1 (movie); 99 adds 2 (reply text) to
        // that; 100, 104 and 112 add 4, 8 and 16 to 64 and 32.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                mutableMovie = viewModel != null ? viewModel.getMovie() : null;
                updateLiveDataRegistration(0, mutableMovie);
                movie = mutableMovie != null ? (ShopProduct.Movie) mutableMovie.getValue() : null;
                // A movie without a comment count leaves the footer text null, while a count of 12
                // becomes "12".
                Integer commentCount = movie != null ? movie.getCommentCount() : null;
                commentCountText = commentCount != null ? commentCount.toString() : null;
            } else {
                mutableMovie = null;
                movie = null;
                commentCountText = null;
            }
            if ((dirtyFlags & 99) != 0) {
                LiveData replyText = viewModel != null ? viewModel.getReplyText() : null;
                updateLiveDataRegistration(1, replyText);
                replyValue = replyText != null ? (String) replyText.getValue() : null;
                String trimmedReply = replyValue != null ? replyValue.trim() : null;
                // Example: a reply of "  hi " trims to "hi", so replyEmpty is false and local bit
                // 4096 is set; a reply of "   " trims to empty and sets 2048 instead.
                boolean replyEmpty = trimmedReply != null ? trimmedReply.isEmpty() : false;
                isReplyPresent = !replyEmpty;
                if ((dirtyFlags & 99) != 0) {
                    if (!replyEmpty) {
                        // Bits 128 to 4096 exist only in this local copy and choose which branches
                        // run later in this pass; they are never stored back in mDirtyFlags.
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
            } else {
                isReplyPresent = false;
                replyValue = null;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData replyBarVisible = viewModel != null ? viewModel.getReplyBarVisible() : null;
                updateLiveDataRegistration(2, replyBarVisible);
                replyBarValue = replyBarVisible != null ? (Boolean) replyBarVisible.getValue() : null;
                // safeUnbox turns a null Boolean into false, so an unset reply bar flag selects
                // the inactive input background.
                boolean replyVisible = ViewDataBinding.safeUnbox(replyBarValue);
                if ((dirtyFlags & 100) != 0) {
                    if (replyVisible) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                inputBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.inputLayout.getContext(), replyVisible ? AppResources.ColorIds.bg_input_active : AppResources.ColorIds.bg_input_inactive);
            } else {
                replyBarValue = null;
                inputBackground = null;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData emptyState = viewModel != null ? viewModel.getEmptyState() : null;
                updateLiveDataRegistration(3, emptyState);
                emptyStateValue = emptyState != null ? (Boolean) emptyState.getValue() : null;
            } else {
                emptyStateValue = null;
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData items = viewModel != null ? viewModel.getItems() : null;
                updateLiveDataRegistration(4, items);
                itemList = items != null ? (List) items.getValue() : null;
                hasItems = !(itemList != null ? itemList.isEmpty() : false);
            } else {
                hasItems = false;
                itemList = null;
            }
        } else {
            hasItems = false;
            isReplyPresent = false;
            mutableMovie = null;
            replyBarValue = null;
            replyValue = null;
            inputBackground = null;
            emptyStateValue = null;
            itemList = null;
            movie = null;
            commentCountText = null;
        }
        boolean canCommentVideo;
        // Runs only when the reply has text. The movie is fetched and registered again because
        // this pass may have skipped the movie section, for example when only bit 2 changed and
        // mutableMovie is still null.
        if ((dirtyFlags & 4096) != 0) {
            if (viewModel != null) {
                mutableMovie = viewModel.getMovie();
            }
            updateLiveDataRegistration(0, mutableMovie);
            if (mutableMovie != null) {
                movie = (ShopProduct.Movie) mutableMovie.getValue();
            }
            canCommentVideo = movie != null ? movie.canPlayVideo() : false;
        } else {
            canCommentVideo = false;
        }
        Drawable sendIcon;
        if ((dirtyFlags & 99) != 0) {
            if (isReplyPresent) {
                // Sending is allowed only when the reply has text and the movie's canPlayVideo is
                // true; otherwise canSend stays false.
                canSend = canCommentVideo;
            }
            if ((dirtyFlags & 99) != 0) {
                if (canSend) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // Picks the enabled or disabled send icon from the same canSend value that gates
            // clicks below.
            sendIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.sendButton.getContext(), canSend ? AppResources.ColorIds.ic_send_enabled : AppResources.ColorIds.ic_send_disabled);
        } else {
            sendIcon = null;
        }
        if ((dirtyFlags & 99) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sendButton, sendIcon);
            // ViewBindingAdapter.setOnClick sets the listener and makes the button clickable only
            // when canSend is true, so taps are ignored while sending is not allowed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.sendButton, this.commentClickListener, canSend);
        }
        if ((dirtyFlags & 98) != 0) {
            // Runs under mask 98 (reply text, view model, full refresh).
            // TextViewBindingAdapter.setText skips unchanged text, which keeps the round trip
            // through commentTextCallback from rewriting the field with its own contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, replyValue);
        }
        if ((dirtyFlags & 97) != 0) {
            // bindCommentInput and the footer depend only on the movie, so they refresh under mask
            // 97.
            ViewBindingsKt.bindCommentInput(this.messageInput, movie);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, commentCountText);
        }
        if ((dirtyFlags & 64) != 0) {
            // The text watcher and the icon click listener are attached only on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, this.commentTextCallback);
            this.iconView.setOnClickListener(this.posterClickListener);
        }
        if ((dirtyFlags & 100) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.inputLayout, inputBackground);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.replyPanel, replyBarValue);
        }
        if ((dirtyFlags & 112) != 0) {
            // The list and its visibility change together; hasItems is true for a non-empty list.
            app.animation.RecyclerViewListKt.submitList(this.resultList, itemList);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.resultList, hasItems);
        }
        if ((dirtyFlags & 104) != 0) {
            app.adapter.ViewExtensionsKt.setVisibleIf(this.emptyText, emptyStateValue);
        }
    }

    @Override
    public final void handleClick(int i, View view) {
        switch (i) {
            // Case 1 comes from iconView and calls resetReplyState; case 2 comes from the send
            // button and calls postComment. A null view model makes either click a no-op.
            case 1:
                PostDetailCommentViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.resetReplyState();
                    return;
                }
                return;
            case 2:
                PostDetailCommentViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    viewModel2.postComment();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
