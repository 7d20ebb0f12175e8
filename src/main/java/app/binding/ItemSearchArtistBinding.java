/*
 * Declares the views of one search result row, an image, a frame and two texts, and inflates that
 * layout through ViewDataBinding.inflateInternal. The three-argument inflate forwards to the
 * four-argument one with a null component. The row's bound variable is a
 * BbsSearchViewModel.CommentItem, kept protected for the concrete binding.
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

import app.ids.LayoutRes;

import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;

public abstract class ItemSearchArtistBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final FrameLayout frameLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * The bound item type is a CommentItem even though the row holds artist-named views; go by the
     * type as declared.
     */
    protected BbsSearchViewModel.CommentItem viewModel;

    protected ItemSearchArtistBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imageView, FrameLayout frameLayout, AppCompatTextView subtitleText,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static ItemSearchArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ItemSearchArtistBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // The cast only holds if the runtime's binding for LayoutRes.searchItem is an
        // ItemSearchArtistBinding; any other type throws ClassCastException.
        return (ItemSearchArtistBinding)ViewDataBinding.inflateInternal(inflater, LayoutRes.searchItem, root, attachToRoot, component);
    }
}
