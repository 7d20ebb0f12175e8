/*
 * Binds a search result row for a comment: a root frame, an icon image, a content layout and
 * title, subtitle and footer text views, with a CommentItem value kept in a protected field.
 * Instances come from the inflate methods, which inflate the itemSearchMessage layout through
 * ViewDataBinding.inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutRes;

import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel;

public abstract class ItemSearchCommentBinding extends ViewDataBinding {

    /**
     * No setter for this field is declared here; being protected, it is reachable only from
     * subclasses and this package.
     */
    protected BbsSearchMessageViewModel.CommentItem commentItem;

    public final FrameLayout rootFrame;
    public final AppCompatImageView iconView;
    public final RelativeLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView footerText;

    /**
     * Each view is stored in a final field after the superclass records the component, root and
     * local field count.
     */
    protected ItemSearchCommentBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            FrameLayout rootFrame,
            AppCompatImageView iconView,
            RelativeLayout contentLayout,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.rootFrame = rootFrame;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    /**
     * Passes the default binding component, so any other component has to be given through the
     * four-argument overload.
     */
    public static ItemSearchCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // the default component is looked up and passed on
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters. The cast returns the abstract type, so callers never depend on the concrete
     * implementation class.
     */
    public static ItemSearchCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ItemSearchCommentBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.itemSearchMessage, root, attachToRoot, bindingComponent);
    }
}
