/*
 * Holds the views of the shop image item layout (image, root, title and divider) and the
 * ShopImageItem kept in mListener, leaving the binding logic to a subclass. Both inflate overloads
 * end in inflateInternal with the itemShopImage layout, and the layout is attached to root only
 * when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.talsania.mooos.app_basic.view.shop.image.ShopImageViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500Black;

public abstract class ImageItemBinding3 extends ViewDataBinding {
  public final AppCompatImageView imageView;

  public final ConstraintLayout rootLayout;

  public final TextViewPrimary500Black titleView;

  public final View divider;

  protected ShopImageViewModel.ShopImageItem mListener;

  protected ImageItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, ConstraintLayout rootLayout, TextViewPrimary500Black titleView,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.divider = divider;
  }

  public static ImageItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not passed on; the four-argument overload receives
    // null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ImageItemBinding3 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<ImageItemBinding3>inflateInternal(inflater, LayoutIds.itemShopImage, root, attachToRoot,
        component);
  }
}
