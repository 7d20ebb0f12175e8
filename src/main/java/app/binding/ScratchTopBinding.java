/*
 * Abstract base for one scratch list item, holding its image view and the ListItem it shows. The
 * static inflate methods build the scratch_top_list_item layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.ids.AppResources;

import com.talsania.mooos.scratch.view.ScratchTopViewModel;

public abstract class ScratchTopBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatImageView imageView;

  protected ScratchTopViewModel.ListItem mItem;

  protected ScratchTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public static ScratchTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument form with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ScratchTopBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast needs scratch_top_list_item to be bound to a ScratchTopBinding subclass; otherwise
    // it throws ClassCastException.
    return (ScratchTopBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, AppResources.ResourceIdsBlockA.scratch_top_list_item, root, attachToRoot, component);
  }
}
