package app.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import app.drawer.DrawerMenu;
import com.talsania.mooos.core.control.NonScrollExpandableListView;
import com.talsania.mooos.core.control.TextViewSecondary500;

/**
 * Base of ExpandableListBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ExpandableListBaseBinding extends ViewDataBinding {
    public final TextViewSecondary500 textView;
    public final NonScrollExpandableListView expandableListView;
    public final LinearLayoutCompat layoutContainer;
    protected DrawerMenu drawerMenu;

    protected ExpandableListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextViewSecondary500 textView
        , NonScrollExpandableListView expandableListView
        , LinearLayoutCompat layoutContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.expandableListView = expandableListView;
        this.layoutContainer = layoutContainer;
    }

    public abstract void setDrawerMenu(DrawerMenu drawerMenu);
}
