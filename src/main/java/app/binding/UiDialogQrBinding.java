/*
 * Declares the views of a QR dialog, namely an action button, a container, a frame, an icon and
 * title and subtitle texts, plus one bindable enabled flag with an abstract setter. Each view
 * field is final and set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class UiDialogQrBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * A nullable Boolean, left null until a subclass's setEnabled runs.
   */
  protected Boolean enabled;

  /**
   * In the parameter list titleText comes before subtitleText, the reverse of the field order, so
   * callers must pass the two texts in this order.
   */
  protected UiDialogQrBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatButton actionButton,
      @NonNull ConstraintLayout container, @NonNull FrameLayout frame,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
    this.frame = frame;
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setEnabled(@Nullable Boolean enabled);
}
