/*
 * Abstract binding for the wallpaper item layout. It exposes the image view, the container and a
 * primary-style title, keeps a wallpaper item for a subclass to bind, and offers inflate helpers
 * that build the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import resources.AppResources;

import com.talsania.mooos.app_basic.view.shop.wallpaper.ShopWallpaperViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500;

/**
 * Binding base for item_wallpaper. It exposes the icon, container and title views and holds a
 * WallpaperItem in clickListener.
 */
public abstract class ShopItemBinding4 extends ViewDataBinding {
	
	@NonNull
	public final AppCompatImageView iconView;
	
	@NonNull
	public final ConstraintLayout container;
	
	@NonNull
	public final TextViewPrimary500 titleView;
	
	/**
	 * Assigned only by subclasses; null until then.
	 */
	protected ShopWallpaperViewModel.WallpaperItem clickListener;
	
	/**
	 * The three views arrive already resolved from the layout and are only stored here.
	 */
	protected ShopItemBinding4(Object bindingComponent, View root,
			int localFieldCount,
			AppCompatImageView iconView,
			ConstraintLayout container,
			TextViewPrimary500 titleView) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.container = container;
		this.titleView = titleView;
	}
	
	@NonNull
	public static ShopItemBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, 
			boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		// Delegates to the four-argument overload with a null binding component.
		return inflate(layoutInflater, parent, attachToParent, null);
	}
	
	/** @param parent Must not be null when [attachToParent] is true. */
	@NonNull
	public static ShopItemBinding4 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, 
			boolean attachToParent, @Nullable Object component) {
		// Inflates item_wallpaper through the data binding library; the cast throws
		// ClassCastException if that layout yields a different binding type.
		return (ShopItemBinding4) inflateInternal(layoutInflater, AppResources.item_wallpaper, parent, attachToParent, component);
	}
}
