/*
 * Abstract binding for a prize line-up section. It exposes the divider, the prize list, the title
 * and the subtitle views, and holds two bindable values: the child adapter for the list and the
 * PrizeItem being shown. Both inflate overloads end in inflateInternal with the prize_line_up
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.scratch.view.detail.PrizeLineUpChildAdapter;
import com.talsania.mooos.scratch.view.detail.ScratchDetailViewModel;

public abstract class PrizeLineUpBinding extends androidx.databinding.ViewDataBinding {
  @NonNull

  public final android.view.View divider;
  @NonNull

  public final androidx.recyclerview.widget.RecyclerView prizeList;
  @NonNull

  public final com.talsania.mooos.core.control.TextViewSecondary700 title;
  @NonNull

  public final com.talsania.mooos.core.control.TextViewSecondary500 subtitle;
  @Bindable
  protected PrizeLineUpChildAdapter mAdapter;
  @Bindable
  protected ScratchDetailViewModel.PrizeItem mPrizeItem;
  /**
   * The four views are stored in final fields in constructor order and never change for the life
   * of the binding.
   */
  protected PrizeLineUpBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View divider
      , androidx.recyclerview.widget.RecyclerView prizeList
      , com.talsania.mooos.core.control.TextViewSecondary700 title
      , com.talsania.mooos.core.control.TextViewSecondary500 subtitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.prizeList = prizeList;
    this.title = title;
    this.subtitle = subtitle;
  }
  @NonNull
  public static PrizeLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PrizeLineUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root may be null and
    // the view stays detached.
    return ViewDataBinding.<PrizeLineUpBinding>inflateInternal(inflater, com.talsania.mooos.app.R.layout.prize_line_up, root, attachToRoot, component);
  }
}
