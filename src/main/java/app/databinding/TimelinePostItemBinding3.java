/*
 * Binds one questionnaire post in a timeline list to its views and sends taps on those views back
 * to the item's view model. The setters store either the view model or the observed post binding,
 * set a dirty bit under the object lock and request a rebind. executeBindings then takes and
 * clears the bits, derives visibility, text and click state from the post, and writes the views.
 * Each click listener is a ClickHandler that carries a source id, and handleClick maps that id to
 * a single view-model call. The view model is read at tap time, so a tap before any view model is
 * set does nothing.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.Timeline;
import com.talsania.mooos.app_basic.entity.User;
import com.talsania.mooos.app_basic.view.timeline.custom.QuestionnaireOptionView;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

import app.R;
import appadapters.AppBindingAdapters;
import app.callback.ClickHandler;
import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

import java.util.Date;
import java.util.List;

/**
 * Binds one questionnaire (anket) timeline post: the author, images, up to eight answer options,
 * like and comment counts, and labels. Every view update happens in executeBindings().
 */
public class TimelinePostItemBinding3 extends BaseTimelinePostBinding implements ClickHandler.ClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // These four views are found by resource id rather than by binding tag; mapBindings stores
        // each one at the slot given here, 31 to 34, which follows the tagged views in slots 0 to
        // 30.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.containerPostInformation, 31);
        viewIdMap.put(R.id.containerPostAction, 32);
        viewIdMap.put(R.id.layoutAction, 33);
        viewIdMap.put(R.id.containerTags, 34);
    }
    /**
     * These views are used only here; the layout's other views are fields of
     * BaseTimelinePostBinding, filled in through the super constructor.
     */
    private final ConstraintLayout rootLayout;
    private final TextViewSecondary700 imageLimitText;
    private final TextViewSecondary500 postInfoText;
    private final QuestionnaireOptionView questionnaireOption1;
    private final QuestionnaireOptionView questionnaireOption2;
    private final QuestionnaireOptionView questionnaireOption3;
    private final QuestionnaireOptionView questionnaireOption4;
    private final QuestionnaireOptionView questionnaireOption5;
    private final QuestionnaireOptionView questionnaireOption6;
    private final QuestionnaireOptionView questionnaireOption7;
    private final QuestionnaireOptionView questionnaireOption8;
    private final ShapeableImageView avatarImage;
    private final TextViewSecondary500 nicknameText;
    /**
     * Each listener is a ClickHandler whose id selects the action in handleClick. For example,
     * commentClickListener carries 11, which calls like, and likeClickListener carries 12, which
     * calls openDetail.
     */
    private final View.OnClickListener commentClickListener;
    private final View.OnClickListener option5ClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener option3ClickListener;
    private final View.OnClickListener option7ClickListener;
    private final View.OnClickListener option4ClickListener;
    private final View.OnClickListener option8ClickListener;
    private final View.OnClickListener option1ClickListener;
    private final View.OnClickListener option2ClickListener;
    private final View.OnClickListener option6ClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener commentCountClickListener;
    private final View.OnClickListener reasonClickListener;
    private final View.OnClickListener moreClickListener;
    /**
     * Pending-change bits, touched only inside synchronized(this). Setters OR bits in,
     * invalidateAll overwrites the value, and executeBindings reads and clears it in one step.
     */
    private long dirtyFlags;

    /**
     * mapBindings scans the inflated tree into a 35-slot array, placing tagged views by their
     * binding tag and the four viewIdMap ids by id, then passes the array to the private
     * constructor.
     */
    public TimelinePostItemBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, includedLayouts,
                viewIdMap));
    }

    /**
     * A localFieldCount of 1 reserves a single observed slot, index 0, which setPostObservable
     * registers. Each slot index must match the layout, since a view at the wrong index fails its
     * cast here with ClassCastException.
     */
    private TimelinePostItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CardView) bindings[8]
                , (AppCompatImageView) bindings[27]
                , (AppCompatImageView) bindings[25]
                , (AppCompatImageView) bindings[9]
                , (AppCompatImageView) bindings[10]
                , (LinearLayoutCompat) bindings[2]
                , (ConstraintLayout) bindings[31]
                , (ConstraintLayout) bindings[32]
                , (RelativeLayout) bindings[33]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[34]
                , (ImageSlider) bindings[11]
                , (TextViewSecondary400) bindings[7]
                , (TextViewPrimary400) bindings[28]
                , (TextViewSecondary700) bindings[13]
                , (TextViewSecondary400) bindings[29]
                , (AppCompatTextView) bindings[24]
                , (TextViewPrimary400) bindings[26]
                , (TextViewSecondary500) bindings[1]
                , (ExpandableTextView) bindings[6]
                , (TextViewSecondary700) bindings[5]
                , (AppCompatTextView) bindings[30]
        );
        // Every bit is set, so any mask check passes until invalidateAll() below replaces the value with the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find each view.
        this.cardView.setTag(null);
        this.imageThumbnail.setTag(null);
        this.imageLike.setTag(null);
        this.imageMenu.setTag(null);
        this.imageShare.setTag(null);
        this.layoutActions.setTag(null);
        this.layoutTags.setTag(null);
        // Slot 0 holds the layout's root ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageLimitText = (TextViewSecondary700) bindings[12];
        this.imageLimitText.setTag(null);
        this.postInfoText = (TextViewSecondary500) bindings[15];
        this.postInfoText.setTag(null);
        this.questionnaireOption1 = (QuestionnaireOptionView) bindings[16];
        this.questionnaireOption1.setTag(null);
        this.questionnaireOption2 = (QuestionnaireOptionView) bindings[17];
        this.questionnaireOption2.setTag(null);
        this.questionnaireOption3 = (QuestionnaireOptionView) bindings[18];
        this.questionnaireOption3.setTag(null);
        this.questionnaireOption4 = (QuestionnaireOptionView) bindings[19];
        this.questionnaireOption4.setTag(null);
        this.questionnaireOption5 = (QuestionnaireOptionView) bindings[20];
        this.questionnaireOption5.setTag(null);
        this.questionnaireOption6 = (QuestionnaireOptionView) bindings[21];
        this.questionnaireOption6.setTag(null);
        this.questionnaireOption7 = (QuestionnaireOptionView) bindings[22];
        this.questionnaireOption7.setTag(null);
        this.questionnaireOption8 = (QuestionnaireOptionView) bindings[23];
        this.questionnaireOption8.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextViewSecondary500) bindings[4];
        this.nicknameText.setTag(null);
        this.imageSlider.setTag(null);
        this.textTitle.setTag(null);
        this.textPrice.setTag(null);
        this.textSeller.setTag(null);
        this.textDate.setTag(null);
        this.textCount.setTag(null);
        this.textDescription.setTag(null);
        this.textLabel.setTag(null);
        this.textExpandable.setTag(null);
        this.textCategory.setTag(null);
        this.textLocation.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Ids 3 to 10 go to the eight option listeners in order (option1 is 3, option8 is 10); ids
        // 1, 2 and 11 to 14 go to the six listeners on the action images and count texts.
        this.commentClickListener = new ClickHandler(this, 11);
        this.option5ClickListener = new ClickHandler(this, 7);
        this.likeClickListener = new ClickHandler(this, 12);
        this.option3ClickListener = new ClickHandler(this, 5);
        this.option7ClickListener = new ClickHandler(this, 9);
        this.option4ClickListener = new ClickHandler(this, 6);
        this.option8ClickListener = new ClickHandler(this, 10);
        this.option1ClickListener = new ClickHandler(this, 3);
        this.option2ClickListener = new ClickHandler(this, 4);
        this.option6ClickListener = new ClickHandler(this, 8);
        this.shareClickListener = new ClickHandler(this, 1);
        this.commentCountClickListener = new ClickHandler(this, 13);
        this.reasonClickListener = new ClickHandler(this, 14);
        this.moreClickListener = new ClickHandler(this, 2);
        // Leaves only the full-rebind bit set, so the first executeBindings() pass writes every view and
        // attaches the click listeners.
        this.invalidateAll();
    }

    /**
     * Field id 0 sets bit 0x1 and reports a change, and any other id is ignored. executeBindings
     * acts only on bits 0x2 and 0x4, so a pass started by 0x1 alone clears it without writing any
     * view.
     */
    private boolean onChangePostObservable(ViewDataBinding PostObservable,
                                                 int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Pending view-model or observable bits are
            // replaced, since 0x4 alone already passes every mask executeBindings() tests.
            this.dirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0 is observed, which is the post binding registered by setPostObservable.
     * Any other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object,
                                          int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePostObservable((ViewDataBinding) object, fieldId);
        }
        return false;
    }

    /**
     * 62 and 105 are the variable ids this layout accepts, the same ids later passed to
     * notifyPropertyChanged. A value of the wrong type fails the cast with ClassCastException, and
     * any other id returns false to tell the caller the variable does not belong here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (62 == variableId) {
            setViewModel((TimelineViewModel.TimelineItem.QuestionSelectionCellItem) variable);
        } else if (105 == variableId) {
            setPostObservable((ViewDataBinding) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Null is accepted: the next pass then binds every view as if there were no post, and every
     * tap does nothing. Bit 0x2 makes the next executeBindings recompute all derived values.
     */
    public void setViewModel(TimelineViewModel.TimelineItem.QuestionSelectionCellItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * updateRegistration drops the listener from any binding observed before and attaches it to
     * this one, so later changes reach onFieldChange with local id 0. The value is also kept in
     * containingBinding, which handleClick passes to like.
     */
    public void setPostObservable(ViewDataBinding PostObservable) {
        this.updateRegistration(0, PostObservable);
        this.containingBinding = PostObservable;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    /**
     * Called by the ClickHandler instances built in the constructor, with their ids. Every case
     * reads this.viewModel at tap time and does nothing when it is null, and an id outside 1 to 14
     * falls through unhandled.
     */
    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // Id 1 belongs to the listener on imageMenu, which is shown only when the post has
            // exactly one image; it opens the preview.
            case 1: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModelUpdateCommentsCount = this.viewModel;
                if (viewModelUpdateCommentsCount != null) {

                    viewModelUpdateCommentsCount.openPreview();
                }
                break;
            }
            // The observed post binding is also read at tap time and passed to like as it is; only
            // the view model is null-checked.
            case 11: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;
                ViewDataBinding postObservable = this.containingBinding;

                if (viewModel != null) {

                    viewModel.like(postObservable);
                }
                break;
            }
            // Id 2 belongs to the listener on imageShare, which is visible only for video posts,
            // and plays the video.
            case 2: {

                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.playVideo();
                }
                break;
            }
            // Ids 3 to 10 map to the zero-based option index id minus 3. For example, id 8 from
            // option6ClickListener gives onOptionClick(5).
            case 8: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOptionClick(5);
                }
                break;
            }
            case 7: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.onOptionClick(4);
                }
                break;
            }
            // Ids 12, 13 and 14, from the thumbnail, the comment count and the reason text, all
            // call openDetail.
            case 12: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem ViewModel = this.viewModel;

                if (ViewModel != null) {

                    ViewModel.openDetail();
                }
                break;
            }
            case 5: {

                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOptionClick(2);
                }
                break;
            }
            case 9: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem ViewModel = this.viewModel;
                if (ViewModel != null) {
                    ViewModel.onOptionClick(6);
                }
                break;
            }
            case 6: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.onOptionClick(3);
                }
                break;
            }
            case 10: {

                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onOptionClick(7);
                }
                break;
            }
            case 3: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.onOptionClick(0);
                }
                break;
            }
            case 13: {

                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.openDetail();
                }
                break;
            }
            case 14: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDetail();
                }
                break;
            }
            case 4: {
                TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;

                if (viewModel != null) {

                    viewModel.onOptionClick(1);
                }
                break;
            }
        }
    }

    /**
     * Runs when a requested rebind executes. It derives the state of every view from the current
     * view model's post and writes all of it in one pass.
     */
    @Override
    protected void executeBindings() {
        // Bit 0x4 requests a full rebind, 0x2 marks the view model and 0x1 the post observable;
        // the higher bits record which branch each derived value took.
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a setter that runs during this pass sets
        // its bit on the cleared field and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TimelineViewModel.TimelineItem.QuestionSelectionCellItem viewModel = this.viewModel;
        // Non-zero when the view model changed (0x2) or a full rebind was requested (0x4). With
        // only 0x1 set, every derived value keeps its default and no view is written.
        long viewModelDirtyFlags6L = dirtyFlags & 6;
        Timeline.TimelinePost post = null;
        Integer commentsCount = null;
        boolean displayCommentsCount = false;
        boolean displayElapsedPublicTime = false;
        boolean postLimitForFreeOrLimitPlan = false;
        Timeline.TimelinePost.TimelinePostImage thumbnailImage = null;
        boolean hasArtist = false;
        int videoIconVisibility = 0;
        Drawable likeDrawable = null;
        int anketEndedVisibility = 0;
        boolean hasPost = false;
        Boolean pinned = null;
        int singleImageVisibility = 0;
        int likesCountVisibility = 0;
        boolean canUse = false;
        String title = null;
        boolean titleEmpty = false;
        int commentsCountVisibility = 0;
        String limitedTextContents = null;
        String limitedTextAnket = null;
        Date publicAt = null;
        String likesCountText = null;
        boolean postLimited = false;
        boolean singleImage = false;
        boolean optionsEnabled = false;
        String limitedTextImages = null;
        Timeline.TimelinePost.Anket anket = null;
        String commentsCountText = null;
        String anketEndedAtText = null;
        List<Timeline.TimelinePost.TimelinePostImage> listImage = null;
        String nickname = null;
        String avatar = null;
        if (viewModelDirtyFlags6L != 0) {
            // A null view model leaves post null, so the values below fall back to null text,
            // false flags, and hidden badges and counters.
            if (viewModel != null) {
                post = viewModel.getPost();
            }
            User artist = null;
            Integer likesCount = null;
            Boolean liked = null;
            Boolean canUseValue = null;
            boolean showCommentCount = false;
            boolean showLikeCount = false;
            boolean videoPost = false;
            if (post != null) {
                limitedTextImages = post.getLimitedTextImagesForFreeOrLimitPlan();
                anket = post.getAnket();
                commentsCount = post.getCommentsCount();
                publicAt = post.getPublicAt();
                artist = post.getArtist();
                likesCount = post.getLikesCount();
                listImage = post.getListImage();
                // postLimited and postLimitForFreeOrLimitPlan come from the same call. The first
                // drives option taps, the slider and textCount; the second drives the image-limit
                // text and the ratio of imageMenu.
                postLimited = post.isPostLimitForFreeOrLimitPlan();
                thumbnailImage = post.fistThumbnailPost();
                liked = post.getLiked();
                displayCommentsCount = post.isDisplayCommentsCount();
                displayElapsedPublicTime = post.isDisplayElapsedPublicTime();
                title = post.getTitle();
                canUseValue = post.getCanUse();
                limitedTextContents = post.getLimitedTextContentsForFreeOrLimitPlan();
                limitedTextAnket = post.getLimitedTextAnketForFreeOrLimitPlan();
                showCommentCount = post.isShowCommentCount();
                pinned = post.getPinned();
                postLimitForFreeOrLimitPlan = post.isPostLimitForFreeOrLimitPlan();
                showLikeCount = post.isShowLikeCount();
                videoPost = post.isVideoPost();
            }
            // The branch bits go into the local copy only and decide which lookups run later in
            // this pass; they are never written back to the field.
            if (viewModelDirtyFlags6L != 0) {
                if (displayCommentsCount) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= videoPost ? 0x100L : 0x80L;
            }
            // Bit 0x40 allows the post.getContent() call below; 0x20 marks the case with no post,
            // where content becomes an empty string.
            hasPost = post != null;
            if ((dirtyFlags & 6) != 0) {
                if (hasPost) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            Boolean scheduleEnded = null;
            String anketEndedAtStr = null;
            if (anket != null) {
                scheduleEnded = anket.isScheduleEnded();
                anketEndedAtStr = anket.getAnketEndedAtStr();
            }
            hasArtist = artist != null;
            // Options accept taps only when the post is not limited, through the clickable flag
            // that setOnClick receives below.
            optionsEnabled = !postLimited;
            // safeUnbox turns a null Boolean into false, so an unknown liked or canUse value binds
            // as not liked and not usable.
            boolean likedValue = ViewDataBinding.safeUnbox(liked);
            canUse = ViewDataBinding.safeUnbox(canUseValue);
            videoIconVisibility = videoPost ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 6) != 0) {
                if (postLimited) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= likedValue ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= showCommentCount ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= showLikeCount ? 0x10000000L : 0x8000000L;
            }
            commentsCountText = commentsCount != null ? commentsCount.toString() : null;
            if (artist != null) {
                nickname = artist.getNickname();
                avatar = artist.getAvatar();
            }
            likesCountText = likesCount != null ? likesCount.toString() : null;
            // A null image list counts as zero images.
            int imageCount = listImage != null ? listImage.size() : 0;
            // titleEmpty stays false for a null title; the null case is handled by titleHidden
            // below instead.
            if (title != null) {
                titleEmpty = title.isEmpty();
            }
            if ((dirtyFlags & 6) != 0) {
                if (titleEmpty) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            boolean anketScheduleEnded = ViewDataBinding.safeUnbox(scheduleEnded);
            // When the post has no anket, anketEndedAtStr stays null and is passed to the format
            // as it is.
            anketEndedAtText = this.textTitle.getResources().getString(R.string.timeline_post_anket_end_time_format, anketEndedAtStr);
            // Resolved through the like image's context: liked true picks ic_like_on, while false
            // or null picks ic_like_off.
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageLike.getContext(), likedValue ? R.drawable.ic_like_on : R.drawable.ic_like_off);
            // A hidden comment count is INVISIBLE and keeps its space, while a hidden like count
            // is GONE and collapses.
            commentsCountVisibility = showCommentCount ? View.VISIBLE : View.INVISIBLE;
            likesCountVisibility = showLikeCount ? View.VISIBLE : View.GONE;
            // True for exactly one image; zero images or several both hide imageMenu and the
            // image-limit text.
            singleImage = imageCount == 1;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= anketScheduleEnded ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= singleImage ? 0x401000L : 0x200800L;
            }
            anketEndedVisibility = anketScheduleEnded ? View.VISIBLE : View.GONE;
            singleImageVisibility = singleImage ? View.VISIBLE : View.GONE;
        }

        long imageLimitDirtyFlags = dirtyFlags & 6;
        int imageLimitTextVisibility = 0;
        if (imageLimitDirtyFlags != 0) {
            boolean showImageLimitText = false;
            // Shown only for a limited post with a single image. One image on a limited post gives
            // VISIBLE; two images, or an unlimited post, gives GONE.
            if (singleImage) {
                showImageLimitText = postLimitForFreeOrLimitPlan;
            }
            if (imageLimitDirtyFlags != 0) {
                dirtyFlags |= showImageLimitText ? 0x1000000L : 0x800000L;
            }
            imageLimitTextVisibility = showImageLimitText ? View.VISIBLE : View.GONE;
        }
        String content = (dirtyFlags & 0x40L) != 0 && post != null ? post.getContent() : null;
        // Worked cases: a null title passes the 0x2000000 test and title == null, so it is hidden;
        // an empty title is set hidden a few lines below; a non-empty title stays visible.
        boolean titleHidden = (dirtyFlags & 0x2000000L) != 0 && title == null;
        boolean postContainTextOnly = false;
        // Read only for a limited post; for an unlimited post it is reset to false below, so the
        // card stays VISIBLE and is GONE only for a limited post that holds text alone.
        if ((dirtyFlags & 0x40000L) != 0 && post != null) {
            postContainTextOnly = post.isPostContainTextOnly();
        }
        boolean showCommentsCountLabel = false;
        // The comment-count label needs both displayCommentsCount and canUse. For example,
        // displayCommentsCount true with canUse false leaves it false, and the reason text is
        // shown instead.
        if ((dirtyFlags & 0x100000000L) != 0) {
            showCommentsCountLabel = canUse;
        }
        long contentDirtyFlags = dirtyFlags & 6;
        int cardVisibility;
        int titleVisibility;
        if (contentDirtyFlags != 0) {
            if (!hasPost) {
                content = "";
            }
            if (!postLimited) {
                postContainTextOnly = false;
            }
            if (titleEmpty) {
                titleHidden = true;
            }
            if (!displayCommentsCount) {
                showCommentsCountLabel = false;
            }
            if (contentDirtyFlags != 0) {
                dirtyFlags |= postContainTextOnly ? 0x10L : 0x8L;
            }
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= titleHidden ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 6) != 0) {
                if (showCommentsCountLabel) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            cardVisibility = postContainTextOnly ? View.GONE : View.VISIBLE;
            titleVisibility = titleHidden ? View.GONE : View.VISIBLE;
        } else {
            cardVisibility = 0;
            showCommentsCountLabel = false;
            titleVisibility = 0;
            content = null;
        }
        String commentsLabelText = null;
        // When the label is shown, the count, which may be null, is formatted into textLocation's
        // text; for example, 5 comments passes 5 to timeline_post_comment_count_format.
        if ((dirtyFlags & 0x400L) != 0) {
            commentsLabelText = this.textLocation.getResources().getString(R.string.timeline_post_comment_count_format, commentsCount);
        }
        // When the label is hidden, textLocation shows the post's reason text instead, or null
        // when there is no post.
        String reasonCantComment = (dirtyFlags & 0x200L) != 0 && post != null ? post.getReasonCantComment() : null;
        long bindDirtyFlags = dirtyFlags & 6;
        if (bindDirtyFlags != 0) {
            if (!showCommentsCountLabel) {
                commentsLabelText = reasonCantComment;
            }
        } else {
            commentsLabelText = null;
        }
        // All view writes share one condition, so any view-model change rewrites every view, not
        // only the views whose value changed.
        if (bindDirtyFlags != 0) {
            this.cardView.setVisibility(cardVisibility);
            this.imageThumbnail.setClickable(canUse);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLike, likeDrawable);
            this.imageMenu.setVisibility(singleImageVisibility);
            AppBindingAdapters.bindPostImageRatio(this.imageMenu, thumbnailImage, postLimitForFreeOrLimitPlan);
            this.imageShare.setVisibility(videoIconVisibility);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.layoutActions, hasArtist);
            this.layoutTags.setVisibility(anketEndedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageLimitText, limitedTextImages);
            this.imageLimitText.setVisibility(imageLimitTextVisibility);
            AppBindingAdapters.setAnketActionText(this.postInfoText, post);
            // Each option view receives the anket and its zero-based index, 0 to 7. The library's
            // setOnClick sets the listener and then sets the view clickable only when
            // optionsEnabled is true, which is when the post is not limited.
            AppBindingAdapters.bindAnketOption(this.questionnaireOption1, anket, 0);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption1, this.option1ClickListener, optionsEnabled);
            AppBindingAdapters.bindAnketOption(this.questionnaireOption2, anket, 1);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption2, this.option2ClickListener, optionsEnabled);
            AppBindingAdapters.bindAnketOption(this.questionnaireOption3, anket, 2);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption3, this.option3ClickListener, optionsEnabled);
            AppBindingAdapters.bindAnketOption(this.questionnaireOption4, anket, 3);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption4, this.option4ClickListener, optionsEnabled);
            AppBindingAdapters.bindAnketOption(this.questionnaireOption5, anket, 4);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption5, this.option5ClickListener, optionsEnabled);
            AppBindingAdapters.bindAnketOption(this.questionnaireOption6, anket, 5);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption6, this.option6ClickListener, optionsEnabled);
            AppBindingAdapters.bindAnketOption(this.questionnaireOption7, anket, 6);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption7, this.option7ClickListener, optionsEnabled);
            AppBindingAdapters.bindAnketOption(this.questionnaireOption8, anket, 7);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.questionnaireOption8, this.option8ClickListener, optionsEnabled);
            app.imageutil.ImageViewExtensionsKt.loadImage(this.avatarImage, avatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, nickname);
            app.adapter.ViewExtensionsKt.setSliderRatio(this.imageSlider, thumbnailImage);
            // The slider receives the whole image list with the limit flag and limit text, while
            // imageLimitText above shows the same text only for posts with a single image.
            AppBindingAdapters.setSliderImages(this.imageSlider, listImage, postLimited, limitedTextImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, anketEndedAtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, commentsCountText);
            this.textPrice.setVisibility(commentsCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSeller, limitedTextContents);
            AppBindingAdapters.setPostLimitVisibility(this.textSeller, post);
            app.adapter.ViewExtensionsKt.setRelativeDate(this.textDate, publicAt, displayElapsedPublicTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, limitedTextAnket);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.textCount, postLimited);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, likesCountText);
            this.textDescription.setVisibility(likesCountVisibility);
            app.adapter.ViewExtensionsKt.setVisibleIf(this.textLabel, pinned);
            this.textExpandable.setOriginalText(content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCategory, title);
            this.textCategory.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, commentsLabelText);
        }
        // Click listeners are attached only on a full rebind, bit 0x4, which invalidateAll sets.
        // Later view-model changes need no new attachment, because each handler reads the view
        // model when tapped.
        if ((dirtyFlags & 4L) != 0) {

            app.imageutil.ViewBindingsKt.setClickListener(this.imageThumbnail, this.likeClickListener);
            this.imageLike.setOnClickListener(this.commentClickListener);
            this.imageMenu.setOnClickListener(this.shareClickListener);
            this.imageShare.setOnClickListener(this.moreClickListener);
            app.imageutil.ViewBindingsKt.setClickListener(this.textPrice, this.commentCountClickListener);
            app.imageutil.ViewBindingsKt.setClickListener(this.textLocation, this.reasonClickListener);
        }
    }

    /**
     * Returns true while any bit waits for the next executeBindings, including 0x1 from the
     * observed post, even though that bit alone changes no view.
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

}
