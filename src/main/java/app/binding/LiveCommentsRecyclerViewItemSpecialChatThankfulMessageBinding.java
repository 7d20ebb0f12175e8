package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.live.LiveStreamViewModel;

/**
 * Base of LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBindingImpl: the views its layout binds and the variables it sets (the
 * data-binding compiler generates this class in a Gradle build; written here from the binding).
 */
public abstract class LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBinding extends ViewDataBinding {
    protected LiveStreamViewModel viewModel;
    protected com.talsania.mooos.live_streaming.control.common.LiveCommentsView.ListItem.SpecialChatItem commentItem;

    protected LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBinding) ViewDataBinding.inflateInternal(inflater, ids.LayoutIds.live_comments_recycler_view_item_special_chat_thankful_message, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
