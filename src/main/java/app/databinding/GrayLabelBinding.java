/*
 * Holds a label text view and a divider for a gray label layout, plus a DrawerMenu variable. The
 * static inflate methods build an instance from R.layout.layout_gray_label through
 * ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import com.talsania.mooos.core.control.TextViewSecondary400Gray6;
import app.drawer.DrawerMenu;

public abstract class GrayLabelBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected DrawerMenu mViewModel;

    @NonNull
    public final View divider;
    @NonNull
    public final TextViewSecondary400Gray6 label;

    /**
     * The parameter order is label then divider; the two types differ, so a swap fails to compile.
     */
    protected GrayLabelBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , TextViewSecondary400Gray6 label
        , View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
        this.divider = divider;
    }
    /**
     * Use this overload when no custom binding component is needed; the default component's return
     * value is not used.
     */
    @NonNull
    public static GrayLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Calls DataBindingUtil.getDefaultComponent() first, then delegates with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static GrayLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout into root, attaching it only when attachToRoot is true. The cast
        // assumes the binding for that layout is a GrayLabelBinding.
        return (GrayLabelBinding)ViewDataBinding
            .inflateInternal(inflater, R.layout.layout_gray_label, root, attachToRoot, bindingComponent);
    }
}
