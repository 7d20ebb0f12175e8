/*
 * Binds a post detail view model to a comment bottom sheet: a comment input with a send button, a
 * comment list, a like count and a content panel. Four LiveData from the view model are observed
 * in slots 0 to 3. Their changes, setPostDetail and invalidateAll each set one bit in a shared
 * dirty mask under the instance lock. executeBindings snapshots and clears that mask, re-reads
 * only the LiveData whose group bits are set, and updates just those groups' views. Typed text
 * flows back to the view model through an inverse binding listener, and a tap on the send button
 * calls onSendClick.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import click.ClickHandler2;
import app.ids.DrawableRes;
import app.ids.ResourceIds;
import app.binding.list.RecyclerViewExtensionsKt;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.EditTextSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

import java.util.List;

public class UiBottomSheetCommentTimelineBinding extends PostDetailBinding4 implements ClickHandler2.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These five views have no layout tag, so they are found by id and placed at indices 7 to
        // 11; indices 0 to 6 come from tags, and the casts in the constructor must match both.
        sViewsWithIds.put(ResourceIds.postImage, 7);
        sViewsWithIds.put(ResourceIds.postTitle, 8);
        sViewsWithIds.put(ResourceIds.postLabel, 9);
        sViewsWithIds.put(ResourceIds.postText, 10);
        sViewsWithIds.put(ResourceIds.postButton, 11);
    }
    /**
     * The FrameLayout at index 0 is the real root; rootLayout from the superclass is the
     * ConstraintLayout at index 3, whose background follows the input state.
     */
    private final FrameLayout rootLayout4;
    private final View.OnClickListener clickListener;
    // callbacks
    private InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            PostDetailViewModel postDetailVM = postDetail;
            if (postDetailVM != null) {
                SingleLiveData inputText = postDetailVM.getInputText();
                if (inputText != null) {
                    inputText.setValue(inputValue);
                }
            }
        }
    };
    // values
    private long mDirtyFlags = -1L;

    public UiBottomSheetCommentTimelineBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, 
                                    sIncludes, sViewsWithIds));
    }

    private UiBottomSheetCommentTimelineBinding(DataBindingComponent bindingComponent, View root, 
                                    Object[] bindings) {
        // The 4 reserves four observed-field slots, 0 to 3, which updateLiveDataRegistration fills
        // in executeBindings and onFieldChange dispatches on.
        super(bindingComponent, root, 4, (AppCompatImageButton) bindings[11],
            (AppCompatImageButton) bindings[5],
            (EditTextSecondary400) bindings[4],
            (ConstraintLayout) bindings[3],
            (RelativeLayout) bindings[6],
            (AppCompatImageView) bindings[7],
            (RecyclerView) bindings[2],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[9],
            (TextViewSecondary500) bindings[1],
            (TextViewSecondary500) bindings[8]);
        this.moreButton.setTag(null);
        this.commentInput.setTag(null);
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout4 = (FrameLayout) bindings[0];
        this.rootLayout4.setTag(null);
        this.commentList.setTag(null);
        this.likeCountText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler2(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is a full refresh; the other bits are 0x1 input text, 0x2 input active,
                // 0x4 show like count, 0x8 items and 0x10 a new view model.
                mDirtyFlags = 0x20L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered LiveData changes; the case number is the slot used at
        // registration, and returning true after setting the bit makes the binding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInputText((SingleLiveData) object, fieldId);
            case 1 :
                return onChangeInputActive((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeShowLikeCount((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputText(SingleLiveData ObservableField, int fieldId) {
        // Field id 0 is the whole-value change a LiveData reports; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInputActive(androidx.lifecycle.LiveData ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowLikeCount(androidx.lifecycle.LiveData ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setPostDetail((PostDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPostDetail(@Nullable PostDetailViewModel postDetail) {
        this.postDetail = postDetail;
        synchronized(this) {
            // 0x10 falls inside every group mask in executeBindings, so a new view model makes all
            // four LiveData be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public final void onClick(int id, View view) {
        // Reached only through the send button, which is bound as not clickable while sendEnabled
        // is false.
        PostDetailViewModel viewModel = postDetail;
        if (viewModel != null) {
            viewModel.onSendClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final PostDetailViewModel instance = this.postDetail;
        String inputValue;
        Drawable drawable;
        Boolean inputActive;
        Drawable drawable2;
        Boolean showLikeCount;
        List list;
        boolean sendEnabled;
        boolean hasItems;
        // 0x3F is any of the six bits. Each group below pairs one LiveData bit with 0x10 and 0x20;
        // for example, 0x31 means input text, new view model or full refresh.
        if ((dirtyFlags & 0x3FL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                final androidx.lifecycle.LiveData inputText = (instance != null) ? instance.getInputText() : null;
                // Registering slot 0 replaces whatever was observed there before, so changes to
                // the new view model's text reach onChangeInputText; a null LiveData leaves the
                // slot empty.
                updateLiveDataRegistration(0, inputText);
                final String s = (inputText != null) ? ((String) inputText.getValue()) : null;
                // For example, "  " trims to "" and disables sending, "hi " stays enabled, and no
                // value at all also leaves sending enabled.
                final String s2 = (s != null) ? s.trim() : null;
                // a missing value counts as not empty
                sendEnabled = !(s2 != null && s2.isEmpty());
                if ((dirtyFlags & 0x31L) != 0) {
                    long mDirtyFlags = dirtyFlags;
                    if (sendEnabled) {
                        mDirtyFlags = (dirtyFlags | 0x200L);
                    }
                    else {
                        mDirtyFlags = (dirtyFlags | 0x100L);
                    }
                    dirtyFlags = mDirtyFlags;
                }

                // The send icon is picked from the same flag that decides clickability, so the
                // button's look and behavior change together.
                final Drawable sendDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.moreButton.getContext(), sendEnabled ? DrawableRes.sendActive : DrawableRes.sendInactive);
                inputValue = s;
                drawable = sendDrawable;
            }
            else {
                inputValue = null;
                drawable = null;
                sendEnabled = false;
            }
            if ((0x32L & dirtyFlags) != 0) {
                final androidx.lifecycle.LiveData sendButtonEnabled = (instance != null) ? instance.getInputActive() : null;
                updateLiveDataRegistration(1, sendButtonEnabled);
                final Boolean activeValue = (sendButtonEnabled != null) ? ((Boolean) sendButtonEnabled.getValue()) : null;
                // safeUnbox turns a missing value into false, so the inactive background is used
                // until the LiveData holds true; the boxed value itself goes to setVisibleIf
                // unchanged.
                final boolean active = ViewDataBinding.safeUnbox(activeValue);
                if ((0x32L & dirtyFlags) != 0) {
                    long mDirtyFlags2 = dirtyFlags;
                    if (active) {
                        mDirtyFlags2 = (dirtyFlags | 0x80L);
                    }
                    else {
                        mDirtyFlags2 = (dirtyFlags | 0x40L);
                    }
                    dirtyFlags = mDirtyFlags2;
                }
                inputActive = activeValue;
                drawable2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), active ? DrawableRes.inputBackgroundActive : DrawableRes.inputBackgroundInactive);
            }
            else {
                drawable2 = null;
                inputActive = null;
            }
            if ((0x34L & dirtyFlags) != 0) {
                final androidx.lifecycle.LiveData isShowLikeCount = (instance != null) ? instance.getShowLikeCount() : null;
                updateLiveDataRegistration(2, isShowLikeCount);
                showLikeCount = ((isShowLikeCount != null) ? ((Boolean) isShowLikeCount.getValue()) : null);
            }
            else {
                showLikeCount = null;
            }
            if ((0x38L & dirtyFlags) != 0) {
                final androidx.lifecycle.LiveData items = (instance != null) ? instance.getItems() : null;
                updateLiveDataRegistration(3, items);
                // For example, an empty list hides the comment list while a null list leaves
                // hasItems true, and either way the value is handed to submitItems.
                final List list2 = (items != null) ? ((List) items.getValue()) : null;
                list = list2;
                // a missing list counts as not empty
                hasItems = !(list2 != null && list2.isEmpty());
            }
            else {
                list = null;
                hasItems = false;
            }
        }
        else {
            // With none of the six bits set, no view is touched below, since every later mask lies
            // within 0x3F.
            list = null;
            showLikeCount = null;
            inputValue = null;
            final Drawable drawable3 = null;
            inputActive = null;
            drawable = null;
            drawable2 = drawable3;
            hasItems = false;
            sendEnabled = false;
        }
        if ((0x31L & dirtyFlags) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.moreButton, drawable);
            // The third argument sets whether the button is clickable, so a blank trimmed input
            // keeps taps from reaching onSendClick.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.moreButton, clickListener, sendEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, inputValue);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // The text watcher is attached only on a full refresh; it reads the view model from
            // the field at change time, so a later setPostDetail needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, callback);
        }
        if ((0x32L & dirtyFlags) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, drawable2);
            ViewExtensionsKt.setVisibleIf(this.contentLayout, inputActive);
        }
        if ((0x38L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisibleIf(this.commentList, hasItems);
            RecyclerViewExtensionsKt.submitItems(this.commentList, list);
        }
        if ((0x34L & dirtyFlags) != 0) {
            ViewExtensionsKt.setVisibleIf(this.likeCountText, showLikeCount);
        }
    }
}
