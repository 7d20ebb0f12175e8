/*
 * Declares the binding for an FAQ screen with a button and a non-scrolling expandable list, and
 * keeps in mList the MenuData that subclasses supply through the abstract setItem. getItem reads
 * mList directly, so it returns null until a subclass stores a value there.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import app.account.MenuData;

import com.talsania.mooos.core.control.NonScrollExpandableListView;

public abstract class FragmentFaqBinding extends ViewDataBinding {

    protected MenuData mList;

    public final AppCompatButton button;
    public final NonScrollExpandableListView expandableList;

    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton button
        , NonScrollExpandableListView expandableList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.expandableList = expandableList;
    }

    public abstract void setItem(MenuData List);

    public MenuData getItem() {
        return mList;
    }
}
