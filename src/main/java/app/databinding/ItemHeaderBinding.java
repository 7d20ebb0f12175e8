/*
 * Abstract base for a header item binding holding four views and three variables. Only setItem,
 * for the ItemActionListener, is declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;

import listener.ItemActionListener;

public abstract class ItemHeaderBinding extends ViewDataBinding {

	// views
	@NonNull
	public final TextViewSecondary400 captionText;
	@NonNull
	public final LinearLayout container;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextViewSecondary500 titleText;
	// variables
	protected ItemActionListener mItem;
	/**
	 * mTitle and mSubtitle have no setter declared here, so only a subclass can assign them.
	 */
	protected String mTitle;
	protected String mSubtitle;

	/**
	 * Views arrive in this order, which differs from declaration order, and the subclass must
	 * match it.
	 */
	protected ItemHeaderBinding(Object bindingComponent, View root, int localFieldCount
		, TextViewSecondary500 titleText
		, ImageView iconView
		, LinearLayout container
		, TextViewSecondary400 captionText
	) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.iconView = iconView;
		this.container = container;
		this.captionText = captionText;
	}

	public abstract void setItem(@Nullable ItemActionListener item);
}
