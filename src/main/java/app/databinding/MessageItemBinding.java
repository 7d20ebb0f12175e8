/*
 * Holds the views of the message_item layout and a CommentListViewModel.CommentListItem.Self
 * variable. The static inflate helpers build the concrete binding through
 * ViewDataBinding.inflateInternal. The constructor only stores the view references handed in by
 * the concrete binding class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

import com.talsania.mooos.app_basic.view.bbs.message.CommentListViewModel;

public abstract class MessageItemBinding extends ViewDataBinding {
    /**
     * The bound item, kept protected so that a subclass can read it when binding.
     */
    protected CommentListViewModel.CommentListItem.Self viewModel;

    public final AppCompatImageButton backButton;

    public final Guideline guideline;

    public final AppCompatImageView avatarImage;

    public final LinearLayout messageLayout;

    public final LinearLayout replyLayout;

    public final AppCompatTextView nameText;

    public final AppCompatTextView timeText;

    public final AppCompatTextView bodyText;

    /**
     * A nested binding for an included layout, so it has its own variables and pending bindings.
     */
    public final ItemStateBinding headerBinding;

    public final View divider;

    protected MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton backButton, Guideline guideline, AppCompatImageView avatarImage, LinearLayout messageLayout, LinearLayout replyLayout, AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView bodyText, ItemStateBinding headerBinding, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.guideline = guideline;
        this.avatarImage = avatarImage;
        this.messageLayout = messageLayout;
        this.replyLayout = replyLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.bodyText = bodyText;
        this.headerBinding = headerBinding;
        this.divider = divider;
    }

    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        // The result of getDefaultComponent is not used, and null is passed as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // inflateInternal inflates message_item and returns the binding for it. attachToRoot
        // decides whether the view is added to viewGroup.
        return ((MessageItemBinding) (ViewDataBinding.inflateInternal(inflater, LayoutIds.message_item, viewGroup, attachToRoot, component)));
    }
}
