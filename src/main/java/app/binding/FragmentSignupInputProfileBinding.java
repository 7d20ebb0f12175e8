/*
 * Declares the typed view fields and the bindable model of a profile form binding. A subclass maps
 * the layout's views into an array and hands each one to this constructor by position, and callers
 * then read the fields directly. The model is read through getModel and written only by a
 * subclass's setModel. In the shown subclass, setModel also marks the binding dirty and requests a
 * rebind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.customer2.CustomerConfirmViewModel;

import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;
import com.talsania.mooos.core.control.ValidatableTextField;

/**
 * Abstract holder for the form's views. Every view field is final, non-null and assigned once in
 * the constructor. The model changes only through a subclass's setModel.
 */
public abstract class FragmentSignupInputProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatButton submitButton;

  /**
   * iconThird is the one icon bound from the model. The shown subclass takes it from a tagged slot
   * rather than by id and loads the loading Uri into it.
   */
  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconFourth;

  @NonNull
  public final TextViewSecondary500Black titleText;

  @NonNull
  public final AppCompatImageView iconFifth;

  @NonNull
  public final TextViewSecondary500Black subtitleText;

  @NonNull
  public final AppCompatImageView iconSixth;

  @NonNull
  public final TextViewSecondary700Black footerText;

  /**
   * emailField, passwordField and confirmField receive the subclass's slots 13, 14 and 15, which
   * are the top, middle and bottom input fields by id.
   */
  @NonNull
  public final ValidatableTextField emailField;

  @NonNull
  public final ValidatableTextField passwordField;

  @NonNull
  public final ValidatableTextField confirmField;

  /**
   * The shown subclass accepts this field through setVariable with id 95 and reports changes under
   * that same id.
   */
  @Bindable
  protected CustomerConfirmViewModel model;

  /**
   * _localFieldCount is the number of observable slots the base class tracks. Each view argument
   * is stored in the field of the same name.
   */
  protected FragmentSignupInputProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatButton submitButton,
      AppCompatImageView iconThird, CardView cardView, ConstraintLayout rootLayout,
      AppCompatImageView iconFourth, TextViewSecondary500Black titleText,
      AppCompatImageView iconFifth, TextViewSecondary500Black subtitleText,
      AppCompatImageView iconSixth, TextViewSecondary700Black footerText,
      ValidatableTextField emailField, ValidatableTextField passwordField,
      ValidatableTextField confirmField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.submitButton = submitButton;
    this.iconThird = iconThird;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.iconFourth = iconFourth;
    this.titleText = titleText;
    this.iconFifth = iconFifth;
    this.subtitleText = subtitleText;
    this.iconSixth = iconSixth;
    this.footerText = footerText;
    this.emailField = emailField;
    this.passwordField = passwordField;
    this.confirmField = confirmField;
  }

  /**
   * The shown implementation sets dirty bit 0x4 so both live data registrations refresh; a null
   * model clears both on the next pass.
   */
  public abstract void setModel(@Nullable CustomerConfirmViewModel model);

  /**
   * Returns the protected model field, which stays null until a subclass assigns it.
   */
  @Nullable
  public CustomerConfirmViewModel getModel() {
    return model;
  }
}
