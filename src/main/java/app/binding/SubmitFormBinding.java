/*
 * Concrete data binding for a submit form. It maps five views from the inflated layout, records in
 * one dirty-bit word which bound values changed, and redraws only those parts in executeBindings.
 * Each setter stores its value, sets a bit, notifies its property id and requests a rebind.
 * executeBindings then applies the enabled state to the submit text, one string to the title text
 * and the other to the web view as HTML. Clicks on the submit text reach onClick through a
 * ClickHandler2 and are passed to the current UserModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.ColorRes;
import app.ids.ResourceIds;

import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary500White;

import callback.ClickHandler2;
import user.UserModel;

/**
 * Binding for submit form section.
 */
public class SubmitFormBinding extends BaseWebViewBinding implements ClickHandler2.ClickHandler {

  // region Bind ids
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  /**
   * mapBindings uses this table to put the view with id check_box in slot 4; the other mapped
   * views fill slots 0 to 3.
   */
  private static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = new SparseIntArray();
    viewIds.put(ResourceIds.check_box, 4);
  }
  // endregion

  // region Binding variables

  // Views
  private final LinearLayoutCompat formLayout;
  private final TextViewSecondary500 titleText;
  private final TextViewSecondary500White submitText;

  // Click listener
  private final View.OnClickListener submitClickListener;

  /**
   * Bits are 0x1 enabled, 0x2 setTitle, 0x4 setDescription, 0x8 user model and 0x10 full refresh.
   * The initial all-ones value is replaced by 0x10 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;
  // endregion

  public SubmitFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private SubmitFormBinding(DataBindingComponent component, View root, Object[] objects) {
    // Local field count 0 means nothing is observed, which is why onFieldChange always returns
    // false.
    super(component, root, 0, (AppCompatCheckBox) objects[4], (WebView) objects[2]);

    formLayout = (LinearLayoutCompat) objects[0];
    formLayout.setTag(null);

    titleText = (TextViewSecondary500) objects[1];
    titleText.setTag(null);

    submitText = (TextViewSecondary500White) objects[3];
    submitText.setTag(null);

    webView.setTag(null);

    setRootTag(root);
    // Source id 1 comes back to onClick, which ignores it because only the submit text uses this
    // listener.
    submitClickListener = new ClickHandler2(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
    // Each id is the same one the matching setter passes to notifyPropertyChanged; any other id
    // changes nothing and returns false.
    if (12 == variableId) {
      setEnabled((Boolean) value);
    } else if (8 == variableId) {
      setTitle((String) value);
    } else if (86 == variableId) {
      setDescription((String) value);
    } else if (57 == variableId) {
      setUserModel((UserModel) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String value) {
    // The value is stored in the description field under bit 0x2, which executeBindings loads into
    // the web view; setDescription is the setter that feeds the title text.
    this.description = value;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean value) {
    this.enabled = value;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setUserModel(@Nullable UserModel userModel) {
    this.userModel = userModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String value) {
    this.title = value;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // The model is read at click time, so whichever model is set then receives the call; with no
    // model, the click does nothing.
    UserModel userModel = this.userModel;
    if (userModel != null) {
      userModel.onSubmitClicked();
    }
  }

  @Override
  protected void executeBindings() {
    long dirty;
    synchronized (this) {
      // The flags are copied and cleared under the lock, so a setter that runs during binding sets
      // its bit again and gets a later pass instead of being lost.
      dirty = dirtyFlags;
      dirtyFlags = 0;
    }

    Boolean enabled = this.enabled;
    String description = this.description;
    String title = this.title;

    boolean enabledValue = false;
    boolean submitFormBoolean = false;
    int submitTextColor = 0;

    // For example, after only setEnabled(true) the snapshot is 0x1. This block and the submit-text
    // block run, while 0x1 & 0x14 and 0x1 & 0x12 are zero, so the title and the web view keep
    // their content. A null enabled value unboxes to false and selects text_disabled.
    long dirtyFlag = dirty & 0x11L;
    if (dirtyFlag != 0L) {
      enabledValue = ViewDataBinding.safeUnbox(enabled);
      if (dirtyFlag != 0) {
        dirty |= enabledValue ? 0x140L : 0xa0L;
      }

      submitTextColor = ViewDataBinding.getColorFromResource(submitText, enabledValue ? ColorRes.text_enabled : ColorRes.text_disabled);
      submitFormBoolean = enabledValue;
    }

    dirtyFlag = dirty & 0x14L;
    if (dirtyFlag != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
    }

    dirtyFlag = dirty & 0x11L;
    if (dirtyFlag != 0L) {
      submitText.setEnabled(submitFormBoolean);
      submitText.setTextColor(submitTextColor);
      // The third argument makes clickability follow the enabled state along with the listener.
      androidx.databinding.adapters.ViewBindingAdapter.setOnClick(submitText, submitClickListener, enabledValue);
    }

    if ((dirty & 0x12L) != 0L) {
      ViewExtensionsKt.loadHtmlContent(webView, description);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }
}
