/*
 * Abstract binding for the secondary text-and-image item layout. It exposes the image view and a
 * secondary-style title view, keeps a shop item cell for a subclass to bind, and offers inflate
 * helpers that build the binding from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.viewmodel.ShopViewModel;
import resources.AppResources;

import com.talsania.mooos.core.control.TextViewSecondary700;

/**
 * Binding base for item_secondary_text_image. It exposes the icon and title views and holds a
 * ShopViewModel.ItemCell in clickListener.
 */
public abstract class SecondaryTextImageBinding extends ViewDataBinding {
	
	@NonNull
	public final AppCompatImageView iconView;
	
	@NonNull
	public final TextViewSecondary700 titleView;
	
	/**
	 * Assigned only by subclasses; null until then.
	 */
	protected ShopViewModel.ItemCell clickListener;
	
	/**
	 * Both views arrive already resolved from the layout and are only stored here.
	 */
	protected SecondaryTextImageBinding(Object bindingComponent, View root,
			int localFieldCount,
			AppCompatImageView iconView,
			TextViewSecondary700 titleView) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
		this.titleView = titleView;
	}
	
	@NonNull
	public static SecondaryTextImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, 
			boolean attachToParent) {
		// Delegates with the default binding component.
		return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}
	
	/** @param parent Must not be null when [attachToParent] is true. */
	@NonNull
	public static SecondaryTextImageBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, 
			boolean attachToParent, @Nullable Object component) {
		// Inflates item_secondary_text_image through the data binding library; the cast throws
		// ClassCastException if that layout yields a different binding type.
		return (SecondaryTextImageBinding) inflateInternal(layoutInflater, AppResources.item_secondary_text_image, parent, attachToParent, component);
	}
}
