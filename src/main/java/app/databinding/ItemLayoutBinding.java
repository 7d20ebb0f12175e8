/*
 * Abstract base binding for the item layout, exposing its icon and title views as public final
 * fields. Its static inflate methods inflate LayoutIds.layout_item through the data binding
 * library and return the result typed as this base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutIds;

import com.talsania.mooos.core.control.TextViewLibreBaskerville600;

public abstract  class ItemLayoutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextViewLibreBaskerville600 title;

    /**
     * _localFieldCount is passed straight to ViewDataBinding and sets how many observable slots
     * the concrete binding has.
     */
    protected ItemLayoutBinding(@Nullable java.lang.Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull AppCompatImageView icon, @NonNull TextViewLibreBaskerville600 title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static ItemLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent){
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null binding component.
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static ItemLayoutBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent){
        // inflateInternal inflates the layout, attaching it to parent only when attachToParent is
        // true, and returns its binding, which is cast here to this base type.
        return (ItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_item, parent, attachToParent, bindingComponent);
    }
}
