/*
 * Base binding for a message list layout: it holds the recycler view plus a comment adapter and a
 * message view model for subclasses to bind. It inflates that layout through two static overloads.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.ids.AppResources;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.BbsCommentAdapter;

public abstract class MessageListBinding extends ViewDataBinding {

    /**
     * Final and set once by the constructor from the view the subclass located.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @Nullable
    protected BbsCommentAdapter mMessageAdapter;
    @Nullable
    protected BbsMessageViewModel mMessageHandler;

    protected MessageListBinding(Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
        super(bindingComponent, root, localFieldCount);

        this.recyclerView = list;
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static MessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
        // The cast fails with ClassCastException unless the message list layout produces a
        // subclass of this binding.
        return (MessageListBinding) inflateInternal(inflater, AppResources.ResourceIdsBlockA.messageListLayout, container, attachToParent, component);
    }

}
