/*
 * Holds direct references to the five views of an image viewer layout: a progress bar, a zoomable
 * image, title text and previous/next buttons. They are found by id, not through data binding.
 * inflate creates the layout and hands the root to bind, which looks up each child and throws if
 * any is absent. Four extra fields expose the same views under the names used by the timeline
 * slider page, so both names point at one view object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.talsania.mooos.core.control.TextViewSecondary700;

import res.LayoutIds;
import app.ids.ResourceIds;

public final class ImageViewerBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SubsamplingScaleImageView image;

  @NonNull
  public final TextViewSecondary700 titleText;

  @NonNull
  public final AppCompatImageView prevButton;

  @NonNull
  public final AppCompatImageView nextButton;

  /** The names the timeline slider page reads: the zoomable image, the plain image, the loading
   * bar and the label over pages a free user cannot see. */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  @NonNull
  public final AppCompatImageView imgSlider;

  @NonNull
  public final ProgressBar glideSliderLoadingBar;

  @NonNull
  public final View imgMonthlyUserCanSee;

  private ImageViewerBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull SubsamplingScaleImageView image, @NonNull TextViewSecondary700 titleText,
      @NonNull AppCompatImageView prevButton, @NonNull AppCompatImageView nextButton) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.image = image;
    this.titleText = titleText;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    // These are the same objects as the fields above, not separate views. imgSlider is the
    // previous button and imgMonthlyUserCanSee is the title text, so changing one through either
    // name changes the other.
    this.imageView = image;
    this.imgSlider = prevButton;
    this.glideSliderLoadingBar = progressBar;
    this.imgMonthlyUserCanSee = titleText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach set to false gives the root the parent's layout params.
    // The root is added to the parent only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.imageViewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before each lookup so that, when the block is left early, the id reported
      // is that of the first missing view in this order.
      id = ResourceIds.viewerProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.viewerImage;
      SubsamplingScaleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.viewerTitle;
      TextViewSecondary700 titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.viewerPrevButton;
      AppCompatImageView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = ResourceIds.viewerNextButton;
      AppCompatImageView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to RelativeLayout, so a root
      // of another type throws ClassCastException.
      return new ImageViewerBinding((RelativeLayout) rootView, progressBar, image, titleText,
          prevButton, nextButton);
    }
    // Turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
