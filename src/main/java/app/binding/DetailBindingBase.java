/*
 * Declares a base binding that holds a title text view, an info LinearLayout and a subtitle text
 * view, all handed in by a subclass constructor. It also holds protected title, subtitle and
 * paid-only values, which the abstract setters leave to a subclass to store and bind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

abstract public class DetailBindingBase extends ViewDataBinding {

  public final TextViewSecondary500 titleView;
  public final LinearLayout infoLayout;
  public final TextViewSecondary500 subtitle;
  protected String mTitle;
  protected String mSubtitle;
  /**
   * A Boolean rather than a boolean, so it is null until a value is set.
   */
  protected Boolean mPaidOnly;
  protected DetailBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextViewSecondary500 titleView, LinearLayout infoLayout, TextViewSecondary500 subtitleView) {
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.infoLayout = infoLayout;
    this.subtitle = subtitleView;
  }
  public abstract void setTitle(String title);

  public abstract void setPaidOnly(Boolean paidOnly);

  public abstract void setSubtitle(String subtitle);

}
