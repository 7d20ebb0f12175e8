/*
 * Base binding for a sound list layout. It exposes a header image, a content layout and a
 * RecyclerView, and keeps three variables for subclasses to bind: a SoundDateGroupItem, a
 * ShopAdapter listener and a selected index. Its inflate helpers always build it from
 * ResourceIdsBlockA.soundListLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ids.ResourceIdsBlockA;
import shop.ShopAdapter;

import com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel;

public abstract class SoundListBinding extends ViewDataBinding {
  @NonNull public final AppCompatImageView headerImage;

  @NonNull public final LinearLayout contentLayout;

  @NonNull public final RecyclerView soundList;

  @Nullable protected ShopSoundsViewModel.SoundDateGroupItem soundCategory;

  @Nullable protected ShopAdapter itemListener;

  /**
   * selectedIndex is a boxed Integer, so null is a possible value distinct from any index.
   */
  @Nullable protected Integer selectedIndex;

  protected SoundListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView headerImage, LinearLayout contentLayout, RecyclerView soundList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImage = headerImage;
    this.contentLayout = contentLayout;
    this.soundList = soundList;
  }

  @NonNull
  public static SoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component lookup happens here, and its result is unused; inflation goes
    // through the four-argument form with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so root and attachToRoot only decide where the inflated views
    // go.
    return ViewDataBinding.<SoundListBinding>inflateInternal(inflater, ResourceIdsBlockA.soundListLayout, root, attachToRoot, component);
  }
}
