/*
 * Declares two bindable slots for one prize line, a prize item and an Integer count, with no view
 * handles, setters or inflate factories; a concrete subclass supplies the rest.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.talsania.mooos.app_basic.entity.PrizeItemData;

public abstract class ItemScratchPrizeLineBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected PrizeItemData prizeItem;

  @Bindable
  protected Integer count;

  protected ItemScratchPrizeLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
