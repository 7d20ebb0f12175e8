/*
 * Provides handles for one row of the search_thread_item layout: a SwipeRevealLayout wrapping the
 * row layout, three icons and three text views, plus one bindable ThreadSummaryItem slot. The
 * inflate overloads forward the parent and attach flag to inflateInternal, and the constructor
 * stores each resolved view once. No setter for searchItem is declared, so the item reaches this
 * slot only through a concrete subclass.
 */
package app.databinding;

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

import com.talsania.mooos.app_basic.view.bbs.search.BbsSearchViewModel;
import com.talsania.mooos.core.control.TextViewSecondary400;

import io.github.obtarex.android.swipereveallayout.SwipeRevealLayout;

import res.R;

public abstract class SearchItemBinding3 extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView iconFirst;

  @NonNull
  public final AppCompatImageView iconSecond;

  @NonNull
  public final AppCompatImageView iconThird;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextViewSecondary400 subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Starts null and has no accessor in this class.
   */
  @Bindable
  protected BbsSearchViewModel.ThreadSummaryItem searchItem;

  /**
   * Three image views and two AppCompatTextView parameters share types, so argument order must
   * match the subclass call exactly; a swap compiles but mislabels the handles.
   */
  protected SearchItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
      AppCompatImageView iconThird, RelativeLayout itemLayout, SwipeRevealLayout swipeLayout,
      AppCompatTextView titleText, TextViewSecondary400 subtitleText,
      AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.iconThird = iconThird;
    this.itemLayout = itemLayout;
    this.swipeLayout = swipeLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  @NonNull
  public static SearchItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false the row takes the parent's layout
    // parameters but is not added to it, leaving that to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  public static SearchItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchItemBinding3>inflateInternal(inflater, R.layout.search_thread_item, root, attachToRoot, component);
  }
}
