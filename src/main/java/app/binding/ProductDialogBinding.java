/*
 * Declares the views and variables of a product dialog binding for a subclass to fill: the confirm
 * button, icon, container and caption are fixed at construction, while description, view model and
 * title are held for the subclass to bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.bbs.ProductViewModel;

import com.talsania.mooos.core.control.TextViewSecondary400;

public abstract class ProductDialogBinding extends ViewDataBinding {

  public final AppCompatButton confirmButton;

  public final AppCompatImageView iconImage;

  public final LinearLayout container;

  public final TextViewSecondary400 caption;

  /**
   * Only the view model has a setter here; description and title have none in this class.
   */
  protected String description;

  protected ProductViewModel viewModel;

  protected String title;

  protected ProductDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView iconImage, LinearLayout container,
      TextViewSecondary400 caption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.container = container;
    this.caption = caption;
  }

  public abstract void setViewModel(ProductViewModel viewModel);
}
