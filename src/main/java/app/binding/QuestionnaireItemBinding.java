/*
 * Abstract base for a questionnaire card row. It stores the image, card, title, subtitle and
 * description views, and declares protected fields for the selected state, the Questionnaire and a
 * QuestionnaireListener that a subclass binds.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.form.QuestionnaireListener;

import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.Questionnaire;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class QuestionnaireItemBinding extends androidx.databinding.ViewDataBinding {
  public final ShapeableImageView imageView;

  public final CardView cardView;

  public final AppCompatTextView titleView;

  public final TextViewSecondary500 subtitleView;

  public final TextViewSecondary400 descriptionView;

  /** The row's whole layout: the card at the root. */
  public final View layoutItem;

  /**
   * This class neither reads nor writes these three fields.
   */
  protected boolean mSelected;

  protected Questionnaire mQuestionnaire;

  protected QuestionnaireListener mListener;

  protected QuestionnaireItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageView, CardView cardView, AppCompatTextView titleView,
      TextViewSecondary500 subtitleView, TextViewSecondary400 descriptionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.descriptionView = descriptionView;
    // layoutItem is not a separate view: it holds the same reference as cardView.
    this.layoutItem = cardView;
  }
}
