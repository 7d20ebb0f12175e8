/*
 * Binds a list row cell made of an image view, a description text view and a divider view, with no
 * bound variables. Both inflate methods end in ViewDataBinding.inflateInternal on the itemListRow
 * layout; the three-argument form delegates to the four-argument one with a null component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutRes;

import com.talsania.mooos.core.control.TextViewSecondary400Gray6;

public abstract class FragmentFaqExpandableGroupCellBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextViewSecondary400Gray6 descriptionText;
    public final View divider;

    /**
     * Stores the three views after the superclass records the binding component, root and local
     * field count; nothing else is set up here.
     */
    protected FragmentFaqExpandableGroupCellBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextViewSecondary400Gray6 descriptionText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.descriptionText = descriptionText;
        this.divider = divider;
    }

    /**
     * When attachToRoot is true the new row is added to root; when false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static FragmentFaqExpandableGroupCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentFaqExpandableGroupCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentFaqExpandableGroupCellBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemListRow, root, attachToRoot, bindingComponent);
    }
}
