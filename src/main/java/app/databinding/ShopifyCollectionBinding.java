/*
 * Abstract data binding for a collection layout that keeps a ShopifyCollection and a
 * HomeCollectionAdapter click listener as protected variables for a subclass; it has no inflate
 * helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopifyCollection;
import com.talsania.mooos.app_basic.view.main.home.HomeCollectionAdapter;

public abstract class ShopifyCollectionBinding extends ViewDataBinding {

    protected HomeCollectionAdapter.OnCollectionClickListener collectionViewModel;
    protected ShopifyCollection shopifyCollection;

    protected ShopifyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
