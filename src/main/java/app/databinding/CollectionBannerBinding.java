/*
 * Binds a single banner image to a collection and a click listener. setCollection and setListener
 * store their values, mark a dirty bit and request a rebind. executeBindings loads the
 * collection's banner URL into the image when the collection bit or the full-rebind bit is set.
 * Taps go through onClick, which passes the current collection to the current listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerImpl;
import app.imageutil.ViewBindingsKt;

import com.talsania.mooos.app_basic.entity.ShopifyCollection;
import com.talsania.mooos.app_basic.view.main.home.HomeCollectionAdapter;

public class CollectionBannerBinding extends ShopifyCollectionBinding implements
    ClickListenerImpl.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray sparseIncludes = null;

  // views
  @NonNull
  private final AppCompatImageView bannerImage;

  @NonNull
  private final View.OnClickListener bannerClickListener;

  // runtime
  private long dirtyFlags = -1;

  public CollectionBannerBinding(@NonNull DataBindingComponent component, @NonNull View view) {
    // The layout has one mapped view, the banner image at slot 0.
    this(component, view, mapBindings(component, view, 1, includes, sparseIncludes));
  }

  private CollectionBannerBinding(@NonNull DataBindingComponent component, View view,
      Object[] bindings) {
    super(component, view, 0);
    this.bannerImage = (AppCompatImageView) bindings[0];
    this.bannerImage.setTag(null);
    setRootTag(view);
    // Built once; executeBindings attaches it only on a full rebind, bit 0x4.
    this.bannerClickListener = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 is the full-rebind bit; both masks used in executeBindings, 0x5 and 0x4, include it.
      this.dirtyFlags = 0x4L;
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
    if (62 == variableId) {
      setCollection((ShopifyCollection) variable);
    } else if (67 == variableId) {
      // Id 67 selects the listener and id 62 the collection; any other id returns false, so the
      // caller learns the variable does not belong to this layout.
      setListener(
          (HomeCollectionAdapter.OnCollectionClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  public void setCollection(@Nullable ShopifyCollection collection) {
    this.shopifyCollection = collection;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  public void setListener(
      @SuppressWarnings("RedundantSuppression") @Nullable HomeCollectionAdapter.OnCollectionClickListener listener) {
    this.collectionViewModel = listener;
    synchronized (this) {
      // No mask in executeBindings includes bit 0x2; the new listener takes effect because onClick
      // reads the field when the tap happens.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }

  @Override
  public final void onClick(int which, View view) {
    // Both fields are read at tap time; a null collection is still passed to the listener, and
    // only a null listener makes the tap do nothing.
    ShopifyCollection collection = this.shopifyCollection;
    HomeCollectionAdapter.OnCollectionClickListener listener = this.collectionViewModel;

    if (listener != null) {
      listener.onCollectionClick(collection);
    }
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void executeBindings() {
    String bannerUrl;
    ShopifyCollection collection;
      long dirtyFlags;
      synchronized (this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
      }
      collection = this.shopifyCollection;

    bannerUrl = null;

    // Example: setCollection alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the image reloads;
    // setListener alone leaves 0x2, and 0x2 & 0x5 is zero, so nothing reloads.
    long collectionDirty = dirtyFlags & 0x5L;
    if (collectionDirty != 0L) {
      // A null collection keeps bannerUrl null, and that null is still passed to
      // loadAnimatedImage.
      if (collection != null) {
        bannerUrl = collection.getBannerUrl();
      }
    }

    if ((dirtyFlags & 0x4L) != 0) {
        ViewBindingsKt.setClickListener(bannerImage, bannerClickListener);
      }

      if (collectionDirty != 0L) {
        app.adapter.ViewExtensionsKt.loadAnimatedImage(bannerImage, bannerUrl);
      }
    }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        // Returns true while any bit is set, for example 0x4 between construction and the first
        // executeBindings.
        if (dirtyFlags != 0L) {
          return true;
        }
      }
    return false;
  }
}
