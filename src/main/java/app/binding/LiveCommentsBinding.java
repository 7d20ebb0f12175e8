/*
 * Abstract binding for the itemLiveComment layout that keeps a nullable Comment presenter and a
 * LiveStreamViewModel for subclasses, and passes its constructor arguments straight to
 * ViewDataBinding. The three-argument inflate delegates with a null binding component, and the
 * four-argument form inflates through ViewDataBinding.inflateInternal and casts the result to this
 * type.
 */
package app.binding;

import android.view.View;

public abstract class LiveCommentsBinding extends androidx.databinding.ViewDataBinding {


    protected LiveCommentsBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // variables
    @androidx.annotation.Nullable
    protected com.talsania.mooos.live_streaming.control.common.LiveCommentsView.ListItem.Comment mPresenter;
    @androidx.annotation.Nullable
    protected app.live.LiveStreamViewModel mViewModel;

    @androidx.annotation.NonNull
    public static LiveCommentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @androidx.annotation.NonNull
    public static LiveCommentsBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.NonNull android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // If the layout's binding is not this type or a subclass, the cast throws
        // ClassCastException.
        return (LiveCommentsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, app.ids.AppResources.LayoutRes.itemLiveComment, root, attachToRoot, bindingComponent);
    }
}
