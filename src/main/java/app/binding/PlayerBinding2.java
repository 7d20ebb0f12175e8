package app.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Base of PlayerItemBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class PlayerBinding2 extends ViewDataBinding {
    public final AppCompatImageView thumbnail;
    public final ConstraintLayout data;
    public final PlayerView playerView;

    protected PlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView thumbnail
        , ConstraintLayout data
        , PlayerView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.data = data;
        this.playerView = playerView;
    }
}
