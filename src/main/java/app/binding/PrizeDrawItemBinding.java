/*
 * Abstract binding for the prize-draw item layout. It exposes the layout's root view and nested
 * RecyclerView, and holds protected variables (child adapter, message template, checked flag,
 * prize result) for a subclass to bind. Both inflate methods end in
 * ViewDataBinding.inflateInternal with the item_prize_draw layout; the three-argument form
 * supplies the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import resources.ResourceLayouts;

import com.talsania.mooos.app_basic.view.bbs.message.temp_base.MessageTemplate;
import com.talsania.mooos.scratch.entity.PrizeResult;
import com.talsania.mooos.scratch.view.draw.PrizeDrawAdapter;

public abstract class PrizeDrawItemBinding extends ViewDataBinding {

    public final View root;
    public final RecyclerView recyclerView;
    protected PrizeDrawAdapter.PrizeChildAdapter prizeAdapter;
    protected MessageTemplate message;
    protected Boolean checked;
    protected PrizeResult prizeResult;

    protected PrizeDrawItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View root
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.recyclerView = recyclerView;
    }
    /**
     * Passes the default binding component.
     */
    public static PrizeDrawItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on item_prize_draw producing a binding of this type; attachToRoot decides
     * whether the inflated view is added to root.
     */
    public static PrizeDrawItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (PrizeDrawItemBinding) ViewDataBinding.inflateInternal(inflater, ResourceLayouts.item_prize_draw, root, attachToRoot, bindingComponent);
    }

}
