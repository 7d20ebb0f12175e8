/*
 * Binds a list section row's title, label, subtitle, description and alert texts from six nullable
 * variables. Each setter stores its value, ORs its own dirty bit (0x1 through 0x20) and requests a
 * rebind; invalidateAll sets 0x40, and each mask guarding a view update includes 0x40, so a full
 * pass rebinds every view. executeBindings takes and clears the flags under the lock and derives
 * the visibilities, recording intermediate results as bits 0x80 to 0x400 in its local copy. It
 * then pushes text and visibility only to views whose inputs changed.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Alert;


public class PostStatusBinding extends ListSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id-only views; all six slots that mapBindings fills are bound views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayoutCompat container;

  /**
   * Every bit is set until the constructor's invalidateAll narrows it to 0x40.
   */
  private long dirtyFlags = -1L;
  public PostStatusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PostStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextViewSecondary700Alert) bindings[5]
        , (TextViewSecondary400) bindings[3]
        , (TextViewSecondary400) bindings[4]
        , (TextViewSecondary400) bindings[1]
        , (TextViewSecondary700) bindings[2]
        );
    this.alertText.setTag(null);
    this.descriptionText.setTag(null);
    this.subtitleText.setTag(null);
    this.container = (LinearLayoutCompat) bindings[0];
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids: 86 highlighted, 94 label, 12 title, 111 subtitle, 52 active, 33 description;
    // any other id returns false.
    if (86 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else if (94 == variableId) {
      setLabel((String) variable);
    }
    else if (12 == variableId) {
      setTitle((String) variable);
    }
    else if (111 == variableId) {
      setSubtitle((String) variable);
    }
    else if (52 == variableId) {
      setActive((Boolean) variable);
    }
    else if (33 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {

    this.title = Title;
    synchronized(this) {
      // Bit 0x4 also feeds the label's visibility, because showLabel depends on showTitle.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setDescription(@Nullable String Description) {

    this.description = Description;
    synchronized(this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }

  @Override
  public void setActive(@Nullable Boolean Active) {

    this.active = Active;
    synchronized(this) {
      // Bit 0x10 affects only the label's visibility, through the 0x54 masks.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(@Nullable Boolean Highlighted) {

    this.highlighted = Highlighted;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public void setLabel(@Nullable String Label) {

    this.label = Label;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@Nullable String Subtitle) {

    this.subtitle = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter that runs mid-binding marks bits for the next
    // pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Boolean highlighted = this.highlighted;
    String label = this.label;
    String title = this.title;
    String subtitle = this.subtitle;
    Boolean active = this.active;
    String description = this.description;

    boolean showLabel = false;
    boolean titleisnotempty = false;
    boolean showSubtitle = false;
    boolean showDescription = false;
    boolean showTitle = false;
    boolean inactive = false;

    // 0x54 means a full pass, an active change or a title change: the inputs to both title and
    // label visibility.
    if ((dirtyFlags & 0x54L) != 0) {
      // A null title counts as not empty here; the null check further down is what hides it.
      // Example: a null title gives titleisnotempty true and bit 0x400, yet showTitle ends false
      // and bit 0x80 is set.
      boolean titleEmpty = title != null ? title.isEmpty() : false;
      titleisnotempty = !titleEmpty;

      dirtyFlags |= titleisnotempty ? 0x400L : 0x200L;
    }

    // TextUtils.isEmpty is true for null and for a zero-length string, so either hides the
    // subtitle; when 0x48 is clear, the value is not used.
    showSubtitle = ((dirtyFlags & 0x48L) != 0) ? !TextUtils.isEmpty(subtitle) : false;

    showDescription = ((dirtyFlags & 0x60L) != 0) ? !TextUtils.isEmpty(description) : false;

    // Bit 0x400 is only set in the 0x54 block, so outside such a pass showTitle is false and no
    // view receives it.
    showTitle = (dirtyFlags & 0x400L) != 0 && title != null;
    if ((dirtyFlags & 0x54L) != 0) {
      if (!titleisnotempty) {
        showTitle = false;
      }
      // Records the result as 0x100 (shown) or 0x80 (hidden) for the label step.
      dirtyFlags |= showTitle ? 0x100L : 0x80L;
    } else {
      showTitle = false;
    }

    // the label is shown only with a visible title and an inactive item
    inactive = ((dirtyFlags & 0x100L) != 0) ? !ViewDataBinding.safeUnbox(active) : false;
    // showLabel stays false when the title is hidden or when this pass touched neither title nor
    // active.
    if ((dirtyFlags & 0x54L) != 0 && showTitle) {
      showLabel = inactive;
    }
    if ((dirtyFlags & 0x60L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.descriptionText, showDescription);
    }
    // Mask 0x44: the title changed or this is a full pass.
    if ((dirtyFlags & 0x44L) != 0) {

        app.adapter.ViewExtensionsKt.setVisibleIf(this.titleText, showTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    // Alert visibility follows highlighted directly when it changes (0x41).
    if ((dirtyFlags & 0x41L) != 0) {

        app.adapter.ViewExtensionsKt.setVisibleIf(this.alertText, highlighted);
    }
    if ((dirtyFlags & 0x42L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, label);
    }
    // Label visibility is refreshed under 0x54, separately from its text (0x42), because it
    // depends on title and active rather than on label.
    if ((dirtyFlags & 0x54L) != 0) {

        app.adapter.ViewExtensionsKt.setVisibleIf(this.labelText, showLabel);
    }
    // Mask 0x48: the subtitle changed or this is a full pass; text and visibility are updated
    // together.
    if ((dirtyFlags & 0x48L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.subtitleText, showSubtitle);
    }
  }
}
