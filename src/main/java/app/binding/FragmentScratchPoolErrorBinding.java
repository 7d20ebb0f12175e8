/*
 * Holds the views of the scratch pool error screen, an overlay frame and one white text view, plus
 * a protected ScratchPoolViewModel slot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500White;
import com.talsania.mooos.scratch.view.pool.ScratchPoolViewModel;

public abstract class FragmentScratchPoolErrorBinding extends ViewDataBinding {

  public final FrameLayout overlayFrame;

  public final TextViewSecondary500White whiteTitle;

  /** The white title, the button the error screen takes back to the scratch top. */
  public final TextViewSecondary500White btnScratchGoTop;

  protected ScratchPoolViewModel poolViewModel;

  protected FragmentScratchPoolErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextViewSecondary500White whiteTitle, FrameLayout overlayFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayFrame = overlayFrame;
    this.whiteTitle = whiteTitle;
    // Both fields refer to one view, so a listener or text set through either affects the same
    // widget.
    this.btnScratchGoTop = whiteTitle;
  }
}
