/*
 * Abstract binding with no view fields that carries a SettingsViewModel. setItem forwards to the
 * abstract setViewModel, and getItem returns the protected mItem field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.account.SettingsViewModel;

public abstract class FragmentUpdatePasswordCompletedBinding extends ViewDataBinding {


  protected SettingsViewModel mItem;

  protected FragmentUpdatePasswordCompletedBinding(
      Object _bindingComponent
      , View _root
      , int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }


  public abstract void setViewModel(SettingsViewModel value);



  /** The name the screens call; the Impl implements setViewModel. */


  public void setItem(SettingsViewModel value) {


      setViewModel(value);


  }

    /**
     * Returns null until a subclass assigns mItem; setItem alone fills it only if the subclass's
     * setViewModel does so.
     */
    public SettingsViewModel getItem() {
        return mItem;
    }
}
