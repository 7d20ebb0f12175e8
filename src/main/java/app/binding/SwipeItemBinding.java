/*
 * Abstract base holding the views of a swipeable thread row: a SwipeRevealLayout, a more area,
 * like, reply and delete icons, a content area, and name, time and body text. It also holds a
 * bindable callbacks cell from the thread list view model. The static inflate methods create the
 * swipe item layout and return the generated subclass typed as this base class. The constructor
 * passes the component, root and observed-field count to ViewDataBinding and stores each view it
 * receives.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.view.bbs.BbsThreadListViewModel;

import io.github.obtarex.android.swipereveallayout.SwipeRevealLayout;

import res.LayoutIds;

public abstract class SwipeItemBinding extends ViewDataBinding {
  @Bindable
  protected BbsThreadListViewModel.BbsThreadItemCell callbacks;

  public final FrameLayout moreLayout;

  public final AppCompatImageView likeIcon;

  public final AppCompatImageView replyIcon;

  public final AppCompatImageView deleteIcon;

  public final RelativeLayout contentLayout;

  public final SwipeRevealLayout swipeLayout;

  public final AppCompatTextView nameText;

  public final AppCompatTextView timeText;

  public final AppCompatTextView bodyText;

  protected SwipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout moreLayout, AppCompatImageView likeIcon, AppCompatImageView replyIcon,
      AppCompatImageView deleteIcon, RelativeLayout contentLayout, SwipeRevealLayout swipeLayout,
      AppCompatTextView nameText, AppCompatTextView timeText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreLayout = moreLayout;
    this.likeIcon = likeIcon;
    this.replyIcon = replyIcon;
    this.deleteIcon = deleteIcon;
    this.contentLayout = contentLayout;
    this.swipeLayout = swipeLayout;
    this.nameText = nameText;
    this.timeText = timeText;
    this.bodyText = bodyText;
  }

  /**
   * The three-argument form delegates with the default component.
   */
  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the swipe item layout, forwarding attachToRoot to the inflater, and
    // builds the binding with the given component. That component lets a caller supply its own
    // binding adapters in place of the default one.
    return ViewDataBinding.<SwipeItemBinding>inflateInternal(inflater, LayoutIds.swipeItem, root, attachToRoot, component);
  }
}
