/*
 * Keeps a reference to a layout's player view for callers and passes the binding component, root
 * and field count unchanged to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import com.google.android.exoplayer2.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes only the player view; no bindable variables are declared here.
 */
public abstract class FragmentAnimationWalletCreatedBinding extends ViewDataBinding {

        @NonNull
        public final PlayerView playerView;

        protected FragmentAnimationWalletCreatedBinding(Object _bindingComponent, View _root, int _localFieldCount
                , PlayerView playerView
        ) {
                super(_bindingComponent, _root, _localFieldCount);
                        // The view is assigned once, after super returns, and the final field
                        // cannot change later.
                        this.playerView = playerView;
                }
}
