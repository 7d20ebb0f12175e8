/*
 * Binds a shop movie tile from two variables: a ShopViewModel.ShopItem.MovieItem that wraps the
 * movie, and a MovieDetailViewModel whose remaining-time LiveData drives countdownLabel. The
 * setters store into mAdapterModel and mItemModel, set dirty bits 1 and 2, and request a rebind;
 * the LiveData is registered as local field 0, so its updates set bit 0. executeBindings unwraps
 * the movie from the item, applies movie-derived views only for bits 1 or 3, and recomputes the
 * countdown on any bit. Root clicks go to handleClick, which passes the item's movie back through
 * invokeClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.core.control.TextViewSecondary400;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

import java.util.Date;

import callback.ClickListenerImpl;
import com.talsania.mooos.app_basic.view.shop.ShopViewModel;
import app.subscription.view.MovieDetailViewModel;
import app.imageutil.ViewBindingsKt;
import resources.ColorIds;
import app.resources.DimenIds;
import app.resources.ResourceIds;

public class ShopMovieItemBinding3 extends ShopMovieBindingBase implements ClickListenerImpl.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * labelContainer has no binding expression, so it is found by id and placed at index 8 of the
   * bindings array.
   */
  private static final SparseIntArray sViewsWithIds;

  // bit 0: viewModel.pollCounterLive, bit 1: presenter, bit 2: viewModel, bit 3: invalidateAll
  private long mDirtyFlags = -1L;

  /**
   * Views private to this binding; the number in each name is its bindings index.
   */
  private final ConstraintLayout mboundView0;

  private final TextViewSecondary700 mboundView2;

  private final TextViewSecondary400 mboundView3;

  private final AppCompatImageView mboundView4;

  private final TextViewSecondary500 mboundView5;

  /**
   * Built with this binding as Listener and source id 1, and attached to the root only on full
   * invalidation.
   */
  private final View.OnClickListener _internalCallbackOnClick;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.labelContainer, 8);
  }

  public ShopMovieItemBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ShopMovieItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable field, for the LiveData in slot 0; the base receives bindings 1, 8, 7 and 6.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (LinearLayoutCompat) bindings[8]
        , (TextViewSecondary500) bindings[7]
        , (TextViewSecondary500) bindings[6]
        );
    this.thumbnailImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextViewSecondary700) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextViewSecondary400) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextViewSecondary500) bindings[5];
    this.mboundView5.setTag(null);
    this.countdownLabel.setTag(null);
    this.statusLabel.setTag(null);
    setRootTag(root);
    this._internalCallbackOnClick = new ClickListenerImpl(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 3 alone covers every group, since each mask below (0xf, 0xa, 0x8) includes it.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPollCounterLiveChanged((androidx.lifecycle.LiveData) object, fieldId);
    }
    return false;
  }
  private boolean onPollCounterLiveChanged(androidx.lifecycle.LiveData pollCounterLive, int fieldId) {
    switch (fieldId) {
      // LiveData updates arrive with fieldId 0. Bit 0 reaches only the 0xf groups, so an update
      // refreshes the countdown without reloading the thumbnail or texts.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
            return true;
        }
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean _flagFound = true;
    // Ids 62 and 106 map to the two setters; any other id returns false.
    if (62 == variableId) {
        setPresenter((ShopViewModel.ShopItem.MovieItem) variable);
    }
    else if (106 == variableId) {
        setViewModel((MovieDetailViewModel) variable);
    }
    else {
        _flagFound = false;
    }
    return _flagFound;
  }

  public void setPresenter(ShopViewModel.ShopItem.MovieItem Presenter) {
    this.mAdapterModel = Presenter;
    synchronized(this) {
      // Bit 1 is in masks 0xa and 0xf, so a new item redraws the movie views and the countdown.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  public void setViewModel(MovieDetailViewModel ViewModel) {
    this.mItemModel = ViewModel;
    synchronized(this) {
      // Bit 2 is only in mask 0xf, so a new view model re-registers its LiveData and refreshes the
      // countdown but leaves the movie views untouched.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // adapterModel != null
    boolean adapterModelJavaLangObjectNull = false;
    // adapterModel
    ShopViewModel.ShopItem.MovieItem adapterModel = null;

    // The local snapshot keeps the null check and the call on the same item; getItem may still
    // return null, and that value is passed on unchecked.
    adapterModel = mAdapterModel;
    // adapterModel != null
    adapterModelJavaLangObjectNull = (adapterModel) != (null);
    if (adapterModelJavaLangObjectNull) {
        adapterModel.invokeClick(adapterModel.getItem());
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taken and zeroed under the lock, so a setter or LiveData update during this pass marks the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // presenter
    ShopViewModel.ShopItem.MovieItem presenter = mAdapterModel;
    // viewModel
    MovieDetailViewModel viewModel = mItemModel;
    // presenter.item.thumbnailUrl
    java.lang.String presenterItemsThumbnailUrl = null;
    // presenter.item.status
    java.lang.String presenterItemStatus;
    // presenter.item.title
    java.lang.String presenterItemTitle;
    // presenter.item.paidMemberOnly
    java.lang.Boolean paidMemberOnlyPresenterItemPaidMemberOnly;
    // presenter.item.isFree
    java.lang.Boolean isFreePresenterItemIsFree;
    // presenter.getItem()
    ShopProduct.Movie presenterItem;
    // presenter.item.publicTimeAt
    Date presenterItemsPublicTimeAt;
    // viewModel.pollCounterLive.getValue()
    java.lang.Long liveData;
    // presenter.item.isNew
    java.lang.Boolean newPresenterItemNew;

    if ((dirtyFlags & 0xfL) != 0) {
        // The movie is read from the item on every pass through this block, not only for bit 1, so
        // a countdown-only pass still has it for updateRentCountdown.
        if (presenter != null) {
          presenterItem = presenter.getItem();
        } else {
          presenterItem = null;
        }
        // viewModel.pollCounterLive
        androidx.lifecycle.LiveData model;
        if (viewModel != null) {
          model = viewModel.getRemainingTime();
        } else {
          model = null;
        }
        // Observes the current view model's LiveData in slot 0 and drops any earlier one; a null
        // view model leaves nothing observed. Example: replacing view model A with B sets bit 2,
        // and this call moves the observer from A's LiveData to B's.
        updateLiveDataRegistration(0, model);

        // 0xa is bits 1 and 3. Example: an update alone gives dirtyFlags 0x1, and 0x1 & 0xa is 0,
        // so these stay null and the block that applies them is skipped as well.
        if ((dirtyFlags & 0xaL) != 0 && presenterItem != null) {
          presenterItemStatus = presenterItem.getStatus();
          presenterItemTitle = presenterItem.getTitle();
          paidMemberOnlyPresenterItemPaidMemberOnly = presenterItem.getPaidMemberOnly();
          isFreePresenterItemIsFree = presenterItem.isFree();
          presenterItemsThumbnailUrl = presenterItem.getThumbnailUrl();
          presenterItemsPublicTimeAt = presenterItem.getPublicEndAt();
          newPresenterItemNew = presenterItem.isNew();
        } else {
          presenterItemStatus = null;
          presenterItemTitle = null;
          paidMemberOnlyPresenterItemPaidMemberOnly = null;
          isFreePresenterItemIsFree = null;
          presenterItemsThumbnailUrl = null;
          presenterItemsPublicTimeAt = null;
          newPresenterItemNew = null;
        }
        // Null until the LiveData holds a value; the value is cast to Long.
        liveData = model != null ? (java.lang.Long) model.getValue() : null;
    } else {
        presenterItemsPublicTimeAt = null;
        newPresenterItemNew = null;
        presenterItemStatus = null;
        presenterItemTitle = null;
        paidMemberOnlyPresenterItemPaidMemberOnly = null;
        isFreePresenterItemIsFree = null;
        presenterItem = null;
        liveData = null;
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // With no item or no movie, every adapter in this group receives null, including the
        // thumbnail URL.
        app.imageutil.ImageViewExtensionsKt.loadRoundedImage(this.thumbnailImage, presenterItemsThumbnailUrl, 4);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterItemTitle);
        ViewBindingsKt.setDeadlineText(this.mboundView3, presenterItemsPublicTimeAt);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView4, newPresenterItemNew);
        app.adapter.ViewExtensionsKt.setVisibleIf(this.mboundView5, paidMemberOnlyPresenterItemPaidMemberOnly);
        ViewBindingsKt.setStatusChip(this.statusLabel, presenterItemStatus, this.statusLabel.getResources().getDimension(DimenIds.labelCornerRadius), isFreePresenterItemIsFree);
    }
    if ((dirtyFlags & 0x8L) != 0) {
        // Setup that no variable affects: the root's click listener and mboundView5's rounded
        // background from color and dimension resources.
        this.mboundView0.setOnClickListener(this._internalCallbackOnClick);
        ViewBindingsKt.setRoundedBackground(this.mboundView5, getColorFromResource(this.mboundView5, ColorIds.memberLabelBackground), this.mboundView5.getResources().getDimension(DimenIds.labelCornerRadius));
    }
    if ((dirtyFlags & 0xfL) != 0) {
        // Receives the movie unwrapped above, which is null when there is no item, together with
        // the latest remaining-time value.
        ViewBindingsKt.updateRentCountdown(this.countdownLabel, presenterItem, Boolean.TRUE, liveData, this.statusLabel, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings clears the bits.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }
}
