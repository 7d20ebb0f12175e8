/*
 * Holds three radio buttons and their RadioGroup from the radio group layout, and inflates that
 * layout through inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import resources.LayoutIds;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public final RadioButton firstRadio;

  public final RadioButton secondRadio;

  public final RadioButton thirdRadio;

  public final RadioGroup radioGroup;

  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio,
      RadioGroup radioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.thirdRadio = thirdRadio;
    this.radioGroup = radioGroup;
  }

  /**
   * Inflates with the default component and no parent, so the view is not attached. LayoutInflater
   * also ignores the root's layout attributes that need a parent.
   */
  public static RadioGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RadioGroupBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RadioGroupBinding>inflateInternal(inflater, LayoutIds.radioGroupLayout, null, false,
        component);
  }
}
