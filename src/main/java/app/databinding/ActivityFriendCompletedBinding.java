/*
 * Declares the view handles and bindable data slots for the customer_info layout, plus static
 * factories that inflate it. Each inflate call goes through ViewDataBinding.inflateInternal, which
 * inflates the layout and returns the concrete binding subclass. That subclass's constructor fills
 * the final view fields once. The three data slots change only through the abstract setters the
 * subclass implements. The inflated hierarchy has no parent and is not attached.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.CustomerNfc;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.core.control.TextViewSecondary500;

import res.R;

public abstract class ActivityFriendCompletedBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final TextViewSecondary500 nameText;

  @NonNull
  public final AppCompatImageView avatarView;

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final TextViewSecondary500 firstText;

  @NonNull
  public final TextViewSecondary500 secondText;

  @NonNull
  public final TextViewSecondary500 thirdText;

  @NonNull
  public final View divider;

  /**
   * Bindable slots hold null until the matching setter below is called; the concrete subclass
   * decides how each value reaches the views.
   */
  @Bindable
  protected CustomerNfc customerNfc;

  @Bindable
  protected CustomerSelf customerSelf;

  @Bindable
  protected Boolean isEnabled;

  /**
   * Called only from a subclass that has already located the views; each view argument is stored
   * as is into a final field, so the handles never change for the life of this binding.
   */
  protected ActivityFriendCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSecondary500 nameText, AppCompatImageView avatarView, ShapeableImageView firstImage,
      ShapeableImageView secondImage, TextViewSecondary500 firstText,
      TextViewSecondary500 secondText, TextViewSecondary500 thirdText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.avatarView = avatarView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.divider = divider;
  }

  public abstract void setCustomerNfc(@Nullable CustomerNfc customerNfc);

  public abstract void setCustomerSelf(@Nullable CustomerSelf customerSelf);

  public abstract void setEnabled(@Nullable Boolean isEnabled);

  @NonNull
  public static ActivityFriendCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is null unless one was registered
    // through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  public static ActivityFriendCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the caller receives a detached root and must add it to a
    // window or container itself.
    return ViewDataBinding.<ActivityFriendCompletedBinding>inflateInternal(inflater, R.layout.customer_info, null, false, component);
  }
}
