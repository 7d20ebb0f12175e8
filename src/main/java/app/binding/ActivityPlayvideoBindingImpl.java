/*
 * Binds the video-playback screen layout by mapping its root container and three id-tagged
 * children (a YouTube player view, an ExoPlayer PlayerView and an image view) into the base class
 * fields once, at construction. setImage and setPlayer only store their arguments: they set no
 * dirty bit and request no rebind. executeBindings only clears the dirty mask, so nothing stored
 * here is written to a view by this class. hasPendingBindings reports true between invalidateAll
 * and the next executeBindings pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.AppResources;
import app.timeline.TimelinePostData;

public class ActivityPlayvideoBindingImpl extends ActivityPlayvideoBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, and slots
     * 1 to 3 must match the indexes cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.ResourceIds.youTubePlayerView, 1);
        sViewsWithIds.put(AppResources.ResourceIds.playerView, 2);
        sViewsWithIds.put(AppResources.ResourceIds.mediaImageView, 3);
    }

    public ActivityPlayvideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 4 sizes the bindings array to hold the root plus the three mapped views, so
        // it must exceed the highest slot index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPlayvideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[2]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[1]
            );
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setImage((com.talsania.mooos.app_basic.entity.Timeline.TimelinePost.TimelinePostImage) variable);
        }
        else if (95 == variableId) {
            setPlayer((TimelinePostData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@androidx.annotation.Nullable com.talsania.mooos.app_basic.entity.Timeline.TimelinePost.TimelinePostImage Image) {
        this.timelineImage = Image;
    }

    public void setPlayer(@androidx.annotation.Nullable TimelinePostData Player) {
        this.postData = Player;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
