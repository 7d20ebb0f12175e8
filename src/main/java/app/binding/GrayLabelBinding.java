/*
 * Holds an icon view and a gray text label for a layout that binds no variables; subclasses pass
 * both views into the constructor, which stores them in final public fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400Gray6;

public abstract class GrayLabelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final TextViewSecondary400Gray6 label;

    protected GrayLabelBinding(Object component, View root, int localFieldCount
            , androidx.appcompat.widget.AppCompatImageView icon
            , TextViewSecondary400Gray6 label
    ) {
        super(component, root, localFieldCount);

        this.icon = icon;
        this.label = label;
    }
}
