/*
 * Declares the abstract binding for the item_info layout. It exposes the image and name views and
 * holds an ItemInfo and a selection listener for a concrete subclass to bind. The static inflate
 * methods return whatever binding inflateInternal creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.collection.ItemInfoAdapter;
import com.google.android.material.imageview.ShapeableImageView;
import com.talsania.mooos.app_basic.entity.ItemInfo;
import com.talsania.mooos.core.control.TextViewSecondary500;
import res.Layouts;

public abstract class ItemInfoBinding3 extends ViewDataBinding {
    public final ShapeableImageView imageView;
    public final TextViewSecondary500 nameView;
    /**
     * Bound variables kept for subclasses; nothing in this class reads or assigns them.
     */
    protected ItemInfo mItem;
    protected ItemInfoAdapter.ItemSelectionListener mListener;

    protected ItemInfoBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView imageView
        , TextViewSecondary500 nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.nameView = nameView;
    }
    public static ItemInfoBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * The cast holds only when the binding created for item_info extends this class; the shorter
     * overload passes a null component.
     */
    public static ItemInfoBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemInfoBinding3) ViewDataBinding.inflateInternal(inflater, Layouts.item_info, root, attachToRoot, component);
    }
}
