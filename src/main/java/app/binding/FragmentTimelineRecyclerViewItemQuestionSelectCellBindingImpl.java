/*
 * Binds one timeline cell for a questionnaire post: a QuestionSelectionCellItem supplies the post,
 * and the post's fields drive visibility, texts, images, four answer options, and the like and
 * comment labels. The item is set through setClickHandler and an observable ViewDataBinding
 * through setPostState, which is registered as local field 0. Each setter or change marks a bit in
 * mDirtyFlags and requests a rebind. executeBindings reads the post once, then sets extra bits in
 * a local copy of the flags to choose between dependent branches, such as whether to read the
 * content or the reason commenting is unavailable. Views are updated only when the handler bit or
 * the initial-bind bit is set, and each click goes through ClickHandler2 to onClick, which
 * dispatches on its code to the item.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler2;
import app.ids.AppResources;
import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel.TimelineItem.QuestionSelectionCellItem;
import com.talsania.mooos.app_basic.view.timeline.custom.QuestionnaireOptionView;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

import java.util.Date;
import java.util.List;

public class FragmentTimelineRecyclerViewItemQuestionSelectCellBindingImpl extends FragmentTimelineRecyclerViewItemQuestionSelectCellBinding implements ClickHandler2.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // These four views carry no binding expression; mapBindings finds them by id and puts them
        // in slots 24 to 27 of the 28-slot array that the constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.constraintLayoutFirst, 24);
        sViewsWithIds.put(AppResources.ResourceIds.constraintLayoutSecond, 25);
        sViewsWithIds.put(AppResources.ResourceIds.relativeLayoutFirst, 26);
        sViewsWithIds.put(AppResources.ResourceIds.linearLayoutSecond, 27);
    }

    private final ConstraintLayout mRootLayout;

    @NonNull
    private final TextViewSecondary500 mPostBody;

    @NonNull
    private final QuestionnaireOptionView mOptionOne;

    @NonNull
    private final QuestionnaireOptionView mOptionTwo;

    @NonNull
    private final QuestionnaireOptionView mOptionThree;

    @NonNull
    private final QuestionnaireOptionView mOptionFour;

    @NonNull
    private final TextViewSecondary700 mEmptyLabel;

    /**
     * Each listener is a ClickHandler2 holding a code that onClick dispatches on; go by the code
     * passed in the constructor, not the field name, since for example mOnAvatarClick carries 8,
     * which calls onViewClick.
     */
    private final View.OnClickListener mOnAvatarClick;

    private final View.OnClickListener mOnCommentsClick;

    private final View.OnClickListener mOnOptionFourClick;

    private final View.OnClickListener mOnMenuClick;

    private final View.OnClickListener mOnReplyClick;

    private final View.OnClickListener mOnLikeClick;

    private final View.OnClickListener mOnOptionTwoClick;

    private final View.OnClickListener mOnOptionOneClick;

    private final View.OnClickListener mOnTagClick;

    @NonNull
    private final View.OnClickListener mOnOptionThreeClick;

    // 0x1: post state, 0x2: click handler, 0x4: initial bind
    private long mDirtyFlags = -1L;

    public FragmentTimelineRecyclerViewItemQuestionSelectCellBindingImpl(@NonNull DataBindingComponent component, @NonNull View root) {
        // The 28 slots hold the bound views in 0 to 23 and the id-mapped views in 24 to 27.
        this(component, root, mapBindings(component, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentTimelineRecyclerViewItemQuestionSelectCellBindingImpl(DataBindingComponent s, View root, Object[] objects) {
        // The 1 is the count of observed local fields, namely the post state that setPostState
        // registers as field 0.
        super(s, root, 1, (CardView) objects[5], (AppCompatImageView) objects[20],
                (AppCompatImageView) objects[18], (AppCompatImageView) objects[6],
                (AppCompatImageView) objects[7], (ConstraintLayout) objects[24],
                (ConstraintLayout) objects[25], (RelativeLayout) objects[26],
                (LinearLayout) objects[11], (LinearLayout) objects[27],
                (ImageSlider) objects[8], (TextView) objects[4],
                (TextViewPrimary400) objects[21], (TextViewSecondary700) objects[10],
                (TextViewSecondary400) objects[22], (AppCompatTextView) objects[17],
                (TextViewPrimary400) objects[19], (TextViewSecondary500) objects[1],
                (ExpandableTextView) objects[3], (TextViewSecondary700) objects[2],
                (AppCompatTextView) objects[23]);
        this.cardView.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.linearLayoutFirst.setTag(null);
        // The root, the post body, the four option views and the empty label are kept here as
        // private fields rather than being passed to the base class.
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        this.mPostBody = (TextViewSecondary500) objects[12];
        this.mPostBody.setTag(null);
        this.mOptionOne = (QuestionnaireOptionView) objects[13];
        this.mOptionOne.setTag(null);
        this.mOptionTwo = (QuestionnaireOptionView) objects[14];
        this.mOptionTwo.setTag(null);
        this.mOptionThree = (QuestionnaireOptionView) objects[15];
        this.mOptionThree.setTag(null);
        this.mOptionFour = (QuestionnaireOptionView) objects[16];
        this.mOptionFour.setTag(null);
        this.mEmptyLabel = (TextViewSecondary700) objects[9];
        this.mEmptyLabel.setTag(null);
        this.imageSlider.setTag(null);
        this.labelView.setTag(null);
        this.textPrimaryFirst.setTag(null);
        this.textSecondaryBold.setTag(null);
        this.textSecondaryRegular.setTag(null);
        this.textAppCompatFirst.setTag(null);
        this.textPrimarySecond.setTag(null);
        this.relativeLayout.setTag(null);
        this.expandableText.setTag(null);
        this.textSecondaryLast.setTag(null);
        this.textAppCompatLast.setTag(null);
        setRootTag(root);
        // onClick maps the codes as follows: 1 menu, 2 like, 3 to 6 options with indexes 0 to 3, 7
        // reply, and 8 to 10 onViewClick.
        this.mOnAvatarClick = new ClickHandler2(this, 8);
        this.mOnCommentsClick = new ClickHandler2(this, 9);
        this.mOnOptionFourClick = new ClickHandler2(this, 6);
        this.mOnMenuClick = new ClickHandler2(this, 1);
        this.mOnReplyClick = new ClickHandler2(this, 7);
        this.mOnLikeClick = new ClickHandler2(this, 2);
        this.mOnOptionTwoClick = new ClickHandler2(this, 4);
        this.mOnOptionOneClick = new ClickHandler2(this, 5);
        this.mOnTagClick = new ClickHandler2(this, 10);
        this.mOnOptionThreeClick = new ClickHandler2(this, 3);

        // Sets only the initial-bind bit 0x4, replacing the -1 start value, so the first pass runs
        // both the 0x6 view block and the 0x4 listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the post state registered by setPostState; only fieldId 0, a
                // whole-object change, marks bit 0x1.
                return onChangeViewState((ViewDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewState(ViewDataBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;
        switch (variableId) {
            // 53 and 94 are the ids that the two setters report through notifyPropertyChanged; any
            // other id returns false.
            case 53: {
                setClickHandler((QuestionSelectionCellItem) object);
                break;
            }
            case 94: {
                setPostState((ViewDataBinding) object);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable QuestionSelectionCellItem ClickHandler) {
        // Bit 0x2 selects every view update in executeBindings, because the post is read from this
        // item.
        mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    public void setPostState(@Nullable ViewDataBinding PostState) {
        // Registering first moves observation from the previous post state to this one, so a later
        // change on it calls onChangeViewState.
        updateRegistration(0, PostState);
        mPostState = PostState;
        synchronized (this) {
            // Bit 0x1 selects no block in executeBindings; the post state is read only when the
            // reply click fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onClick(int code, View v) {
        switch (code) {
            case 1:
                QuestionSelectionCellItem clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onMenuClick();
                }
                break;

            case 2:
                QuestionSelectionCellItem callback = mClickHandler;
                if (callback != null) {
                    callback.onLikeClick();
                }
                break;

            case 3:
                // Codes 3 to 6 report option indexes 0 to 3, and mOptionOne carries code 3, so
                // tapping it reports index 0.
                QuestionSelectionCellItem clickHandler1 = mClickHandler;
                if (clickHandler1 != null) {
                    clickHandler1.onOptionClick(0);
                }
                break;

            case 4:
                QuestionSelectionCellItem clickHandler2 = mClickHandler;
                if (clickHandler2 != null) {
                    clickHandler2.onOptionClick(1);
                }
                break;

            case 5:
                QuestionSelectionCellItem clickHandler3 = mClickHandler;
                if (clickHandler3 != null) {
                    clickHandler3.onOptionClick(2);
                }
                break;

            case 6:
                QuestionSelectionCellItem clickHandler4 = mClickHandler;
                if (clickHandler4 != null) {
                    clickHandler4.onOptionClick(3);
                }
                break;

            case 7:
                QuestionSelectionCellItem clickHandler5 = mClickHandler;
                // The post state is read at click time and passed on even when it is null.
                ViewDataBinding postState = mPostState;
                if (clickHandler5 != null) {
                    clickHandler5.onReplyClick(postState);
                }
                break;

            case 8:
                // Codes 8, 9 and 10 all call onViewClick with no argument, so the item receives
                // the same call from any of those three views.
                QuestionSelectionCellItem clickHandler6 = mClickHandler;
                if (clickHandler6 != null) {
                    clickHandler6.onViewClick();
                }
                break;

            case 9:
                QuestionSelectionCellItem clickHandler7 = mClickHandler;
                if (clickHandler7 != null) {
                    clickHandler7.onViewClick();
                }
                break;

            case 10:
                QuestionSelectionCellItem clickHandler8 = mClickHandler;
                if (clickHandler8 != null) {
                    clickHandler8.onViewClick();
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean firstPostVideo = false;
        boolean showCommentCount = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The handler is read once outside the lock; a setter called during the bind marks new
        // bits and triggers another pass.
        QuestionSelectionCellItem clickHandler = mClickHandler;

        Boolean displayForFreeCustomer = null;
        Boolean displayForFreeCustomer1 = null;
        Boolean displayForFreeCustomer2 = null;
        Timeline.TimelinePost.Anket anket = null;
        Integer commentsCount = null;
        Date publicAt = null;
        Integer likesCount = null;
        List<Timeline.TimelinePost.TimelinePostImage> listImage = null;
        Timeline.TimelinePost post = null;
        Timeline.TimelinePost.TimelinePostImage fistThumbnailPost = null;
        Boolean liked = null;

        Drawable userInteractionDrawable = null;
        Boolean canUse = null;
        Boolean getPinned = null;

        Boolean booleanScheduleEnd = null;

        String title = null;
        String content = null;
        String anketEndedAtStr = null;
        String anketEndedLabel = null;
        String reasonCantComment = null;
        String postCommentLabel = null;
        String commentLabel = null;
        String valueOf = null;
        String postLikeLabel = null;

        int videoVisibility = 0;
        int freeCustomerVisibility = 0;
        int commentsCountVisibility = 0;
        int likesCountVisibility = 0;
        int canUseVisibility = 0;
        int scheduleEndedVisibility = 0;
        int singleImageVisibility = 0;
        int cardViewVisibility = 0;
        int emptyLabelVisibility = 0;
        int titleVisibility = 0;

        boolean hasPost = false;
        boolean showLikeCount = false;
        boolean titleEmpty = false;
        boolean singleImage = false;
        boolean notDisplayForFreeCustomer = false;
        boolean displayForFree = false;
        boolean displayForFree1 = false;
        boolean displayForFree2 = false;
        boolean liked1 = false;
        boolean canUse1 = false;
        boolean scheduleEnded = false;
        boolean displayCommentsCount = false;
        boolean displayElapsedPublicTime = false;
        boolean isPostContainTextOnly = false;
        boolean showEmptyLabel = false;
        boolean hideTitle = false;

        // 0x6 covers the handler bit and the initial-bind bit, and every view update except
        // listener attachment depends on it. Bits from 0x8 upward are set only in this local copy,
        // to record which branch each condition took.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                post = clickHandler.getPost();
            }
            // With no handler or no post, each value keeps its null or false default; for example,
            // the title is hidden, the comment count becomes INVISIBLE and content is set to an
            // empty string.
            if (post != null) {
                // All three copies come from the same getter: displayForFree drives option clicks
                // and the free-customer label, displayForFree1 the slider images and the empty
                // label, and displayForFree2 is used only negated.
                displayForFreeCustomer = post.isDisplayForFreeCustomer();
                displayForFreeCustomer1 = post.isDisplayForFreeCustomer();
                displayForFreeCustomer2 = post.isDisplayForFreeCustomer();
                anket = post.getAnket();
                commentsCount = post.getCommentsCount();
                publicAt = post.getPublicAt();
                likesCount = post.getLikesCount();
                listImage = post.getListImage();
                fistThumbnailPost = post.fistThumbnailPost();
                liked = post.getLiked();
                displayCommentsCount = post.isDisplayCommentsCount();
                displayElapsedPublicTime = post.isDisplayElapsedPublicTime();
                title = post.getTitle();
                canUse = post.getCanUse();
                showCommentCount = post.isShowCommentCount();
                getPinned = post.getPinned();
                showLikeCount = post.isShowLikeCount();
                firstPostVideo = post.isVideoPost();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (displayCommentsCount) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (firstPostVideo) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            hasPost = post != null;
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasPost) {
                    // 0x40 records that a post exists, so its content is read after this block;
                    // 0x20 leaves content to the empty-string default.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            displayForFree = safeUnbox(displayForFreeCustomer);
            displayForFree1 = safeUnbox(displayForFreeCustomer1);
            displayForFree2 = safeUnbox(displayForFreeCustomer2);
            liked1 = safeUnbox(liked);
            canUse1 = safeUnbox(canUse);
            videoVisibility = (firstPostVideo) ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x6L) != 0) {
                if (displayForFree) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (liked1) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showCommentCount) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showLikeCount) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            if (anket != null) {
                booleanScheduleEnd = anket.isScheduleEnded();
                anketEndedAtStr = anket.getAnketEndedAtStr();
            }
            if (commentsCount != null) {
                // toString of the boxed counts gives the label text, and a null count leaves the
                // label null.
                valueOf = commentsCount.toString();
            }
            if (likesCount != null) {
                postLikeLabel = likesCount.toString();
            }
            // A null image list counts as zero images, so singleImage is false and the empty label
            // stays hidden.
            int size = 0;
            if (listImage != null) {
                size = listImage.size();
            }
            if (title != null) {
                titleEmpty = title.isEmpty();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so the free-customer label shows only when the
            // post is not displayed for free customers.
            freeCustomerVisibility = (displayForFree) ? 8 : 0;
            notDisplayForFreeCustomer = !displayForFree2;
            // The drawable is loaded from imageSecond's context: the liked icon when liked is
            // true, the unliked icon when liked is false or null.
            userInteractionDrawable = AppCompatResources.getDrawable(this.imageSecond.getContext(),
                    liked1 ? AppResources.DrawableRes.likedIcon : AppResources.DrawableRes.unlikedIcon);
            // INVISIBLE keeps the comment count's space in the layout, while GONE on the like
            // count removes its space.
            commentsCountVisibility = (showCommentCount) ? View.VISIBLE : View.INVISIBLE;
            likesCountVisibility = (showLikeCount) ? View.VISIBLE : View.GONE;
            scheduleEnded = safeUnbox(booleanScheduleEnd);
            anketEndedLabel = this.labelView.getResources().getString(
                    AppResources.ResourceIdTable.anketEndedAt, anketEndedAtStr);
            // True only for exactly one image: size 1 gives true, while size 0 or 2 gives false.
            singleImage = size == 1;

            if ((dirtyFlags & 0x6L) != 0) {
                if (notDisplayForFreeCustomer) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (canUse1) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (scheduleEnded) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (singleImage) {
                    // 0x4100000 sets 0x100000, which gates the empty-label check below; 0x2080000
                    // leaves that bit clear.
                    dirtyFlags |= 0x4100000L;
                } else {
                    dirtyFlags |= 0x2080000L;
                }
            }

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, and imageFirst and its parent share this
            // value.
            canUseVisibility = (canUse1) ? 0 : 4;
            scheduleEndedVisibility = (scheduleEnded) ? View.VISIBLE : View.GONE;
            singleImageVisibility = (singleImage) ? View.VISIBLE : View.GONE;
        }
        // Content is read only when a post exists; otherwise it is set to an empty string in the
        // later 0x6 block.
        if ((dirtyFlags & 0x40L) != 0) {
            if (post != null) {
                content = post.getContent();
            }
        }
        // This runs only when the title is not empty, so hideTitle becomes true here only for a
        // null title; an empty title is forced hidden later. Examples: null hides, "" hides, "Q"
        // shows.
        if ((dirtyFlags & 0x8000000L) != 0) {
            hideTitle = title == null;
        }
        // Read only for posts not displayed for free customers; otherwise the value stays false
        // and the card view stays visible. For example, displayForFreeCustomer false with a
        // text-only post gives cardView GONE.
        if ((dirtyFlags & 0x10L) != 0) {
            if (post != null) {
                isPostContainTextOnly = post.isPostContainTextOnly();
            }
        }
        // Only for a single-image post: the empty label shows when that post is not displayed for
        // free customers.
        if ((dirtyFlags & 0x100000L) != 0) {
            showEmptyLabel = !displayForFree1;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // the comment count label is shown only when it may be used and is displayed
            if (!displayCommentsCount) {
                canUse1 = false;
            }

            if ((dirtyFlags & 0x6L) != 0) {
                // 0x400 makes the formatted comment count the label, while 0x200 fetches the
                // post's reason that commenting is unavailable.
                if (canUse1) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (!notDisplayForFreeCustomer) {
                isPostContainTextOnly = false;
            }
            if (!hasPost) {
                content = "";
            }
            if (!singleImage) {
                showEmptyLabel = false;
            }
            if (titleEmpty) {
                hideTitle = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isPostContainTextOnly) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (showEmptyLabel) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hideTitle) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }

            cardViewVisibility = (isPostContainTextOnly) ? View.GONE : View.VISIBLE;
            emptyLabelVisibility = (showEmptyLabel) ? View.VISIBLE : View.GONE;
            titleVisibility = (hideTitle) ? View.GONE : View.VISIBLE;
        } else {
            content = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            postCommentLabel = this.textAppCompatLast.getResources()
                    .getString(AppResources.ResourceIdTable.commentsCount, commentsCount);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (post != null) {
                reasonCantComment = post.getReasonCantComment();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, canUse true and displayCommentsCount true give the formatted count; if
            // either is false the label is the reason text, or null when there is no post.
            if (canUse1) {
                commentLabel = postCommentLabel;
            } else {
                commentLabel = reasonCantComment;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Every view in this block is rewritten whenever the handler or initial-bind bit is
            // set, even if only one value changed.
            this.cardView.setVisibility(cardViewVisibility);
            this.imageFirst.setVisibility(canUseVisibility);
            // The frames that hold the words of imageFirst and imageFourth show and hide with them.
            ((View) this.imageFirst.getParent()).setVisibility(canUseVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.imageSecond, userInteractionDrawable);
            this.imageThird.setVisibility(singleImageVisibility);
            ViewExtensionsKt.loadPostImage(this.imageThird, fistThumbnailPost, Boolean.TRUE);
            this.imageFourth.setVisibility(videoVisibility);
            ((View) this.imageFourth.getParent()).setVisibility(videoVisibility);
            this.linearLayoutFirst.setVisibility(scheduleEndedVisibility);
            ViewExtensionsKt.setPostText(this.mPostBody, post);
            ViewExtensionsKt.bindAnketOption(this.mOptionOne, anket, 0);
            // The third argument of setOnClick sets clickability, so all four options respond
            // only when displayForFree is true.
            ViewBindingAdapter.setOnClick(this.mOptionOne, mOnOptionThreeClick, displayForFree);
            ViewExtensionsKt.bindAnketOption(this.mOptionTwo, anket, 1);
            ViewBindingAdapter.setOnClick(this.mOptionTwo, mOnOptionTwoClick, displayForFree);
            ViewExtensionsKt.bindAnketOption(this.mOptionThree, anket, 2);
            ViewBindingAdapter.setOnClick(this.mOptionThree, mOnOptionOneClick, displayForFree);
            ViewExtensionsKt.bindAnketOption(this.mOptionFour, anket, 3);
            ViewBindingAdapter.setOnClick(this.mOptionFour, mOnOptionFourClick, displayForFree);
            this.mEmptyLabel.setVisibility(emptyLabelVisibility);
            ViewExtensionsKt.setSliderThumbnail(this.imageSlider, fistThumbnailPost);
            ViewExtensionsKt.setSliderImages(this.imageSlider, listImage, displayForFree1);
            TextViewBindingAdapter.setText(this.labelView, anketEndedLabel);
            TextViewBindingAdapter.setText(this.textPrimaryFirst, valueOf);
            this.textPrimaryFirst.setVisibility(commentsCountVisibility);
            ViewExtensionsKt.setPostLabel(this.textSecondaryBold, post);
            ViewExtensionsKt.setPublicTime(this.textSecondaryRegular, publicAt, displayElapsedPublicTime);
            this.textAppCompatFirst.setVisibility(freeCustomerVisibility);
            TextViewBindingAdapter.setText(this.textPrimarySecond, postLikeLabel);
            this.textPrimarySecond.setVisibility(likesCountVisibility);
            ViewExtensionsKt.setPinned(this.relativeLayout, getPinned);
            this.expandableText.setOriginalText(content);
            TextViewBindingAdapter.setText(this.textSecondaryLast, title);
            this.textSecondaryLast.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.textAppCompatLast, commentLabel);
        }
        // Listeners are attached only on the initial bind; they read mClickHandler at tap time, so
        // a later setClickHandler needs no re-attach. imageSecond, imageThird and imageFourth
        // carry codes 7, 1 and 2.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewExtensionsKt.bindClickListener(this.imageFirst, mOnAvatarClick);
            this.imageSecond.setOnClickListener(mOnReplyClick);
            this.imageThird.setOnClickListener(mOnMenuClick);
            this.imageFourth.setOnClickListener(mOnLikeClick);
            ViewExtensionsKt.bindClickListener(this.textPrimaryFirst, mOnCommentsClick);
            ViewExtensionsKt.bindClickListener(this.textAppCompatLast, mOnTagClick);
        }
    }
}
