/*
 * Base for a comment row: it holds the avatar, container, title and subtitle views and the
 * nullable handler. The static inflate overloads inflate the comment-artist item layout, either
 * with the default binding component or with one passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.talsania.mooos.app_basic.view.bbs.search.msg_artist.BbsSearchArtistViewModel;

public abstract class ItemChildCommentBinding extends ViewDataBinding {
    public final AppCompatImageView avatar;
    public final FrameLayout container;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    /**
     * Written by the subclass setter and read both at bind time and when the row is tapped.
     */
    protected BbsSearchArtistViewModel.CommentItem handler;


    protected ItemChildCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView avatar, FrameLayout container, AppCompatTextView title, AppCompatTextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static ItemChildCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
        Object component = DataBindingUtil.getDefaultComponent();
        // The component from getDefaultComponent is passed on to the four-argument inflate.
        return inflate(inflater, root, attachToParent, component);
    }

    public static ItemChildCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToParent, Object component) {
        // Both overloads inflate the same layout; attachToParent decides whether the inflated view
        // is added to root.
        return inflateInternal(inflater, R.layout.item_comment_artist, root, attachToParent, component);
    }

}
