/*
 * Abstract data binding for the video_player layout that exposes its PlayerView and a CustomerSelf
 * variable set by subclasses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.AppResources;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talsania.mooos.app_basic.entity.CustomerSelf;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    protected CustomerSelf customer;
    public final PlayerView playerView;

    public static VideoPlayerBinding inflate(LayoutInflater inflater) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VideoPlayerBinding inflate(LayoutInflater inflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a view hierarchy itself.
        return (VideoPlayerBinding) ViewDataBinding.inflateInternal(inflater, AppResources.ResourceIds1D.video_player, null, false, obj);
    }

    protected VideoPlayerBinding(Object localFieldId, View root, int imageName, PlayerView playerView) {
        super(localFieldId, root, imageName);
        this.playerView = playerView;
    }

    public abstract void setCustomer(CustomerSelf Customer);
}
