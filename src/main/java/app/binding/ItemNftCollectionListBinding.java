/*
 * Typed base for an NFT collection list item: it exposes the card, icon and title views as final
 * public fields and keeps an item and a click callback in protected fields for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.collection.ui.NftItemAdapter;

import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class ItemNftCollectionListBinding extends ViewDataBinding {
    public final CardView cardView;
    public final AppCompatImageView iconView;
    public final TextViewSecondary500 titleText;

    /**
     * Both fields start null; this class reads neither.
     */
    protected NftItemAdapter.ItemClickCallback actionListener;
    protected ItemInfo itemInfo;

    protected ItemNftCollectionListBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, AppCompatImageView iconView, TextViewSecondary500 titleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardView = cardView;
        this.iconView = iconView;
        this.titleText = titleText;

    }
}
