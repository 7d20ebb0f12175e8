/*
 * Gives typed access to a layout holding a RecyclerView and a RelativeLayout, and inflates that
 * layout through the data binding library. The three-argument inflate hands the library's default
 * component to the four-argument one, which calls inflateInternal with the recycler_layout id and
 * casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.AppResources;

public abstract class RecyclerLayoutBinding2 extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final RelativeLayout container;

    /**
     * Stores the two views as given, without checks; _localFieldCount goes to the superclass.
     */
    protected RecyclerLayoutBinding2(Object _bindingComponent, @androidx.annotation.NonNull View _root,
         int _localFieldCount, RecyclerView recyclerView, RelativeLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }
    @androidx.annotation.NonNull
    public static RecyclerLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Inflation continues with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static RecyclerLayoutBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding registered for recycler_layout is not
        // this type or a subclass.
        return (RecyclerLayoutBinding2)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.recycler_layout, root, attachToRoot, bindingComponent);
    }
}
