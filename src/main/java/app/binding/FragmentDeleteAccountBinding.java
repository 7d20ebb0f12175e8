/*
 * Holds typed references to the delete-account screen's views: a title, six checkboxes and two
 * text inputs. It also has a protected SubscriptionViewModel slot that subclasses fill through
 * setViewModel. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores each view it is given.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import app.account.SubscriptionViewModel;

import com.talsania.mooos.core.control.EditText;
import com.talsania.mooos.core.control.TextViewSecondary500;

public abstract class FragmentDeleteAccountBinding extends ViewDataBinding {

  public final EditText inputPrimary;

  public final EditText edtOtherNote;

  public final EditText inputSecondary;

  public final AppCompatCheckBox checkBoxFifth;

  public final AppCompatCheckBox checkBoxFirst;

  public final AppCompatCheckBox checkBoxFourth;

  public final AppCompatCheckBox checkBoxSecond;

  public final AppCompatCheckBox checkBoxSixth;

  public final AppCompatCheckBox checkBoxThird;

  public final TextViewSecondary500 titleText;

  protected SubscriptionViewModel viewModel;

  protected FragmentDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
    , TextViewSecondary500 titleText,
      AppCompatCheckBox checkBoxFirst,
      AppCompatCheckBox checkBoxSecond,
      AppCompatCheckBox checkBoxThird,
      AppCompatCheckBox checkBoxFourth,
      AppCompatCheckBox checkBoxFifth,
      AppCompatCheckBox checkBoxSixth,
      EditText inputPrimary, EditText inputSecondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputPrimary = inputPrimary;
    this.inputSecondary = inputSecondary;
    // edtOtherNote is given the same EditText as inputSecondary, so both fields name one view, and
    // anything done through either one shows on that view.
    this.edtOtherNote = inputSecondary;
    this.checkBoxFifth = checkBoxFifth;
    this.checkBoxFirst = checkBoxFirst;
    this.checkBoxFourth = checkBoxFourth;
    this.checkBoxSecond = checkBoxSecond;
    this.checkBoxSixth = checkBoxSixth;
    this.checkBoxThird = checkBoxThird;
    this.titleText = titleText;
  }

  /**
   * This class never writes viewModel. getViewModel returns whatever a subclass last stored there,
   * or null before that.
   */
  public abstract void setViewModel(SubscriptionViewModel viewModel);

  public SubscriptionViewModel getViewModel() {
      return viewModel;
  }
}
