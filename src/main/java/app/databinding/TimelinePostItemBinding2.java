/*
 * Binds a timeline post cell to a QuestionFreeCellItem. The setters store the item or child
 * binding, set bits in dirtyFlags and request a rebind. executeBindings later takes a locked
 * snapshot of those bits and pushes post, artist, anket and comment data into the inherited views.
 * Within one pass, further bits in the local copy record which branch each derived value took, so
 * later steps read extra post data only when earlier checks allow it. Click listeners and the text
 * watcher are attached only on a full invalidation; clicks come back through handleClick by source
 * id, and edits in commentInput flow back into the item through contentChangeListener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.AnketButtonState;
import com.talsania.mooos.app_basic.entity.AnketLocalState;
import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.app_basic.entity.User;
import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

import java.util.Date;
import java.util.List;

import app.R;
import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public class TimelinePostItemBinding2 extends ProductDetailBinding implements ClickListenerImpl.ClickHandler {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three id-only views to their slots in the bindings array: freeInfo to 25, freeAction to
     * 26 and freeContent to 27. They are handed to the parent constructor, but no values are bound
     * to them here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.freeInfo, 25);
        sViewsWithIds.put(R.id.freeAction, 26);
        sViewsWithIds.put(R.id.freeContent, 27);
    }

    /**
     * Each listener below is a ClickListenerImpl built with this binding and a source id that
     * handleClick switches on; the id, not the field name, decides the action.
     */
    @Nullable
    private final View.OnClickListener onClickFirst;


    @Nullable
    private final View.OnClickListener onClickSecond;

    @Nullable
    private final View.OnClickListener onClickThird;

    // pushes the edited answer text back into the product model
    private InverseBindingListener contentChangeListener = new InverseBindingListener() {
        // Runs from the text watcher attached in executeBindings: it reads commentInput's current
        // text and, if an item is bound, hands it to updateComment; with no item the edit is
        // dropped.
        @Override
        public void onChange() {
            String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
            TimelineViewModel.TimelineItem.QuestionFreeCellItem freeModel = productModel;
            if (freeModel != null) {
                freeModel.updateComment(textString);
            }
        }
    };

    @Nullable private final View.OnClickListener onClickFourth;

    @Nullable private final View.OnClickListener onClickFifth;

    @Nullable
    private final View.OnClickListener onClickSixth;

    @Nullable private final View.OnClickListener onClickSeventh;
    /**
     * Pending-change bits, guarded by synchronized(this): 0x1 is the child binding, 0x2 the item
     * and 0x8 a full invalidation. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1L;

    // views
    @NonNull
    private final TextViewSecondary700 imageLimitText;
    @NonNull
    private final TextViewSecondary500 likesCountText;
    @NonNull
    private final ShapeableImageView avatarImage;
    @NonNull
    private final TextViewSecondary500 nicknameText;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings walks the inflated view tree and returns a 28-slot array (indexes 0 to 27),
     * filling tagged views by their tag index and the three id-only views through sViewsWithIds.
     */
    public TimelinePostItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 28, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings("all")
    private TimelinePostItemBinding2(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Passes 1 as the local field count, the single observed field at index 0 that
        // setViewModel registers; the parent receives 23 mapped views by array index, so each
        // index and cast must match the layout.
        super(bindingComponent, root_, 1
                , (TextViewSecondary500) bindings[18]
                , (CardView) bindings[8]
                , (EditText) bindings[14]
                , (AppCompatImageView) bindings[22]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (LinearLayoutCompat) bindings[2]
                , (RelativeLayout) bindings[27]
                , (ConstraintLayout) bindings[25]
                , (ConstraintLayout) bindings[26]
                , (LinearLayout) bindings[15]
                , (ImageSlider) bindings[11]
                , (TextView) bindings[7]
                , (TextViewPrimary400) bindings[23]
                , (TextViewSecondary700) bindings[13]
                , (TextViewSecondary400) bindings[19]
                , (AppCompatTextView) bindings[17]
                , (TextViewPrimary400) bindings[21]
                , (TextViewSecondary500) bindings[1]
                , (ExpandableTextView) bindings[6]
                , (TextViewSecondary700) bindings[5]
                , (AppCompatTextView) bindings[24]
        );
        // Clears, view by view, the binding tag that mapBindings matched on.
        subtitleText.setTag(null);
        cardView.setTag(null);
        commentInput.setTag(null);
        coverImage.setTag(null);
        thumbnailImage.setTag(null);
        favoriteIcon.setTag(null);
        closeIcon.setTag(null);
        detailsLayout.setTag(null);
        priceLayout.setTag(null);
        // The root and four views not passed to the parent are kept in this class's own fields,
        // taken from slots 0, 12, 16, 3 and 4.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageLimitText = (TextViewSecondary700) bindings[12];
        this.imageLimitText.setTag(null);
        this.likesCountText = (TextViewSecondary500) bindings[16];
        this.likesCountText.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextViewSecondary500) bindings[4];
        this.nicknameText.setTag(null);
        imageSlider.setTag(null);
        countText.setTag(null);
        nameText.setTag(null);
        priceText.setTag(null);
        categoryText.setTag(null);
        descriptionText.setTag(null);
        sellerText.setTag(null);
        statusText.setTag(null);
        expandableDescription.setTag(null);
        dateText.setTag(null);
        shippingText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root_);
        // listeners
        onClickFirst = new ClickListenerImpl(this, 2);
        // In field order the source ids are 2 for onClickFirst, then 5, 3, 6, 1, 4 and 7; for
        // example onClickFifth carries 1 and so ends in updateCommentsCount.
        onClickSecond = new ClickListenerImpl(this, 5);
        onClickThird = new ClickListenerImpl(this, 3);
        onClickFourth = new ClickListenerImpl(this, 6);
        onClickFifth = new ClickListenerImpl(this, 1);
        onClickSixth = new ClickListenerImpl(this, 4);
        onClickSeventh = new ClickListenerImpl(this, 7);
        // Sets the flags to 0x8 and requests the first rebind, so the first executeBindings binds
        // every view and attaches the listeners.
        invalidateAll();
    }

    /**
     * Handles changes in the observed child binding: only fieldId 0, the whole-object change, sets
     * bit 0x1 and returns true to ask for a rebind, while any other field id is ignored.
     */
    private boolean onChangeChildBinding(ViewDataBinding childBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces, rather than ORs, the pending flags with 0x8, the bit that both the 0xa data mask
     * and the listener check in executeBindings test, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the child binding registered in setViewModel; changes reported for any
        // other local id are not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeChildBinding((ViewDataBinding) object, fieldId);
    }

    /**
     * Reports only this binding's own flags; once executeBindings clears them it returns false
     * until a setter or field change sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter: 53 the item, 94 the child binding, 39 the Boolean. A
     * value of the wrong type fails with ClassCastException, and unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        switch (variableId) {
            case 53:
                setProduct((TimelineViewModel.TimelineItem.QuestionFreeCellItem) variable);
                return true;
            case 94:
                setViewModel((ViewDataBinding) variable);
                return true;
            case 39:
                setEdittable((Boolean) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, one of the two bits in the 0xa mask, so the next executeBindings recomputes
     * and rebinds every item-derived view; notifyPropertyChanged(53) informs observers of this
     * binding.
     */
    public void setProduct(@Nullable TimelineViewModel.TimelineItem.QuestionFreeCellItem viewModel) {
        this.productModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ViewDataBinding viewModel) {
        // updateRegistration(0, ...) moves the observer for local field 0 onto the new binding, so
        // its later changes reach onFieldChange; bit 0x1 marks the swap itself.
        updateRegistration(0, viewModel);
        this.childBinding = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    public void setEdittable(@Nullable Boolean value) {
        this.editable = value;

    }


    /**
     * Copies and clears the flags under the lock, so changes arriving during the pass set fresh
     * bits for the next pass. It then derives every value from the item only when bit 0x2 or 0x8
     * is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same item even if setProduct runs
        // meanwhile.
        TimelineViewModel.TimelineItem.QuestionFreeCellItem item = this.productModel;
        // Nonzero when the item changed (0x2) or everything was invalidated (0x8); for example
        // flags 0x8 give 0x8 & 0xa = 0x8, so the item block runs.
        long productDirty = dirtyFlags & 0xaL;
        // 8 is the value of View.GONE, used for a hidden title.
        int goneVisibility = 8;
        boolean canShowComments = false;
        String commentText;
        Integer commentsCount;
        boolean displayCommentsCount;
        boolean displayElapsedPublicTime;
        String title;
        String limitedTextContentsForFreeOrLimitPlan;
        Timeline.TimelinePost.TimelinePostImage image;
        boolean showBtnSendAnketFree;
        boolean showBtnSendAnketFree1;
        boolean hasArtist;
        int postLimitFlag;
        int videoIconVisibility;
        boolean showAnketLayout;
        Drawable likeDrawable;
        Boolean pinned;
        AnketButtonState state;
        int likeCountVisibility;
        int singleImageVisibility;
        String likesCountString;
        boolean empty;
        int singleImageFlag;
        boolean usable;
        Date publicAt;
        String anketEndedAtString;
        String limitedTextAnketForFreeOrLimitPlan;
        int commentCountVisibility;
        boolean postLimitForFreeOrLimitPlan;
        boolean hasError;
        int hasPostFlag;
        boolean sendEnabled;
        String commentsCountString;
        String limitedTextImagesForFreeOrLimitPlan;
        boolean enabledEditAnket;
        List<Timeline.TimelinePost.TimelinePostImage> listImage;
        String nickname;
        String avatar;
        Timeline.TimelinePost post;
        if (productDirty != 0L) {
            // A null item yields a null post and comment text, and every post-derived value then
            // falls back to false or null in the else branch below.
            if (item != null) {
                post = item.getPost();
                commentText = item.getCommentText();
            } else {
                commentText = null;
                post = null;
            }
            Timeline.TimelinePost.Anket anket;
            User artist;
            Integer likesCount;
            Boolean liked;
            Boolean canUse;
            boolean postLimitForFreeOrLimitPlan1;
            boolean showCommentCount;
            boolean showLikeCount;
            boolean videoPost;
            if (post != null) {
                limitedTextImagesForFreeOrLimitPlan = post.getLimitedTextImagesForFreeOrLimitPlan();
                enabledEditAnket = post.enabledEditAnket();
                anket = post.getAnket();
                commentsCount = post.getCommentsCount();
                publicAt = post.getPublicAt();
                artist = post.getArtist();
                likesCount = post.getLikesCount();
                listImage = post.getListImage();
                state = post.freeAnswerButtonState();
                postLimitForFreeOrLimitPlan = post.isPostLimitForFreeOrLimitPlan();
                image = post.fistThumbnailPost();
                liked = post.getLiked();
                displayCommentsCount = post.isDisplayCommentsCount();
                displayElapsedPublicTime = post.isDisplayElapsedPublicTime();
                title = post.getTitle();
                canUse = post.getCanUse();
                limitedTextContentsForFreeOrLimitPlan = post.getLimitedTextContentsForFreeOrLimitPlan();
                limitedTextAnketForFreeOrLimitPlan = post.getLimitedTextAnketForFreeOrLimitPlan();
                showCommentCount = post.isShowCommentCount();
                pinned = post.getPinned();
                postLimitForFreeOrLimitPlan1 = post.isPostLimitForFreeOrLimitPlan();
                showLikeCount = post.isShowLikeCount();
                videoPost = post.isVideoPost();
            } else {
                postLimitForFreeOrLimitPlan = false;
                showCommentCount = false;
                showLikeCount = false;
                videoPost = false;
                enabledEditAnket = false;
                displayCommentsCount = false;
                displayElapsedPublicTime = false;
                postLimitForFreeOrLimitPlan1 = false;
                image = null;
                pinned = null;
                limitedTextImagesForFreeOrLimitPlan = null;
                anket = null;
                commentsCount = null;
                publicAt = null;
                artist = null;
                likesCount = null;
                listImage = null;
                state = null;
                liked = null;
                title = null;
                canUse = null;
                limitedTextContentsForFreeOrLimitPlan = null;
                limitedTextAnketForFreeOrLimitPlan = null;
            }
            // From here on, bits set in the local flags record which branch a value took, so later
            // steps that read more post data run only when those bits allow it.
            if (productDirty != 0L) {
                if (displayCommentsCount) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= videoPost ? 512L : 256L;
            }
            // Bit 0x80 marks a present post; only then is post.getContent read after this block,
            // and with no post the content becomes an empty string.
            if (post != null) {
                hasPostFlag = 1;
            } else {
                hasPostFlag = 0;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (hasPostFlag != 0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            AnketLocalState localState;
            String anketEndedAtStr;
            // Without an anket both show flags are false, hiding the send button and the input,
            // and showAnketLayout becomes true.
            if (anket != null) {
                showBtnSendAnketFree = anket.isShowBtnSendAnketFree();
                showBtnSendAnketFree1 = anket.isShowBtnSendAnketFree();
                localState = anket.getLocalState();
                anketEndedAtStr = anket.getAnketEndedAtStr();
            } else {
                showBtnSendAnketFree = false;
                showBtnSendAnketFree1 = false;
                anketEndedAtStr = null;
                localState = null;
            }
            commentsCountString = commentsCount != null ? commentsCount.toString() : null;
            if (artist != null) {
                nickname = artist.getNickname();
                avatar = artist.getAvatar();
            } else {
                nickname = null;
                avatar = null;
            }
            // detailsLayout is shown only when the post has an artist.
            hasArtist = artist != null;
            if (postLimitForFreeOrLimitPlan) {
                postLimitFlag = 1;
            } else {
                postLimitFlag = 0;
            }
            // safeUnbox turns a null Boolean into false, so an unknown liked or canUse state
            // counts as not liked and not usable.
            boolean isLiked = ViewDataBinding.safeUnbox(liked);
            usable = ViewDataBinding.safeUnbox(canUse);
            int showCommentCountFlag;
            if (showCommentCount) {
                showCommentCountFlag = 1;
            } else {
                showCommentCountFlag = 0;
            }
            // Sending is enabled only for posts not limited for the free or limit plan.
            sendEnabled = !postLimitForFreeOrLimitPlan1;
            int showLikeCountFlag;
            if (showLikeCount) {
                showLikeCountFlag = 1;
            } else {
                showLikeCountFlag = 0;
            }
            // A video post shows closeIcon and its parent; otherwise both are GONE.
            videoIconVisibility = videoPost ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xaL) != 0L) {
                if (postLimitFlag != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= isLiked ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= showCommentCountFlag != 0 ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= showLikeCountFlag != 0 ? 33554432L : 16777216L;
            }
            likesCountString = likesCount != null ? likesCount.toString() : null;
            // A null image list counts as zero images.
            int imageCount = listImage != null ? listImage.size() : 0;
            // A null title gives false here and is caught by the null check under bit 0x400000
            // below.
            if (title != null) {
                empty = title.isEmpty();
            } else {
                empty = false;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (empty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // The anket layout shows exactly when the free send button is hidden.
            showAnketLayout = !showBtnSendAnketFree;
            // The ended-at text is the anket_ended_at string resource formatted with the anket's
            // date text, resolved through countText's resources.
            anketEndedAtString = countText.getResources().getString(R.string.anket_ended_at, anketEndedAtStr);
            // Liked picks ic_heart_active and anything else ic_heart, loaded through
            // AppCompatResources with thumbnailImage's context.
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(thumbnailImage.getContext(),
                    isLiked ? R.drawable.ic_heart_active : R.drawable.ic_heart);
            // The comment count goes INVISIBLE and keeps its space, while the like count below
            // goes GONE.
            commentCountVisibility = showCommentCountFlag != 0 ? View.VISIBLE : View.INVISIBLE;
            likeCountVisibility = showLikeCountFlag != 0 ? View.VISIBLE : View.GONE;
            // Only exactly one image shows favoriteIcon and allows imageLimitText; for example 0
            // or 2 images give flag 0 and favoriteIcon GONE.
            if (imageCount == 1) {
                singleImageFlag = 1;
            } else {
                singleImageFlag = 0;
            }
            dirtyFlags = (dirtyFlags & 0xaL) != 0L
                    ? dirtyFlags | (singleImageFlag != 0 ? 538968064L : 269484032L)
                    : dirtyFlags;
            // A missing local anket state counts as no error.
            hasError = localState != null ? localState.getHasError() : false;
            singleImageVisibility = singleImageFlag != 0 ? View.VISIBLE : View.GONE;
        } else {
            enabledEditAnket = false;
            hasError = false;
            sendEnabled = false;
            videoIconVisibility = 0;
            usable = false;
            singleImageVisibility = 0;
            postLimitForFreeOrLimitPlan = false;
            hasPostFlag = 0;
            singleImageFlag = 0;
            hasArtist = false;
            empty = false;
            likeCountVisibility = 0;
            displayCommentsCount = false;
            displayElapsedPublicTime = false;
            commentCountVisibility = 0;
            showBtnSendAnketFree = false;
            showBtnSendAnketFree1 = false;
            postLimitFlag = 0;
            showAnketLayout = false;
            commentText = null;
            limitedTextImagesForFreeOrLimitPlan = null;
            avatar = null;
            likeDrawable = null;
            image = null;
            nickname = null;
            state = null;
            post = null;
            listImage = null;
            commentsCount = null;
            pinned = null;
            likesCountString = null;
            title = null;
            publicAt = null;
            limitedTextContentsForFreeOrLimitPlan = null;
            commentsCountString = null;
            anketEndedAtString = null;
            limitedTextAnketForFreeOrLimitPlan = null;
        }
        String content = (dirtyFlags & 0x80L) != 0L && post != null ? post.getContent() : null;
        int hideTitleFlag;
        // Tracing the title: a null title takes this branch and is hidden; an empty title sets
        // 0x800000 and is hidden at the empty check below; a title such as "Hi" keeps flag 0 and
        // stays visible.
        if ((dirtyFlags & 0x400000L) != 0L && title == null) {
            hideTitleFlag = 1;
        } else {
            hideTitleFlag = 0;
        }
        boolean postContainTextOnly;
        // Text-only status is read only for limited posts (0x20000), so an unlimited post keeps
        // the card visible.
        if ((dirtyFlags & 0x20000L) != 0L && post != null) {
            postContainTextOnly = post.isPostContainTextOnly();
        } else {
            postContainTextOnly = false;
        }
        boolean commentsAllowed;
        // Comments are allowed only when the post displays a comment count and canUse is true; for
        // example displayCommentsCount true with canUse null gives false.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            commentsAllowed = usable;
        } else {
            commentsAllowed = false;
        }
        long productChanged = dirtyFlags & 0xaL;
        // imageLimitText shows only for a limited post with exactly one image; one image without
        // the limit, or three images, keep it hidden.
        boolean showImageLimitText = productChanged != 0L && singleImageFlag != 0 ? postLimitForFreeOrLimitPlan : false;
        int titleVisibility;
        int cardVisibility;
        if (productChanged != 0L) {
            if (hasPostFlag == 0) {
                // A missing post gives expandableDescription empty text instead of null.
                content = "";
            }
            if (postLimitFlag == 0) {
                postContainTextOnly = false;
            }
            if (empty) {
                hideTitleFlag = 1;
            }
            if (!displayCommentsCount) {
                commentsAllowed = false;
            }
            if (productChanged != 0L) {
                dirtyFlags |= postContainTextOnly ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= hideTitleFlag != 0 ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (commentsAllowed) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // hideTitleFlag 1 gives 8 (GONE), and 0 gives 0 (VISIBLE).
            titleVisibility = hideTitleFlag == 0 ? 0 : goneVisibility;
            canShowComments = commentsAllowed;
            cardVisibility = postContainTextOnly ? View.GONE : View.VISIBLE;
        } else {
            cardVisibility = 0;
            titleVisibility = 0;
            content = null;
        }
        String commentLabel;
        // With comments allowed (0x800) the label is the comment_count resource formatted with the
        // count; otherwise (0x400) it is the post's reason it can't be commented, or null when
        // there is no post.
        if ((dirtyFlags & 0x800L) != 0L) {
            commentLabel = shippingText.getResources().getString(R.string.comment_count, commentsCount);
        } else {
            commentLabel = null;
        }
        String reasonCantComment = (dirtyFlags & 0x400L) != 0L && post != null ? post.getReasonCantComment() : null;
        long bindFlags = dirtyFlags & 0xaL;
        // If comments are not allowed, the reason replaces the label; with no data change the
        // label is null and is not bound anyway.
        if (bindFlags != 0L) {
            if (!canShowComments) {
                commentLabel = reasonCantComment;
            }
        } else {
            commentLabel = null;
        }
        // Every data-driven view is rebound on any item change or full invalidation; there is no
        // finer per-field check.
        if (bindFlags != 0L) {
            subtitleText.setEnabled(sendEnabled);
            ViewBindingsKt.setAnketButtonState(subtitleText, state);
            ViewBindingsKt.setVisibleOrGone(subtitleText, showBtnSendAnketFree);
            cardView.setVisibility(cardVisibility);
            commentInput.setEnabled(enabledEditAnket);
            ViewBindingsKt.setHasError(commentInput, hasError);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so
            // rebinding the same comment does not send a redundant edit back through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(commentInput, commentText);
            ViewBindingsKt.setVisibleOrGone(commentInput, showBtnSendAnketFree1);
            // coverImage accepts clicks only when canUse is true.
            coverImage.setClickable(usable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(thumbnailImage, likeDrawable);
            favoriteIcon.setVisibility(singleImageVisibility);
            // The image shown here is the post's first thumbnail, with the plan-limit flag passed
            // along.
            ViewBindingsKt.setPostThumbnail(favoriteIcon, image, postLimitForFreeOrLimitPlan);
            closeIcon.setVisibility(videoIconVisibility);
            // Its frame, which holds its word, shows and hides with it.
            ((View) closeIcon.getParent()).setVisibility(videoIconVisibility);
            ViewBindingsKt.setVisibleOrGone(detailsLayout, hasArtist);
            ViewBindingsKt.setVisibleOrGone(priceLayout, showAnketLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(imageLimitText, limitedTextImagesForFreeOrLimitPlan);
            ViewBindingsKt.setVisibleOrGone(imageLimitText, showImageLimitText);
            ViewBindingsKt.setPostInfo(likesCountText, post);
            app.adapter.ViewExtensionsKt.loadAvatar(avatarImage, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nicknameText, nickname);
            ViewBindingsKt.setSliderThumbnail(imageSlider, image);
            // The slider gets both the first thumbnail and the full image list, together with the
            // limit flag and its limited-images text.
            ViewBindingsKt.setSliderImages(imageSlider, listImage, postLimitForFreeOrLimitPlan,
                    limitedTextImagesForFreeOrLimitPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, anketEndedAtString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, commentsCountString);
            nameText.setVisibility(commentCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, limitedTextContentsForFreeOrLimitPlan);
            ViewBindingsKt.bindLimitedContent(priceText, post);
            ViewBindingsKt.setPublicTime(categoryText, publicAt, displayElapsedPublicTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(descriptionText, limitedTextAnketForFreeOrLimitPlan);
            // The limited anket text is shown only for limited posts.
            ViewBindingsKt.setVisibleOrGone(descriptionText, postLimitForFreeOrLimitPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(sellerText, likesCountString);
            sellerText.setVisibility(likeCountVisibility);
            ViewBindingsKt.setVisibleOrGone(statusText, pinned);
            expandableDescription.setOriginalText(content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, title);
            dateText.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(shippingText, commentLabel);
        }
        // Bit 0x8 is set only by invalidateAll, so these final listeners and the text watcher are
        // attached once per full invalidation rather than on every item change.
        if ((dirtyFlags & 8L) != 0L) {
            ViewBindingsKt.setOnClick(subtitleText, onClickThird);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(commentInput, null, null, null, contentChangeListener);
            ViewBindingsKt.setOnClick(coverImage, onClickSecond);
            thumbnailImage.setOnClickListener(onClickSixth);
            favoriteIcon.setOnClickListener(onClickFifth);
            closeIcon.setOnClickListener(onClickFirst);
            ViewBindingsKt.setOnClick(nameText, onClickFourth);
            ViewBindingsKt.setOnClick(shippingText, onClickSeventh);
        }
    }

    /**
     * Receives clicks from the seven ClickListenerImpl instances; each case reads productModel and
     * does nothing when no item is bound.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 (favoriteIcon) calls updateCommentsCount through the item's TimelineItem type.
            case 1: {
                TimelineViewModel.TimelineItem item = productModel;
                if (null != item) {
                    item.updateCommentsCount();
                }
                break;
            }
            // Id 2 (closeIcon) calls onLikeClick.
            case 2: {
                TimelineViewModel.TimelineItem.QuestionFreeCellItem item = productModel;
                if (null != item) {
                    item.onLikeClick();
                }
                break;
            }
            // Id 3 (subtitleText) calls onCommentClick.
            case 3: {
                TimelineViewModel.TimelineItem.QuestionFreeCellItem item = productModel;
                if (null != item) {
                    item.onCommentClick();
                }
                break;
            }
            // Id 4 (thumbnailImage) passes the current child binding, which may be null, to
            // onPhotoClick.
            case 4: {
                TimelineViewModel.TimelineItem.QuestionFreeCellItem item = productModel;
                ViewDataBinding pChildBinding1 = childBinding;
                if (null != item) {
                    item.onPhotoClick(pChildBinding1);
                }
                break;
            }
            // Ids 5, 6 and 7 (coverImage, nameText and shippingText) all call onMoreClick.
            case 5: {
                TimelineViewModel.TimelineItem.QuestionFreeCellItem item = productModel;
                if (null != item) {
                    item.onMoreClick();
                }
                break;
            }
            case 6: {
                TimelineViewModel.TimelineItem.QuestionFreeCellItem item = productModel;
                if (null != item) {
                    item.onMoreClick();
                }
                break;
            }
            case 7: {
                TimelineViewModel.TimelineItem.QuestionFreeCellItem item = productModel;
                if (null != item) {
                    item.onMoreClick();
                }
                break;
            }
        }
    }

}
