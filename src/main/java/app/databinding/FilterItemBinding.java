/*
 * Holds references to a filter row's views for subclasses: two primary-styled labels, a checkbox,
 * a container and three detail text views. The subclass constructor resolves the views and passes
 * them in once, and the final fields keep them fixed afterwards. No bindable variables are
 * declared here.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class FilterItemBinding extends ViewDataBinding {
    public final TextViewSecondary500 labelPrimary;
    public final TextViewSecondary500 labelSecondary;
    public final AppCompatCheckBox checkbox;
    public final LinearLayoutCompat container;
    public final TextViewSecondary400 detailOne;
    public final TextViewSecondary400 detailTwo;
    public final TextViewSecondary400 detailThree;

    protected FilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextViewSecondary500 labelPrimary, TextViewSecondary500 labelSecondary,
                               AppCompatCheckBox checkbox, LinearLayoutCompat container,
                               TextViewSecondary400 detailOne, TextViewSecondary400 detailTwo,
                               TextViewSecondary400 detailThree)
    {
        // The local field count is forwarded unchanged, so the subclass decides how many
        // observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelPrimary = labelPrimary;
        this.labelSecondary = labelSecondary;
        this.checkbox = checkbox;
        this.container = container;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
    }
}
