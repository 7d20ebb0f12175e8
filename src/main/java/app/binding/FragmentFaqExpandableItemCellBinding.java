/*
 * Abstract binding for a text list cell that shows a label and a divider and holds a MenuData
 * value for subclasses. Its static inflate methods build the view from the textItem layout and
 * return the matching binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400Gray6;

import app.account.MenuData;
import app.ids.AppResources;

public abstract class FragmentFaqExpandableItemCellBinding extends ViewDataBinding {

    public final View divider;
    public final TextViewSecondary400Gray6 labelText;

    /**
     * Null until a subclass assigns it.
     */
    protected MenuData viewModel;

    protected FragmentFaqExpandableItemCellBinding(Object bindingComponent, View root, int fieldCount
            , TextViewSecondary400Gray6 labelText
            , View divider
    ) {
        super(bindingComponent, root, fieldCount);
        this.labelText = labelText;
        this.divider = divider;
    }

    @NonNull
    public static FragmentFaqExpandableItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short form uses the default binding component registered through DataBindingUtil,
        // which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaqExpandableItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout being bound to FragmentFaqExpandableItemCellBinding.
        return (FragmentFaqExpandableItemCellBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.textItem, root, attachToRoot, bindingComponent);
    }
}
