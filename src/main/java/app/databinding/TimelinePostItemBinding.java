/*
 * Binds one timeline post to the item layout. A NormalCellItem set as the listener supplies the
 * post, and executeBindings reads its fields to set texts, images, icons and visibilities on the
 * views held by the parent ItemDetailBinding and on four views kept here. A second variable, a
 * parent binding, is observed through local field slot 0 and is only handed to like on click.
 * State flows through mDirtyFlags under the instance lock: setters and invalidateAll set bits and
 * request a rebind, executeBindings snapshots and clears them, and only the initial and listener
 * bits lead to view updates. Clicks go through ClickCallback objects back to onClick, which reads
 * the current listener at click time.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.app_basic.entity.User;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

import java.util.Date;
import java.util.List;

import app.callback.ClickCallback;
import app.imageutil.ViewBindingsKt;
import app.resources.DrawableIds;
import app.resources.ResourceIds;
import app.resources.StringIds;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public class TimelinePostItemBinding extends app.databinding.ItemDetailBinding implements ClickCallback.ClickHandler {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag: post_content goes to slot 19 and
     * post_footer to slot 20, the two ConstraintLayouts passed to the parent binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.post_content, 19);
        sViewsWithIds.put(ResourceIds.post_footer, 20);
    }

    private final ConstraintLayout postContainer;
    private final TextViewSecondary700 limitedTextView;
    private final ShapeableImageView avatarImage;
    private final TextViewSecondary500 nicknameText;
    /**
     * Each listener is a ClickCallback carrying a fixed id that comes back to onClick; they are
     * built once in the constructor and attached in executeBindings.
     */
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener textClickListener;
    private final View.OnClickListener commentClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener dotsClickListener;
    // 0x1: timeline model changed, 0x2: timeline listener changed, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public TimelinePostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 21 slots; slot 0 is the root ConstraintLayout, and every other
        // index must match a cast in the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private TimelinePostItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it is used for the parent binding registered in
        // setTimelineModel.
        super(bindingComponent, root, 1
                , (CardView) bindings[7]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[13]
                , (AppCompatImageView) bindings[8]
                , (AppCompatImageView) bindings[9]
                , (LinearLayoutCompat) bindings[2]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[20]
                , (ImageSlider) bindings[10]
                , (TextViewPrimary400) bindings[16]
                , (TextViewSecondary700) bindings[12]
                , (TextViewSecondary400) bindings[17]
                , (TextViewPrimary400) bindings[14]
                , (TextViewSecondary500) bindings[1]
                , (ExpandableTextView) bindings[6]
                , (TextViewSecondary700) bindings[5]
                , (TextViewSecondary400) bindings[18]
        );
        // Setting each tag to null clears the layout tag that was used to locate the view; the two
        // layouts found by id, at slots 19 and 20, are not touched.
        this.cardContainer.setTag(null);
        this.imageLeft.setTag(null);
        this.imageRight.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.actionBar.setTag(null);
        // initialize postContainer
        this.postContainer = (ConstraintLayout) bindings[0];
        this.postContainer.setTag(null);
        // initialize limitedTextView
        this.limitedTextView = (TextViewSecondary700) bindings[11];
        this.limitedTextView.setTag(null);
        // initialize avatarImage
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag(null);
        // initialize nicknameText
        this.nicknameText = (TextViewSecondary500) bindings[4];
        this.nicknameText.setTag(null);
        this.imageSlider.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.expandableText.setTag(null);
        this.ratingText.setTag(null);
        this.shippingText.setTag(null);
        // set this as the root
        setRootTag(root);
        // initialize all listeners
        cardClickListener = new ClickCallback(this, 3);
        // These ids are what onClick switches on. 3 calls like, 1 calls
        // openPreview, 2 calls playVideo, and 4, 5 and 6 all call openDetail.
        shareClickListener = new ClickCallback(this, 4);
        textClickListener = new ClickCallback(this, 6);
        commentClickListener = new ClickCallback(this, 5);
        likeClickListener = new ClickCallback(this, 1);
        dotsClickListener = new ClickCallback(this, 2);
        // invalidateAll runs last, after every listener exists, so the first executeBindings pass
        // with bit 0x4 can attach all six.
        invalidateAll();
    }

    /**
     * A change reported for the whole observed binding (fieldId 0) marks bit 0x1 and returns true
     * so a rebind is scheduled; other field ids are ignored.
     */
    private boolean onObservableChange(androidx.databinding.ViewDataBinding fields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: it replaces any pending bits with the initial-bind bit,
            // which makes the next pass refresh every data view and reattach the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onObservableChange((androidx.databinding.ViewDataBinding) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids other than 62 and 105 return false, telling the caller this binding has no such
        // variable; a value of the wrong type for either id throws ClassCastException.
        if (62 == variableId) {
            setTimelineListener((TimelineViewModel.TimelineItem.NormalCellItem) variable);
            return true;
        }
        if (105 == variableId) {
            setTimelineModel((androidx.databinding.ViewDataBinding) variable);
            return true;
        }
        return false;
    }

    public void setTimelineListener(TimelineViewModel.TimelineItem.NormalCellItem timelineListener) {
        // The listener is kept in the parent's viewModel field; onClick and executeBindings both
        // read it from there.
        this.viewModel = timelineListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying id 62 tells property-change listeners on this binding that the listener
        // variable changed.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setTimelineModel(androidx.databinding.ViewDataBinding timelineModel) {
        // 0x1 lies outside the 6 mask that o tests, so a model change alone rebinds no view.
        // like reads parentBinding at click time.
        updateRegistration(0, timelineModel);
        // Registration comes before storing, so a later whole-object change on this model reaches
        // onFieldChange for slot 0.
        this.parentBinding = timelineModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    public final void onClick(int callbackId, View view) {
        // The callback id picks the action; each case copies this.viewModel into a local once per
        // click, so a null listener turns every click into a no-op.
        switch (callbackId) {
            case 1: {
                TimelineViewModel.TimelineItem.NormalCellItem timelineListener = this.viewModel;
                if (timelineListener != null) {
                    timelineListener.openPreview();
                }
                return;
            }
            case 2: {
                TimelineViewModel.TimelineItem.NormalCellItem timelineListener = this.viewModel;
                if (timelineListener != null) {
                    timelineListener.playVideo();
                }
                return;
            }
            case 3: {
                TimelineViewModel.TimelineItem.NormalCellItem timelineListener = this.viewModel;
                // parentBinding is read at click time and may be null; it is passed to like
                // unchanged.
                androidx.databinding.ViewDataBinding timelineModel = this.parentBinding;
                if (timelineListener != null) {
                    timelineListener.like(timelineModel);
                }
                return;
            }
            case 4: {
                TimelineViewModel.TimelineItem.NormalCellItem timelineListener = this.viewModel;
                if (timelineListener != null) {
                    timelineListener.openDetail();
                }
                return;
            }
            case 5: {
                TimelineViewModel.TimelineItem.NormalCellItem timelineListener = this.viewModel;
                if (timelineListener != null) {
                    timelineListener.openDetail();
                }
                return;
            }
            case 6: {
                TimelineViewModel.TimelineItem.NormalCellItem timelineListener = this.viewModel;
                if (timelineListener != null) {
                    timelineListener.openDetail();
                }
                return;
            }
            // Ids outside 1 to 6 are ignored.
            default:
                return;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TimelineViewModel.TimelineItem.NormalCellItem timelineListener = this.viewModel;
        // Bits 0x2 and 0x4 select the full read of the post below. The higher bits ORed into
        // dirtyFlags from here on record which branch each value took, and later steps test them
        // to decide whether to read more of the post.
        long listenerDirty = dirtyFlags & 6L;
        int visible = 0;
        boolean displayCommentsCount;
        boolean displayElapsedPublicTime;
        Integer commentsCount;
        Boolean pinned;
        boolean postLimitForFreeOrLimitPlan;
        List<Timeline.TimelinePost.TimelinePostImage> listImage;
        int postLimitedFlag;
        boolean hasArtist;
        boolean titleEmpty;
        Drawable likeDrawable;
        int singleImageVisibility;
        Timeline.TimelinePost.TimelinePostImage thumbnail;
        String limitedTextImagesForFreeOrLimitPlan;
        boolean postLimited;
        int singleImageFlag;
        String commentsCountText;
        int hasPostFlag;
        String avatar;
        String title;
        boolean usable;
        int videoIconVisibility;
        int likesCountVisibility;
        String nickname;
        String likesCountText;
        Date publicAt;
        Timeline.TimelinePost post;
        String limitedTextContentsForFreeOrLimitPlan;
        int commentsCountVisibility;
        if (listenerDirty != 0L) {
            if (timelineListener != null) {
                post = timelineListener.getPost();
            } else {
                post = null;
            }
            Boolean liked;
            Boolean canUse;
            User artist;
            boolean videoPost;
            boolean showLikeCount;
            boolean showCommentCount;
            Integer likesCount;
            // With no listener or no post, every flag falls to false and every value to null, so
            // the views receive empty values rather than keeping an earlier post's data.
            if (post != null) {
                postLimited = post.isPostLimitForFreeOrLimitPlan();
                thumbnail = post.fistThumbnailPost();
                liked = post.getLiked();
                displayCommentsCount = post.isDisplayCommentsCount();
                limitedTextImagesForFreeOrLimitPlan = post.getLimitedTextImagesForFreeOrLimitPlan();
                displayElapsedPublicTime = post.isDisplayElapsedPublicTime();
                commentsCount = post.getCommentsCount();
                publicAt = post.getPublicAt();
                title = post.getTitle();
                canUse = post.getCanUse();
                limitedTextContentsForFreeOrLimitPlan = post.getLimitedTextContentsForFreeOrLimitPlan();
                artist = post.getArtist();
                showCommentCount = post.isShowCommentCount();
                likesCount = post.getLikesCount();
                pinned = post.getPinned();
                postLimitForFreeOrLimitPlan = post.isPostLimitForFreeOrLimitPlan();
                showLikeCount = post.isShowLikeCount();
                listImage = post.getListImage();
                videoPost = post.isVideoPost();
            } else {
                postLimited = false;
                showCommentCount = false;
                showLikeCount = false;
                displayCommentsCount = false;
                displayElapsedPublicTime = false;
                postLimitForFreeOrLimitPlan = false;
                videoPost = false;
                likesCount = null;
                listImage = null;
                thumbnail = null;
                liked = null;
                limitedTextImagesForFreeOrLimitPlan = null;
                commentsCount = null;
                publicAt = null;
                title = null;
                canUse = null;
                limitedTextContentsForFreeOrLimitPlan = null;
                artist = null;
                pinned = null;
            }
            if (listenerDirty != 0L) {
                dirtyFlags |= displayCommentsCount ? 16384L : 8192L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= videoPost ? 65536L : 32768L;
            }
            // Records whether a post exists: 0x1000 later allows reading its content, while 0x800
            // leaves content to be replaced by an empty string.
            if (post != null) {
                hasPostFlag = 1;
            } else {
                hasPostFlag = 0;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasPostFlag != 0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (postLimited) {
                postLimitedFlag = 1;
            } else {
                postLimitedFlag = 0;
            }
            // safeUnbox turns a null liked or canUse into false, so a post with unknown like state
            // shows ic_like_off and leaves imageLeft non-clickable.
            boolean isLiked = androidx.databinding.ViewDataBinding.safeUnbox(liked);
            usable = androidx.databinding.ViewDataBinding.safeUnbox(canUse);
            hasArtist = artist != null;
            int showCommentCountFlag;
            if (showCommentCount) {
                showCommentCountFlag = 1;
            } else {
                showCommentCountFlag = 0;
            }
            int showLikeCountFlag;
            if (showLikeCount) {
                showLikeCountFlag = 1;
            } else {
                showLikeCountFlag = 0;
            }
            videoIconVisibility = videoPost ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 6L) != 0L) {
                if (postLimitedFlag != 0) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= isLiked ? 4194304L : 2097152L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= showCommentCountFlag != 0 ? 256L : 128L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= showLikeCountFlag != 0 ? 1048576L : 524288L;
            }
            // Counts become text with toString, so a count of 3 shows as "3"; a null count gives
            // null text.
            commentsCountText = commentsCount != null ? commentsCount.toString() : null;
            // titleEmpty is true only for a non-null empty title; a null title is caught later
            // through bit 0x20000 and a null check.
            if (title != null) {
                titleEmpty = title.isEmpty();
            } else {
                titleEmpty = false;
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (titleEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (artist != null) {
                nickname = artist.getNickname();
                avatar = artist.getAvatar();
            } else {
                avatar = null;
                nickname = null;
            }
            if (likesCount != null) {
                likesCountText = likesCount.toString();
            } else {
                likesCountText = null;
            }
            // A null image list counts as zero images, so singleImageFlag is 0 and imageTop is
            // hidden.
            int imageCount = listImage != null ? listImage.size() : 0;
            Context context;
            int likeDrawableId;
            if (isLiked) {
                // The drawable is loaded with imageRight's context because imageRight is the view
                // that shows it.
                context = imageRight.getContext();
                likeDrawableId = DrawableIds.ic_like_on;
            } else {
                context = imageRight.getContext();
                likeDrawableId = DrawableIds.ic_like_off;
            }
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, likeDrawableId);
            // When hidden, the comment count view becomes INVISIBLE (4), not GONE, so it keeps its
            // space in the layout; the like count uses GONE.
            if (showCommentCountFlag != 0) {
                commentsCountVisibility = 0;
            } else {
                commentsCountVisibility = 4;
            }
            likesCountVisibility = showLikeCountFlag != 0 ? View.VISIBLE : View.GONE;
            // Only exactly one image shows imageTop; lists of size 0 or 2 both hide it.
            if (imageCount == 1) {
                singleImageFlag = 1;
            } else {
                singleImageFlag = 0;
            }
            singleImageVisibility = singleImageFlag != 0 ? View.VISIBLE : View.GONE;
            dirtyFlags = (dirtyFlags & 6L) != 0L ? dirtyFlags | (singleImageFlag != 0 ? 1073742848L : 536871424L) : dirtyFlags;
        } else {
            // These defaults are never applied to views: this branch means bits 0x2 and 0x4 are
            // clear, so the bind block below is skipped too.
            videoIconVisibility = 0;
            usable = false;
            commentsCountVisibility = 0;
            singleImageVisibility = 0;
            displayCommentsCount = false;
            postLimited = false;
            displayElapsedPublicTime = false;
            hasPostFlag = 0;
            singleImageFlag = 0;
            postLimitForFreeOrLimitPlan = false;
            likesCountVisibility = 0;
            postLimitedFlag = 0;
            hasArtist = false;
            titleEmpty = false;
            post = null;
            limitedTextImagesForFreeOrLimitPlan = null;
            limitedTextContentsForFreeOrLimitPlan = null;
            likesCountText = null;
            avatar = null;
            nickname = null;
            listImage = null;
            commentsCountText = null;
            likeDrawable = null;
            thumbnail = null;
            publicAt = null;
            commentsCount = null;
            title = null;
            pinned = null;
        }
        // Content is read only when a post exists. For example, a post with content "hello" yields
        // "hello", while no post gives null here and an empty string below.
        String content = (dirtyFlags & 0x1000L) != 0L && post != null ? post.getContent() : null;
        long postDirty = dirtyFlags & 6L;
        boolean showCommentsCountText;
        int limitedImagesVisibility;
        if (postDirty != 0L) {
            // The comment count text needs both displayCommentsCount and canUse; if either is
            // false, the line falls back to the reason text through bit 0x8.
            if (displayCommentsCount) {
                showCommentsCountText = usable;
            } else {
                showCommentsCountText = false;
            }
            boolean showLimitedImagesText;
            // The limited-images text appears only for a limited post with exactly one image: one
            // image and limited gives VISIBLE, while two images gives GONE.
            if (singleImageFlag != 0) {
                showLimitedImagesText = postLimited;
            } else {
                showLimitedImagesText = false;
            }
            if (postDirty != 0L) {
                dirtyFlags |= showLimitedImagesText ? 67108864L : 33554432L;
            }
            limitedImagesVisibility = showLimitedImagesText ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 6L) != 0L) {
                if (showCommentsCountText) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            limitedImagesVisibility = 0;
            showCommentsCountText = false;
        }
        int hideTitleFlag;
        // For a title that is not empty, this sets the hide flag only if the title is null.
        // Together with the titleEmpty check below, a title of "" or null is hidden on ratingText,
        // while "News" is shown.
        if ((dirtyFlags & 0x20000L) != 0L && title == null) {
            hideTitleFlag = 1;
        } else {
            hideTitleFlag = 0;
        }
        boolean postContainTextOnly;
        // isPostContainTextOnly is asked only for a limited post, and its result is discarded
        // below when the post is not limited.
        if ((dirtyFlags & 0x10000000L) != 0L && post != null) {
            postContainTextOnly = post.isPostContainTextOnly();
        } else {
            postContainTextOnly = false;
        }
        long textDirty = dirtyFlags & 6L;
        int titleVisibility;
        int cardVisibility;
        if (textDirty != 0L) {
            // Without a post, the expandable text gets an empty string instead of null.
            if (hasPostFlag == 0) {
                content = "";
            }
            if (titleEmpty) {
                hideTitleFlag = 1;
            }
            if (postLimitedFlag == 0) {
                postContainTextOnly = false;
            }
            if (textDirty != 0L) {
                dirtyFlags |= hideTitleFlag != 0 ? 16777216L : 8388608L;
            }
            if ((dirtyFlags & 6L) != 0L) {
                dirtyFlags |= postContainTextOnly ? 64L : 32L;
            }
            titleVisibility = hideTitleFlag != 0 ? View.GONE : View.VISIBLE;
            // The card hides (8, GONE) only for a limited post that contains text only; otherwise
            // it uses visible, which stays 0 (VISIBLE).
            cardVisibility = postContainTextOnly ? 8 : visible;
        } else {
            cardVisibility = 0;
            titleVisibility = 0;
            content = null;
        }
        // The reason text is fetched only when the count text is not shown.
        String reasonCantComment = (dirtyFlags & 8L) != 0L && post != null ? post.getReasonCantComment() : null;
        String commentText;
        if ((dirtyFlags & 0x10L) != 0L) {
            // Formats comments_count with the boxed count; this runs only when bit 0x10 says the
            // count text is shown.
            commentText = shippingText.getResources().getString(StringIds.comments_count, commentsCount);
        } else {
            commentText = null;
        }
        long bindDirty = dirtyFlags & 6L;
        if (bindDirty != 0L) {
            // Final shippingText value: the formatted count when it is shown, otherwise the post's
            // reason, which is null when there is no post.
            if (!showCommentsCountText) {
                commentText = reasonCantComment;
            }
        } else {
            commentText = null;
        }
        if (bindDirty != 0L) {
            // View roles here: titleText shows the comment count, ratingText the title, priceText
            // the like count, subtitleText the limited contents text, descriptionText the public
            // time, tagText the pinned flag and shippingText the comment line.
            this.cardContainer.setVisibility(cardVisibility);
            this.imageLeft.setClickable(usable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageRight, likeDrawable);
            this.imageTop.setVisibility(singleImageVisibility);
            ViewBindingsKt.setPostImage(this.imageTop, thumbnail, postLimitForFreeOrLimitPlan);
            this.imageBottom.setVisibility(videoIconVisibility);
            ViewBindingsKt.setVisible(this.actionBar, hasArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.limitedTextView, limitedTextImagesForFreeOrLimitPlan);
            this.limitedTextView.setVisibility(limitedImagesVisibility);
            app.adapter.ViewExtensionsKt.loadAvatar(this.avatarImage, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickname);
            app.adapter.ViewExtensionsKt.setSliderRatio(this.imageSlider, thumbnail);
            // The slider receives the whole image list plus the limit flag and the limited-images
            // text, while setSliderRatio just before it receives the first thumbnail.
            ViewBindingsKt.setSliderImages(this.imageSlider, listImage, postLimited, limitedTextImagesForFreeOrLimitPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, commentsCountText);
            this.titleText.setVisibility(commentsCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, limitedTextContentsForFreeOrLimitPlan);
            // setLimitedContent runs after the limited contents text is set on subtitleText and
            // receives the whole post, or null when there is none.
            ViewBindingsKt.setLimitedContent(this.subtitleText, post);
            ViewBindingsKt.setPublicTime(this.descriptionText, publicAt, displayElapsedPublicTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, likesCountText);
            this.priceText.setVisibility(likesCountVisibility);
            ViewBindingsKt.setVisible(this.tagText, pinned);
            this.expandableText.setOriginalText(content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, title);
            this.ratingText.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingText, commentText);
        }
        // Listeners are attached only on the initial-bind bit, not on listener changes, because
        // each ClickCallback resolves the current listener when clicked. imageLeft opens detail,
        // imageRight likes, imageTop opens preview, imageBottom plays video, and titleText and
        // shippingText open detail.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingsKt.setClickListener(this.imageLeft, shareClickListener);
            this.imageRight.setOnClickListener(cardClickListener);
            this.imageTop.setOnClickListener(likeClickListener);
            this.imageBottom.setOnClickListener(dotsClickListener);
            ViewBindingsKt.setClickListener(this.titleText, commentClickListener);
            ViewBindingsKt.setClickListener(this.shippingText, textClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including a lone 0x1 from the model, even
            // though that bit updates no view.
            return mDirtyFlags != 0;
        }
    }
}
