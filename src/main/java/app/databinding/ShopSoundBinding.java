/*
 * Abstract binding for the item_shop_sound_group layout. It exposes an icon, a list layout and a
 * RecyclerView, and declares three bindable variables: a position, a SoundViewModel and a
 * SoundDateGroupItem. Static inflate methods create it from a LayoutInflater.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsania.mooos.app_basic.view.shop.sound.ShopSoundsViewModel;

import app.R;
import app.adapter.SoundViewModel;

public abstract class ShopSoundBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final LinearLayout listLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * position is a boxed Integer, so it can be null until a value is stored.
     */
    @Bindable
    protected Integer position;
    @Bindable
    protected SoundViewModel viewModel;
    @Bindable
    protected ShopSoundsViewModel.SoundDateGroupItem soundItem;

    protected ShopSoundBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, LinearLayout listLayout, RecyclerView recyclerView) {
        // _localFieldCount tells the base class how many observable fields may be registered; the
        // three views are stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.listLayout = listLayout;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ShopSoundBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot) {
      // the default component is read but no component is passed on
      DataBindingUtil.getDefaultComponent();
      return  inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static ShopSoundBinding inflate(@NonNull LayoutInflater inflater, 
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
        // inflateInternal inflates the sound group layout, attaching it to root only when
        // attachToRoot is true, and returns it typed as this binding.
        return ViewDataBinding.<ShopSoundBinding>inflateInternal(inflater, R.layout.item_shop_sound_group, root, attachToRoot, component);
    }
}
