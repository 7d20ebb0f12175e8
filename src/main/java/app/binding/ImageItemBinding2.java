package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamInfoViewModel;

/**
 * Base binding for a single image view with a LiveStreamInfoViewModel item. Subclasses implement
 * setItem.
 */
public abstract class ImageItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView image;
    protected LiveStreamInfoViewModel mItem;

    protected ImageItemBinding2(Object component, View root, int fieldCount, AppCompatImageView appCompatImageView) {
        super(component, root, fieldCount);
        this.image = appCompatImageView;
    }

    public abstract void setItem(LiveStreamInfoViewModel liveStreamInfoViewModel);
}
