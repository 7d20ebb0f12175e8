/*
 * Abstract binding for a post detail comment row. It keeps thirteen view references: avatar, like,
 * comment and share icons, a media container and several styled text views. It also has protected
 * slots for a comment handler and a comment item. The static inflate pair is the entry point: the
 * short form fills in DataBindingUtil's default component, and the long form inflates the
 * postDetailComment layout through ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.timeline.post.postdetail.PostDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import handler.CommentHandler;
import resources.LayoutIds;

public abstract class PostDetailBinding extends ViewDataBinding {

  @NonNull public final AppCompatImageView avatarImage;

  @NonNull public final AppCompatImageView likeIcon;

  @NonNull public final AppCompatImageView commentIcon;

  @NonNull public final AppCompatImageView shareIcon;

  @NonNull public final FrameLayout mediaContainer;

  @NonNull public final TextViewSecondary400 nameText;

  @NonNull public final TextViewSecondary400 dateText;

  @NonNull public final TextViewSecondary400 countText;

  @NonNull public final TextViewSecondary400 viewCountText;

  @NonNull public final TextViewSecondary500 titleText;

  @NonNull public final TextViewSecondary500 bodyText;

  @NonNull public final TextViewSecondary700 statusText;

  @NonNull public final TextViewSecondary400 footerText;

  /**
   * No setter for this handler is declared in this class; it stays null unless a subclass or
   * same-package code assigns it.
   */
  protected CommentHandler styleHolder;

  /**
   * Like the handler, this item has no setter declared here.
   */
  protected PostDetailViewModel.CommentItem viewModel;

  /**
   * Only stores the view references that a subclass supplies; the superclass receives the root,
   * the component and the count of observed fields.
   */
  protected PostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView avatarImage, AppCompatImageView likeIcon, AppCompatImageView commentIcon,
      AppCompatImageView shareIcon, FrameLayout mediaContainer, TextViewSecondary400 nameText,
      TextViewSecondary400 dateText, TextViewSecondary400 countText,
      TextViewSecondary400 viewCountText, TextViewSecondary500 titleText,
      TextViewSecondary500 bodyText, TextViewSecondary700 statusText,
      TextViewSecondary400 footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.likeIcon = likeIcon;
    this.commentIcon = commentIcon;
    this.shareIcon = shareIcon;
    this.mediaContainer = mediaContainer;
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
    this.viewCountText = viewCountText;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  /**
   * Delegates with the default component. root and attachToRoot are passed through unchanged; with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed on unchanged, together with root and attachToRoot.
   */
  @NonNull
  public static PostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding, so the result is cast; if the layout's
    // binding were of another type, this line would throw ClassCastException.
    return (PostDetailBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.postDetailComment, root, attachToRoot, component);
  }
}
