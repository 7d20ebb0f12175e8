/*
 * Abstract binding base that stores one PrizeItemData variable, mPrizeItem, for a subclass to bind
 * to its layout's views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.PrizeItemData;

public abstract class ItemListChildPrizeBinding extends ViewDataBinding {

    protected PrizeItemData mPrizeItem;

    protected ItemListChildPrizeBinding(Object any, View root, int variableCount) {
        super(any, root, variableCount);
    }
}
