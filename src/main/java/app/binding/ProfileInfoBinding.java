/*
 * Abstract data binding for a profile info layout. It keeps seven views as public fields and five
 * nullable variables, three Strings and two Booleans. Each variable is written through an abstract
 * setter that a subclass must implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500White;
import com.talsania.mooos.core.control.TextViewSecondary700;

public abstract class ProfileInfoBinding extends ViewDataBinding {
   public final ImageView avatarView;
   public final LinearLayout container;
   public final TextViewSecondary700 labelText;
   public final TextViewSecondary500White nameText;
   public final TextViewSecondary500 primaryText;
   public final TextViewSecondary500 secondaryText;
   /**
    * Protected, so code outside the binding hierarchy changes these values only through the
    * setters below.
    */
   protected String headline;
   protected Boolean enabled;
   protected String subtitle;
   protected String caption;
   protected Boolean visible;
   public final View divider;

   /**
    * The parameters come in a different order from the field declarations and are assigned by
    * name, so callers must follow this parameter order.
    */
   protected ProfileInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView avatarView, TextViewSecondary500White nameText, LinearLayout container, TextViewSecondary500 primaryText, TextViewSecondary500 secondaryText, TextViewSecondary700 labelText, View divider) {
      super(bindingComponent, root, localFieldCount);
      this.avatarView = avatarView;
      this.nameText = nameText;
      this.container = container;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.labelText = labelText;
      this.divider = divider;
   }

   public abstract void setHeadline(String headline);

   public abstract void setEnabled(Boolean enabled);

   public abstract void setVisible(Boolean visible);

   public abstract void setSubtitle(String subtitle);

   public abstract void setCaption(String caption);
}
