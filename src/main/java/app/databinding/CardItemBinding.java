/*
 * Declares the binding type for a card item layout. A subclass resolves the card's buttons, icons
 * and texts and hands them to the protected constructor in the parameter order shown. Several
 * parameters share a type, such as the two TextViewSecondary500Black texts and the many
 * AppCompatImageView icons, so swapped arguments would compile but bind the wrong view. A
 * CustomerConfirmViewModel arrives later through setCardData and is kept in the protected cardData
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.customer2.CustomerConfirmViewModel;

import com.talsania.mooos.core.control.TextViewSecondary500Black;
import com.talsania.mooos.core.control.TextViewSecondary700Black;

/**
 * Holds the thirteen card views and a CustomerConfirmViewModel; the subclass that implements
 * setCardData does the binding. Every view field is final and assigned once, in this constructor.
 */
public abstract class CardItemBinding extends ViewDataBinding {

  // ===== VIEWS =====
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final AppCompatImageView badgeIcon;
  public final CardView cardView;
  public final ConstraintLayout cardLayout;
  public final AppCompatImageView statusIcon;
  public final TextViewSecondary500Black titleText;
  public final AppCompatImageView trailingIcon;
  public final TextViewSecondary500Black subtitleText;
  public final AppCompatImageView actionIcon;
  public final TextViewSecondary700Black footerText;

  // ===== DATA =====
  protected CustomerConfirmViewModel cardData;

  // ===== CONSTRUCTOR =====
  protected CardItemBinding(
      Object bindingComponent,
      View root,
      int localRuleCount,
      AppCompatImageView leftIcon,
      AppCompatImageView rightIcon,
      AppCompatButton primaryButton,
      AppCompatButton secondaryButton,
      AppCompatImageView badgeIcon,
      CardView cardView,
      ConstraintLayout cardLayout,
      AppCompatImageView statusIcon,
      TextViewSecondary500Black titleText,
      AppCompatImageView trailingIcon,
      TextViewSecondary500Black subtitleText,
      AppCompatImageView actionIcon,
      TextViewSecondary700Black footerText
  ) {
    // localRuleCount is forwarded to ViewDataBinding as its count of observable local fields that
    // the subclass can register.
    super(bindingComponent, root, localRuleCount);
    // Each field takes its argument as given, with no null check, so a null view argument stays
    // null in the public field.
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.badgeIcon = badgeIcon;
    this.cardView = cardView;
    this.cardLayout = cardLayout;
    this.statusIcon = statusIcon;
    this.titleText = titleText;
    this.trailingIcon = trailingIcon;
    this.subtitleText = subtitleText;
    this.actionIcon = actionIcon;
    this.footerText = footerText;
  }

  // ===== ABSTRACT SETTER =====
  public abstract void setCardData(CustomerConfirmViewModel cardData);
}
