/*
 * Abstract binding for the live gift layout. It holds a gift list-item listener and a
 * LiveStreamViewModel for subclasses, and inflates the layout through the data binding runtime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamViewModel;
import resources.LayoutRes;

import com.talsania.mooos.live_streaming.control.customer.LiveGiftItemView;

public abstract class  LiveGiftBinding extends ViewDataBinding {


    protected LiveGiftBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    protected LiveGiftItemView.ListItem giftListener;

    protected LiveStreamViewModel viewModel;

    /**
     * Delegates to the four-argument form with a null component.
     */
    public static LiveGiftBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToRoot, null);
    }

    public static LiveGiftBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToRoot, Object component) {
        // inflateInternal inflates LayoutRes.liveGift into the container, attaching it only when
        // attachToRoot is true; the cast needs that layout to produce a LiveGiftBinding.
        return (LiveGiftBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.liveGift, container, attachToRoot, component);
    }
}
