/*
 * Abstract data binding base for a layout with an icon and a WebView, both fixed at construction.
 * It holds an animation view model, which the concrete subclass stores through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.animation.AnimationViewModel;

public abstract class ContentWebBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final WebView webView;
    protected AnimationViewModel viewModel;

    protected ContentWebBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable AnimationViewModel animationViewModel);
}
