/*
 * Abstract data-binding base for a home list item with an icon, a title, a subtitle, a label and
 * an action button. The static inflate methods inflate Layouts.homeItem through
 * ViewDataBinding.inflateInternal and cast the binding it returns to this type. mItem and
 * mItemHandler are only declared here and are left for subclasses to fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.Layouts;

import com.talsania.mooos.app_basic.view.main.home.PresentBoxViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class HomeItemBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final TextViewSecondary400 subtitleView;
    public final AppCompatTextView titleView;
    public final TextViewSecondary500 labelView;
    protected PresentBoxViewModel mItem;
    protected PresentBoxViewModel.PresentItem mItemHandler;

    protected HomeItemBinding(final Object object, final View root, final int index, AppCompatButton button, AppCompatImageView image, TextViewSecondary400 subtitle, AppCompatTextView title, TextViewSecondary500 label) {
        super(object, root, index);

        this.actionButton = button;
        this.iconView = image;
        this.subtitleView = subtitle;
        this.titleView = title;
        this.labelView = label;
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attach) {
        // The default component is fetched and its value discarded; the overload below is then
        // given a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, parent, attach, null);
    }

    @NonNull
    public static HomeItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attach, @Nullable final Object bindingComponent) {
        // When attach is true, the inflated root is added to parent. The cast throws
        // ClassCastException if the binding built for Layouts.homeItem is not a HomeItemBinding.
        return (HomeItemBinding) ViewDataBinding.inflateInternal(inflater, Layouts.homeItem, parent, attach, bindingComponent);
    }
}
