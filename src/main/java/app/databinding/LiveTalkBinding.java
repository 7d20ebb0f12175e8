/*
 * Exposes the views of a live talk screen, including a countdown status icon, a button bar and a
 * message RecyclerView, plus one bindable LiveTalkViewModel slot. A concrete subclass resolves the
 * ten views and hands them to the constructor, which stores each in a final field. The subclass
 * also implements setViewModel to connect the model to those views. No inflate factory is declared
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.core.control.CountDownImageViewLiveStatus;
import com.talsania.mooos.core.control.TextViewAlert;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary300;
import com.talsania.mooos.live_talk.view.LiveTalkViewModel;

public abstract class LiveTalkBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final CountDownImageViewLiveStatus countdownIcon;

  @NonNull
  public final AppCompatImageView firstIcon;

  @NonNull
  public final AppCompatImageView secondIcon;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextViewSecondary300 statusText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final TextViewAlert alertText;

  @NonNull
  public final TextViewPrimary500 primaryText;

  /**
   * Starts null until setViewModel is called.
   */
  @Bindable
  protected LiveTalkViewModel viewModel;

  /**
   * The Guideline is kept as a handle as well. Argument order must match the subclass call,
   * because several parameters share a type and a swap would compile but misassign handles.
   */
  protected LiveTalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountDownImageViewLiveStatus countdownIcon, AppCompatImageView firstIcon,
      AppCompatImageView secondIcon, LinearLayoutCompat buttonBar, ConstraintLayout contentLayout,
      TextViewSecondary300 statusText, Guideline guideline, RecyclerView messageList,
      TextViewAlert alertText, TextViewPrimary500 primaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countdownIcon = countdownIcon;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.buttonBar = buttonBar;
    this.contentLayout = contentLayout;
    this.statusText = statusText;
    this.guideline = guideline;
    this.messageList = messageList;
    this.alertText = alertText;
    this.primaryText = primaryText;
  }

  /**
   * Abstract; the concrete subclass decides how the model reaches the ten views.
   */
  public abstract void setViewModel(@Nullable LiveTalkViewModel viewModel);
}
