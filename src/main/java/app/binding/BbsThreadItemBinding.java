/*
 * Binds a thread-list row to a BbsThreadItemCell presenter. executeBindings pulls the
 * BbsThreadItem from the presenter and writes the avatar, pin icon, title-row background, two
 * texts and a relative date into the views. It also attaches one click listener to the inner
 * ConstraintLayout, which forwards to the presenter's click. setPresenter sets dirty bit 0x1 and
 * invalidateAll sets 0x2; the view updates run when either is set (mask 0x3), and the listener is
 * attached only for 0x2. Within a pass, higher bits are ORed into the local flags to record which
 * branch each condition took, and 0x20 decides whether the creator is looked up.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import app.callback.ClickHandler2;

public class BbsThreadItemBinding extends BbsThreadItemBindingBase implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8, 9 and 10 hold swipeLayout, revealLayout and actionFrame. The slots below 8 are
     * filled from tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.swipeLayout, 8);
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.revealLayout, 9);
        sViewsWithIds.put(app.ids.AppResources.ResourceIds.actionFrame, 10);
    }
    // views
    private final android.widget.LinearLayout mTitleRow;
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    // listeners
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Starts at -1 so a rebind is pending until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public BbsThreadItemBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots in all, indexed 0 to 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbsThreadItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (io.github.obtarex.android.swipereveallayout.SwipeRevealLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.likeIcon.setTag(null);
        this.replyIcon.setTag(null);
        this.deleteIcon.setTag(null);
        // Slot 0 is the LinearLayout whose background follows the creator type, and slot 2 is the
        // ConstraintLayout that receives the click listener.
        this.mTitleRow = (android.widget.LinearLayout) bindings[0];
        this.mTitleRow.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mRoot.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ClickHandler2(this, 1);
        // invalidate all
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 53 is accepted. Anything else returns false and leaves the presenter
        // unchanged.
        if (53 == variableId) {
            setPresenter((com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel.BbsThreadItemCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@androidx.annotation.Nullable com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel.BbsThreadItemCell Presenter) {
        // The presenter is stored in callbacks, which both onClick and executeBindings read.
        this.callbacks = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel.BbsThreadItemCell callbacks = this.callbacks;
        if (callbacks != null) {
            callbacks.click();
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel.BbsThreadItemCell callbacks = this.callbacks;
        // These defaults stand when there is no presenter or no item: null texts and URL, not
        // pinned, and topic creation enabled, because safeUnbox of a null Boolean gives false.
        com.talsania.mooos.app_basic.entity.BbsThreadItem presentedItem = null;
        java.lang.String presentedItemAvatarUrl = null;
        android.graphics.drawable.Drawable pinnedIconDrawable = null;
        int pinnedIconVisibility = 0;
        // true unless the item disables topic creation
        boolean topicCreationEnabled = false;
        java.lang.String presentedItemLastCommentContent = null;
        java.lang.String presentedItemTitleThread = null;
        java.util.Date presentedItemUpdatedAt = null;

        // 0x3 covers both a presenter change (0x1) and a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (callbacks != null) {
                presentedItem = callbacks.getItem();
            }
            boolean presentedItemPinned = false;
            java.lang.Boolean presentedItemDisableTopicCreation = null;
            if (presentedItem != null) {
                presentedItemAvatarUrl = presentedItem.getAvatarUrl();
                presentedItemPinned = presentedItem.isPinned();
                presentedItemDisableTopicCreation = presentedItem.isDisableTopicCreation();
                presentedItemLastCommentContent = presentedItem.getLastCommentContent();
                presentedItemTitleThread = presentedItem.getTitleThread();
                presentedItemUpdatedAt = presentedItem.getUpdatedAt();
            }
            // Records the pinned branch in the local flags: 0x88 when pinned, 0x44 when not.
            if ((dirtyFlags & 0x3L) != 0) {
                if (presentedItemPinned) {
                        dirtyFlags |= 0x88L;
                }
                else {
                        dirtyFlags |= 0x44L;
                }
            }
            // The drawable is loaded with deleteIcon's context and shown in deleteIcon: pinnedIcon
            // for pinned items, unpinnedIcon otherwise.
            pinnedIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(deleteIcon.getContext(), presentedItemPinned ? app.ids.AppResources.DrawableRes.pinnedIcon : app.ids.AppResources.DrawableRes.unpinnedIcon);
            // replyIcon is VISIBLE only for pinned items and GONE otherwise, so it takes up no
            // space in the layout.
            pinnedIconVisibility = presentedItemPinned ? android.view.View.VISIBLE : android.view.View.GONE;
            // safeUnbox turns a null flag into false, so an item that leaves disableTopicCreation
            // unset counts as enabled.
            topicCreationEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(presentedItemDisableTopicCreation);
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x20 marks topic creation as enabled and triggers the creator lookup below; 0x10
                // marks it disabled.
                if (topicCreationEnabled) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // the creator is only checked while topic creation is enabled
        boolean creatorIsArtist = false;
        // Runs only when 0x20 was set during this pass, that is, only when topic creation is
        // enabled.
        if ((dirtyFlags & 0x20L) != 0) {
            com.talsania.mooos.app_basic.entity.BbsThreadCreator presentedItemCreator = null;
            if (presentedItem != null) {
                presentedItemCreator = presentedItem.getCreator();
            }
            // The match against "Artist" is exact and case-sensitive. A null creator or a null
            // type gives false.
            creatorIsArtist = "Artist".equals(presentedItemCreator != null ? presentedItemCreator.getType() : null);
        }
        int titleRowBackgroundColor = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // Keeps creatorIsArtist false whenever topic creation is disabled, whatever the
            // creator is.
            if (!topicCreationEnabled) {
                creatorIsArtist = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (creatorIsArtist) {
                        // 0x200 records the artist branch and 0x100 the other one.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: topic creation enabled and creator type "Artist" gives the artistBackground
            // color. Type "User", or topic creation disabled, gives transparent.
            titleRowBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(mTitleRow, creatorIsArtist ? app.ids.AppResources.ColorRes.artistBackground : android.R.color.transparent);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The avatar URL is loaded into likeIcon, and a null URL is passed straight to
            // loadImageOrPlaceholder.
            app.adapter.ViewExtensionsKt.loadImageOrPlaceholder(this.likeIcon, presentedItemAvatarUrl);
            this.replyIcon.setVisibility(pinnedIconVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.deleteIcon, pinnedIconDrawable);
            // The resolved color int is wrapped in a drawable, because setBackground takes a
            // Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mTitleRow, androidx.databinding.adapters.Converters.convertColorToDrawable(titleRowBackgroundColor));
            // nameText shows the last comment content and bodyText, two lines below, shows the
            // thread title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, presentedItemLastCommentContent);
            // The update time is shown as a relative date, with null passed as the third argument.
            app.adapter.ViewExtensionsKt.setRelativeDate(this.timeText, presentedItemUpdatedAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, presentedItemTitleThread);
        }
        // The listener is attached only on a full invalidate. It reads the presenter when a click
        // happens, so a presenter change needs no rewiring.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mRoot.setOnClickListener(mClickListener);
        }
    }
}
