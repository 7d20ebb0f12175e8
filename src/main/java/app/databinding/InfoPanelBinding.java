/*
 * Abstract binding for an information panel built from two banners, two vertical stacks, several
 * label and value texts, three dividers and a bindable InfoPanelViewModel. The constructor
 * receives every view and stores it in a final field. A concrete subclass implements setViewModel,
 * and getViewModel returns whatever model is currently held in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary400Gray04;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500Alert;

import app.panel.InfoPanelViewModel;

public abstract class InfoPanelBinding extends androidx.databinding.ViewDataBinding {
  @NonNull

  public final RelativeLayout bannerTop;
  @NonNull

  public final RelativeLayout bannerBottom;
  @NonNull

  public final LinearLayout stackLeft;
  @NonNull

  public final LinearLayout stackRight;
  /**
   * Rows 1 and 2 each have plain, gray and alert label variants plus a value label, while row 3
   * has only a plain label.
   */
  @NonNull

  public final TextViewSecondary400Gray04 label1Gray;
  @NonNull

  public final TextViewSecondary500Alert alertLabel1;
  @NonNull

  public final TextViewSecondary400 label1;
  @NonNull

  public final TextViewSecondary500 valueLabel1;
  @NonNull

  public final TextViewSecondary500 valueLabel2;
  @NonNull

  public final TextViewSecondary400Gray04 label2Gray;
  @NonNull

  public final TextViewSecondary400 label2;
  @NonNull

  public final TextViewSecondary500Alert alertLabel2;
  @NonNull

  public final TextViewSecondary400 label3;
  @NonNull

  public final View divider1;
  @NonNull

  public final View divider2;
  @NonNull

  public final View divider3;
  @Bindable
  protected InfoPanelViewModel mViewModel;
  /**
   * Sixteen views follow the three standard arguments, and they are assigned strictly by position.
   * Several share a type (for example label1, label2 and label3), so a swapped argument would
   * still compile but wire the wrong view.
   */
  protected InfoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RelativeLayout bannerTop
      , RelativeLayout bannerBottom
      , LinearLayout stackLeft
      , LinearLayout stackRight
      , TextViewSecondary400Gray04 label1Gray
      , TextViewSecondary500Alert alertLabel1
      , TextViewSecondary400 label1
      , TextViewSecondary500 valueLabel1
      , TextViewSecondary500 valueLabel2
      , TextViewSecondary400Gray04 label2Gray
      , TextViewSecondary400 label2
      , TextViewSecondary500Alert alertLabel2
      , TextViewSecondary400 label3
      , View divider1
      , View divider2
      , View divider3
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerTop = bannerTop;
    this.bannerBottom = bannerBottom;
    this.stackLeft = stackLeft;
    this.stackRight = stackRight;
    this.label1Gray = label1Gray;
    this.alertLabel1 = alertLabel1;
    this.label1 = label1;
    this.valueLabel1 = valueLabel1;
    this.valueLabel2 = valueLabel2;
    this.label2Gray = label2Gray;
    this.label2 = label2;
    this.alertLabel2 = alertLabel2;
    this.label3 = label3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }
  public abstract void setViewModel(@Nullable InfoPanelViewModel ViewModel);

  /**
   * Returns null until mViewModel has been assigned.
   */
  @Nullable
  public InfoPanelViewModel getViewModel() {
    return mViewModel;
  }
}
