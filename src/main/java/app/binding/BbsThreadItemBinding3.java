/*
 * Binds one search-result row to the thread inside a ThreadSummaryItem. The thread's avatar URL,
 * pinned state, topic-creation flag, creator type, last comment, update time and title feed the
 * row's icons, its background and three text views. Setting the item or invalidating marks dirty
 * bits under the object lock and requests a rebind. executeBindings() later snapshots those bits,
 * derives each view value from the thread and writes all the item views in one pass. The click
 * listener on rootLayout is attached only on the initial pass and forwards clicks to the current
 * item's onClick().
 */
package app.binding;

import android.view.View;

import app.adapter.ViewExtensionsKt;


import com.talsania.mooos.app_basic.entity.BbsThreadCreator;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel.ThreadSummaryItem;


import listener.ClickHandler2;

import app.ids.ColorRes;
import app.ids.DrawableRes;
import app.ids.ResourceIds;

/**
 * Implementing ClickHandler2.ClickHandler supplies the onClick(int, View) method at the end of
 * this class.
 */
public class BbsThreadItemBinding3 extends ItemSearchTopicBinding implements ClickHandler2.ClickHandler {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the resource ids of the swipe layout, relative layout and frame layout to their
        // slots 8, 9 and 10 in the array that mapBindings fills.
        sViewsWithIds.put(ResourceIds.swipeRevealLayout, 8);
        sViewsWithIds.put(ResourceIds.relativeLayout, 9);
        sViewsWithIds.put(ResourceIds.frameLayout, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final android.widget.LinearLayout itemContainer;
    private final android.view.View.OnClickListener mCallback;

    public BbsThreadItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array, indices 0 to 10, from the root view, and the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BbsThreadItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observables, which matches onFieldChange() always
        // returning false.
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
        this.leftIcon.setTag(null);
        this.centerIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Slots 0 and 2 are kept as private fields here because the superclass constructor does
        // not receive them.
        this.itemContainer = (android.widget.LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        // The listener is built once with id 1 and reused; executeBindings() attaches it only when
        // the initial flag 0x2 is set.
        mCallback = new ClickHandler2(this, 1);
        // The first pass runs even if setItem() is never called. With a null item, centerIcon is
        // GONE, rightIcon shows the unpinned drawable and the background is transparent.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so only the initial-binding flag 0x2 stays pending.
            // 0x2 is inside the 0x3 mask in executeBindings(), so it still rebinds every item view and also sets
            // the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The field starts as all ones and the constructor's invalidateAll() sets it to 0x2, so this is true
        // until the first executeBindings() pass clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only variable id 53 is handled; any other id returns false, so the caller knows the
            // variable was not taken.
            case 53 :
                setItem((ThreadSummaryItem) variable);
                return true;
        }
        return false;
    }

    public void setItem(ThreadSummaryItem Item) {
        this.item = Item;
        synchronized(this) {
            // Flag 0x1 makes the next executeBindings() rebind every item-derived view. It does not set the
            // click listener, which depends only on 0x2.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setItem() that runs after the copy
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads item once into a local so the whole pass works from one value even if setItem()
        // runs meanwhile.
        ThreadSummaryItem item = this.item;
        long itemDirtyFlags = dirtyFlags & 0x3L;
        BbsThreadItem itemThread;
        java.lang.String xItemThreadAvatarUrl;
        java.lang.String itemKeyWork;
        android.graphics.drawable.Drawable itemThreadPinnedDrawable;
        int itemThreadFlagsPinnedViewVISIBLEViewGONE;
        boolean itemThreadIsDisableTopicCreationNot;
        java.lang.String itemThreadTitle;
        java.lang.String itemThreadLastCommentContent;
        java.util.Date itemThreadUpdatedAt;

        // Either item (0x1) or initial (0x2) being dirty triggers the full derivation. Otherwise
        // the values keep the defaults from the else branch, and the view writes at the end are
        // skipped by the same mask.
        if (itemDirtyFlags != 0) {
            if (item != null) {
                itemThread = item.getThread();
            } else {
                itemThread = null;
            }
            boolean threadFlagsPinnedBoolean1;
            java.lang.Boolean itemThreadIsDisableTopicCreation;
            // A null item or null thread yields null strings, false for pinned and a null
            // topic-creation flag.
            if (itemThread != null) {
                xItemThreadAvatarUrl = itemThread.getAvatarUrl();
                itemKeyWork = itemThread.getKeyWork();
                threadFlagsPinnedBoolean1 = itemThread.isPinned();
                itemThreadIsDisableTopicCreation = itemThread.isDisableTopicCreation();
                itemThreadTitle = itemThread.getTitle();
                itemThreadLastCommentContent = itemThread.getLastCommentContent();
                itemThreadUpdatedAt = itemThread.getUpdatedAt();
            } else {
                xItemThreadAvatarUrl = null;
                itemKeyWork = null;
                threadFlagsPinnedBoolean1 = false;
                itemThreadIsDisableTopicCreation = null;
                itemThreadTitle = null;
                itemThreadLastCommentContent = null;
                itemThreadUpdatedAt = null;
            }
            if (itemDirtyFlags != 0) {
                if(threadFlagsPinnedBoolean1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }

            // Example: pinned true selects iconPinned and makes centerIcon VISIBLE. Pinned false
            // selects iconUnpinned and sets centerIcon to GONE, which also removes its layout
            // space.
            itemThreadPinnedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rightIcon.getContext(), threadFlagsPinnedBoolean1 ? DrawableRes.iconPinned : DrawableRes.iconUnpinned);
            itemThreadFlagsPinnedViewVISIBLEViewGONE = threadFlagsPinnedBoolean1 ? android.view.View.VISIBLE : android.view.View.GONE;
            // safeUnbox turns a null flag into false. A thread without the flag therefore counts
            // as topic creation enabled and sets bit 0x20, which lets the creator check below run.
            itemThreadIsDisableTopicCreationNot = !androidx.databinding.ViewDataBinding.safeUnbox(itemThreadIsDisableTopicCreation);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemThreadIsDisableTopicCreationNot) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        } else {
            itemThread = null;
            itemThreadPinnedDrawable = null;
            itemThreadFlagsPinnedViewVISIBLEViewGONE = 0;
            itemThreadLastCommentContent = null;
            xItemThreadAvatarUrl = null;
            itemKeyWork = null;
            itemThreadIsDisableTopicCreationNot = false;
            itemThreadTitle = null;
            itemThreadUpdatedAt = null;
        }

        boolean itemThreadCreatorTypeArtist;
        // The creator is read only when bit 0x20 was set in this pass, that is when topic creation
        // is enabled.
        if ((dirtyFlags & 0x20L) != 0) {
            BbsThreadCreator itemThreadCreator;
            if (itemThread != null) {
                itemThreadCreator = itemThread.getCreator();
            } else {
                itemThreadCreator = null;
            }
            // Calling equals on the literal makes a null creator or null type yield false instead
            // of throwing.
            itemThreadCreatorTypeArtist = "Artist".equals(itemThreadCreator != null ? itemThreadCreator.getType() : null);
        } else {
            itemThreadCreatorTypeArtist = false;
        }
        long backgroundDirtyFlags = dirtyFlags & 0x3L;
        int itemContainerBackgroundColor;
        if (backgroundDirtyFlags != 0) {
            // the artist highlight only applies while topic creation is enabled
            if (!itemThreadIsDisableTopicCreationNot) {
                itemThreadCreatorTypeArtist = false;
            }
            if (backgroundDirtyFlags != 0) {
                if(itemThreadCreatorTypeArtist) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: an enabled thread whose creator type is exactly "Artist" gets
            // ColorRes.artistBackground. A disabled thread, or any other type including "artist"
            // in lower case, gets transparent.
            itemContainerBackgroundColor = androidx.databinding.ViewDataBinding.getColorFromResource(itemContainer, itemThreadCreatorTypeArtist ? ColorRes.artistBackground : android.R.color.transparent);
        } else {
            itemContainerBackgroundColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.loadImageOrPlaceholder(this.leftIcon, xItemThreadAvatarUrl);
            this.centerIcon.setVisibility(itemThreadFlagsPinnedViewVISIBLEViewGONE);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, itemThreadPinnedDrawable);
            // The resolved color int is wrapped as a drawable before being set as the container
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(itemContainerBackgroundColor));
            // titleText receives the last comment content, while dateText receives the thread
            // title with matches of the keyword highlighted.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemThreadLastCommentContent);
            ViewExtensionsKt.setRelativeDate(this.subtitleText, itemThreadUpdatedAt, null);
            ViewExtensionsKt.highlightMatchForeground(this.dateText, itemKeyWork, itemThreadTitle);
        }
        // Only the initial flag attaches the listener, so setItem() alone never touches it; the
        // listener reads item when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ThreadSummaryItem item = this.item;
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        // A click while no item is set is ignored.
        if (itemJavaLangObjectNull) {
            item.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): initial binding
        flag 2 (0x4L), flag 3 (0x8L): item.thread.pinned
        flag 4 (0x10L), flag 5 (0x20L): topic creation enabled
        flag 6 (0x40L), flag 7 (0x80L): item.thread.pinned
        flag 8 (0x100L), flag 9 (0x200L): artist background
    flag mapping end*/
}
