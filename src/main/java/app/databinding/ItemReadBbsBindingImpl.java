/*
 * Renders one thread row from a presenter object. setPresenter stores the presenter and raises a
 * dirty bit; the next executeBindings pass then reads the row's BbsThreadItem and pushes the
 * avatar, pin marker, selection icon, unread count, last comment, relative date, title and
 * background tint into the views. Setters and invalidateAll only raise bits in dirtyFlags under
 * the object lock and request a rebind, and executeBindings takes a snapshot of those bits and
 * clears them before updating views. Taps on the thread layout go through ClickListenerImpl to
 * onClick, which forwards them to whichever presenter is current at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.ClickBindingAdapters;
import callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import resources.ColorIds;
import app.resources.ResourceIds;

import com.talsania.mooos.app_basic.entity.BbsThreadCreator;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;
import com.talsania.mooos.app_basic.view.bbs.read.ThreadListViewModel;

import java.util.Date;

public class ItemReadBbsBindingImpl extends ItemReadBbsBinding implements ClickListenerImpl.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Four views without a binding tag are mapped by id into slots 10–13, after the tagged views
     * in slots 0–9, so the array size 14 passed to mapBindings must cover the highest slot.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(ResourceIds.thread_frame, 10);
        viewIdMap.put(ResourceIds.thread_relative, 11);
        viewIdMap.put(ResourceIds.thread_inner_frame, 12);
        viewIdMap.put(ResourceIds.thread_outer_frame, 13);
    }

    // views
    @NonNull
    private final LinearLayout threadContainer;
    @NonNull
    private final ConstraintLayout threadLayout;
    @NonNull
    private final AppCompatImageView avatarView;
    @NonNull
    private final View.OnClickListener clickListener;

    // runtime
    @NonNull
    private long dirtyFlags = -1L;

    public ItemReadBbsBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by binding slot,
        // which the private constructor casts into typed view fields.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14,
                        includedLayouts, viewIdMap));
    }

    private ItemReadBbsBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root,
                                 @NonNull Object[] bindings) {
        // The superclass view fields are filled by position from fixed slots, so the slot numbers
        // here must follow the order of the superclass constructor parameters.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (com.talsania.mooos.core.control.TextViewSecondary700) bindings[9]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[7]
                , (com.talsania.mooos.core.control.TextViewSecondary400) bindings[8]
                , (com.talsania.mooos.core.control.TextViewSecondary500) bindings[6]
        );
        // The tags mapBindings used to find each view are cleared once the view has been captured
        // in a field.
        this.profileImage.setTag(null);
        this.pinnedIndicator.setTag(null);
        this.threadContainer = (android.widget.LinearLayout) bindings[0];
        this.threadContainer.setTag(null);
        this.threadLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.threadLayout.setTag(null);
        this.avatarView = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.avatarView.setTag(null);
        this.selectedIcon.setTag(null);
        this.unreadCountText.setTag(null);
        this.lastCommentText.setTag(null);
        this.updatedText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new ClickListenerImpl(this, 1);
        // Schedules the first bind so the views are filled even if setPresenter is never called;
        // with a null presenter every text is set to null and the pin marker to GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any pending presenter bit is replaced;
            // that is harmless because 0x2 alone makes every update block below run.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so changes inside the
        // presenter or the item never trigger a rebind; only setPresenter or invalidateAll do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (62 == variableId) {
            setPresenter((ThreadListViewModel.ThreadRowItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable ThreadListViewModel.ThreadRowItem Presenter) {
        this.presenter = Presenter;
        // The bit is set under the same lock that executeBindings holds for its
        // snapshot-and-clear, so a concurrent pass cannot lose it.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // presenter
        ThreadListViewModel.ThreadRowItem presenter = this.presenter;
        // The presenter is read at click time, so a row that has been rebound forwards the tap to
        // its new presenter; a null presenter makes the tap a no-op.
        if (presenter != null) {
            presenter.onClick();
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and resetting under the lock means setters called during the update raise fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bbsItemGetAvatarUrl = null;
        int pinnedIndicatorVisibility = 0;
        boolean bbsItemIsSelected = false;
        java.lang.String bbsItemLastCommentContent = null;
        java.lang.String bbsItemArtistUnReadCountToString = null;
        java.lang.String bbsItemTitleThread = null;
        java.lang.Boolean bbsItemIsLimitedLitePlan = null;
        ThreadListViewModel.ThreadRowItem presenter = this.presenter;
        BbsThreadItem bbsItem = null;
        Date bbsItemUpdatedAt = null;
        boolean topicCreationEnabled = false;
        boolean creatorIsArtist = false;
        int threadContainerColor = 0;

        // Any change (bit 0x1 or 0x2) recomputes every derived value from the current presenter;
        // with a null presenter or null item, strings stay null, booleans false and the pin marker
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // bbsItem
            bbsItem = (presenter != null) ? presenter.getBbsItem() : null;
            boolean bbsItemIsPinned = false;
            java.lang.Boolean bbsItemIsDisableTopicCreation = null;

            if (bbsItem != null) {
                bbsItemIsLimitedLitePlan = bbsItem.isLimitedLitePlan();
                bbsItemGetAvatarUrl = bbsItem.getAvatarUrl();
                bbsItemIsSelected = bbsItem.isSelected();
                bbsItemIsPinned = bbsItem.isPinned();
                bbsItemIsDisableTopicCreation = bbsItem.isDisableTopicCreation();
                bbsItemLastCommentContent = bbsItem.getLastCommentContent();
                bbsItemTitleThread = bbsItem.getTitleThread();
                bbsItemUpdatedAt = bbsItem.getUpdatedAt();
                bbsItemArtistUnReadCountToString = bbsItem.artistUnReadCountToString();
            }

            if (bbsItemIsPinned) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            pinnedIndicatorVisibility = bbsItemIsPinned ? View.VISIBLE : View.GONE;

            // safeUnbox turns a null flag into false, so a null value counts as allowing topic
            // creation: null → disabled false → enabled true → bit 0x8 set → the creator is
            // checked below.
            boolean topicCreationDisabled = ViewDataBinding.safeUnbox(bbsItemIsDisableTopicCreation);
            topicCreationEnabled = !topicCreationDisabled;
            if (!topicCreationDisabled) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }

        // the creator is only looked up while topic creation is allowed
        if ((dirtyFlags & 0x8L) != 0) {
            // bbsItem.creator
            BbsThreadCreator bbsItemCreator = (bbsItem != null) ? bbsItem.getCreator() : null;
            // Calling equals on the literal makes a null creator or null type yield false instead
            // of throwing.
            creatorIsArtist = "Artist".equals(bbsItemCreator != null ? bbsItemCreator.getType() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The tint is black only when topic creation is enabled and the creator type is
            // exactly "Artist"; every other combination resolves to android's transparent color.
            boolean highlightThread = topicCreationEnabled && creatorIsArtist;
            if (highlightThread) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
            threadContainerColor = ViewDataBinding.getColorFromResource(this.threadContainer,
                    highlightThread ? ColorIds.black : android.R.color.transparent);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All nine view updates run together whenever bit 0x1 or 0x2 is set, so any presenter
            // change rewrites every view, even when only one value differs.
            ViewBindingsKt.loadUrlImage(this.profileImage, bbsItemGetAvatarUrl);
            this.pinnedIndicator.setVisibility(pinnedIndicatorVisibility);
            ClickBindingAdapters.setBackgroundTint(this.threadContainer, androidx.databinding.adapters.Converters.convertColorToColorStateList(threadContainerColor));
            // setVisibleIf receives the boxed Boolean exactly as the item returned it, and null
            // when there is no item.
            app.adapter.ViewExtensionsKt.setVisibleIf(this.avatarView, bbsItemIsLimitedLitePlan);
            ViewBindingsKt.setCheckIcon(this.selectedIcon, bbsItemIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadCountText, bbsItemArtistUnReadCountToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastCommentText, bbsItemLastCommentContent);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.updatedText, bbsItemUpdatedAt, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, bbsItemTitleThread);
        }
        // The listener is attached only on a full rebind (bit 0x2), which the constructor triggers
        // once; later presenter changes need no new listener because onClick reads the field.
        if ((dirtyFlags & 0x2L) != 0) {
            this.threadLayout.setOnClickListener(this.clickListener);
        }
    }
}
