/*
 * Binds one search-result row to a thread item: the avatar image, a formatted comment count, a
 * relative update time, the title, and a highlight background when the creator type is "Artist".
 * Setting the item records a dirty bit and requests a rebind. executeBindings then reads the
 * thread once and pushes the values to the views. A click on the content area reaches
 * _internalCallbackOnClick through the ClickHandler2 listener and is forwarded to the current
 * item's onClick. Every read and write of the dirty flags happens under the object's lock.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.generated.callback.ClickHandler2;
import com.talsania.mooos.app_basic.entity.BbsThreadCreator;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;

public class ItemSearchMsgBindingImpl extends ItemSearchMsgBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id go to slots 6 and 7 of the eight-slot bindings array that mapBindings
        // fills.
        sViewsWithIds.put(app.ids.ResourceIds.relativeLayoutId, 6);
        sViewsWithIds.put(app.ids.ResourceIds.frameLayoutId, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    private ItemSearchMsgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // The tags used to locate the bound views are cleared once the bindings array has been
        // filled.
        this.image.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickHandler2(this, 1);
        invalidateAll();
    }

    public ItemSearchMsgBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and is the only bit that attaches the click listener;
            // bit 0x1 marks a new item.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 53 is the item, the same id that setItem passes to notifyPropertyChanged;
        // any other id is reported as not handled.
        if (53 == variableId) {
            setItem((com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.ThreadItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.ThreadItem Item) {
        this.thread = Item;
        synchronized (this) {
            // OR-ing keeps a full-rebind bit (0x2) that is already queued.
            mDirtyFlags |= 0x1L;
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
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.ThreadItem threadItem = this.thread;
        // Reading this.thread into a local once means a concurrent setItem cannot change it
        // between the null check and the call. A click with no item does nothing.
        boolean threadItemJavaLangObjectNull = false;

        threadItemJavaLangObjectNull = (threadItem) != (null);
        if (threadItemJavaLangObjectNull) {
            threadItem.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean topicCreationEnabled = false;
        int rootLayoutBackgroundColor = 0;
        java.lang.String creatorType = null;
        boolean threadItemThreadisDisableTopicCreation1 = false;
        java.util.Date threadItemThreadgetUpdatedAt = null;
        java.lang.String threadItemThreadgetAvatarUrl = null;
        java.lang.Boolean threadItemThreadisDisableTopicCreation = null;
        java.lang.String threadItemThreadgetTitle = null;
        BbsThreadCreator threadItemThreadgetCreator = null;
        java.lang.Integer threadItemThreadgetCommentsCount = null;
        BbsThreadItem threadItemThread = null;
        java.lang.String androidStringCommentCountAndCount = null;
        boolean isArtist = false;
        com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.ThreadItem threadItem = this.thread;

        // Mask 0x3 covers a new item and a full rebind. A null item or thread leaves every value
        // null, and safeUnbox turns the missing disable flag into false, so topic creation counts
        // as enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            // read threadItem.getThread()
            if (threadItem != null) {
                threadItemThread = threadItem.getThread();
            }
            if (threadItemThread != null) {
                threadItemThreadgetAvatarUrl = threadItemThread.getAvatarUrl();
                threadItemThreadisDisableTopicCreation = threadItemThread.isDisableTopicCreation();
                threadItemThreadgetTitle = threadItemThread.getTitle();
                threadItemThreadgetCommentsCount = threadItemThread.getCommentsCount();
                threadItemThreadgetUpdatedAt = threadItemThread.getUpdatedAt();
            }

            threadItemThreadisDisableTopicCreation1 = androidx.databinding.ViewDataBinding.safeUnbox(threadItemThreadisDisableTopicCreation);
            androidStringCommentCountAndCount = this.firstText.getResources().getString(app.ids.ResourceIdTable.commentsCountFormat, threadItemThreadgetCommentsCount);
            topicCreationEnabled = !(threadItemThreadisDisableTopicCreation1);
            // Bits 0x8 and 0x4 record which branch was taken, so the creator is read below only
            // when topic creation is enabled.
            if ((dirtyFlags & 0x3L) != 0) {
                if (topicCreationEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // the creator type is only looked at while topic creation is enabled
        if ((dirtyFlags & 0x8L) != 0) {
            if (threadItemThread != null) {
                threadItemThreadgetCreator = threadItemThread.getCreator();
            }
            if (threadItemThreadgetCreator != null) {
                creatorType = threadItemThreadgetCreator.getType();
            }
            // Comparing from the literal side means a null creator or a null type simply gives
            // false.
            isArtist = "Artist".equals(creatorType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Disabled topic creation forces the highlight off. Example: a thread with
            // disableTopicCreation true and creator type "Artist" still gets a transparent
            // background.
            if (!topicCreationEnabled) {
                isArtist = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isArtist) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // The color resource is resolved against rootLayout and is turned into a drawable when
            // it is applied below.
            rootLayoutBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(rootLayout, isArtist ? app.ids.ColorRes.artistColor : android.R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are refreshed together whenever the item changes or a full rebind
            // runs. A null thread passes null values to each adapter.
            app.adapter.ViewExtensionsKt.loadImageOrPlaceholder(this.image, threadItemThreadgetAvatarUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(rootLayoutBackgroundColor));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, androidStringCommentCountAndCount);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.secondText, threadItemThreadgetUpdatedAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, threadItemThreadgetTitle);
        }
        // The listener depends on no variable, so only the full-rebind bit sets it. The
        // constructor's invalidateAll makes sure this happens on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.contentLayout.setOnClickListener(mCallback);
        }
    }
}
