/*
 * Binds a wallpaper submit panel from three values: an isShown flag, a WallPaper product and a
 * ShopDetailHandler. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings turns isShown into submit and status labels plus the hint visibility, and turns
 * the wallpaper into a thumbnail URL, price and title. Listeners on the submit text and close
 * image call onClick, which forwards to the handler's submit or close method. The handler is read
 * only at tap time, so changing it needs no view update.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.resources.ResourceIds;
import app.resources.StringIds2;
import app.subscription.view.ShopDetailHandler;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class WallPaperSubmitBinding extends ShopProductBinding implements
    ClickListenerImpl.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIncludes;

  static {
    sparseIncludes = new SparseIntArray();
    // Places the content and action containers at slots 8 and 9 of the mapBindings array, after
    // slots 0 to 7.
    sparseIncludes.put(ResourceIds.content_container, 8);
    sparseIncludes.put(ResourceIds.action_container, 9);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final View.OnClickListener submitListener;

  @NonNull
  private final TextViewSecondary700 priceText;

  @NonNull
  private final View.OnClickListener closeListener;

  // runtime
  private long dirtyFlags = -1;

  public WallPaperSubmitBinding(@NonNull DataBindingComponent component, @NonNull View view) {
    // Ten slots: 0 to 7 from bound views and 8 and 9 from sparseIncludes.
    this(component, view, mapBindings(component, view, 10, includes, sparseIncludes));
  }

  private WallPaperSubmitBinding(@NonNull DataBindingComponent component, View view,
      Object[] bindings) {
    // Slots 6, 7, 8, 4, 9, 2, 1 and 3 go to the superclass in the order its constructor takes
    // them; only slots 0 and 5 are kept here, as rootLayout and priceText.
    super(component, view, 0, (TextViewPrimary500) bindings[6],
        (ImageView) bindings[7], (ConstraintLayout) bindings[8], (LinearLayoutCompat) bindings[4],
        (ConstraintLayout) bindings[9], (AppCompatImageView) bindings[2],
        (TextViewSecondary500) bindings[1], (TextViewSecondary400) bindings[3]);
    // Superclass views are untagged here along with the local ones.
    this.submitText.setTag(null);
    this.closeImage.setTag(null);
    this.hintLayout.setTag(null);
    this.thumbnailImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceText = (TextViewSecondary700) bindings[5];
    this.priceText.setTag(null);
    this.statusText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(view);
    // The ids match the onClick switch: 1 runs the submit branch and 2 the close branch.
    this.closeListener = new ClickListenerImpl(this, 2);
    this.submitListener = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-rebind bit: it attaches both listeners and is part of the 0x9 and 0xa
      // masks, so the first pass fills every view.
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
    if (42 == variableId) {
      // Ids 42, 62 and 67 select isShown, the wallpaper and the handler; any other id returns
      // false.
      setIsShown((Boolean) variable);
    } else if (62 == variableId) {
      setWallPaper((ShopProduct.WallPaper) variable);
    } else if (67 == variableId) {
      setItem((ShopDetailHandler) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setIsShown(@Nullable Boolean isShown) {
    this.isShown = isShown;
    synchronized (this) {
      // Bit layout: 0x1 isShown, 0x2 wallpaper, 0x4 handler.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public void setWallPaper(@Nullable ShopProduct.WallPaper wallPaper) {
    this.wallPaper = wallPaper;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  public void setItem(@SuppressWarnings("RedundantSuppression") @Nullable ShopDetailHandler item) {
    this.item = item;
    synchronized (this) {
      // No mask in executeBindings includes 0x4; the new handler serves the next tap because
      // onClick reads the field at that moment.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public final void onClick(int which, View view) {
    switch (which) {
      case 1: {
        // A null handler makes the tap do nothing, and an id other than 1 or 2 matches no case.
        ShopDetailHandler item = this.item;
        if (item != null) {
          item.onSubmitClicked();
        }
        break;
      }
      case 2: {
        ShopDetailHandler item = this.item;
        if (item != null) {
          item.onCloseClicked();
        }
        break;
      }
    }
  }

  @SuppressWarnings("Unchecked")
  @Override
  protected void executeBindings() {
    Boolean isShown;

    ShopProduct.WallPaper wallPaper;
      long dirtyFlags;
      synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      isShown = this.isShown;
      wallPaper = this.wallPaper;

    String submitLabel;
    boolean hintVisible;
    String statusLabel;

      long isShownDirty = dirtyFlags & 0x9L;
      if (isShownDirty != 0L) {
        // safeUnbox turns a null isShown into false, so a missing flag gives the hidden labels and
        // a visible hint.
        boolean shown = ViewDataBinding.safeUnbox(isShown);
        if (isShownDirty != 0L) {
          if (shown) {
            dirtyFlags |= 0xa0L;
          } else {
            dirtyFlags |= 0x50L;
          }
        }
        // Each string is looked up through its own view's Resources, so it follows that view's
        // configuration.
        submitLabel = submitText.getResources()
            .getString(shown ? StringIds2.submit_label_shown : StringIds2.submit_label_hidden);
        // The hint is only visible while the wallpaper is not shown.
        hintVisible = !shown;
        Resources resources;
        int statusId;
        if (shown) {
          resources = statusText.getResources();
          statusId = StringIds2.status_label_shown;
        } else {
          resources = statusText.getResources();
          statusId = StringIds2.status_label_hidden;
        }
        // Example: isShown true gives submit_label_shown and status_label_shown with the hint
        // hidden; false or null gives the two hidden labels with the hint visible.
        statusLabel = resources.getString(statusId);
      } else {
        // These placeholders never reach the views, which are written only under the same 0x9
        // test.
        hintVisible = false;
        statusLabel = null;
        submitLabel = null;
      }

    String priceLabel = null;
    String title = null;
    String thumbnailUrl = null;
      // Example: setWallPaper alone leaves 0x2; 0x2 & 0x9 is zero while 0x2 & 0xa is 0x2, so only
      // the thumbnail, price and title are rewritten.
      long wallPaperDirty = dirtyFlags & 0xaL;
      if (wallPaperDirty != 0L) {
        // A null wallpaper leaves the URL, price and title null, and those nulls are still written
        // to the views.
        if (wallPaper != null) {
          priceLabel = wallPaper.purchasePriceFormat();
          title = wallPaper.getTitle();
          thumbnailUrl = wallPaper.getThumbnailUrl();
        }
      }

    if ((dirtyFlags & 0x8L) != 0) {
        // Listeners are attached only on a full rebind, reusing the same two objects each time.
        this.submitText.setOnClickListener(submitListener);
        this.closeImage.setOnClickListener(closeListener);
      }

      if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(submitText, submitLabel);
        app.adapter.ViewExtensionsKt.setVisibleIf(hintLayout, hintVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, statusLabel);
      }
      if (wallPaperDirty != 0L) {
        app.imageutil.ImageViewExtensionsKt.loadImage(thumbnailImage, thumbnailUrl);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, priceLabel);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, title);
      }

    }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        if (dirtyFlags != 0L) {
          // Returns true while any bit is set, such as 0x8 before the first bind.
          return true;
        }
      }
    return false;
  }
}
