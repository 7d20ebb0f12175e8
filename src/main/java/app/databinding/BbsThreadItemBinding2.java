/*
 * Binds one bulletin-board thread search result to a list row. setThread stores the row's
 * ThreadItem, marks it dirty and asks for a rebind; executeBindings later copies the thread's
 * avatar, comment count, update time, title and plan flag into the inherited views. The row
 * background turns to the artist colour only when topic creation is allowed and the creator's type
 * is "Artist"; otherwise it is transparent. Clicks on the card go through one ClickListenerImpl
 * that calls back into onClick, which forwards to whatever ThreadItem is bound at click time. The
 * setters and executeBindings share dirtyFlags and touch it only under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import resources.ColorIds;
import app.resources.ResourceIds;
import app.resources.StringIds2;

import com.talsania.mooos.app_basic.entity.BbsThreadCreator;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

import java.util.Date;

public class BbsThreadItemBinding2 extends SearchItemBinding2 implements ClickListenerImpl.ClickHandler   {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 means the thread variable changed and bit 2 means a full rebind; starting at -1 sets
     * every bit, so the first pass binds everything. Bits 4 to 32 are only set on the local copy
     * inside executeBindings.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout container3;
    private final ConstraintLayout cardLayout;
    private final AppCompatImageView avatarView;
    private final View.OnClickListener clickListener;

    static {
        // The two views without binding tags are looked up by id and placed in binding slots 7 and
        // 8, which the constructor passes to the superclass.
        viewIdMap.put(ResourceIds.threadRelativeLayout, 7);
        viewIdMap.put(ResourceIds.threadFrameLayout, 8);
    }

    public BbsThreadItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at 0, the six tagged views at 1 to 6 and the two id-mapped
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private BbsThreadItemBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (AppCompatImageView) bindings[2]
                , (RelativeLayout) bindings[7]
                , (AppCompatTextView) bindings[5]
                , (TextViewSecondary400) bindings[6]
                , (AppCompatTextView) bindings[4]);
        // Clearing the tags drops the binding markers the layout used to locate each view.
        imageView.setTag(null);
        this.container3 = (LinearLayout) bindings[0];
        this.container3.setTag(null);
        this.cardLayout = (ConstraintLayout) bindings[1];
        this.cardLayout.setTag(null);
        this.avatarView = (AppCompatImageView) bindings[3];
        this.avatarView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        infoView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerImpl(this, 1);
        // invalidate after adding listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs, leaving only bit 2; the 0x3 mask in executeBindings
            // still rebinds every view, and bit 2 also reattaches the click listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any
            // setThread or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the binding id of the thread variable; any other id is reported as not handled.
        if (62 == variableId) {
            setThread
                    ((BbsSearchViewModel.ThreadItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setThread(BbsSearchViewModel.ThreadItem item) {
        // Stored in the inherited mListener field, which both executeBindings and onClick read.
        mListener = item;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // notifyPropertyChanged tells observers of this binding that the thread changed;
        // requestRebind then schedules executeBindings rather than running it at once.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {

        // Inlined OnClickListener execution
        BbsSearchViewModel.ThreadItem listener2 = mListener;

        // Null while no thread is bound, and a click in that state does nothing.
        if (listener2 != null) {
            listener2.onClick();
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setThread arriving during a pass
        // marks the flags dirty again and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BbsSearchViewModel.ThreadItem thread = mListener;
        int backgroundColor = 0;
        BbsThreadItem item;
        Boolean itemIsLimitedLitePlan;
        String itemAvatarUrl;
        String commentsCountText;
        boolean notDisableTopicCreation;
        String itemTitle;
        Date itemUpdatedAt;

        if((dirtyFlags & 0x3L) != 0) {


            // A null ThreadItem or a null thread leaves every derived value null, and the adapters
            // below receive those nulls unchanged.
            item = thread != null ? thread.getThread() : null;

            Boolean itemDisableTopicCreation;
            Integer itemCommentsCount;
            if (item != null) {
                itemIsLimitedLitePlan = item.isLimitedLitePlan();
                itemAvatarUrl = item.getAvatarUrl();
                itemDisableTopicCreation = item.isDisableTopicCreation();
                itemTitle = item.getTitle();
                itemCommentsCount = item.getCommentsCount();
                itemUpdatedAt = item.getUpdatedAt();
            } else {
                itemIsLimitedLitePlan = null;
                itemAvatarUrl = null;
                itemDisableTopicCreation = null;
                itemTitle = null;
                itemCommentsCount = null;
                itemUpdatedAt = null;
            }


            // safeUnbox turns a null Boolean into false, so a thread with no disable flag counts
            // as allowing topic creation.
            boolean safeUnboxItemDisableTopicCreation = ViewDataBinding.safeUnbox(itemDisableTopicCreation);
            // The comment count is formatted through a string resource taken from titleView's
            // resources, and that text is what titleView shows.
            commentsCountText = titleView.getResources().getString(StringIds2.commentCount, itemCommentsCount);
            notDisableTopicCreation = !safeUnboxItemDisableTopicCreation;
            // Records the branch in the local flags: bit 8 when topic creation is allowed, which
            // is the only case where the creator is looked up below.
            if((dirtyFlags & 0x3L) != 0) {
                if(notDisableTopicCreation) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        } else {
            notDisableTopicCreation = false;
            item = null;
            commentsCountText = null;
            itemTitle = null;
            itemUpdatedAt = null;
            itemIsLimitedLitePlan = null;
            itemAvatarUrl = null;
        }

        // 1 when the thread creator is an artist, else 0
        int isArtist;
        if ((dirtyFlags & 0x8L) != 0) {
            BbsThreadCreator itemCreator = item != null ? item.getCreator() : null;
            // Calling equals on the literal makes a null creator or a null type count as not an
            // artist. Example: type "Artist" with topic creation allowed gives 1; the same creator
            // with topic creation disabled never reaches this line and stays 0.
            isArtist = "Artist".equals(itemCreator != null ? itemCreator.getType() : null) ? 1 : 0;
        } else {
            isArtist = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (notDisableTopicCreation) {
                // Still the 0/1 flag at this point; the assignment below replaces it with the
                // resolved colour value.
                backgroundColor = isArtist;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= backgroundColor != 0 ? 0x20L : 0x10L;
            }
            // Example: disableTopicCreation false and creator type "Artist" give flag 1 and the
            // artist background colour; every other case gives the platform's transparent colour.
            backgroundColor = ViewDataBinding.getColorFromResource(this.container3,
                    backgroundColor != 0 ? ColorIds.artistThreadBackground : android.R.color.transparent);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar URL goes to the superclass's imageView, while avatarView is only shown or
            // hidden by the plan flag.
            ViewBindingsKt.loadUrlImage(this.imageView, itemAvatarUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.container3, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            app.adapter.ViewExtensionsKt.setVisibleIf(this.avatarView, itemIsLimitedLitePlan);
            // infoView receives the thread title and subtitleView the relative update date; these
            // follow the code, not the view names.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, commentsCountText);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.subtitleView, itemUpdatedAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoView, itemTitle);
        }
        // Only a full invalidation reattaches the listener; setThread does not need to, because
        // onClick reads mListener at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cardLayout.setOnClickListener(clickListener);
        }
    }

}
