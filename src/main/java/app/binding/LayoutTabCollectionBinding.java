/*
 * Abstract binding for the view_image layout that exposes its image view. Both inflate helpers
 * create the view with no parent and do not attach it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class LayoutTabCollectionBinding extends ViewDataBinding {
    public final AppCompatImageView mImage;

    protected LayoutTabCollectionBinding(Object obj, View view, int i, AppCompatImageView appCompatImageView) {
        super(obj, view, i);
        mImage = appCompatImageView;
    }

    public static LayoutTabCollectionBinding inflate(LayoutInflater layoutInflater) {
        // The default component fetched here is discarded. The second overload receives null as
        // the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static LayoutTabCollectionBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // With a null parent and attachToRoot false, no parent layout params are applied, and the
        // caller must add the returned root view itself.
        return (LayoutTabCollectionBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_image, null, false, obj);
    }
}
