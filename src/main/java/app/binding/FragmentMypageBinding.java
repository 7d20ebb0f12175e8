/*
 * Declares the binding for a layout with an icon, a divider, a gray text view and title and
 * subtitle text, and holds a MypageViewModel in mContent. setContent is left abstract for a
 * subclass to store the model and bind it. getContent returns whatever mContent currently holds,
 * which is null before any subclass has set it.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.collection.MypageViewModel;

import com.talsania.mooos.core.control.TextViewSecondary500Gray06;

public abstract class FragmentMypageBinding extends ViewDataBinding {

    protected MypageViewModel mContent;

    public final AppCompatImageView icon;
    public final View divider;
    public final TextViewSecondary500Gray06 gray;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    /**
     * Takes view references already resolved from the inflated root; each one is final and kept
     * for the life of the binding.
     */
    protected FragmentMypageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon
        , View divider
        , TextViewSecondary500Gray06 gray
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.gray = gray;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public MypageViewModel getContent() {
        return mContent;
    }

    public abstract void setContent(MypageViewModel Content);
}
