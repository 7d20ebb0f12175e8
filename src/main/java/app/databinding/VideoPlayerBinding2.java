/*
 * Exposes the layout's single PlayerView as a public final field, assigned once in the constructor
 * after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {

    @NonNull
    public final PlayerView playerView;

    protected VideoPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView playerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }

}
