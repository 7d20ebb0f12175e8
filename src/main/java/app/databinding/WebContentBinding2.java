/*
 * Abstract base exposing a close button view and a WebView from a data-bound layout, plus a
 * protected URL field that a subclass fills.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class WebContentBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView buttonClose;

    @NonNull
    public final WebView wvContainer;

    protected String mUrl;

    protected WebContentBinding2(Object component, View root, int localFieldCount
            , AppCompatImageView buttonClose, WebView wvContainer) {
        super(component, root, localFieldCount);
        this.buttonClose = buttonClose;
        this.wvContainer = wvContainer;
    }
}
