/*
 * Abstract binding base for a list section with no fixed views. It declares five bindable values:
 * a raw List of items, two strings and two nullable flags. Each value has an abstract setter that
 * a concrete subclass implements.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ListSectionBinding extends ViewDataBinding {

    @Bindable
    protected List items;
    @Bindable
    protected String firstText;
    @Bindable
    protected String secondText;
    /**
     * Boxed Boolean, so null is a third state alongside true and false.
     */
    @Bindable
    protected Boolean firstFlag;
    @Bindable
    protected Boolean secondFlag;


    protected ListSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFirstText(@Nullable String text);

    public abstract void setSecondText(@Nullable String text);

    public abstract void setFirstFlag(@Nullable Boolean flag);

    public abstract void setItems(@Nullable List items);

    public abstract void setSecondFlag(@Nullable Boolean flag);

}
