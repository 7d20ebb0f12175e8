/*
 * Holds the six views of the search keyword item layout and the BbsSearchViewModel.ThreadItem kept
 * in mListener, leaving the binding logic to a subclass. inflate goes through inflateInternal with
 * the itemSearchKeyword layout, and the layout is attached to root only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class SearchItemBinding2 extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final AppCompatImageView imageView;

  public final RelativeLayout container;

  public final AppCompatTextView titleView;

  public final TextViewSecondary400 subtitleView;

  public final AppCompatTextView infoView;

  protected BbsSearchViewModel.ThreadItem mListener;

  protected SearchItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageView imageView, RelativeLayout container,
      AppCompatTextView titleView, TextViewSecondary400 subtitleView, AppCompatTextView infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.infoView = infoView;
  }

  public static SearchItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not passed on; the four-argument overload receives null
    // as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static SearchItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // root supplies layout parameters for the inflated view even when attachToRoot is false, as
    // with LayoutInflater.inflate.
    return ViewDataBinding.<SearchItemBinding2>inflateInternal(inflater, LayoutIds.itemSearchKeyword, root, attachToRoot,
        component);
  }
}
