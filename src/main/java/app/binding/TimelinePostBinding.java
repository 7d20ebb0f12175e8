/*
 * Binds one timeline post row. Views are captured once from the inflated layout, and a
 * NormalCellItem and an observable post binding are stored through setters. executeBindings then
 * pushes the cell item's Timeline.TimelinePost into visibilities, texts, images and click
 * listeners. Setters and the observable callback set bits in mDirtyFlags under the object's lock
 * and request a rebind; executeBindings snapshots and clears those bits. Inside a pass, higher
 * bits in the local copy act as markers that decide which post getters are called and which
 * derived values apply. Six ClickCallback listeners route taps back through onClick to the cell
 * item.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickCallback;
import app.ids.DrawableRes;
import app.ids.ResourceIdTable;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

import java.util.Date;
import java.util.List;

/**
 * The superclass constructor receives the sixteen captured views and holds mCellItem and mPost.
 * Implementing ClickHandler lets the ClickCallback listeners below call back into onClick.
 */
public class TimelinePostBinding extends TimelineItemBinding implements ClickCallback.ClickHandler {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to fixed slots of the array mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // postContentLayout lands in slot 16 and postActionLayout in slot 17; both are handed to
        // the superclass as ConstraintLayouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.postContentLayout, 16);
        sViewsWithIds.put(ResourceIds.postActionLayout, 17);
    }
    /**
     * Bits are 0x1 for the post, 0x2 for the action handler and 0x4 for a full rebind. Starting at
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout mboundView0;
    /**
     * Slot 8 and the root slot 0 stay in this class. Slot 8's visibility follows
     * freeOverlayVisibility.
     */
    private final TextViewSecondary700 mboundView8;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * Each listener carries the number it was built with. onClick maps 1 to image, 2 to video and
     * 3 to like taps, and 4, 5 and 6 all to comment taps.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;

    public TimelinePostBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the length of the slot array, indices 0 to 17, which the private constructor reads
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TimelinePostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; field 0 is the post binding registered in
        // setPost. Each slot is cast to the view type the superclass expects, so the layout must
        // hold those view types at these indices.
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[17]
            , (ImageSlider) bindings[7]
            , (TextViewPrimary400) bindings[13]
            , (TextViewSecondary700) bindings[9]
            , (TextViewSecondary400) bindings[14]
            , (TextViewPrimary400) bindings[11]
            , (TextViewSecondary500) bindings[1]
            , (ExpandableTextView) bindings[3]
            , (TextViewSecondary700) bindings[2]
            , (AppCompatTextView) bindings[15]
            );
        // Clears the tag mapBindings used to find each captured view.
        this.cardView.setTag(null);
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextViewSecondary700) bindings[8];
        this.mboundView8.setTag(null);
        this.imageSlider.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.detailText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.expandableText.setTag(null);
        this.footnoteText.setTag(null);
        this.labelText.setTag(null);
        // Associates this binding with the root view so the runtime can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        // The listeners exist before invalidateAll so the first pass, run with bit 0x4, can attach
        // them to the views.
        mCallback5 = new ClickCallback(this, 5);
        mCallback3 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 6);
        mCallback4 = new ClickCallback(this, 4);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets rather than ORs, and 0x4 alone is enough for a full pass. executeBindings refreshes
        // values when any bit of 0x6 is set and attaches listeners only on 0x4.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit means a rebind is still owed.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // variable ids are the generated BR values
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids this binding does not know return false, so the caller can tell the variable was not
        // taken.
        boolean variableSet = true;
        if (53 == variableId) {
            setActionHandler((TimelineViewModel.TimelineItem.NormalCellItem) variable);
        }
        else if (94 == variableId) {
            setPost((ViewDataBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the cell item, marks bit 0x2, notifies property 53 and requests a rebind. A null item
     * puts every post-derived view in its no-post state and makes every tap do nothing.
     */
    public void setActionHandler(TimelineViewModel.TimelineItem.NormalCellItem ActionHandler) {
        this.mCellItem = ActionHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPost(ViewDataBinding Post) {
        // Registers the binding as observed local field 0 before storing it, so its later changes
        // reach onFieldChange.
        updateRegistration(0, Post);
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x1 marks the stored post. onClick reads mPost directly at tap time for the like
            // call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the post binding, is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeObservable((ViewDataBinding) object, fieldId);
    }
    private boolean onChangeObservable(ViewDataBinding Observable, int fieldId) {
        // Only field id 0 marks the post dirty and counts as a change; any other field id returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int mSourceId, View view) {
        // Each case copies mCellItem into a local before the null check, so the call goes to the
        // same item the check saw even if a setter replaces the field meanwhile.
        switch(mSourceId) {
            case 1: {
                TimelineViewModel.TimelineItem.NormalCellItem cellItem = mCellItem;
                if (cellItem != null) {
                    cellItem.onImageClicked();
                }
                break;
            }
            case 2: {
                TimelineViewModel.TimelineItem.NormalCellItem cellItem = mCellItem;
                if (cellItem != null) {
                    cellItem.onVideoClicked();
                }
                break;
            }
            case 3: {
                TimelineViewModel.TimelineItem.NormalCellItem cellItem = mCellItem;
                // The like call also receives the stored post binding, which may be null.
                ViewDataBinding post = mPost;
                if (cellItem != null) {
                    cellItem.onLikeClicked(post);
                }
                break;
            }
            // Ids 4, 5 and 6 come from imageView1, titleText and labelText, and all three lead to
            // onCommentClicked.
            case 4: {
                TimelineViewModel.TimelineItem.NormalCellItem cellItem = mCellItem;
                if (cellItem != null) {
                    cellItem.onCommentClicked();
                }
                break;
            }
            case 5: {
                TimelineViewModel.TimelineItem.NormalCellItem cellItem = mCellItem;
                if (cellItem != null) {
                    cellItem.onCommentClicked();
                }
                break;
            }
            case 6: {
                TimelineViewModel.TimelineItem.NormalCellItem cellItem = mCellItem;
                if (cellItem != null) {
                    cellItem.onCommentClicked();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass
        // leaves fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimelineViewModel.TimelineItem.NormalCellItem cellItem = mCellItem;
        // Post values are read only when bit 0x2 or 0x4 is set. Otherwise the else branch fills
        // neutral defaults, and the 0x6-guarded view updates below never use them.
        long itemDirtyFlags = dirtyFlags & 0x6L;
        // Stays null; commentInfo takes this value only when no 0x6 bit is set.
        String noText = null;
        Timeline.TimelinePost post;
        boolean displayCommentsCount;
        boolean displayElapsedPublicTime;
        Integer commentsCount;
        List<Timeline.TimelinePost.TimelinePostImage> listImage;
        boolean postNotNull;
        // first the unboxed canUse flag, later narrowed to "show the comments count label"
        boolean canUse;
        boolean titleEmpty;
        String likesCountText;
        Drawable likeDrawable;
        boolean notForFreeCustomer;
        int canUseVisibility;
        int commentsCountVisibility;
        boolean singleImage;
        Timeline.TimelinePost.TimelinePostImage firstThumbnail;
        int singleImageVisibility;
        Boolean displayForFreeCustomer;
        Date publicAt;
        Boolean pinned;
        int videoVisibility;
        String commentsCountText;
        boolean displayForFree;
        String title;
        int likesCountVisibility;

        if (itemDirtyFlags != 0L) {
                // A null cell item is treated exactly like a null post.
                if (cellItem != null) {
                    post = cellItem.getPost();
                }
                else {
                    post = null;
                }
                Boolean liked;
                Boolean freeCustomerFlag;
                Boolean canUseFlag;
                boolean videoPost;
                boolean showCommentCount;
                Integer likesCount;
                boolean showLikeCount;
                // With no post, objects stay null and flags false. For example, imageCount becomes
                // 0 and the like icon falls back to unlikedIcon.
                if (post != null) {
                    firstThumbnail = post.fistThumbnailPost();
                    liked = post.getLiked();
                    displayCommentsCount = post.isDisplayCommentsCount();
                    // isDisplayForFreeCustomer is read twice. The boxed copy goes to
                    // setThumbnailHeightRatio, and freeCustomerFlag is unboxed into
                    // notForFreeCustomer.
                    displayForFreeCustomer = post.isDisplayForFreeCustomer();
                    freeCustomerFlag = post.isDisplayForFreeCustomer();
                    displayElapsedPublicTime = post.isDisplayElapsedPublicTime();
                    commentsCount = post.getCommentsCount();
                    publicAt = post.getPublicAt();
                    title = post.getTitle();
                    canUseFlag = post.getCanUse();
                    showCommentCount = post.isShowCommentCount();
                    likesCount = post.getLikesCount();
                    pinned = post.getPinned();
                    showLikeCount = post.isShowLikeCount();
                    listImage = post.getListImage();
                    videoPost = post.isVideoPost();
                }
                else {
                    likesCount = null;
                    listImage = null;
                    firstThumbnail = null;
                    liked = null;
                    displayForFreeCustomer = null;
                    freeCustomerFlag = null;
                    commentsCount = null;
                    publicAt = null;
                    title = null;
                    canUseFlag = null;
                    pinned = null;
                    showCommentCount = false;
                    showLikeCount = false;
                    displayCommentsCount = false;
                    displayElapsedPublicTime = false;
                    videoPost = false;
                }
                if (itemDirtyFlags != 0L) {
                    // From here, the bits ORed into the local copy record which branch of each
                    // condition holds. Later steps test them to decide whether a getter is called
                    // or a derived value is kept.
                    dirtyFlags |= displayCommentsCount ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= videoPost ? 0x100000L : 0x80000L;
                }
                // Bit 0x10000 marks a non-null post and later gates the call to getContent.
                postNotNull = post != null;
                if ((dirtyFlags & 0x6L) != 0L) {
                    if(postNotNull) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // safeUnbox turns a null Boolean into false, so a missing liked, canUse or display
                // flag reads as false.
                boolean likedValue = ViewDataBinding.safeUnbox(liked);
                displayForFree = ViewDataBinding.safeUnbox(displayForFreeCustomer);
                boolean freeCustomer = ViewDataBinding.safeUnbox(freeCustomerFlag);
                canUse = ViewDataBinding.safeUnbox(canUseFlag);
                // GONE removes the video view from layout entirely, and its frame follows below.
                videoVisibility = videoPost ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= likedValue ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= showCommentCount ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= showLikeCount ? 0x1000000L : 0x800000L;
                }
                // A null count leaves its text null rather than a digit string.
                commentsCountText = commentsCount != null ? commentsCount.toString() : null;
                // A null title counts as not empty here. It is hidden later through bit 0x200000
                // and the null check instead.
                if (title != null) {
                    titleEmpty = title.isEmpty();
                }
                else {
                    titleEmpty = false;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    if(titleEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                likesCountText = likesCount != null ? likesCount.toString() : null;
                // A null image list counts as zero images, so singleImage is false.
                int imageCount = listImage != null ? listImage.size() : 0;
                // The icon comes from imageView2's context: likedIcon when liked is true,
                // otherwise unlikedIcon, including when liked was null.
                likeDrawable = likedValue
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), DrawableRes.likedIcon)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView2.getContext(), DrawableRes.unlikedIcon);
                notForFreeCustomer = !freeCustomer;
                // imageView1 starts INVISIBLE, keeping its space, and turns VISIBLE only when
                // canUse is true. This uses canUse before displayCommentsCount narrows it below.
                canUseVisibility = View.INVISIBLE;
                // A hidden comments count keeps its space with INVISIBLE, while a hidden likes
                // count is removed with GONE.
                commentsCountVisibility = showCommentCount ? View.VISIBLE : View.INVISIBLE;
                if (showLikeCount) {
                    likesCountVisibility = View.VISIBLE;
                }
                else {
                    likesCountVisibility = View.GONE;
                }
                // True only for exactly one image. For example, two images give false, which hides
                // imageView3.
                singleImage = imageCount == 1;
                if ((dirtyFlags & 0x6L) != 0L) {
                    if(notForFreeCustomer) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= canUse ? 0x100000000L : 0x80000000L;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    // For one image, 0x4010 sets both 0x4000 and 0x10, and 0x10 later allows the
                    // free-overlay check. Any other count sets 0x2008, so that check is skipped.
                    dirtyFlags |= singleImage ? 0x4010L : 0x2008L;
                }
                if (canUse) {
                    canUseVisibility = View.VISIBLE;
                }
                singleImageVisibility = singleImage ? View.VISIBLE : View.GONE;
        }
        else {
            post = null;
            likeDrawable = null;
            likesCountText = null;
            listImage = null;
            firstThumbnail = null;
            commentsCount = null;
            displayForFreeCustomer = null;
            publicAt = null;
            title = null;
            pinned = null;
            commentsCountText = null;
            notForFreeCustomer = false;
            postNotNull = false;
            commentsCountVisibility = 0;
            likesCountVisibility = 0;
            singleImage = false;
            canUseVisibility = 0;
            displayCommentsCount = false;
            displayElapsedPublicTime = false;
            canUse = false;
            titleEmpty = false;
            singleImageVisibility = 0;
            videoVisibility = 0;
            displayForFree = false;
        }
        // getContent is called only when bit 0x10000 marked a non-null post.
        String content = (dirtyFlags & 0x10000L) != 0L && post != null ? post.getContent() : null;
        long commentDirtyFlags = dirtyFlags & 0x6L;
        if (commentDirtyFlags != 0L) {
                // Narrows canUse so the count label needs both canUse and displayCommentsCount.
                // For example, canUse true with displayCommentsCount false leads to the reason
                // text instead.
                if (!displayCommentsCount) {
                    canUse = false;
                }
                if (commentDirtyFlags != 0L) {
                    // 0x40 selects the formatted count label and 0x20 the reason the post cannot
                    // be commented on.
                    if(canUse) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        else {
            canUse = false;
        }
        boolean hideTitle;
        // Bit 0x200000 means the title is not empty, which includes null, so here only a null
        // title is hidden. An empty title is hidden in the layout step below through titleEmpty,
        // so footnoteText shows only a non-empty title.
        if ((dirtyFlags & 0x200000L) != 0L && title == null) {
            hideTitle = true;
        }
        else {
            hideTitle = false;
        }
        boolean postContainTextOnly;
        // isPostContainTextOnly is asked only of posts not for free customers, gated by bit
        // 0x1000; for other posts it stays false.
        if ((dirtyFlags & 0x1000L) != 0L && post != null) {
            postContainTextOnly = post.isPostContainTextOnly();
        }
        else {
            postContainTextOnly = false;
        }
        boolean showFreeOverlay;
        // Bit 0x10 comes from the single-image case. The overlay is wanted when the post is not
        // displayed for free customers.
        if ((dirtyFlags & 0x10L) != 0L) {
            showFreeOverlay = !displayForFree;
        }
        else {
            showFreeOverlay = false;
        }
        long layoutDirtyFlags = dirtyFlags & 0x6L;
        int titleVisibility;
        int cardVisibility;
        int freeOverlayVisibility;
        if (layoutDirtyFlags != 0L) {
                // Resets the cases whose gates were not set. Any image count other than one hides
                // the overlay, a post for free customers never hides the card, and a missing post
                // gets empty content rather than null.
                if (!singleImage) {
                    showFreeOverlay = false;
                }
                if (!notForFreeCustomer) {
                    postContainTextOnly = false;
                }
                if (!postNotNull) {
                    content = "";
                }
                if (titleEmpty) {
                    hideTitle = true;
                }
                if (layoutDirtyFlags != 0L) {
                    dirtyFlags |= showFreeOverlay ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= postContainTextOnly ? 0x10000000L : 0x8000000L;
                }
                if ((dirtyFlags & 0x6L) != 0L) {
                    dirtyFlags |= hideTitle ? 0x4000000L : 0x2000000L;
                }
                titleVisibility = hideTitle ? View.GONE : View.VISIBLE;
                // cardView is GONE only for a text-only post that is not for free customers.
                cardVisibility = postContainTextOnly ? View.GONE : View.VISIBLE;
                // For example, one image with displayForFreeCustomer false gives VISIBLE, while
                // the same post with two images gives GONE.
                freeOverlayVisibility = showFreeOverlay ? View.VISIBLE : View.GONE;
        }
        else {
            content = null;
            freeOverlayVisibility = 0;
            cardVisibility = 0;
            titleVisibility = 0;
        }
        // The reason text is fetched only when bit 0x20 chose it.
        String reasonCantComment = (dirtyFlags & 0x20L) != 0L && post != null ? post.getReasonCantComment() : null;
        String commentsCountLabel;
        if ((dirtyFlags & 0x40L) != 0L) {
            // Formats the raw commentsCount with ResourceIdTable.commentsCountFormat, using
            // labelText's resources.
            commentsCountLabel = labelText.getResources().getString(ResourceIdTable.commentsCountFormat, commentsCount);
        }
        else {
            commentsCountLabel = null;
        }
        long bindDirtyFlags = dirtyFlags & 0x6L;
        // Picks the count label when the narrowed canUse holds and the reason text otherwise. For
        // example, 12 comments with canUse and displayCommentsCount both true gives the label
        // formatted with 12.
        String commentInfo = bindDirtyFlags != 0L ? canUse ? commentsCountLabel : reasonCantComment : noText;
        if (bindDirtyFlags != 0L) {
                // Every view value is pushed together whenever bit 0x2 or 0x4 is set, so one
                // action-handler change refreshes the whole row.
                this.cardView.setVisibility(cardVisibility);
                this.imageView1.setVisibility(canUseVisibility);
                // The frames that hold the words of imageView1 and imageView4 show and hide with them.
                ((View) this.imageView1.getParent()).setVisibility(canUseVisibility);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView2, likeDrawable);
                this.imageView3.setVisibility(singleImageVisibility);
                // Receives the boxed display flag, so this call can see a null value where the
                // unboxed copies see false.
                ViewExtensionsKt.setThumbnailHeightRatio(this.imageView3, firstThumbnail, displayForFreeCustomer);
                this.imageView4.setVisibility(videoVisibility);
                ((View) this.imageView4.getParent()).setVisibility(videoVisibility);
                this.mboundView8.setVisibility(freeOverlayVisibility);
                ViewExtensionsKt.setSliderRatio(this.imageSlider, firstThumbnail);
                // The slider gets the whole image list plus the unboxed free flag, which is false
                // when the post had no value.
                ViewExtensionsKt.setSliderImages(this.imageSlider, listImage, displayForFree);
                // titleText shows the comments count digits, subtitleText the likes count and
                // labelText the comment info, each with the visibility worked out above.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentsCountText);
                this.titleText.setVisibility(commentsCountVisibility);
                ViewExtensionsKt.setLongTextVisibility(this.dateText, post);
                ViewExtensionsKt.setRelativeDate(this.detailText, publicAt, displayElapsedPublicTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, likesCountText);
                this.subtitleText.setVisibility(likesCountVisibility);
                // countText's visibility follows the boxed pinned flag.
                ViewExtensionsKt.setVisibleIf(this.countText, pinned);
                // Passes the post text, or an empty string when there is no post.
                this.expandableText.setOriginalText(content);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footnoteText, title);
                this.footnoteText.setVisibility(titleVisibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, commentInfo);
        }
        // Listeners are attached only on a full rebind, since they never change after
        // construction. imageView1, titleText and labelText go through setDebouncedClick, and the
        // other three use plain setOnClickListener.
        if ((dirtyFlags & 0x4L) != 0L) {
                ViewExtensionsKt.setDebouncedClick(this.imageView1, this.mCallback4);
                this.imageView2.setOnClickListener(this.mCallback3);
                this.imageView3.setOnClickListener(this.mCallback1);
                this.imageView4.setOnClickListener(this.mCallback2);
                ViewExtensionsKt.setDebouncedClick(this.titleText, this.mCallback5);
                ViewExtensionsKt.setDebouncedClick(this.labelText, this.mCallback6);
        }
    }
}
