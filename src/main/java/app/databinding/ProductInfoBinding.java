/*
 * Binds a summary row from three values: a title, a visibility flag and a subtitle string. Each
 * setter records its value, sets its own dirty bit and requests a rebind, and executeBindings
 * updates only the views tied to the set bits. The subtitle is loaded as an image into
 * thumbnailView and also decides whether iconView is made invisible. The visibility flag drives
 * titleView, and the title text goes into the superclass's caption view. Three views are located
 * by resource id through sparseIncludes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.imageutil.ViewBindingsKt;
import app.resources.ResourceIds;

import com.talsania.mooos.core.control.TextViewSecondary500;

public class ProductInfoBinding extends ItemSummaryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIncludes;

  static {
    sparseIncludes = new SparseIntArray();
    // These ids place the content container, label text and icon image at slots 5, 6 and 7 of the
    // array mapBindings returns, after slots 0 to 4, which the constructor untags.
    sparseIncludes.put(ResourceIds.content_container, 5);
    sparseIncludes.put(ResourceIds.label_text, 6);
    sparseIncludes.put(ResourceIds.icon_image, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final AppCompatImageView iconView;

  @NonNull
  private final AppCompatImageView thumbnailView;

  @NonNull
  private final TextViewSecondary500 titleView;

  // runtime
  private long dirtyFlags = -1;

  public ProductInfoBinding(@NonNull DataBindingComponent component, @NonNull View view) {
    // Eight slots in total: 0 to 4 from the layout's bound views and 5 to 7 from sparseIncludes.
    this(component, view, mapBindings(component, view, 8, includes, sparseIncludes));
  }

  private ProductInfoBinding(@NonNull DataBindingComponent component, View view,
      Object[] bindings) {
    // Slots 7, 6, 5 and 3 go to the superclass; slots 0, 1, 2 and 4 stay in this class.
    super(component, view, 0, (ImageView) bindings[7], (TextViewSecondary500) bindings[6],
        (LinearLayout) bindings[5], (TextViewSecondary500) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (AppCompatImageView) bindings[1];
    this.iconView.setTag(null);
    this.thumbnailView = (AppCompatImageView) bindings[2];
    this.thumbnailView.setTag(null);
    this.titleView = (TextViewSecondary500) bindings[4];
    this.titleView.setTag(null);
    // caption is a superclass field, untagged here like the views kept locally.
    this.caption.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit; each of the three masks, 0x9, 0xa and 0xc, includes it, so the
      // first pass sets every view.
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    //noinspection PointlessBooleanExpression
    if (103 == variableId) {
      // A value of the wrong type for its id throws ClassCastException at these casts.
      setSubtitle((String) variable);
    } else if (45 == variableId) {
      setVisible((Boolean) variable);
    } else if (21 == variableId) {
      setTitle((String) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setTitle(@Nullable String title) {
    this.title = title;
    synchronized (this) {
      // Bit layout: 0x1 subtitle, 0x2 visible, 0x4 title.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setVisible(@SuppressWarnings("RedundantSuppression") @Nullable Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setSubtitle(@SuppressWarnings("RedundantSuppression") @Nullable String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @SuppressWarnings("Unchecked")
  @Override
  protected void executeBindings() {
    String title;

    String subtitle;
    Boolean visible;
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    subtitle = this.subtitle;
    visible = this.visible;
    title = this.title;

    long subtitleDirty = dirtyFlags & 0x9L;
    boolean subtitleNull = false;
    // subtitleNull is true only when the subtitle group is dirty and the subtitle is null, and it
    // is read only under that same dirty test.
    if (subtitleDirty != 0L && subtitle == null) {
      subtitleNull = true;
    }

      long visibleDirty = dirtyFlags & 0xaL;

      // Example: setTitle alone leaves 0x4; 0x4 & 0x9 and 0x4 & 0xa are zero while 0x4 & 0xc is
      // 0x4, so only caption's text is rewritten.
      long titleDirty = dirtyFlags & 0xcL;

      if (subtitleDirty != 0L) {
        ViewBindingsKt.setInvisibleIf(iconView, subtitleNull);
        // The subtitle string is the image source, including null, in which case setInvisibleIf
        // above received true for iconView.
        app.imageutil.ImageViewExtensionsKt.loadImage(thumbnailView, subtitle);
      }

      if (visibleDirty != 0L) {
        // The Boolean goes through as stored, so a null visible value reaches setVisibleIf without
        // conversion.
        app.adapter.ViewExtensionsKt.setVisibleIf(titleView, visible);
      }
      if (titleDirty != 0L) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(caption, title);
      }

    }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        // Returns true while any bit is set, such as 0x8 before the first bind.
        if (dirtyFlags != 0L) {
          return true;
        }
      }
    return false;
  }
}
