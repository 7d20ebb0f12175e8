/*
 * Keeps final references to the ten views of the stamp rally detail layout, each set once by the
 * constructor in parameter order, together with the detail view model. The accessors return the
 * two lists and the stored model without any processing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixDetailViewModel;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Abstract holder for the stamp rally detail views. setBelveTix is left to a subclass, and
 * mBelveTix is protected so that subclass can keep the value.
 */
public abstract class FragmentStampRallyDetailBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout layout;

  public final AppCompatImageView image;

  public final LinearLayoutCompat container;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextViewSecondary500 titleText;

  public final TextViewSecondary700 subtitleText;

  public final TextViewSecondary700 descriptionText;

  public final TextViewSecondary700 footerText;

  public final TextViewSecondary700 actionText;

  protected BelveTixDetailViewModel mBelveTix;

  /**
   * Only passes the local field count to ViewDataBinding and stores the views; none of them is
   * checked for null.
   */
  protected FragmentStampRallyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layout, AppCompatImageView image, LinearLayoutCompat container,
      RecyclerView firstList, RecyclerView secondList, TextViewSecondary500 titleText,
      TextViewSecondary700 subtitleText, TextViewSecondary700 descriptionText,
      TextViewSecondary700 footerText, TextViewSecondary700 actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.image = image;
    this.container = container;
    this.firstList = firstList;
    this.secondList = secondList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  /** The lists under the names BelveTixDetailFragment reads: the event strip and the focus list. */
  public RecyclerView getRvBelveTixEvents() {
    return firstList;
  }

  public RecyclerView getRvBelveTixFocus() {
    return secondList;
  }

  /**
   * Returns mBelveTix as it stands, null if nothing has stored a model yet.
   */
  public BelveTixDetailViewModel getBelveTix() {
    return mBelveTix;
  }

  public abstract void setBelveTix(BelveTixDetailViewModel belveTix);
}
