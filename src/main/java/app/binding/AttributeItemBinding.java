/*
 * Declares the views and the attribute variable shared by an attribute row binding, and inflates
 * that row's layout. The three-argument inflate forwards to the four-argument one with a null
 * component, which passes the attribute row layout id to inflateInternal and casts the result. A
 * concrete subclass fills the three view fields and turns the attribute into text.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ids.AppResources;

import com.talsania.mooos.app_basic.entity.Attribute;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400black30;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class AttributeItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextViewSecondary400black30 keyLabel;
    @NonNull
    public final TextViewSecondary400 percentView;
    @NonNull
    public final TextViewSecondary500 valueLabel;
    // variables
    @Nullable
    protected Attribute attribute;

    /**
     * Subclasses pass the three labels in key, percent, value order; each is stored once in a
     * final field.
     */
    protected AttributeItemBinding(Object component, View root, int localFieldCount
            , TextViewSecondary400black30 label
            , TextViewSecondary400 label1
            , TextViewSecondary500 label2
    ) {
        super(component, root, localFieldCount);

        this.keyLabel = label;
        this.percentView = label1;
        this.valueLabel = label2;
    }

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static AttributeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only when the layout's binding extends this class; otherwise a
        // ClassCastException is thrown.
        return (AttributeItemBinding) inflateInternal(inflater, AppResources.ResourceIdsBlockA.attributeItemLayout, container, attachToParent, component);
    }

}
