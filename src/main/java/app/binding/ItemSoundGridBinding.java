/*
 * Abstract binding for a sound grid item that holds a SoundViewModel and a ShopProduct.Sound as
 * variables and adds no views.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.adapter.SoundViewModel;
import com.talsania.mooos.app_basic.entity.ShopProduct;

public abstract class ItemSoundGridBinding extends ViewDataBinding {

    protected SoundViewModel viewModel;
    protected ShopProduct.Sound sound;

    protected ItemSoundGridBinding(Object component, View view, int fieldCount) {
        super(component, view, fieldCount);
    }
}
