/*
 * Fills a comment row from the CommentItem set through setPostDetail and routes its five listeners
 * back to that item or to the ItemModel. setPostDetail sets bit 0x1 and invalidateAll sets bit
 * 0x8. executeBindings clears the bits under the lock and, when either is present (mask 9),
 * recomputes every shown value from the item's Comment and applies them together. The visibility
 * of the time and the like count is worked out in stages through extra local bits: not deleted,
 * then not from a blocked customer, then a positive like count.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.callback.LongClickHandler;
import app.thread.ItemModel;
import app.ids.DrawableRes;
import app.ids.ResourceIds;

import com.talsania.mooos.app_basic.entity.Comments;
import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binding for one comment row. It shows text, avatar, likes, pin, translation and nickname from a
 * PostDetailViewModel.CommentItem. Taps go to the item, and long presses go to the ItemModel.
 */
public class FragmentPostDetailCommentRecyclerViewItemCellBindingImpl extends FragmentPostDetailCommentRecyclerViewItemCellBinding implements ClickCallback.Listener, ClickHandler.Listener,
    LongClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Reply container and list have ids but no expressions; mapBindings stores them at 12 and 13 for
   * the base class.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.reply_container, 12);
    sViewsWithIds.put(ResourceIds.reply_list, 13);
  }

  // 0x1: post detail, 0x4: comment actions, 0x8: invalidate all
  private long mDirtyFlags = -1L;

  // views
  private final ConstraintLayout rootLayout;

  /**
   * ClickHandler with clickNo 3, set on mIconThree; the tap calls onLikeClick.
   */
  private final View.OnClickListener userListener;

  /**
   * ClickCallback built with clickNo 2 and this binding as its listener, set on mIconFour. Its
   * callback, onCreateTarget, calls onDetailClick.
   */
  private final Function0 detailListener;

  /**
   * clickNo 4, debounced on mTitleTwo; the tap calls onReplyClick.
   */
  private final View.OnClickListener avatarClickListener;

  /**
   * clickNo 5, debounced on mTitleThree; the tap calls onTranslateClick.
   */
  private final View.OnClickListener translateClickListener;

  /**
   * LongClickHandler with clickNo 1 on the row root; presses go to onLongClick.
   */
  private final View.OnLongClickListener contentLongClickListener;

  public FragmentPostDetailCommentRecyclerViewItemCellBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fills 14 entries: the root and bound views at 0 to 11, and the id-only views at 12 and 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentPostDetailCommentRecyclerViewItemCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 local observable slots: nothing is observed, so data arrives only through the setters.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[1], (FrameLayout) bindings[12],
        (RecyclerView) bindings[13], (TextViewSecondary400) bindings[4],
        (TextViewSecondary400) bindings[8], (TextViewSecondary400) bindings[6],
        (TextViewSecondary500) bindings[2], (TextViewSecondary500) bindings[10],
        (TextViewSecondary700) bindings[11], (TextViewSecondary400) bindings[3]);

    // initialize field
    this.mIconOne.setTag(null);
    this.mIconTwo.setTag(null);
    this.mIconThree.setTag(null);
    this.mIconFour.setTag(null);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.mTextOne.setTag(null);
    this.mTextTwo.setTag(null);
    this.mTextThree.setTag(null);

    this.mTitleOne.setTag(null);
    this.mTitleTwo.setTag(null);
    this.mTitleThree.setTag(null);
    this.mTextFour.setTag(null);

    // set root view
    setRootTag(root);

    // initialize listener.
    detailListener = new ClickCallback(this, /*clickNo = */ 2);
    userListener = new ClickHandler(this, /* clickNo = */ 3);
    avatarClickListener = new ClickHandler(this, /* clickNo = */ 4);
    contentLongClickListener = new LongClickHandler(this, /* clickNo = */ 1);
    translateClickListener = new ClickHandler(this, /* clickNo = */ 5);

    // Bit 0x8 makes the first pass bind every view and attach the listeners.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean isHandled = false;

    // Ids 53, 26 and 57 go to the three setters; any other id returns false.
    if (53 == variableId) {
      isHandled = true;

      setPostDetail((PostDetailViewModel.CommentItem) variable);
    }
    else if (26 == variableId) {
      isHandled = true;

      setLikesCount((Integer) variable);
    }
    else if (57 == variableId) {
      isHandled = true;

      setCommentActions((ItemModel) variable);
    }
    return isHandled;
  }

  public void setLikesCount(Integer likesCount) {
    // Stores into mPosition only: no dirty bit is set, no rebind is requested, and executeBindings
    // does not read mPosition.
    this.mPosition = likesCount;
  }

  public void setPostDetail(PostDetailViewModel.CommentItem postDetail) {
    mPostDetail = postDetail;
    synchronized (this) {
      // Bit 0x1 is half of mask 9, so a new item rebinds every data-driven view in the row.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  public void setCommentActions(ItemModel commentActions) {
    mThread = commentActions;
    synchronized (this) {
      // Bit 0x4 is in no mask in executeBindings; the ItemModel is read only by onLongClick when
      // the row is pressed.
      mDirtyFlags |= 4;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal;
    synchronized (this) {
      // Copy and clear under the lock, so a setter called during binding leaves fresh bits for
      // another pass.
      dirtyFlagsLocal = mDirtyFlags;
      mDirtyFlags = 0;
    }

    PostDetailViewModel.CommentItem postDetail = mPostDetail;
    // 9 is 0x1 (item) plus 0x8 (full rebind); every data-driven view uses this mask.
    long postDetailDirtyFlags = dirtyFlagsLocal & 9L;
    boolean isLikesCountVisible = true;
    String translateText;
    Comments.Comment comment;
    Integer likesCount;
    boolean isShowLikeIcon;
    boolean isCommenterIsActiveCustomer;
    boolean isShowArtistLiked;
    boolean isShowTranslate;
    boolean isCommentNotDeleted;
    String nickname;
    Drawable likeIcon;
    Drawable adminTitle;
    Boolean isPinned;
    String avatar;
    String commentContent;
    Date rawDate;
    String textOne;

    if (postDetailDirtyFlags != 0L) {
      if (postDetail != null) {
        translateText = postDetail.getTextTranslate();
        comment = postDetail.getComment();
      }
      else {
        comment = null;
        translateText = null;
      }

      String deletedBy;
      Boolean isLiked;
      Comments.Comment.Commenter user;
      if (comment != null) {
        likesCount = comment.getLikesCount();
        isPinned = comment.isPinned();
        avatar = comment.getAvatarUrl();
        commentContent = comment.getCommentContent();
        isShowLikeIcon = comment.isShowLikeIcon();
        rawDate = comment.getUpdateAtTime();
        isCommenterIsActiveCustomer = comment.isActiveCustomer();
        deletedBy = comment.getDeletedBy();
        isLiked = comment.getLiked();
        user = comment.getCommenter();
        isShowArtistLiked = comment.isShowArtistLiked();
        isShowTranslate = comment.isShowTranslate();
      }
      else {
        likesCount = null;
        isPinned = null;
        avatar = null;
        commentContent = null;
        isShowLikeIcon = false;
        rawDate = null;
        isCommenterIsActiveCustomer = false;
        deletedBy = null;
        isLiked = null;
        user = null;
        isShowArtistLiked = false;
        isShowTranslate = false;
      }

      // Example: a like count of 12 becomes "12"; a missing count leaves the text null.
      textOne = likesCount != null ? likesCount.toString() : null;

      // A comment counts as deleted as soon as getDeletedBy returns any non-null value.
      isCommentNotDeleted = deletedBy == null;

      boolean isLikedValue = safeUnbox(isLiked);
      if (postDetailDirtyFlags != 0L) {
        if (isCommentNotDeleted) {
          // 0x200 (not deleted) lets the blocked-customer check below run; 0x100 marks a deleted
          // comment.
          dirtyFlagsLocal |= 0x200L;
        }
        else {
          dirtyFlagsLocal |= 0x100L;
        }
      }
      if ((dirtyFlagsLocal & 9L) != 0L) {
        dirtyFlagsLocal |= isLikedValue ? 32L : 16L;
      }

      boolean isArtist;
      if (user != null) {
        nickname = user.getUserNickname();
        isArtist = user.isArtist();
      }
      else {
        nickname = null;
        isArtist = false;
      }
      if ((dirtyFlagsLocal & 9L) != 0L) {
        dirtyFlagsLocal |= isArtist ? 128L : 64L;
      }

      // A null liked value unboxes to false and picks ic_like_off.
      likeIcon = AppCompatResources.getDrawable(mIconThree.getContext(),
          isLikedValue ? DrawableRes.ic_like_on : DrawableRes.ic_like_off);
      // Non-artists get null, which clears any start drawable set on an earlier bind.
      adminTitle = isArtist ? AppCompatResources.getDrawable(mTextFour.getContext(), DrawableRes.ic_artist_badge) : null;
    }
    else {
      comment = null;
      adminTitle = null;
      isPinned = null;
      nickname = null;
      likeIcon = null;
      avatar = null;
      translateText = null;
      likesCount = null;
      isShowLikeIcon = false;
      isCommenterIsActiveCustomer = false;
      isCommentNotDeleted = false;
      isShowArtistLiked = false;
      isShowTranslate = false;
      commentContent = null;
      rawDate = null;
      textOne = null;
    }

    // a comment is shown when it is not deleted and not from a blocked customer
    boolean isCommentVisible;
    // Example: a comment that is not deleted and whose getOfBlockedCustomer is null unboxes to
    // false and is visible; true hides it.
    if ((0x200L & dirtyFlagsLocal) != 0L) {
      isCommentVisible = !safeUnbox(comment != null ? comment.getOfBlockedCustomer() : null);
    }
    else {
      isCommentVisible = false;
    }
    long commentDirtyFlags = dirtyFlagsLocal & 9L;
    if (commentDirtyFlags != 0L) {
      // A deleted comment is hidden whatever the blocked check gave.
      if (!isCommentNotDeleted) {
        isCommentVisible = false;
      }
      if (commentDirtyFlags != 0L) {
        if (isCommentVisible) {
          // 0x800 (visible) gates the like-count check below; 0x400 marks a hidden comment.
          dirtyFlagsLocal |= 0x800L;
        }
        else {
          dirtyFlagsLocal |= 0x400L;
        }
      }
    }
    else {
      isCommentVisible = false;
    }

    if ((dirtyFlagsLocal & 0x800L) != 0L) {
      // Example: a count of 0, a negative count or null (unboxed to 0) hides the count; 3 shows
      // it.
      if (safeUnbox(likesCount) <= 0) {
        isLikesCountVisible = false;
      }
    }
    else {
      isLikesCountVisible = false;
    }
    long bindingDirtyFlags = 9L & dirtyFlagsLocal;
    // The count also needs a visible comment. With no data bit set, this value is not applied,
    // since the block below is skipped.
    if (bindingDirtyFlags == 0L || !isCommentVisible) {
      isLikesCountVisible = false;
    }

    // <data> element's variables and UI elements set here.
    if (bindingDirtyFlags != 0L) {
      app.adapter.ViewExtensionsKt.setVisibleIf(mIconOne, isShowArtistLiked);
      app.adapter.ViewExtensionsKt.setVisibleIf(mIconTwo, isLikesCountVisible);
      ImageViewBindingAdapter.setImageDrawable(mIconThree, likeIcon);
      app.adapter.ViewExtensionsKt.setVisibleIf(mIconThree, isShowLikeIcon);
      // Its frame, which holds its word, shows and hides with it.
      app.adapter.ViewExtensionsKt.setVisibleIf((View) mIconThree.getParent(), isShowLikeIcon);
      app.adapter.ViewExtensionsKt.loadImageOrPlaceholder(mIconFour, avatar);
      TextViewBindingAdapter.setText(mTextOne, commentContent);
      TextViewBindingAdapter.setText(mTextTwo, textOne);
      app.adapter.ViewExtensionsKt.setVisibleIf(mTextTwo, isLikesCountVisible);
      // The timestamp shows only for a visible comment; the date is still written either way.
      app.adapter.ViewExtensionsKt.setVisibleIf(mTextThree, isCommentVisible);
      app.adapter.ViewExtensionsKt.setTimeOnlyText(mTextThree, rawDate);
      // isPinned is passed as a Boolean and is null when the item has no comment.
      app.adapter.ViewExtensionsKt.setVisibleIf(mTitleOne, isPinned);
      app.adapter.ViewExtensionsKt.setVisibleIf(mTitleTwo, isShowTranslate);
      app.adapter.ViewExtensionsKt.setVisibleIf(mTitleThree, isShowTranslate);
      TextViewBindingAdapter.setText(mTitleThree, translateText);
      TextViewBindingAdapter.setDrawableStart(mTextFour, adminTitle);
      TextViewBindingAdapter.setText(mTextFour, nickname);
      // The nickname, with its artist badge, shows only when the commenter is an active customer.
      app.adapter.ViewExtensionsKt.setVisibleIf(mTextFour, isCommenterIsActiveCustomer);
    }
    // Listeners go on only with bit 0x8, from invalidateAll. They read mPostDetail and mThread
    // when pressed, so a new item reuses them.
    if ((dirtyFlagsLocal & 8L) != 0L) {
      mIconThree.setOnClickListener(userListener);
      app.adapter.ViewExtensionsKt.setOnClickAction(mIconFour, detailListener);
      rootLayout.setOnLongClickListener(contentLongClickListener);
      app.adapter.ViewExtensionsKt.setDebouncedClick(mTitleTwo, avatarClickListener);
      app.adapter.ViewExtensionsKt.setDebouncedClick(mTitleThree, translateClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no local observable slots there is nothing to report, so this returns false.
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the bits; 0x8 alone covers the data mask 9 and the listener block.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * clickNo is not checked, because detailListener is the only ClickCallback. The declared return
   * type is Unit, and null is returned.
   */
  @Override public final Unit onCreateTarget(int clickNo) {
    final PostDetailViewModel.CommentItem postDetail = mPostDetail;
    if (postDetail != null) {
      postDetail.onDetailClick();
    }
    return null;
  }

  /**
   * Returns the ItemModel's answer, which decides whether the long press is consumed. With no
   * ItemModel or no item it returns false and the press is not consumed.
   */
  @Override public final boolean onLongClick(int clickNo, View view) {
    ItemModel commentActions = mThread;
    PostDetailViewModel.CommentItem postDetail = mPostDetail;
    boolean canConsumeCallbackLocal = false;
    if (commentActions != null) {
      if (postDetail != null) {
        boolean isViewViewModelLocal = false;
        isViewViewModelLocal = commentActions.onCommentLongClick(view, postDetail.getComment());
        canConsumeCallbackLocal = isViewViewModelLocal;
      }
    }
    return canConsumeCallbackLocal;
  }

  /**
   * Numbers 3, 4 and 5 come from mIconThree, mTitleTwo and mTitleThree. Other numbers do nothing,
   * and a missing item ignores the tap.
   */
  @Override public final void onClick(int clickNo, View view) {
    switch (clickNo) {
      case 3: {
        PostDetailViewModel.CommentItem postDetail = mPostDetail;
        if (postDetail != null) {
          postDetail.onLikeClick();
        }
        break;
      }
      case 4: {
        PostDetailViewModel.CommentItem postDetail = mPostDetail;
        if (postDetail != null) {
          postDetail.onReplyClick();
        }
        break;
      }
      case 5: {
        PostDetailViewModel.CommentItem postDetail = mPostDetail;
        if (postDetail != null) {
          postDetail.onTranslateClick();
        }
        break;
      }
    }
  }
}
