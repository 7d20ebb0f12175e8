/*
 * Abstract binding that keeps references to an image view, its constraint container and an
 * ExoPlayer PlayerView, with a protected PlayerModel variable for subclasses; the constructor only
 * hands the root to ViewDataBinding and stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import player.PlayerModel;

public abstract class PlayerImageBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView imageView;
    public final ConstraintLayout container;
    public final PlayerView playerView;
    // variables
    protected PlayerModel model;


    protected PlayerImageBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageView imageView
        , ConstraintLayout container
        , PlayerView playerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.playerView = playerView;
    }
}
