/*
 * Abstract binding for one keyword row in a search list: a frame container with two images and a
 * label, bound to a KeyWorkItem from BbsSearchViewModel. The static inflate methods build it from
 * the bbsSearchItem layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

public abstract class ItemSearchLocalBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final AppCompatImageView firstImage;
    public final AppCompatImageView secondImage;
    /**
     * Null until a subclass assigns it.
     */
    protected BbsSearchViewModel.KeyWorkItem viewModel;
    public final AppCompatTextView labelText;

    /**
     * fieldCount goes straight to the superclass, which sizes its observer slots from it.
     */
    protected ItemSearchLocalBinding(Object bindingComponent, View root, int fieldCount
            , FrameLayout container
            , AppCompatImageView firstImage
            , AppCompatImageView secondImage
            , AppCompatTextView labelText
    ) {
        super(bindingComponent, root, fieldCount);
        this.container = container;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.labelText = labelText;
    }

    @NonNull
    public static ItemSearchLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched and discarded, so this form always inflates with a null
        // binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ItemSearchLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout being bound to ItemSearchLocalBinding. With attachToRoot
        // true, the view is added to root.
        return (ItemSearchLocalBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.bbsSearchItem, root, attachToRoot, bindingComponent);
    }
}
