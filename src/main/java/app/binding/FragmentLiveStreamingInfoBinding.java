/*
 * Holds what this layout's bindings share: the constructor keeps the image view a subclass passes
 * in, and the item stored by a subclass's setItem is read back through getItem.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamingInfoViewModel;

/**
 * Base binding for a single image view with a LiveStreamingInfoViewModel item. Subclasses implement
 * setItem.
 */
public abstract class FragmentLiveStreamingInfoBinding extends ViewDataBinding {

    public final AppCompatImageView image;
    /**
     * Stays null until a subclass's setItem stores an item, so getItem can return null.
     */
    protected LiveStreamingInfoViewModel mItem;

    protected FragmentLiveStreamingInfoBinding(Object component, View root, int fieldCount, AppCompatImageView appCompatImageView) {
        super(component, root, fieldCount);
        this.image = appCompatImageView;
    }

    public abstract void setItem(LiveStreamingInfoViewModel liveStreamInfoViewModel);

    public LiveStreamingInfoViewModel getItem() {
        return mItem;
    }
}
