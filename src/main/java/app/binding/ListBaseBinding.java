/*
 * Abstract base binding that holds an image view and a recycler view, both assigned once in the
 * constructor after the component, root and local field count are passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
}
