/*
 * Abstract data-binding base for a comment row. It holds the row's views as final public fields
 * and two bound variables, an author and a comment, which subclasses fill in and bind. The views
 * are fixed once at construction and are never reassigned.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bbs.BbsAuthor;

import com.talsania.mooos.app_basic.entity.BbsCommentItem;

public abstract class BbsCommentItemBinding2 extends ViewDataBinding {

  // variables
  protected BbsAuthor author;
  /**
   * Both variables are protected and have no setters here, so only subclasses read or write them.
   */
  protected BbsCommentItem comment;

  // views
  public final androidx.appcompat.widget.AppCompatImageButton action;

  public final androidx.constraintlayout.widget.Guideline actionGuideline;

  public final androidx.cardview.widget.CardView body;

  public final androidx.appcompat.widget.AppCompatImageView bodyIcon;

  public final android.widget.LinearLayout bodyLayout;

  public final android.widget.FrameLayout bodyOther;

  public final android.widget.RelativeLayout contentLayout;

  public final androidx.appcompat.widget.AppCompatTextView footerLike;

  public final androidx.appcompat.widget.AppCompatTextView footerReport;

  public final androidx.appcompat.widget.AppCompatTextView footerTime;

  public final androidx.appcompat.widget.AppCompatTextView nameText;

  public final androidx.appcompat.widget.AppCompatTextView messageText;

  public final View divider;

  /**
   * Each view argument is stored in the field of the same name. The caller must pass views from
   * the same inflated root, because nothing here checks them.
   */
  protected BbsCommentItemBinding2(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageButton action
    , androidx.constraintlayout.widget.Guideline actionGuideline
    , androidx.cardview.widget.CardView body
    , androidx.appcompat.widget.AppCompatImageView bodyIcon
    , android.widget.LinearLayout bodyLayout
    , android.widget.FrameLayout bodyOther
    , android.widget.RelativeLayout contentLayout
    , androidx.appcompat.widget.AppCompatTextView footerLike
    , androidx.appcompat.widget.AppCompatTextView footerReport
    , androidx.appcompat.widget.AppCompatTextView footerTime
    , androidx.appcompat.widget.AppCompatTextView nameText
    , androidx.appcompat.widget.AppCompatTextView messageText
    , View divider
  ) {
    // The local field count tells the data-binding runtime how many observable slots to reserve
    // for later LiveData or observable registrations.
    super(bindingComponent, root, localFieldCount);
    this.action = action;
    this.actionGuideline = actionGuideline;
    this.body = body;
    this.bodyIcon = bodyIcon;
    this.bodyLayout = bodyLayout;
    this.bodyOther = bodyOther;
    this.contentLayout = contentLayout;
    this.footerLike = footerLike;
    this.footerReport = footerReport;
    this.footerTime = footerTime;
    this.nameText = nameText;
    this.messageText = messageText;
    this.divider = divider;
  }
}
