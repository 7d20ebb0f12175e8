package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import soundplayer.PlaySoundViewModel;
import player.PlayerModel;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base binding for a player layout with a thumbnail, a container and an ExoPlayer PlayerView.
 */
public abstract class ActivityPlaysoundBinding extends ViewDataBinding {

    /**
     * The PlayerModel bound to this layout; it is null until a concrete binding assigns it.
     */
    protected PlayerModel mPlayer;

    /** The player item ActivityPlaysoundBindingImpl binds. */
    protected PlaySoundViewModel data;

    public final AppCompatImageView thumbnail;
    public final ConstraintLayout container;
    public final PlayerView playerView;

    protected ActivityPlaysoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView thumbnail
        , ConstraintLayout container
        , PlayerView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.container = container;
        this.playerView = playerView;
    }
}
