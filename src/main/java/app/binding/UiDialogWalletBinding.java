/*
 * Holds a label view and a value view for a wallet dialog row, and keeps the text variable, which
 * a subclass sets through setText and getText returns.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class UiDialogWalletBinding extends ViewDataBinding {

  public final TextViewSecondary500 label;

  public final AppCompatTextView value;

  protected String text;

  protected UiDialogWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSecondary500 label, AppCompatTextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  public abstract void setText(String text);

  public String getText() {
    return text;
  }
}
