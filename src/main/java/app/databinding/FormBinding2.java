/*
 * Holds direct handles to the seventeen views of an email input form and one bindable view-model
 * slot, which is set through setForm. The constructor receives every view already resolved by a
 * concrete subclass and stores each in a final field. Callers can therefore reach the checkboxes,
 * hints, error label and validatable text field without looking them up. No inflate factory is
 * declared, so instances come only from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;
import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

import account.EmailViewModel;

public abstract class FormBinding2 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final AppCompatCheckBox firstCheck;

  @NonNull
  public final AppCompatCheckBox secondCheck;

  @NonNull
  public final AppCompatCheckBox thirdCheck;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView thirdIcon;

  @NonNull
  public final TextViewSecondary700Black headerText;

  @NonNull
  public final AppCompatImageView fourthIcon;

  @NonNull
  public final TextViewSecondary500Black firstLabel;

  @NonNull
  public final AppCompatImageView fifthIcon;

  @NonNull
  public final TextViewSecondary500Black secondLabel;

  @NonNull
  public final TextViewSecondary400Gray06 firstHint;

  @NonNull
  public final TextViewSecondary400Alert errorText;

  @NonNull
  public final TextViewSecondary400Gray06 secondHint;

  @NonNull
  public final TextViewSecondary400Gray06 thirdHint;

  @NonNull
  public final ValidatableTextField inputField;

  /**
   * The only bindable slot; its public setter is named setForm rather than after the field, so
   * code binding this layout must call setForm.
   */
  @Bindable
  protected EmailViewModel field;

  /**
   * Every view parameter is stored unchanged. The order of arguments must match the order the
   * subclass passes them in, since several share a type: five image views, three checkboxes and
   * three gray hints. A swap would compile but attach handles to the wrong views.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatCheckBox firstCheck,
      AppCompatCheckBox secondCheck, AppCompatCheckBox thirdCheck, ConstraintLayout container,
      AppCompatImageView thirdIcon, TextViewSecondary700Black headerText,
      AppCompatImageView fourthIcon, TextViewSecondary500Black firstLabel,
      AppCompatImageView fifthIcon, TextViewSecondary500Black secondLabel,
      TextViewSecondary400Gray06 firstHint, TextViewSecondary400Alert errorText,
      TextViewSecondary400Gray06 secondHint, TextViewSecondary400Gray06 thirdHint,
      ValidatableTextField inputField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstCheck = firstCheck;
    this.secondCheck = secondCheck;
    this.thirdCheck = thirdCheck;
    this.container = container;
    this.thirdIcon = thirdIcon;
    this.headerText = headerText;
    this.fourthIcon = fourthIcon;
    this.firstLabel = firstLabel;
    this.fifthIcon = fifthIcon;
    this.secondLabel = secondLabel;
    this.firstHint = firstHint;
    this.errorText = errorText;
    this.secondHint = secondHint;
    this.thirdHint = thirdHint;
    this.inputField = inputField;
  }

  /**
   * Abstract; the annotation allows null, and how the value reaches the views is left to the
   * concrete subclass.
   */
  public abstract void setForm(@Nullable EmailViewModel field);
}
