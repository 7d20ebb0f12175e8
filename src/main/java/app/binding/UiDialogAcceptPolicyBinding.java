/*
 * Declares the views and bindable variables of a policy acceptance dialog: a checkbox and a
 * WebView, plus a title, a body, an agreed state and a ScratchPolicyListener. Subclasses implement
 * the four setters and fill the variable fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.scratch.view.policy.ScratchPolicyListener;

public abstract class UiDialogAcceptPolicyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreeCheckBox;

  @NonNull
  public final WebView policyWebView;

  protected String title;

  protected String body;

  /**
   * A Boolean rather than a boolean, so it stays null until setAgreed runs.
   */
  protected Boolean agreed;

  protected ScratchPolicyListener listener;

  /**
   * Hands the local field count to ViewDataBinding and stores the two views; the variable fields
   * start null until their setters run.
   */
  protected UiDialogAcceptPolicyBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull AppCompatCheckBox agreeCheckBox,
      @NonNull WebView policyWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.policyWebView = policyWebView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setBody(@Nullable String body);

  public abstract void setAgreed(@Nullable Boolean agreed);

  public abstract void setListener(@Nullable ScratchPolicyListener listener);
}
