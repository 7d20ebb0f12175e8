/*
 * Binds a layout with a play button, a root layout and two player views; the play button's click
 * listener is its only live binding. The constructor maps four slots and hands them to the
 * superclass, then invalidateAll() requests the pass that attaches the listener. Clicks go through
 * a ClickHandler to onClick, which sends a unit to the current postData's subject. setImage only
 * stores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickHandler;
import app.resources.ResourceIds;
import app.ui.ViewExtensionsKt;
import app.video.VideoViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.talsania.mooos.app_basic.entity.Timeline;

/**
 * Binds a VideoViewModel to the play button click. Dirty bit 2 means postData changed and bit 4
 * means full rebind; executeBindings() tests only bit 4.
 */
public class TimelinePostBinding extends app.databinding.ActivityPlayVideoBinding implements app.callback.ClickHandler.ClickListenerOwner {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The two player views are found by id in slots 2 and 3; slots 0 and 1 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.youtubePlayerView, 2);
        sViewsWithIds.put(ResourceIds.playerView, 3);
    }
    
    private long dirtyFlags;

    private final View.OnClickListener clickListener;

    public TimelinePostBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root,
                4,
                includes,
                sViewsWithIds));
    }

    private TimelinePostBinding(DataBindingComponent bindingComponent,
                                View root,
                                Object[] bindings) {
        // No observed fields. The arguments follow the superclass's parameter order, not slot
        // order: slot 1, then 0, 3 and 2.
        super(bindingComponent,
                root,
                0,
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (PlayerView) bindings[3],
                (YouTubePlayerView) bindings[2]
        );

        this.dirtyFlags = -1;

        // playButton and rootLayout are not assigned in this class; their tags are cleared here
        // after super returns.
        this.playButton.setTag(null);

        this.rootLayout.setTag(null);


        setRootTag(root);

        // Created before invalidateAll() so that the first pass has a listener to attach.
        clickListener = new ClickHandler(this, 1);

        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This matches the one bit executeBindings() tests, so setting it reattaches the
            // listener.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId,
        Object object,
        int fieldId) {

        return false;
    }

    @Override
    public boolean setVariable(
        int variableId,
        Object value) {

        // Id 80 sets the image and id 106 the post data; other ids return false.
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
            // executeBindings() never tests bit 2, so a new postData changes no view. onClick reads the field
            // when the click happens.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(106);

        super.requestRebind();
    }

    public void setImage(Timeline.TimelinePost.TimelinePostImage image) {

        // Stores the value without setting a dirty bit, notifying or requesting a rebind;
        // executeBindings() never reads it.
        this.image = image;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Read at click time, so a postData set after binding still takes effect; with none set,
        // the click is ignored.
        VideoViewModel postData = this.postData;
        if (postData != null) {
            ViewExtensionsKt.acceptUnit(postData.getSubject());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock; any bit set later, including bit 2 from setPostData, makes
            // hasPendingBindings() true until the next pass.
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is attached only on a full rebind.
            this.playButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
