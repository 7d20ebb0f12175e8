/*
 * Reads a BbsThreadItem from the bound ThreadSummaryItem and turns it into the row's avatar,
 * pinned icons, background tint, text and highlighted title. setThreadItem sets bit 0x1 and
 * invalidateAll sets 0x2. Every view update runs under mask 0x3, and the click listener on
 * threadRow is attached only under 0x2. Higher bits are set only on executeBindings' local copy of
 * the flags to record which side of each condition was taken. Bit 0x20 decides whether the creator
 * is looked up at all.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.BbsThreadCreator;
import com.talsania.mooos.app_basic.entity.BbsThreadItem;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

import io.github.obtarex.android.swipereveallayout.SwipeRevealLayout;

import java.util.Date;

import bindingadapters.ClickBindingAdapters;
import app.imageutil.ViewBindingsKt;
import app.resources.ColorIds;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import callback.ClickListenerImpl;

/**
 * Binds one BbsSearchViewModel.ThreadSummaryItem to a swipeable thread row. A tap on the row calls
 * back into the item.
 */
public class ThreadItemBinding extends SearchItemBinding3 implements ClickListenerImpl.ClickHandler {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// These three views have no binding expression and are placed at slots 9 to 11 for the
		// superclass, out of 12 slots in all.
		sViewsWithIds.put(ResourceIds.swipeLayout, 9);
		sViewsWithIds.put(ResourceIds.threadContent, 10);
		sViewsWithIds.put(ResourceIds.threadActionFrame, 11);
	}
	// views
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	private final ConstraintLayout threadRow;
	@NonNull
	private final AppCompatImageView creatorBadge;
	// listeners
	private final View.OnClickListener clickCallback;

	private long mDirtyFlags = -1L;

	public ThreadItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
				sIncludes, sViewsWithIds));
	}
	private ThreadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments must follow the superclass constructor's order. A local field count of 0 means
		// nothing is observed, so item changes show only after setThreadItem.
		super(bindingComponent, root, 0
				, (FrameLayout) bindings[11]
				, (AppCompatImageView) bindings[3]
				, (AppCompatImageView) bindings[4]
				, (AppCompatImageView) bindings[1]
				, (RelativeLayout) bindings[10]
				, (SwipeRevealLayout) bindings[9]
				, (AppCompatTextView) bindings[7]
				, (TextViewSecondary400) bindings[8]
				, (AppCompatTextView) bindings[6]
				);
		this.iconFirst.setTag(null);
		this.iconSecond.setTag(null);
		this.iconThird.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.threadRow = (ConstraintLayout) bindings[2];
		this.threadRow.setTag(null);
		this.creatorBadge = (AppCompatImageView) bindings[5];
		this.creatorBadge.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.actionText.setTag(null);

		setRootTag(root);
		// Created before invalidateAll because the first binding pass attaches it to threadRow.
		this.clickCallback = new ClickListenerImpl(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x2 falls inside mask 0x3, so a full invalidation refreshes all views as well as
			// attaching the listener.
			mDirtyFlags = 2L;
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
		switch (localFieldId) {
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch (variableId) {
			case 62:
				setThreadItem((BbsSearchViewModel.ThreadSummaryItem) variable);
				return true;
		}
		return false;
	}

	public void setThreadItem(@Nullable BbsSearchViewModel.ThreadSummaryItem threadItem) {
		// The value goes into the superclass field searchItem, which both executeBindings and
		// onClick read.
		this.searchItem = threadItem;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(62);
		super.requestRebind();
	}

	@Override
	public final void onClick(int sourceId, View callbackArg1) {
		// Reads searchItem at tap time; with none bound, the tap does nothing.
		BbsSearchViewModel.ThreadSummaryItem threadItem = this.searchItem;
		if (threadItem != null) {
			threadItem.onClick();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		BbsSearchViewModel.ThreadSummaryItem threadItem = this.searchItem;
		boolean itemPinned = false;
		Boolean itemLimitedLitePlan = null;
		java.lang.String itemAvatarUrl = null;
		java.lang.String itemKeyWork = null;
		java.lang.String itemLastCommentContent = null;
		Date itemUpdatedAt = null;
		Drawable iconThirdDrawable = null;
		java.lang.String itemTitle = null;
		int rowBackgroundColor = 0;
		boolean showArtistBackground = false;
		Boolean itemDisableTopicCreation = null;
		int iconSecondVisibility = 0;
		boolean creatorIsArtist = false;
		BbsThreadCreator itemCreator = null;
		BbsThreadItem item = null;
		boolean topicCreationEnabled = false;
		java.lang.String itemCreatorType = null;

		if ((dirtyFlags & 0x3L) != 0) {



				if (threadItem != null) {
					// read threadItem.item
					item = threadItem.getBbsItem();
				}


				// With no item, every value keeps its default: pinned false, disableTopicCreation
				// null, and the strings and date null.
				if (item != null) {
					// read threadItem.item.limitedLitePlan
					itemLimitedLitePlan = item.isLimitedLitePlan();
					// read threadItem.item.avatarUrl
					itemAvatarUrl = item.getAvatarUrl();
					// read threadItem.item.keyWork
					itemKeyWork = item.getKeyWork();
					// read threadItem.item.pinned
					itemPinned = item.isPinned();
					// read threadItem.item.disableTopicCreation
					itemDisableTopicCreation = item.isDisableTopicCreation();
					// read threadItem.item.title
					itemTitle = item.getTitle();
					// read threadItem.item.lastCommentContent
					itemLastCommentContent = item.getLastCommentContent();
					// read threadItem.item.updatedAt
					itemUpdatedAt = item.getUpdatedAt();
				}
			if((dirtyFlags & 0x3L) != 0) {
				// These bits only mark the chosen branch on the local copy. Example: a pinned
				// thread gets the threadIconPinned drawable and a VISIBLE iconSecond; otherwise it
				// gets threadIconDefault and GONE.
				if(itemPinned) {
						dirtyFlags |= 0x8L;
						dirtyFlags |= 0x80L;
				}
				else {
						dirtyFlags |= 0x4L;
						dirtyFlags |= 0x40L;
				}
			}


				// read threadItem.item.pinned ? threadIconPinned : threadIconDefault
				iconThirdDrawable = ((itemPinned) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconThird.getContext(), DrawableIds.threadIconPinned)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(iconThird.getContext(), DrawableIds.threadIconDefault)));
				// read threadItem.item.pinned ? View.VISIBLE : View.GONE
				iconSecondVisibility = ((itemPinned) ? (View.VISIBLE) : (View.GONE));
				// read !(threadItem.item.disableTopicCreation)
				topicCreationEnabled = !(ViewDataBinding.safeUnbox(itemDisableTopicCreation));
			// safeUnbox turns a null disableTopicCreation into false, so topicCreationEnabled
			// defaults to true.
			if((dirtyFlags & 0x3L) != 0) {
				// Bit 0x20 is set only here, never by a setter or invalidateAll, so the creator
				// lookup below runs only for threads that allow topic creation.
				if(topicCreationEnabled) {
						dirtyFlags |= 0x20L;
				}
				else {
						dirtyFlags |= 0x10L;
				}
			}
		}
		// A null item or creator leaves the type null, and "Artist".equals(null) is false.
		if ((dirtyFlags & 0x20L) != 0) {

				if (item != null) {
					// read threadItem.item.creator
					itemCreator = item.getCreator();
				}


				if (itemCreator != null) {
					// read threadItem.item.creator.type
					itemCreatorType = itemCreator.getType();
				}


			// read "Artist".equals(threadItem.item.creator.type)
			creatorIsArtist = "Artist".equals(itemCreatorType);
		}
		// Example: topic creation disabled gives false whatever the creator; enabled with creator
		// type "Artist" gives true.
		if ((dirtyFlags & 0x3L) != 0) {

				// read !(threadItem.item.disableTopicCreation) ? "Artist".equals(threadItem.item.creator.type) : false
				showArtistBackground = ((topicCreationEnabled) ? (creatorIsArtist) : (false));
			// A true result tints rootLayout with artistThreadBackground, otherwise with
			// transparent. Both colors are resolved from rootLayout's resources.
			if((dirtyFlags & 0x3L) != 0) {
				if(showArtistBackground) {
						dirtyFlags |= 0x200L;
				}
				else {
						dirtyFlags |= 0x100L;
				}
			}


				// read showArtistBackground ? artistThreadBackground : android.R.color.transparent
				rowBackgroundColor = ((showArtistBackground) ? (ViewDataBinding.getColorFromResource(rootLayout, ColorIds.artistThreadBackground)) : (ViewDataBinding.getColorFromResource(rootLayout, android.R.color.transparent)));
		}
		if ((dirtyFlags & 0x3L) != 0) {

			// iconFirst loads the avatar URL, and iconSecond and iconThird reflect pinned.
			// creatorBadge is shown by limitedLitePlan, a nullable Boolean passed as is.
			ViewBindingsKt.loadUrlImage(this.iconFirst, itemAvatarUrl);
			this.iconSecond.setVisibility(iconSecondVisibility);
			androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconThird, iconThirdDrawable);
			// The color int becomes a ColorStateList before setBackgroundTint applies it.
			ClickBindingAdapters.setBackgroundTint(this.rootLayout, androidx.databinding.adapters.Converters.convertColorToColorStateList(rowBackgroundColor));
			app.adapter.ViewExtensionsKt.setVisibleIf(this.creatorBadge, itemLimitedLitePlan);
			// titleText shows the last comment, not the title. The title is passed with keyWork to
			// highlightForeground on actionText.
			androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemLastCommentContent);
			// subtitleText gets updatedAt through setRelativeDate, with null as its third
			// argument.
			app.adapter.ViewExtensionsKt.setRelativeDate(this.subtitleText, itemUpdatedAt, null);
			ViewBindingsKt.highlightForeground(this.actionText, itemKeyWork, itemTitle);
		}
		if ((dirtyFlags & 0x2L) != 0) {

			// Attached only on full invalidation; each tap looks up the current item in onClick.
			this.threadRow.setOnClickListener(this.clickCallback);
		}
	}
}
