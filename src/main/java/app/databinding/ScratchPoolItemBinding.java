/*
 * Abstract base that stores the views of a scratch pool item as public final fields: a title, a
 * container, a progress bar and eight labels. It also holds a ScratchPoolViewModel slot. The
 * constructor assigns each given view as is and forwards the local field count to ViewDataBinding,
 * while locating the views and binding them is left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.scratch.view.pool.ScratchPoolViewModel;

public abstract class ScratchPoolItemBinding extends ViewDataBinding {
  public final TextViewSecondary500 title;

  public final FrameLayout container;

  public final ProgressBar progressBar;

  public final TextViewSecondary400 firstLabel;

  public final TextViewSecondary400 secondLabel;

  public final TextViewSecondary400 thirdLabel;

  public final TextViewSecondary400 fourthLabel;

  public final TextViewSecondary400 fifthLabel;

  public final TextViewSecondary400 sixthLabel;

  public final TextViewSecondary400 seventhLabel;

  public final TextViewSecondary400 eighthLabel;

  /**
   * Protected and unset here; this class declares no setter, so assigning it falls to subclass
   * code.
   */
  protected ScratchPoolViewModel mViewModel;

  /**
   * Arguments are stored in the order given, without null checks, so the caller must pass the
   * views in parameter order.
   */
  protected ScratchPoolItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextViewSecondary500 title, FrameLayout container, ProgressBar progressBar,
      TextViewSecondary400 firstLabel, TextViewSecondary400 secondLabel,
      TextViewSecondary400 thirdLabel, TextViewSecondary400 fourthLabel,
      TextViewSecondary400 fifthLabel, TextViewSecondary400 sixthLabel,
      TextViewSecondary400 seventhLabel, TextViewSecondary400 eighthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.container = container;
    this.progressBar = progressBar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.seventhLabel = seventhLabel;
    this.eighthLabel = eighthLabel;
  }
}
