package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.mypage.newmypage.belvetix.BelveTixEventListViewModel;
import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Abstract holder for the views of a stamp rally event list row. setBelveTix is left to a
 * subclass, which can keep the value in the protected mBelveTix.
 */
public abstract class BelveTixItemBinding3 extends androidx.databinding.ViewDataBinding {

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final ConstraintLayout layout;

  public final RecyclerView recycler;

  public final TextViewSecondary700 titleText;

  protected BelveTixEventListViewModel belveTix;

  protected BelveTixItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, ConstraintLayout layout,
      RecyclerView recycler, TextViewSecondary700 titleText) {
    // The views are final and set only here, so they are never re-pointed later.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.layout = layout;
    this.recycler = recycler;
    this.titleText = titleText;
  }

  public abstract void setBelveTix(BelveTixEventListViewModel belveTix);

  /** setBelveTix under the name BelveTixEventListFragment calls. */
  public void setViewModel(BelveTixEventListViewModel viewModel) {
    setBelveTix(viewModel);
  }
}
