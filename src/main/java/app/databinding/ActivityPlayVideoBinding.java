/*
 * Base binding for a layout with a play button, an ExoPlayer PlayerView and a YouTube player view.
 * A subclass passes the inflated views to the constructor, which keeps them in final fields. The
 * subclass also implements setPostData, which stores the VideoViewModel the layout uses.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.video.VideoViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talsania.mooos.app_basic.entity.Timeline;

/**
 * Base of TimelinePostBinding: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class ActivityPlayVideoBinding extends ViewDataBinding {
    public final AppCompatImageView playButton;
    public final ConstraintLayout rootLayout;
    public final PlayerView playerView;
    public final YouTubePlayerView youtubePlayerView;
    protected VideoViewModel postData;
    /**
     * Holds a timeline post image for the layout. Unlike postData, it has no setter declared here,
     * so only a subclass can assign it.
     */
    protected Timeline.TimelinePost.TimelinePostImage image;

    protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView playButton
        , ConstraintLayout rootLayout
        , PlayerView playerView
        , YouTubePlayerView youtubePlayerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playButton = playButton;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.youtubePlayerView = youtubePlayerView;
    }

    public abstract void setPostData(VideoViewModel postData);
}
