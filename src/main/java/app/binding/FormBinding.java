package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary500;

import home.HomeViewModel;

/**
 * Base binding for the code-entry form. The subclass supplies the views in constructor order and
 * implements setModel to store the view model.
 */
public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final ImageView imageView;

  /**
   * This view and inputRightIcon are the only nullable fields. Code touching them must handle a
   * layout without them.
   */
  @Nullable
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final LinearLayout sofButtonLayout;

  @NonNull
  public final AppCompatEditText editCode;

  @NonNull
  public final AppCompatImageView inputLeftIcon;

  @Nullable
  public final AppCompatImageView inputRightIcon;

  @NonNull
  public final LinearLayoutCompat sofFooterLLButtons;

  @NonNull
  public final TextViewSecondary500 textViewSecondary5001;

  @NonNull
  public final TextViewSecondary500 titleForm;

  @NonNull
  public final TextViewSecondary500 textViewSecondary5002;

  /**
   * The view model is bindable, but the base class never assigns it; only setModel does.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button1, ImageView imageView, AppCompatButton button2,
      AppCompatButton button3, LinearLayout sofButtonLayout, AppCompatEditText editCode,
      AppCompatImageView inputLeftIcon, AppCompatImageView inputRightIcon,
      LinearLayoutCompat sofFooterLLButtons, TextViewSecondary500 textViewSecondary5001,
      TextViewSecondary500 titleForm, TextViewSecondary500 textViewSecondary5002) {
    // Each view argument is stored unchanged into its field; the NonNull fields rely on the
    // subclass passing real views.
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.imageView = imageView;
    this.button2 = button2;
    this.button3 = button3;
    this.sofButtonLayout = sofButtonLayout;
    this.editCode = editCode;
    this.inputLeftIcon = inputLeftIcon;
    this.inputRightIcon = inputRightIcon;
    this.sofFooterLLButtons = sofFooterLLButtons;
    this.textViewSecondary5001 = textViewSecondary5001;
    this.titleForm = titleForm;
    this.textViewSecondary5002 = textViewSecondary5002;
  }

  public abstract void setModel(@Nullable HomeViewModel viewModel);
}
