/*
 * Binds a post-detail screen from a PostDetailViewModel's LiveData: a comment box and send button,
 * an item list, a pull-to-refresh layout, and two text views showing the post's content and
 * publish date. setViewModel and the LiveData observers set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits and re-reads only the LiveData whose bit, or
 * the view-model or invalidate-all bit, is set. Edits in the comment box flow back into the view
 * model through an inverse-binding listener, and send taps and refresh gestures are routed through
 * handleClick and handleRefresh.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import callback.ClickHandler;
import callback.RefreshHandler;

import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;

import app.adapter.ViewExtensionsKt;

import app.binding.list.RecyclerViewExtensionsKt;

import app.ids.DrawableRes;
import app.ids.ResourceIds;

public class FragmentPostDetailBindingImpl extends FragmentPostDetailBinding implements ClickHandler.Listener, RefreshHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills, which has 14 slots (0 to 13).
        // Slots 1 to 6 are the views this class pushes values into, and slot 0 is the root.
        sViewsWithIds.put(ResourceIds.postScrollView, 7);
        sViewsWithIds.put(ResourceIds.overlayView, 8);
        sViewsWithIds.put(ResourceIds.postContentLayout, 9);
        sViewsWithIds.put(ResourceIds.postEmptyLayout, 10);
        sViewsWithIds.put(ResourceIds.postSubtitleText, 11);
        sViewsWithIds.put(ResourceIds.postTitleText, 12);
        sViewsWithIds.put(ResourceIds.postBackButton, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Forwards refresh gestures to handleRefresh. It is attached to refreshLayout only in a pass
     * carrying the 0x20 bit.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback8;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // This listener is attached to commentInput by a pass carrying 0x20. On each text change
        // it copies the box's text into viewModel.inputText, which fires onCommentChanged and a
        // rebind that writes that text back into the box. With no view model, or a null inputText,
        // the edit is dropped.
        @Override
        public void onChange() {
            // writes the edited comment text back to viewModel.inputText
            String inverseBindingAdapters = TextViewBindingAdapter.getTextString(commentInput);
            // viewModel
            PostDetailViewModel viewModel7 = mViewModel;
            if (viewModel7 != null) {
                // viewModel.inputText
                SingleLiveData viewModelInputText = viewModel7.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(inverseBindingAdapters);
                }
            }
        }
    };

    public FragmentPostDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.talsania.mooos.core.control.TextViewPrimary400) bindings[12]
            , (com.talsania.mooos.core.control.TextViewPrimary400) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        this.sendButton.setTag(null);
        this.commentInput.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView2.setTag(null);
        this.refreshLayout.setTag(null);
        this.countText.setTag(null);
        this.loadingText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 2);
        mCallback8 = new RefreshHandler(this, 1);
        // This replaces the all-ones starting flags with just 0x20. Every mask tested in
        // executeBindings includes 0x20, so the first pass re-reads all four LiveData and also
        // attaches the text watcher and refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 95 is accepted. Other ids return false.
            case 95 :
                setViewModel((PostDetailViewModel) variable);
                variableSet = true;
                break;
            default:
            {
                variableSet = false;
            }
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids are the slots passed to updateLiveDataRegistration: 0 is input text,
            // 1 the post, 2 the items and 3 the refreshing state. Each handler reacts only to
            // fieldId 0 and returns true after setting its bit, which makes ViewDataBinding
            // schedule a rebind.
            case 0 :
                return onCommentChanged((SingleLiveData) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onContentChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onPublicAtChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onCommentChanged(SingleLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 1, the post LiveData. Its bit 0x2 makes executeBindings re-read the post
     * content and date.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, the items LiveData. Bit 0x4 resubmits the list to recyclerView2.
     */
    private boolean onContentChanged(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 3, the refreshing LiveData. Bit 0x8 updates refreshLayout's spinner.
     */
    private boolean onPublicAtChanged(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PostDetailViewModel viewModel) {
        // Bit 0x10 is part of every mask (0x31, 0x32, 0x34, 0x38), so the next pass re-reads all
        // four LiveData from the new model and moves each observer onto them. A null model
        // registers nulls and binds empty values.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set while this pass runs stay for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelInputTextGetValue;
        android.graphics.drawable.Drawable sendButtonDrawable;
        java.util.Date viewModelPostPublicAt;
        java.util.List viewModelItemsGetValue;
        boolean viewModelIsRefreshingGetValue;
        java.lang.String viewModelPostContent;
        boolean sendEnabled;

        // 0x3f covers bits 0 to 5. If none is set, nothing is read and every local keeps its empty
        // default.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is input text (0x1), view model (0x10) or invalidate-all (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                SingleLiveData viewModelInputText = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.getInputText();
                }
                // Registering under slot 0 moves the observer to the current input LiveData, so
                // later edits arrive at onCommentChanged.
                updateLiveDataRegistration(0, viewModelInputText);
                if (viewModelInputText != null) {
                    // read viewModel.inputText.getValue()
                    viewModelInputTextGetValue = (java.lang.String) viewModelInputText.getValue();
                } else {
                    viewModelInputTextGetValue = null;
                }
                java.lang.String trimmedInput;
                if (viewModelInputTextGetValue != null) {
                    trimmedInput = viewModelInputTextGetValue.trim();
                } else {
                    trimmedInput = null;
                }
                // enabled unless the trimmed input is empty
                sendEnabled = !(trimmedInput != null ? trimmedInput.isEmpty() : false);
                if ((dirtyFlags & 0x31L) != 0) {
                    if (sendEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // The same flag picks the icon and, further down, the clickability, so the two
                // always agree.
                sendButtonDrawable = AppCompatResources.getDrawable(this.sendButton.getContext(), sendEnabled ? DrawableRes.sendEnabledIcon : DrawableRes.sendDisabledIcon);
            } else {
                sendButtonDrawable = null;
                viewModelInputTextGetValue = null;
                sendEnabled = false;
            }
            // 0x32 means the post changed, or the view model or invalidate-all bit is set.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData viewModelPost = null;
                if (viewModel != null) {
                    // read viewModel.getPostLiveData()
                    viewModelPost = viewModel.getPostLiveData();
                }
                updateLiveDataRegistration(1, viewModelPost);
                Timeline.TimelinePost viewModelPostGetValue = null;
                if (viewModelPost != null) {
                    // read viewModel.getPostLiveData().getValue()
                    viewModelPostGetValue = (Timeline.TimelinePost) viewModelPost.getValue();
                }
                // A post that has no value yet binds null content and a null date.
                if (viewModelPostGetValue != null) {
                    viewModelPostContent = viewModelPostGetValue.getContent();
                    viewModelPostPublicAt = viewModelPostGetValue.getPublicAt();
                } else {
                    viewModelPostPublicAt = null;
                    viewModelPostContent = null;
                }
            } else {
                viewModelPostPublicAt = null;
                viewModelPostContent = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData viewModelItems = null;
                if (viewModel != null) {
                    // read viewModel.getItems()
                    viewModelItems = viewModel.getItems();
                }
                updateLiveDataRegistration(2, viewModelItems);
                if (viewModelItems != null) {
                    // read viewModel.getItems().getValue()
                    viewModelItemsGetValue = (java.util.List) viewModelItems.getValue();
                } else {
                    viewModelItemsGetValue = null;
                }
            } else {
                viewModelItemsGetValue = null;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData viewModelIsRefreshing = null;
                if (viewModel != null) {
                    // read viewModel.isRefreshing()
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);
                // safeUnbox turns a missing LiveData or a null value into false, so the refresh
                // spinner stays off until the view model reports true.
                viewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? (java.lang.Boolean) viewModelIsRefreshing.getValue() : null);
            } else {
                viewModelIsRefreshingGetValue = false;
            }
        } else {
            viewModelIsRefreshingGetValue = false;
            sendButtonDrawable = null;
            viewModelInputTextGetValue = null;
            viewModelPostPublicAt = null;
            viewModelItemsGetValue = null;
            viewModelPostContent = null;
            sendEnabled = false;
        }
        // This block also runs when the change came from the box itself through the inverse
        // listener, writing the same text back.
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.sendButton, sendButtonDrawable);
            // setOnClick attaches the listener and then sets clickability from sendEnabled. A
            // disabled button keeps its listener but does not react to taps.
            ViewBindingAdapter.setOnClick(this.sendButton, mCallback7, sendEnabled);
            TextViewBindingAdapter.setText(this.commentInput, viewModelInputTextGetValue);
        }
        // Only passes carrying 0x20, which comes from invalidateAll, attach the text watcher and
        // refresh listener. setViewModel alone does not reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentInputandroidTextAttrChanged);
            this.refreshLayout.setOnRefreshListener(mCallback8);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null list is passed on when there is no view model or the LiveData has no value.
            RecyclerViewExtensionsKt.submitItems(this.recyclerView2, viewModelItemsGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.refreshLayout.setRefreshing(viewModelIsRefreshingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelPostContent);
            // countText receives the post content, and loadingText receives the publish date
            // through setDateWithTypeface with the two numeric arguments as given.
            ViewExtensionsKt.setDateWithTypeface(this.loadingText, viewModelPostPublicAt, 10, 14);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceViewId, android.view.View callbackArg_0) {
        // viewModel
        PostDetailViewModel viewModel7 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel7) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model a tap does nothing.
            viewModel7.sendComment();
        }
    }
    @Override
    public final void handleRefresh(int sourceViewId) {
        // viewModel
        PostDetailViewModel viewModel7 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel7) != (null);
        if (viewModelJavaLangObjectNull) {
            // With no view model the refresh gesture is ignored here.
            viewModel7.onRefresh();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.post
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel.isRefreshing
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): send disabled
        flag 7 (0x80L): send enabled
    flag mapping end*/
}
