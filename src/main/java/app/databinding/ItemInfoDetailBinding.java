/*
 * Declares the five views of an item info detail layout and one ItemInfo variable, which
 * subclasses set through the abstract setItem. The constructor only stores the views it is given,
 * in parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class ItemInfoDetailBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView imageView;

  public final AppCompatImageView thumbnailView;

  public final NestedScrollView scrollView;

  public final TextViewSecondary400 descriptionText;

  public final TextViewPrimary700 titleText;

  /**
   * Protected so that a subclass's setItem and bind pass can reach it.
   */
  protected ItemInfo mItem;

  protected ItemInfoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageView,
      AppCompatImageView thumbnailView, NestedScrollView scrollView,
      TextViewSecondary400 descriptionText, TextViewPrimary700 titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.thumbnailView = thumbnailView;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setItem(ItemInfo item);
}
