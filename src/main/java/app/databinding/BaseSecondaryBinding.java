/*
 * Abstract binding base holding final references to four views of a layout: two custom
 * secondary-style text views, a LinearLayoutCompat container and a title text view. It declares no
 * variables. Subclasses resolve the views and pass them through the constructor, which hands the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class BaseSecondaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500 secondaryText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 primaryButton;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    protected BaseSecondaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.TextViewSecondary500 secondaryText
        , com.talsania.mooos.core.control.TextViewSecondary500BtnPrimary03 primaryButton
        , androidx.appcompat.widget.LinearLayoutCompat container
        , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        // Views are stored only after the superclass is set up, and being final they never change
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.secondaryText = secondaryText;
        this.primaryButton = primaryButton;
        this.container = container;
        this.titleView = titleView;
    }
}
