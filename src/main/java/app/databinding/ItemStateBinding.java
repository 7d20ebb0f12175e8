/*
 * Abstract binding base that holds five bindable values as protected fields: an item list, a
 * title, a subtitle, a selected flag and a refreshing flag. Each value is set through an abstract
 * setter that a subclass implements.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public abstract class ItemStateBinding extends ViewDataBinding {
	
	protected List items;
	
	protected String title;
	
	protected String subtitle;
	
	protected Boolean selected;
	
	protected Boolean refreshing;
	
	protected ItemStateBinding(Object bindingComponent, View root,
			int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}
	
	public abstract void setItems(@Nullable List items);

	public abstract void setTitle(@Nullable String title);

	public abstract void setSubtitle(@Nullable String subtitle);

	public abstract void setSelected(@Nullable Boolean selected);

	public abstract void setRefreshing(@Nullable Boolean refreshing);
}
