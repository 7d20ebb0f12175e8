/*
 * Abstract binding for the movie image item layout. It exposes the image view, keeps a protected
 * movie-cell field for a concrete subclass to bind, and offers inflate helpers that build the
 * binding from that layout.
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

import com.talsania.mooos.app_basic.view.timeline.TimelineViewModel;
import resources.AppResources;

/**
 * Binding base for item_movie_image. It exposes the icon view and holds a
 * TimelineViewModel.MovieItem in movieCell.
 */
public abstract class ImageOnlyBinding extends ViewDataBinding {
	
	@NonNull
	public final AppCompatImageView iconView;
	
	/**
	 * Assigned only by subclasses; null until then.
	 */
	protected TimelineViewModel.MovieItem movieCell;
	
	protected ImageOnlyBinding(Object bindingComponent, View root,
			int localFieldCount,
			AppCompatImageView iconView) {
		super(bindingComponent, root, localFieldCount);
		this.iconView = iconView;
	}
	
	@NonNull
	public static ImageOnlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, 
			boolean attachToParent) {
		DataBindingUtil.getDefaultComponent();
		// Delegates to the four-argument overload with a null binding component.
		return inflate(layoutInflater, parent, attachToParent, null);
	}
	
	/** @param parent Must not be null when [attachToParent] is true. */
	@NonNull
	public static ImageOnlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, 
			boolean attachToParent, @Nullable Object component) {
		// Inflates item_movie_image through the data binding library; the cast throws
		// ClassCastException if that layout yields a different binding type.
		return (ImageOnlyBinding) inflateInternal(layoutInflater, AppResources.item_movie_image, parent, attachToParent, component);
	}
}
