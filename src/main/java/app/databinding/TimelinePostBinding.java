package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.f_2;
import androidx.databinding.p_2;

import app.callback.ClickHandler;
import app.resources.ResourceIds;
import app.ui.ViewExtensionsKt;
import app.video.VideoViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talsania.mooos.app_basic.entity.Timeline;

/**
 * Binds a VideoViewModel to the play button click. Dirty bit 2 means postData changed and bit 4
 * means full rebind; o() tests only bit 4.
 */
public class TimelinePostBinding extends app.databinding.ActivityPlayVideoBinding implements app.callback.ClickHandler.ClickListenerOwner {

    private static final p_2.i_2 includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Both player views are found by id and passed to the superclass. Their tags are not
        // cleared here.
        sViewsWithIds.put(ResourceIds.youtubePlayerView, 2);
        sViewsWithIds.put(ResourceIds.playerView, 3);
    }
    
    private long dirtyFlags;

    private final View.OnClickListener clickListener;

    public TimelinePostBinding(f_2 bindingComponent, View root) {

        // The array size is 4 because slots 0 through 3 are read.
        this(bindingComponent, root, p_2.E(bindingComponent,
                root,
                4,
                includes,
                sViewsWithIds));
    }

    private TimelinePostBinding(f_2 bindingComponent,
                                View root,
                                Object[] bindings) {
        // The argument order differs from slot order: slot 1 is the play button, 0 the root, 3 the
        // PlayerView and 2 the YouTubePlayerView. Keep this pairing aligned with the superclass
        // constructor.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (PlayerView) bindings[3],
                (YouTubePlayerView) bindings[2]
        );

        this.dirtyFlags = -1;

        this.playButton.setTag(null);

        this.rootLayout.setTag(null);


        P(root);

        clickListener = new ClickHandler(this, 1);

        B();
    }


    @Override
    public void B() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        K();
    }

    @Override
    protected boolean G(
        int localFieldId,
        Object object,
        int fieldId) {

        return false;
    }

    @Override
    public boolean R(
        int variableId,
        Object value) {

        if (80 == variableId) {

            setImage((Timeline.TimelinePost.TimelinePostImage) value);


            return true;

        } else if (106 == variableId) {

            setPostData((VideoViewModel) value);


            return true;

        }


        return false;
    }

    @Override
    public void setPostData(VideoViewModel postData) {

        this.postData = postData;
        synchronized(this) {
            // o() never tests bit 2, so a new postData changes no view. onClick reads the field
            // when the click happens.
            dirtyFlags |= 2;
        }
        h(106);

        super.K();
    }

    public void setImage(Timeline.TimelinePost.TimelinePostImage image) {

        // No dirty bit or notification follows this assignment, and no view in this class reads
        // the image.
        this.image = image;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // A null postData drops the click. Otherwise the view model's subject is handed to
        // acceptUnit.
        VideoViewModel postData = this.postData;
        if (postData != null) {
            ViewExtensionsKt.acceptUnit(postData.getSubject());
        }
    }

    @Override
    protected void o() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The listener is attached only on a full rebind. It does not depend on postData because
        // onClick reads postData itself.
        if ((dirtyFlags & 0x4L) != 0) {
            this.playButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean z() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
