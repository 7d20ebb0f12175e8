/*
 * Abstract base for a form layout binding: it holds twelve views handed in by a concrete subclass
 * plus a HomeViewModel variable, and leaves all binding logic, including setViewModel, to that
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

import home.HomeViewModel;

public abstract class FormBinding3 extends ViewDataBinding {

	// views
	@NonNull
	public final TextViewSecondary500 subtitleText;
	@NonNull
	public final ImageView avatarView;
	@NonNull
	public final AppCompatButton saveButton;
	@NonNull
	public final AppCompatEditText inputField;
	@NonNull
	public final TextViewSecondary500 titleText;
	@NonNull
	public final AppCompatButton cancelButton;
	@NonNull
	public final AppCompatImageView iconRight;
	@NonNull
	public final TextViewSecondary500 hintText;
	@NonNull
	public final LinearLayoutCompat buttonBar;
	@NonNull
	public final LinearLayout formContainer;
	@NonNull
	public final AppCompatImageView iconLeft;
	@NonNull
	public final AppCompatButton confirmButton;
	// variables
	protected HomeViewModel mViewModel;

	/**
	 * Parameter order differs from the field declaration order. A subclass must pass each view in
	 * exactly this sequence, since several views share a type and a swap would still compile.
	 */
	protected FormBinding3(Object bindingComponent, View root, int localFieldCount
		, AppCompatButton saveButton
		, ImageView avatarView
		, AppCompatButton cancelButton
		, AppCompatButton confirmButton
		, LinearLayout formContainer
		, AppCompatEditText inputField
		, AppCompatImageView iconLeft
		, AppCompatImageView iconRight
		, LinearLayoutCompat buttonBar
		, TextViewSecondary500 titleText
		, TextViewSecondary500 subtitleText
		, TextViewSecondary500 hintText
	) {
		// localFieldCount sizes the observer slots the subclass may register.
		super(bindingComponent, root, localFieldCount);
		this.saveButton = saveButton;
		this.avatarView = avatarView;
		this.cancelButton = cancelButton;
		this.confirmButton = confirmButton;
		this.formContainer = formContainer;
		this.inputField = inputField;
		this.iconLeft = iconLeft;
		this.iconRight = iconRight;
		this.buttonBar = buttonBar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.hintText = hintText;
	}

	/**
	 * mViewModel is protected, which lets the implementing subclass store and read the value.
	 */
	public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
