/*
 * Abstract data binding for the live_comments layout. It holds a comment list item and a live
 * stream view model for a subclass to bind, and its static inflate methods create an instance from
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;

import app.R;
import app.live.LiveStreamViewModel;

public abstract class LiveCommentsBinding extends ViewDataBinding {
    protected LiveCommentsView.ListItem.Comment commentListener;
    protected LiveStreamViewModel viewModel;

    protected LiveCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LiveCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static LiveCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.live_comments under root, attaching it only when
        // attachToRoot is true. The cast assumes the layout generates a LiveCommentsBinding
        // subclass.
        return (LiveCommentsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_comments, root, attachToRoot, component);
    }
}
