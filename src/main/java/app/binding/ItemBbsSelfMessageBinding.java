package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.Layouts;

import com.talsania.mooos.app_basic.view.bbs.message.BbsMessageViewModel;

/**
 * Base binding for the message item layout. It holds the self-comment item variable and final
 * references to the row's views.
 */
public abstract class ItemBbsSelfMessageBinding extends ViewDataBinding {

  // variables
  protected BbsMessageViewModel.CommentListItem.Self messageViewModel;

  // views
  public final androidx.appcompat.widget.AppCompatImageButton action;

  public final androidx.constraintlayout.widget.Guideline contentGuideline;

  public final androidx.appcompat.widget.AppCompatImageView icon;

  public final android.widget.LinearLayout contentLayout;

  public final android.widget.LinearLayout bodyLayout;

  public final androidx.appcompat.widget.AppCompatTextView nameText;

  public final androidx.appcompat.widget.AppCompatTextView messageText;

  public final androidx.appcompat.widget.AppCompatTextView timeText;

  public final CommentReplyLayout layout;

  public final View divider;

/**
 * Inflates the layout in the inflater's context and optionally attaches it to {@code parent}.
 */
  @NonNull
  public static ItemBbsSelfMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return inflate(inflater, parent, root, null);
  }

/**
 * Inflates the layout in the inflater's context and optionally attaches it to {@code parent},
 * using the given binding component.
 */
  @NonNull
  public static ItemBbsSelfMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean root, @Nullable Object bindingComponent) {
    // The cast relies on the messageItem layout producing a ItemBbsSelfMessageBinding. When root is true,
    // the inflated view is attached to parent.
    return (ItemBbsSelfMessageBinding)ViewDataBinding.inflateInternal(inflater, Layouts.messageItem, parent, root, bindingComponent);
  }
  protected ItemBbsSelfMessageBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageButton action
    , androidx.constraintlayout.widget.Guideline contentGuideline
    , androidx.appcompat.widget.AppCompatImageView icon
    , android.widget.LinearLayout contentLayout
    , android.widget.LinearLayout bodyLayout
    , androidx.appcompat.widget.AppCompatTextView nameText
    , androidx.appcompat.widget.AppCompatTextView messageText
    , androidx.appcompat.widget.AppCompatTextView timeText
    , CommentReplyLayout layout
    , View divider
  ) {
    // localFieldCount sets how many observed fields the superclass tracks. Each view reference is
    // assigned once here and is final afterwards.
    super(bindingComponent, root, localFieldCount);
    this.action = action;
    this.contentGuideline = contentGuideline;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.bodyLayout = bodyLayout;
    this.nameText = nameText;
    this.messageText = messageText;
    this.timeText = timeText;
    this.layout = layout;
    this.divider = divider;
  }
}
