/*
 * Holds every view of a timeline post layout: header texts, an expandable content text, an image
 * slider, like and comment counts with their images, a comment input with a send image, and a more
 * panel. The constructor stores each view it is given unchanged. The static inflate methods create
 * the layout through ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;
import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.ExpandableTextView;
import com.talsania.mooos.core.control.TextViewPrimary400;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.imageslider.ImageSlider;

public abstract class TimelinePostBinding2 extends ViewDataBinding {
  @NonNull
  public final TextViewSecondary500 commentCountText;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final AppCompatImageView commentCountImage;

  @NonNull
  public final AppCompatImageView likeCountImage;

  @NonNull
  public final AppCompatImageView moreImage;

  @NonNull
  public final AppCompatImageView sendImage;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout morePanelLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextViewPrimary400 primaryText;

  @NonNull
  public final TextViewSecondary700 likeCountText;

  @NonNull
  public final TextViewSecondary400 bodyText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final TextViewPrimary400 linkText;

  @NonNull
  public final TextViewSecondary500 statusText;

  @NonNull
  public final ExpandableTextView contentText;

  @NonNull
  public final TextViewSecondary700 nameText;

  @NonNull
  public final AppCompatTextView labelText;

  /**
   * Null until a subclass assigns it, since this class has no setter for it.
   */
  @Nullable
  protected TimelineViewModel.TimelineItem item;

  /**
   * Another binding held by reference; like item and enabled, it has no setter here.
   */
  @Nullable
  protected ViewDataBinding parentBinding;

  /**
   * A boxed Boolean, so it has three states (true, false and null), and null is its start value.
   */
  @Nullable
  protected Boolean enabled;

  /**
   * Takes twenty-two views in a fixed order. Several parameters share a type, so swapping two of
   * them still compiles but stores the wrong view in a field.
   */
  protected TimelinePostBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSecondary500 commentCountText, CardView cardView, EditText commentEdit,
      AppCompatImageView commentCountImage, AppCompatImageView likeCountImage,
      AppCompatImageView moreImage, AppCompatImageView sendImage, RelativeLayout actionLayout,
      ConstraintLayout footerLayout, ConstraintLayout morePanelLayout, LinearLayout commentLayout,
      ImageSlider imageSlider, TextView dateText, TextViewPrimary400 primaryText,
      TextViewSecondary700 likeCountText, TextViewSecondary400 bodyText, AppCompatTextView timeText,
      TextViewPrimary400 linkText, TextViewSecondary500 statusText, ExpandableTextView contentText,
      TextViewSecondary700 nameText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.cardView = cardView;
    this.commentEdit = commentEdit;
    this.commentCountImage = commentCountImage;
    this.likeCountImage = likeCountImage;
    this.moreImage = moreImage;
    this.sendImage = sendImage;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.morePanelLayout = morePanelLayout;
    this.commentLayout = commentLayout;
    this.imageSlider = imageSlider;
    this.dateText = dateText;
    this.primaryText = primaryText;
    this.likeCountText = likeCountText;
    this.bodyText = bodyText;
    this.timeText = timeText;
    this.linkText = linkText;
    this.statusText = statusText;
    this.contentText = contentText;
    this.nameText = nameText;
    this.labelText = labelText;
  }

  /**
   * attachToRoot behaves as in LayoutInflater.inflate: when it is true, the inflated view is added
   * to root.
   */
  @NonNull
  public static TimelinePostBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed to inflateInternal together with the post layout id.
   */
  @NonNull
  public static TimelinePostBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding created for LayoutIds.timelinePostLayout, and the cast
    // throws ClassCastException if that binding is not a TimelinePostBinding2.
    return ((TimelinePostBinding2)ViewDataBinding.inflateInternal(inflater, LayoutIds.timelinePostLayout, root, attachToRoot, component));
  }
}
