/*
 * Abstract binding for a timeline photo item that exposes no views, only a
 * TimelineViewModel.PhotoItem variable, with static inflate helpers that build it from the
 * itemTimeline layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.ResourceIdsBlockA;

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;

public abstract class ItemPhotoTimeLineBinding extends ViewDataBinding {

    protected TimelineViewModel.PhotoItem item;

    protected ItemPhotoTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemPhotoTimeLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach) {
        // The default component is looked up, but no component is passed on
        DataBindingUtil.getDefaultComponent();
        // Equivalent to the four-argument form with a null component.
        return inflate(inflater, root, attach, null);
    }

    public static ItemPhotoTimeLineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attach, Object component) {
        // The cast succeeds only when the itemTimeline layout produces a binding of this type.
        return (ItemPhotoTimeLineBinding) ViewDataBinding.inflateInternal(inflater, ResourceIdsBlockA.itemTimeline, root, attach, component);
    }
}
