/*
 * Abstract base binding for the search_message row layout. It holds the row's frame, container,
 * avatar image and the name, message and time text views as public final fields, plus a bindable
 * comment item. The static inflate methods inflate the layout and cast the resulting binding to
 * this type. A subclass does the actual binding of the comment item to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.resources.AppResources;

import com.talsania.mooos.app_basic.view.bbs.search.message.BbsSearchMessageViewModel;

public abstract class SearchMessageBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final android.widget.RelativeLayout container;
    @NonNull
    public final com.talsania.mooos.core.control.TextViewSecondary400 messageText;
    @NonNull
    public final android.widget.FrameLayout frame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeText;
    @Bindable
    protected BbsSearchMessageViewModel.CommentItem viewModel;

    /**
     * Views are assigned by parameter name. The parameter order (frame, avatar, container, name,
     * message, time) differs from the field order, so a subclass must follow the parameters, not
     * the fields.
     */
    protected SearchMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , android.widget.RelativeLayout container
        , androidx.appcompat.widget.AppCompatTextView nameText
        , com.talsania.mooos.core.control.TextViewSecondary400 messageText
        , androidx.appcompat.widget.AppCompatTextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @NonNull
    public static SearchMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The result is discarded, and the null component passed next is what reaches
        // inflateInternal.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static SearchMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast requires the search_message layout to produce a binding of this class.
        return (SearchMessageBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.search_message, root, attachToRoot, component);
    }
}
