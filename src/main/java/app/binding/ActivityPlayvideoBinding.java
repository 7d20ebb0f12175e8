/*
 * Holds the views of a video playback screen (a thumbnail image, a container layout, an ExoPlayer
 * PlayerView and a YouTubePlayerView) in final fields set once by the constructor, after it hands
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.timeline.TimelinePostData;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talsania.mooos.app_basic.entity.Timeline;

public abstract class ActivityPlayvideoBinding extends ViewDataBinding {

    /**
     * postData and timelineImage have no setter declared here; being protected, they are reachable
     * only from subclasses and this package.
     */
    protected TimelinePostData postData;

    protected Timeline.TimelinePost.TimelinePostImage timelineImage;

    public final AppCompatImageView thumbnailView;
    public final ConstraintLayout containerLayout;
    public final PlayerView playerView;
    public final YouTubePlayerView youtubeView;

    protected ActivityPlayvideoBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView thumbnailView, ConstraintLayout containerLayout, PlayerView playerView, YouTubePlayerView youtubeView) {
        super(bindingComponent, root, localFieldCount);
        this.thumbnailView = thumbnailView;
        this.containerLayout = containerLayout;
        this.playerView = playerView;
        this.youtubeView = youtubeView;
    }

}
