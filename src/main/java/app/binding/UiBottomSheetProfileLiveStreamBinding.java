/*
 * Abstract base for a profile bottom sheet row with two icons and title, subtitle and caption
 * texts inside a ConstraintLayout. It keeps a ProfileViewModel in mModel, set through the abstract
 * setModel that each concrete binding implements.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.liveprofile.ProfileViewModel;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700Gray06;

public abstract class UiBottomSheetProfileLiveStreamBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final ConstraintLayout root;

  public final TextViewSecondary400 titleText;

  public final TextViewSecondary400 subtitleText;

  public final TextViewSecondary700Gray06 captionText;

  protected ProfileViewModel mModel;

  protected UiBottomSheetProfileLiveStreamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, ConstraintLayout root,
      TextViewSecondary400 titleText, TextViewSecondary400 subtitleText,
      TextViewSecondary700Gray06 captionText) {
    // The six views are stored only after the parent binding is set up with the root view and the
    // observed-slot count.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.root = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
  }

  /**
   * Callers hand the view model in through this method rather than writing mModel directly.
   */
  public abstract void setModel(ProfileViewModel model);
}
