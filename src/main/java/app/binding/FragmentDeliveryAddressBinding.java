/*
 * Declares the views and model slot for a delivery address fragment layout: an alert-styled text,
 * a gray text and a nullable DeliveryViewModel that a concrete subclass stores through setItem.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.DeliveryViewModel;

import com.talsania.mooos.core.control.TextViewSecondary400Alert;
import com.talsania.mooos.core.control.TextViewSecondary400Gray06;

public abstract class FragmentDeliveryAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextViewSecondary400Alert alertText;

  @NonNull
  public final TextViewSecondary400Gray06 grayText;

  @Nullable
  protected DeliveryViewModel item;

  protected FragmentDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSecondary400Gray06 grayText, TextViewSecondary400Alert alertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertText = alertText;
    this.grayText = grayText;
  }

  public abstract void setItem(@Nullable DeliveryViewModel item);

    /**
     * Returns the item field as it stands, so it stays null until a subclass's setItem stores a
     * model there.
     */
    public DeliveryViewModel getItem() {
        return item;
    }
}
