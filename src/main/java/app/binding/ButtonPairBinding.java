/*
 * Abstract data binding for a layout with two buttons in a row, a title text, a count text and a
 * divider. It exposes the six views as public fields and holds one Boolean variable, selected,
 * which a subclass must set through the abstract setter.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class ButtonPairBinding extends ViewDataBinding {
   public final LinearLayoutCompat buttonRow;
   public final AppCompatButton leftButton;
   public final TextViewSecondary500 countText;
   public final TextViewSecondary400 titleText;
   public final AppCompatButton rightButton;
   /**
    * Boxed Boolean, so it can hold null as well as true or false.
    */
   protected Boolean selected;
   public final View dividerView;

   /**
    * The parameters come in a different order from the field declarations and are assigned by
    * name, so callers must follow this parameter order.
    */
   protected ButtonPairBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton leftButton, AppCompatButton rightButton, LinearLayoutCompat buttonRow, TextViewSecondary400 titleText, TextViewSecondary500 countText, View dividerView) {
      super(bindingComponent, root, localFieldCount);
      this.leftButton = leftButton;
      this.rightButton = rightButton;
      this.buttonRow = buttonRow;
      this.titleText = titleText;
      this.countText = countText;
      this.dividerView = dividerView;
   }

   public abstract void setSelected(Boolean selected);
}
