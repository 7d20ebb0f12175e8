/*
 * Base binding for a layout bound to a live stream view model, with static inflate overloads that
 * resolve a fixed row layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.live.LiveStreamViewModel;

public abstract class LiveStreamBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected LiveStreamViewModel viewModel;

    /**
     * No views are declared here, so subclasses only pass the component, root and observed-field
     * count through.
     */
    protected LiveStreamBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @NonNull
    public static LiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overload is called with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A binding of any other type from that layout makes the cast throw ClassCastException.
     */
    @NonNull
    public static LiveStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The gift thankful message row's layout inflates to LiveCommentBinding, a LiveStreamBinding subtype.
        return (LiveStreamBinding) inflateInternal(inflater, ids.LayoutIds.live_comments_recycler_view_item_gift_thankful_message, container, attachToParent, component);
    }
}
