/*
 * Abstract base binding for the image_collection layout. It holds the layout's recycler view and
 * two text views as public final fields, plus a bindable image collection and a bindable listener
 * for a subclass to fill. The static inflate methods create the binding from the layout resource
 * and cast the result to this type.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.collection.ImageCollectionListener;
import app.resources.AppResources;

public abstract class ImageCollectionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.talsania.mooos.core.control.SmartNestedRecyclerView recyclerView;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewLibreBaskerville600Black subtitleText;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewLibreBaskerville600Black titleText;
    @Bindable
    protected com.talsania.mooos.app_basic.entity.ImageCollection imageCollection;
    @Bindable
    protected ImageCollectionListener listener;

    /**
     * The views arrive already located by the subclass, and this constructor only stores them.
     */
    protected ImageCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.talsania.mooos.core.control.SmartNestedRecyclerView recyclerView
        , com.talsania.mooos.core.control.TextViewLibreBaskerville600Black subtitleText
        , com.talsania.mooos.core.control.TextViewLibreBaskerville600Black titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static ImageCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result of this call is discarded; the three-argument inflate always passes a null
        // component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ImageCollectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the image_collection layout and returns its binding. The cast
        // requires that layout's binding to extend this class.
        return (ImageCollectionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.image_collection, root, attachToRoot, component);
    }
}
