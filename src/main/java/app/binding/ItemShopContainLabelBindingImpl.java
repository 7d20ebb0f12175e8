/*
 * Concrete binding for a shop movie list cell, driven by one MovieItem variable. setMovieItem
 * marks bit 0x1 and requests a rebind. executeBindings reads the item's movie and fills the
 * status, thumbnail, badges, product type and title, while bit 0x2 from invalidateAll attaches the
 * click listener. Clicks go to the item's dispatchClick with its movie. Badge visibility is
 * decided here from the boxed new and paid-member flags, with null read as false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter.ViewExtensionsKt;
import app.ids.AppResources;
import app.binding.handlers.ClickHandler2;

import com.talsania.mooos.app_basic.custom_views.MLinearLayoutMovie;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.shop.movie.MovieListViewModel;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewPrimary500Gray43;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class ItemShopContainLabelBindingImpl extends ItemShopContainLabelBinding implements ClickHandler2.ClickHandler {


  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only movieImage is mapped by id, to slot 9.
    sViewsWithIds.put(AppResources.ResourceIds.movieImage, 9);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final FrameLayout mRoot;
  @NonNull
  private final MLinearLayoutMovie movieLayout;
  @NonNull
  private final TextViewPrimary500Gray43 statusText;
  @NonNull
  private final AppCompatImageView thumbnailImage;
  @NonNull
  private final AppCompatImageView newBadge;
  @NonNull
  private final TextViewPrimary500 paidMemberText;
  @NonNull
  private final ConstraintLayout productTypeLayout;
  @NonNull
  private final TextViewSecondary700 titleText;
  // listeners
  private final View.OnClickListener mClickListener;

  public ItemShopContainLabelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 10 views, indexes 0 to 9.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemShopContainLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views at indexes 9 and 7 go to the superclass; the rest are kept below as private
    // fields.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[9]
        , (TextViewSecondary500) bindings[7]
    );
    this.mRoot = (FrameLayout) bindings[0];
    this.mRoot.setTag(null);
    this.movieLayout = (MLinearLayoutMovie) bindings[1];
    this.movieLayout.setTag(null);
    this.statusText = (TextViewPrimary500Gray43) bindings[2];
    this.statusText.setTag(null);
    this.thumbnailImage = (AppCompatImageView) bindings[3];
    this.thumbnailImage.setTag(null);
    this.newBadge = (AppCompatImageView) bindings[4];
    this.newBadge.setTag(null);
    this.paidMemberText = (TextViewPrimary500) bindings[5];
    this.paidMemberText.setTag(null);
    this.productTypeLayout = (ConstraintLayout) bindings[6];
    this.productTypeLayout.setTag(null);
    this.titleText = (TextViewSecondary700) bindings[8];
    this.titleText.setTag(null);
    this.productTypeText.setTag(null);
    setRootTag(root);
    // listeners
    mClickListener = new ClickHandler2(this, 1);
    // invalidate
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x2 is set, but the data block tests 0x3, so both the listener and every view are
      // refreshed.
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
    // Id 53 selects the movie item; other ids are refused with false.
    if (53 == variableId) {
      MovieListViewModel.MovieItem value = (MovieListViewModel.MovieItem) variable;
      setMovieItem(value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
  // Getters/Setters

  public void setMovieItem(@Nullable MovieListViewModel.MovieItem movieItem) {
    // Writes the superclass field movieItem, which both executeBindings and onClick read.
    this.movieItem = movieItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  public final void onClick(int code, View view) {
    // A local copy makes the null check and the dispatch use the same item even if setMovieItem
    // runs in between.
    MovieListViewModel.MovieItem _movieItem = movieItem;
    if (_movieItem != null) {
      _movieItem.dispatchClick(_movieItem.getMovie());
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing under the lock keeps a concurrent setter's bit for the next pass.
      mDirtyFlags = 0;
    }
    MovieListViewModel.MovieItem movieItem = this.movieItem;

    int newVisibility = 0;
    int paidMemberVisibility = 0;
    Boolean booleanNewFlag = null;
    Boolean booleanPaidMemberOnly = null;
    String stringStatus = null;
    String productType = null;
    String title = null;
    String thumbnailUrl = null;

    // Bit 0x1 or 0x2 recomputes everything; with a null item or null movie all strings and flags
    // stay null.
    if ((dirtyFlags & 0x3L) != 0) {
      ShopProduct.Movie movie = null;
      if (movieItem != null) {
        movie = movieItem.getMovie();
      }

      if (movie != null) {
        stringStatus = movie.getStatus();
        productType = movie.getProductType();
        title = movie.getTitle();
        thumbnailUrl = movie.getThumbnailUrl();
        booleanNewFlag = movie.isNew();
        booleanPaidMemberOnly = movie.getPaidMemberOnly();
      }

      // safeUnbox turns a null Boolean into false, so a missing movie or missing flag hides both
      // badges.
      boolean isNew = ViewDataBinding.safeUnbox(booleanNewFlag);
      boolean isPaidMemberOnly = ViewDataBinding.safeUnbox(booleanPaidMemberOnly);
      if (isNew) {
        dirtyFlags |= 0x8L;
      } else {
        dirtyFlags |= 0x4L;
      }
      if (isPaidMemberOnly) {
        dirtyFlags |= 0x20L;
      } else {
        dirtyFlags |= 0x10L;
      }

      // the "new" badge keeps its space when hidden, the paid member label does not
      newVisibility = isNew ? View.VISIBLE : View.INVISIBLE;
      // Example: isNew true with paidMemberOnly null gives VISIBLE for the badge and GONE for the
      // paid-member label.
      paidMemberVisibility = isPaidMemberOnly ? View.VISIBLE : View.GONE;
    }

    // Runs only after invalidateAll, so the listener is attached once on the first bind and not on
    // every item change.
    if ((dirtyFlags & 0x2L) != 0) {
      this.movieLayout.setOnClickListener(mClickListener);
    }
    // With a null movie, the status, image, product type and title calls all receive null and the
    // helpers decide what to show.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewExtensionsKt.setStatusBackground(this.statusText, stringStatus);
      ViewExtensionsKt.loadImage(this.thumbnailImage, thumbnailUrl);
      this.newBadge.setVisibility(newVisibility);
      this.paidMemberText.setVisibility(paidMemberVisibility);
      // One productType value styles both the layout background and the product type text, so the
      // two stay in step.
      ViewExtensionsKt.setProductTypeBackground(this.productTypeLayout, productType);
      // The stock data binding setText adapter handles the title, including a null title.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      ViewExtensionsKt.setProductTypeText(this.productTypeText, productType);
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
