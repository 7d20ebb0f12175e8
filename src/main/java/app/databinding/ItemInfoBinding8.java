/*
 * Keeps final references to the five views of an item info layout (two images, a scroll view, a
 * description and a title) plus the ItemInfo value that a subclass binds through setItemInfo.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewPrimary700;
import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class ItemInfoBinding8 extends androidx.databinding.ViewDataBinding {

  public final AppCompatImageView firstImage;

  public final AppCompatImageView secondImage;

  public final NestedScrollView scrollView;

  public final TextViewSecondary400 descriptionText;

  public final TextViewPrimary700 titleText;

  protected ItemInfo itemInfo;

  /**
   * Hands the local field count to ViewDataBinding, then assigns the views in parameter order with
   * no null checks.
   */
  protected ItemInfoBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, AppCompatImageView secondImage, NestedScrollView scrollView,
      TextViewSecondary400 descriptionText, TextViewPrimary700 titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  public abstract void setItemInfo(ItemInfo itemInfo);
}
