package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;
import app.viewmodel.ShopViewModel;

/**
 * Base binding for the shop image-text item. It holds the ItemCell variable and the icon, subtitle
 * and title views.
 */
public abstract class ItemTabGoodBinding extends ViewDataBinding {

  // variables
  protected ShopViewModel.ItemCell viewModelItem;

  // views
  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final com.talsania.mooos.core.control.TextViewSecondary700 subtitle;

  public final com.talsania.mooos.core.control.TextViewSecondary700 title;

/**
 * Inflates the layout in the inflater's context and optionally attaches it to {@code parent}.
 */
  @NonNull
  public static ItemTabGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, root, null);
  }

/**
 * Inflates the layout in the inflater's context and optionally attaches it to {@code parent},
 * using the given binding component.
 */
  @NonNull
  public static ItemTabGoodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root, @Nullable Object bindingComponent) {
    // The cast relies on the imageTextItem layout producing an ItemTabGoodBinding.
    return (ItemTabGoodBinding)ViewDataBinding.inflateInternal(inflater, Layouts.imageTextItem, parent, root, bindingComponent);
  }
  protected ItemTabGoodBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView icon
    , com.talsania.mooos.core.control.TextViewSecondary700 subtitle
    , com.talsania.mooos.core.control.TextViewSecondary700 title
  ) {
    super(bindingComponent, root, localFieldCount);
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
  }
}
