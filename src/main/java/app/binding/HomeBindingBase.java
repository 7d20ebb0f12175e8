/*
 * Base binding for a home layout that keeps a collection click handler and a collection model for
 * subclasses to use. It declares no views and passes everything else to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopifyCollection;
import com.talsania.mooos.app_basic.view.main.home.CollectionAdapter;

abstract public class HomeBindingBase extends ViewDataBinding {
    protected CollectionAdapter.OnCollectionClickListener handler;
    protected ShopifyCollection shopifyCollection;

    protected HomeBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
