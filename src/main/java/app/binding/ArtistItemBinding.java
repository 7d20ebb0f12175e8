/*
 * Holds typed references to the views of the artist comment item layout (an image, a container,
 * and title and subtitle text) and inflates that layout through the data binding library. The
 * three-argument inflate delegates to the four-argument one. That one passes the layout resource
 * and an optional component to ViewDataBinding.inflateInternal and casts the result back to this
 * type. The protected mHandler field keeps the bound comment item so subclasses can set and read
 * it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import res.Layouts;

import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.SearchArtistCommentViewModel;

public abstract class ArtistItemBinding extends ViewDataBinding {

    protected SearchArtistCommentViewModel.CommentArtistItem mHandler;

    public final AppCompatImageView image;
    public final FrameLayout container;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * Subclasses pass in view references already resolved from the inflated root; the fields are
     * final, so they stay fixed for the life of the binding.
     */
    protected ArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView image
        , FrameLayout container
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ArtistItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        // the default component is looked up but not passed on
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ArtistItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on the data binding library mapping this layout resource to a subclass
        // of this type.
        return (ArtistItemBinding) ViewDataBinding.inflateInternal(inflater, Layouts.item_comment_artist,
                root, attachToRoot, component);
    }

}
