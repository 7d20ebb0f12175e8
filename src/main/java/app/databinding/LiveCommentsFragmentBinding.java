/*
 * Abstract binding for the live comments fragment layout, carrying a special chat item and a
 * LiveStreamViewModel for subclasses. Its static inflate methods build an instance from
 * R.layout.live_comments_fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.live_streaming.control.common.LiveCommentsView;

import app.live.LiveStreamViewModel;
import app.resources.R;

public abstract class LiveCommentsFragmentBinding extends ViewDataBinding {
    protected LiveCommentsView.ListItem.SpecialChatItem mComments;
    protected LiveStreamViewModel mViewModel;

    protected LiveCommentsFragmentBinding(Object localFieldCount, View root, int dartyFlag) {
        super(localFieldCount, root, dartyFlag);
    }

    /**
     * Convenience overload: calls DataBindingUtil.getDefaultComponent, then delegates with a null
     * component.
     */
    public static LiveCommentsFragmentBinding inflate(LayoutInflater inflater, ViewGroup container,
                                                      boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, container, attachToParent, null);
    }

    public static LiveCommentsFragmentBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object component) {
        // Casts whatever inflateInternal returns for this layout, so the layout must map to a
        // LiveCommentsFragmentBinding subclass or the cast fails.
        return (LiveCommentsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.live_comments_fragment, container, attachToParent, component);
    }
}
