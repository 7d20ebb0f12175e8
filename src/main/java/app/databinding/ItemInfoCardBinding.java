/*
 * Abstract base binding for a card with an image and a title, keeping an ItemInfo item and an
 * ItemInfoAdapter.ItemSelectionListener handler as protected fields for the generated subclass to
 * bind. The constructor only stores the three views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.collection.ItemInfoAdapter;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary500;

abstract public class ItemInfoCardBinding extends ViewDataBinding {

    protected ItemInfo mItem;

    protected ItemInfoAdapter.ItemSelectionListener actionHandler;

    public final CardView cardView;

    public final AppCompatImageView imageView;

    public final TextViewSecondary500 titleView;

    protected ItemInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView, AppCompatImageView imageView,
            TextViewSecondary500 titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;

        this.imageView = imageView;

        this.titleView = titleView;

    }
}
