/*
 * Abstract binding for a layout of three RadioButtons inside a RadioGroup, all exposed as final
 * fields, with no bindable variables. Inflation goes through LayoutIds.radioGroup without a parent
 * view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ids.LayoutIds;

public abstract class LayoutChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton firstButton;

  @NonNull
  public final RadioButton secondButton;

  @NonNull
  public final RadioButton thirdButton;

  @NonNull
  public final RadioGroup radioGroup;

  protected LayoutChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstButton, RadioButton secondButton, RadioButton thirdButton,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.radioGroup = radioGroup;
  }

  @NonNull
  public static LayoutChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes null as the component; the default component fetched above is not used.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static LayoutChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout params from a
    // container, so the caller has to add it to one.
    return ViewDataBinding.<LayoutChangeLanguageBinding>inflateInternal(inflater, LayoutIds.radioGroup, null, false, component);
  }
}
