/*
 * Abstract binding for a search result row with a thumbnail, container, title and subtitle, plus a
 * comment item that subclasses store. The static inflate methods inflate the search item layout
 * and return its binding, optionally attaching the new view to the parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.bbs.search.CommentDetailViewModel.ArtistCommentItem;

public abstract class SearchItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView thumbnail;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView subtitleView;

    protected ArtistCommentItem mSearchItem;

    protected SearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView thumbnail, FrameLayout container, AppCompatTextView titleView,
        AppCompatTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static SearchItemBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup parent, final boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the three-argument form inflates without a binding
        // component.
        return inflate(inflater, parent, attachToParent, null);
    }
    @NonNull
    public static SearchItemBinding inflate(@NonNull final LayoutInflater inflater,
        @NonNull final ViewGroup parent, final boolean attachToParent,
        @Nullable final Object component) {
        // inflateInternal inflates the layout by resource id against parent and returns its
        // binding, cast here to this type; attachToParent decides whether the new view is added to
        // parent.
        return (SearchItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.ResourceIds0D.searchItem, parent, attachToParent, component);
    }

}
