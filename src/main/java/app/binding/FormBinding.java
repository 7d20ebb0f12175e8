/*
 * Holds the views of a form layout as public final fields, plus a bindable slot for the home view
 * model that subclasses fill in. The constructor only stores the views it is handed, and nothing
 * here reads or watches the model. Subclasses must implement setModel, and that is where any
 * rebinding would be triggered.
 */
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

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAdd;

  @NonNull
  public final ImageView imageViewAnimation;

  @NonNull
  public final AppCompatButton buttonPreview;

  @NonNull
  public final AppCompatButton buttonEdit;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatEditText edtMsgInput;

  @NonNull
  public final AppCompatImageView buttonClose;

  @NonNull
  public final AppCompatImageView imgSend;

  @NonNull
  public final LinearLayoutCompat layoutAnimation;

  @NonNull
  public final TextViewSecondary500 tvMsg;

  @NonNull
  public final TextViewSecondary500 titleForm;

  @NonNull
  public final TextViewSecondary500 textViewSecondary5002;

  /**
   * Protected so that a subclass's setModel can store the value and read it back when it binds;
   * this class never writes it.
   */
  @Bindable
  protected HomeViewModel model;

  /**
   * Parameters are matched by position, not by name. For example sofButtonLayout is stored as
   * content, editCode as edtMsgInput, inputLeftIcon as buttonClose, inputRightIcon as imgSend,
   * sofFooterLLButtons as layoutAnimation and textViewSecondary5001 as tvMsg. A caller must pass
   * the views in exactly this order.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button1, ImageView imageView, AppCompatButton button2,
      AppCompatButton button3, LinearLayout sofButtonLayout, AppCompatEditText editCode,
      AppCompatImageView inputLeftIcon, AppCompatImageView inputRightIcon,
      LinearLayoutCompat sofFooterLLButtons, TextViewSecondary500 textViewSecondary5001,
      TextViewSecondary500 titleForm, TextViewSecondary500 textViewSecondary5002) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAdd = button1;
    this.imageViewAnimation = imageView;
    this.buttonPreview = button2;
    this.buttonEdit = button3;
    this.content = sofButtonLayout;
    this.edtMsgInput = editCode;
    this.buttonClose = inputLeftIcon;
    this.imgSend = inputRightIcon;
    this.layoutAnimation = sofFooterLLButtons;
    this.tvMsg = textViewSecondary5001;
    this.titleForm = titleForm;
    this.textViewSecondary5002 = textViewSecondary5002;
  }

  /**
   * Abstract, so each subclass decides whether storing a new model also marks the binding dirty
   * and requests a rebind.
   */
  public abstract void setModel(@Nullable HomeViewModel viewModel);
}
