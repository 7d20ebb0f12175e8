/*
 * Abstract binding for one NFT collection row, holding a titled RecyclerView and the NftCollection
 * item. Its static inflate methods create it from the nftCollectionItem layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.AppResources;
import com.talsania.mooos.app_basic.entity.NftCollection;
import com.talsania.mooos.core.control.TextViewLibreBaskerville600Black;

public abstract class NftCollectionItemBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;
    /**
     * Null until a subclass assigns it.
     */
    protected NftCollection item;
    public final TextViewLibreBaskerville600Black titleText;

    protected NftCollectionItemBinding(Object bindingComponent, View root, int fieldCount
            , RecyclerView recyclerView
            , TextViewLibreBaskerville600Black titleText
    ) {
        super(bindingComponent, root, fieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static NftCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component's result is ignored, so inflation always proceeds with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static NftCollectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes this layout is bound to NftCollectionItemBinding; with attachToRoot
        // true, the new view is also added to root.
        return (NftCollectionItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutRes.nftCollectionItem, root, attachToRoot, bindingComponent);
    }
}
