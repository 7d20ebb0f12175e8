/*
 * Concrete binding for a product image grid cell, driven by one ProductImageViewModel variable.
 * Setting the model marks bit 0x1 and requests a rebind. executeBindings then reads the model's
 * image and pushes its thumbnail URL, selection state, new flag, paid-member flag and status into
 * the views through ViewExtensionsKt helpers. Bit 0x2, set by invalidateAll, attaches the click
 * listener that routes container clicks back to the model's onItemClick. The dirty flags are read
 * and cleared under the object's lock, so a change made during a rebind is still marked
 * afterwards.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.AppResources;
import app.binding.handlers.ClickHandler2;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.image.ProductImageViewModels;
import com.talsania.mooos.core.control.TextView500ProductType;
import com.talsania.mooos.core.control.TextViewPrimary500;

public class ItemListImageGridDetailBindingImpl extends ItemListImageGridDetailBinding implements ClickHandler2.ClickHandler {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps the selection overlay's id to slot 7 of the array that mapBindings fills.
    sViewsWithIds.put(AppResources.ResourceIds.selectionOverlay, 7);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until invalidateAll in the
   * constructor resets it to 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final AppCompatImageView imageView;
  @NonNull
  private final TextViewPrimary500 priceText;
  @NonNull
  private final View dividerView;
  // listeners
  private final View.OnClickListener mClickListener;

  public ItemListImageGridDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 8 views, indexes 0 to 7, from root into an array that the private
    // constructor unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ItemListImageGridDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not the array: index 3, then 1, 2 and the
    // overlay at 7. The local field count of 0 matches onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[1]
        , (TextView500ProductType) bindings[2]
        , (View) bindings[7]
    );
    this.image.setTag(null);
    this.container.setTag(null);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.imageView = (AppCompatImageView) bindings[4];
    this.imageView.setTag(null);
    this.priceText = (TextViewPrimary500) bindings[5];
    this.priceText.setTag(null);
    this.dividerView = (View) bindings[6];
    this.dividerView.setTag(null);
    this.productType.setTag(null);
    // Tags the root with this binding so the binding can be looked up from the view later.
    setRootTag(root);
    // listeners
    mClickListener = new ClickHandler2(this, 1);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, leaving only the listener bit 0x2. executeBindings tests 0x3 for
      // data, so a full invalidate still refreshes every view as well as the listener.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 53 selects the image model; any other id returns false so the caller knows the variable was
    // not handled.
    if (53 == variableId) {
      ProductImageViewModels.ProductImageViewModel value = (ProductImageViewModels.ProductImageViewModel) variable;
      setImageModel(value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  // Getters/Setters

  public void setImageModel(@Nullable ProductImageViewModels.ProductImageViewModel imageModel) {
    // Writes the superclass field viewModel, which both executeBindings and onClick read.
    this.viewModel = imageModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public final void onClick(int code, View view) {
    // A local copy makes the null check and the call use the same object even if the field is
    // replaced in between; the click code is ignored because this binding has one listener.
    ProductImageViewModels.ProductImageViewModel _viewModel = viewModel;
    if (_viewModel != null) {
      _viewModel.onItemClick(_viewModel.getImage());
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Taking the bits and zeroing them in one locked step means any setter called after this
      // point marks the binding dirty again.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductImageViewModels.ProductImageViewModel viewModel = this.viewModel;

    ShopProduct.Image thumbnailImage = null;
    String stringStatus = null;
    String urlThumbnailUrl = null;
    Boolean booleanNewFlag = null;
    Boolean booleanPaidMemberOnly = null;

    // Bit 0x1 (model set) or 0x2 (invalidateAll) triggers a full refresh. For example, after
    // setImageModel alone the flags are 0x1: this block runs but the listener block does not. With
    // a null model or null image every value stays null.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        thumbnailImage = viewModel.getImage();
      }


      if ((dirtyFlags & 0x3L) != 0) {

        if (thumbnailImage != null) {
          stringStatus = thumbnailImage.getStatus();
          urlThumbnailUrl = thumbnailImage.getThumbnailUrl();
          booleanNewFlag = thumbnailImage.isNew();
          booleanPaidMemberOnly = thumbnailImage.getPaidMemberOnly();
        }
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // Null values reach the helpers unchanged, so each helper decides how a missing URL, flag or
      // status is shown.
      ViewExtensionsKt.loadImagePlain(this.image, urlThumbnailUrl);
      ViewExtensionsKt.setImageSelectionBackground(this.container, thumbnailImage, false);
      ViewExtensionsKt.setVisibleOrInvisible(this.imageView, booleanNewFlag);
      ViewExtensionsKt.setVisibleIf(this.priceText, booleanPaidMemberOnly);
      // Same helper and image as the container call; only the final boolean differs.
      ViewExtensionsKt.setImageSelectionBackground(this.dividerView, thumbnailImage, true);
      ViewExtensionsKt.setStatusBackground(this.productType, stringStatus);
    }
    // Runs only after invalidateAll, which the constructor triggers, so the listener is attached
    // on the first bind.
    if ((dirtyFlags & 0x2L) != 0) {
      this.container.setOnClickListener(mClickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while any bit is set, including the initial -1.
      return mDirtyFlags != 0;
    }
  }

}
