/*
 * Abstract data binding base whose subclasses share a ShopViewModel field; the constructor passes
 * its three arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mypage.ShopViewModel;

public abstract class ContentBinding extends ViewDataBinding {
    protected ShopViewModel viewModel;

    protected ContentBinding(Object localFieldId, View root, int imageName) {
        super(localFieldId, root, imageName);
    }
}
