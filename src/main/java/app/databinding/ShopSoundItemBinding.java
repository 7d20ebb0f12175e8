/*
 * Holds the thumbnail image and title text of a sound item row, plus protected slots for a bound
 * ShopProduct.Sound and a SoundViewModel. The constructor stores the views after the base class
 * records the root view and the observed-field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.adapter.SoundViewModel;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class ShopSoundItemBinding extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final TextViewSecondary500 titleText;
    protected ShopProduct.Sound sound;
    protected SoundViewModel viewModel;

    protected ShopSoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AppCompatImageView thumbnail, TextViewSecondary500 titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.titleText = titleText;
    }
}
