/*
 * Base for incoming call panel bindings: it keeps the accept and decline button images, the caller
 * name text and a listener field. Subclasses such as IncomingCallActionBinding assign the listener
 * in setListener and read it when a button layout is tapped.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.live_talk.view.InComingCallListener;

public abstract class IncomingCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView acceptButton;

  @NonNull
  public final AppCompatImageView declineButton;

  @NonNull
  public final TextViewSecondary400 nameText;

  /**
   * Has no nullability annotation; while nothing is assigned it is null, and the shown subclass
   * then ignores taps.
   */
  protected InComingCallListener mListener;

  protected IncomingCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acceptButton, AppCompatImageView declineButton,
      TextViewSecondary400 nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
    this.nameText = nameText;
  }

  public abstract void setListener(@Nullable InComingCallListener listener);
}
