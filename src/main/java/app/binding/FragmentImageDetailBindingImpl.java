/*
 * Binds an ImageListViewModel to an image detail screen. Five LiveData values from the model
 * (image, coin balance, my-page data, next-enabled and previous-enabled) feed the badge,
 * thumbnail, caption, price visibility, purchase views and two navigation icons. Setting the
 * model, or a change in one of those LiveData values, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears the bits, then recomputes and applies only the
 * groups whose masks they touch. Four ClickHandler instances report taps to onClick by number, and
 * onClick passes each tap to a view-model method.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.binding.style.ShopProductViewBindings;
import app.callback.ClickHandler;
import app.ids.ResourceIds;
import app.imagedetail.ImageListViewModel;
import app.subscription.SubscriptionViewModel;
import app.util.CommonKt;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.app_basic.entity.ShopProduct;
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;

public class FragmentImageDetailBindingImpl extends FragmentImageDetailBinding implements ClickHandler.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have an id but no binding expression; mapBindings stores each one at the index
   * given here (11 to 15), so the constructor can pass them to the base class.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ResourceIds.content_layout, 11);
    sViewsWithIds.put(ResourceIds.top_divider, 12);
    sViewsWithIds.put(ResourceIds.bottom_divider, 13);
    sViewsWithIds.put(ResourceIds.label_text, 14);
    sViewsWithIds.put(ResourceIds.image_pager, 15);
  }

  // 0x1-0x10: local LiveData fields 0-4, 0x20: view model, 0x40: invalidate all
  private long mDirtyFlags = -1L;

  // views
  private final FrameLayout rootLayout;

  /**
   * Purchase area. Its tap goes to clickNo 2, and its visibility and purchasable state come from
   * setPurchaseButtonVisibility and setPurchasableState.
   */
  private final FrameLayout purchaseLayout;

  /**
   * Shown only when the current image is paid-member-only, otherwise set to GONE.
   */
  private final TextViewPrimary500 priceText;

  /**
   * Its text colour follows the image and the coin total through setTextColorByPurchase.
   */
  private final TextViewSecondary500 coinsText;

  /**
   * Each listener below is a ClickHandler that calls back onClick with its fixed clickNo; the
   * number, not the field name, picks the view-model action.
   */
  private final View.OnClickListener userListener;

  private final View.OnClickListener refundListener;

  private final View.OnClickListener cartListener;

  private final View.OnClickListener detailListener;

  public FragmentImageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root and fills a 16-entry array: bound views at indexes 0 to 10, and
    // the id-only views at the indexes from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private FragmentImageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of local observable slots, one for each LiveData that executeBindings
    // registers (0 to 4).
    super(bindingComponent, root, 5, (AppCompatImageView) bindings[10],
        (ImageView) bindings[9], (AppCompatImageView) bindings[2],
        (AppCompatImageView) bindings[1], (TextViewSecondary500) bindings[5],
        (LinearLayoutCompat) bindings[8], (ConstraintLayout) bindings[11],
        (TextViewSecondary700) bindings[14], (TextViewSecondary700) bindings[4],
        (View) bindings[12], (View) bindings[13], (ViewPager) bindings[15]);

    // initialize field
    this.mLeftIcon.setTag(null);
    this.mImage.setTag(null);
    this.mBadgeIcon.setTag(null);
    this.mCloseIcon.setTag(null);
    this.mTitleText.setTag(null);
    this.mTabBar.setTag(null);

    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    this.priceText = (TextViewPrimary500) bindings[3];
    this.priceText.setTag(null);

    this.purchaseLayout = (FrameLayout) bindings[6];
    this.purchaseLayout.setTag(null);

    this.coinsText = (TextViewSecondary500) bindings[7];
    this.coinsText.setTag(null);

    this.mCaptionText.setTag(null);

    // set root view
    setRootTag(root);

    // initialize listener.
    userListener = new ClickHandler(this, /* clickNo = */ 2);
    refundListener = new ClickHandler(this, /* clickNo = */ 3);
    cartListener = new ClickHandler(this, /* clickNo = */ 4);
    detailListener = new ClickHandler(this, /* clickNo = */ 1);

    // Sets bit 0x40, so the first executeBindings updates every view and installs the fixed click
    // listeners.
    invalidateAll();
  }

  /**
   * Only variable id 95 is accepted and sent to setViewModel; any other id returns false, so the
   * caller knows it was not handled.
   */
  @Override public boolean setVariable(int variableId, Object variable) {
    boolean isHandled = false;

    if (95 == variableId) {
      isHandled = true;

      setViewModel((ImageListViewModel) variable);
    }
    return isHandled;
  }

  @Override
  public void setViewModel(ImageListViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      // Bit 0x20 is in every LiveData mask in executeBindings. A new model therefore makes each
      // slot re-register against the new model's LiveData and refreshes every view group.
      mDirtyFlags |= 32;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }


  @Override
  protected void executeBindings() {
    long dirtyFlagsLocal;
    synchronized (this) {
      // The bits are copied and cleared under the same lock the setters and change handlers use. A
      // change that arrives during binding sets fresh bits and triggers another pass instead of
      // being lost.
      dirtyFlagsLocal = mDirtyFlags;
      mDirtyFlags = 0;
    }

    ImageListViewModel viewModelLocal = mViewModel;
    boolean newIsPreviousVisible;
    int newTotalCoins;
    boolean newIsNextVisible;
    int newVisibility;
    Boolean isNew;
    String thumbnail;
    String titleLocal;
    String userTypeLocal;
    Boolean paidMemberOnly;
    String statusLocal;
    Boolean canPurchase;
    ShopProduct.Image image;

    // 0x7f covers bits 0x1 to 0x40. With none of them set, every value keeps its empty default and
    // no view is touched.
    if ((dirtyFlagsLocal & 0x7fL) != 0L) {

      // The image is read for mask 0x67 because three groups need it: 0x61 for badge, thumbnail
      // and caption, 0x65 for the purchase buttons, and 0x63 for the purchasable state.
      if ((dirtyFlagsLocal & 0x67L) != 0L) {
        LiveData imageLiveData;
        if (viewModelLocal != null) {
          imageLiveData = viewModelLocal.getImage();
        }
        else {
          imageLiveData = null;
        }
        // Observes the image LiveData in slot 0; its later changes reach onFieldChange with
        // localFieldId 0 and set bit 0x1.
        updateLiveDataRegistration(0, imageLiveData);

        if (imageLiveData != null) {
          image = (ShopProduct.Image) imageLiveData.getValue();
        }
        else {
          image = null;
        }

        // Example: if only my-page changed (0x4), this is 0, so isNew, thumbnail and title stay
        // null. The 0x61 block at the end is skipped as well, so those nulls never reach a view.
        long imageDirtyFlags = dirtyFlagsLocal & 0x61L;
        if (imageDirtyFlags != 0L && image != null) {
          isNew = image.isNew();
          thumbnail = image.getThumbnailUrl();
          titleLocal = image.getTitle();
        }
        else {
          isNew = null;
          thumbnail = null;
          titleLocal = null;
        }

        // Status, purchase flag and member-only flag are needed by setPurchaseButtonVisibility,
        // which runs under 0x65.
        if ((dirtyFlagsLocal & 0x65L) != 0L) {
          if (image != null) {
            statusLocal = image.getStatus();
            canPurchase = image.getCanPurchase();
            paidMemberOnly = image.getPaidMemberOnly();
          }
          else {
            statusLocal = null;
            canPurchase = null;
            paidMemberOnly = null;
          }
          if (imageDirtyFlags != 0L) {
            // safeUnbox turns a null Boolean into false. Example: paidMemberOnly null gives false
            // and newVisibility 8 (View.GONE); true gives 0 (View.VISIBLE).
            boolean isPaidMemberOnly = safeUnbox(paidMemberOnly);
            if (imageDirtyFlags != 0L) {
              dirtyFlagsLocal |= isPaidMemberOnly ? 256L : 128L;
            }
            if (!isPaidMemberOnly) {
              newVisibility = 8;
            }
            else {
              newVisibility = 0;
            }
          }
          else {
            // Without an image-group bit, priceText is not updated at the end, so this 0 never
            // reaches it.
            newVisibility = 0;
          }
        }
        else {
          newVisibility = 0;
          statusLocal = null;
          canPurchase = null;
          paidMemberOnly = null;
        }
      }
      else {
        newVisibility = 0;
        image = null;
        isNew = null;
        thumbnail = null;
        titleLocal = null;
        statusLocal = null;
        canPurchase = null;
        paidMemberOnly = null;
      }

      // The coin balance is read for mask 0x63. A null model, LiveData or balance gives a total of
      // 0.
      if ((dirtyFlagsLocal & 0x63L) != 0L) {
        LiveData coinLiveData;
        if (viewModelLocal != null) {
          coinLiveData = viewModelLocal.getCoinBalance();
        }
        else {
          coinLiveData = null;
        }
        // Slot 1: changes come back through onFieldChange case 1 and set bit 0x2.
        updateLiveDataRegistration(1, coinLiveData);
        CoinBalance balance;
        if (coinLiveData != null) {
          balance = (CoinBalance) coinLiveData.getValue();
        }
        else {
          balance = null;
        }
        if (balance != null) {
          newTotalCoins = balance.getTotalCoins();
        }
        else {
          newTotalCoins = 0;
        }
      }
      else {
        newTotalCoins = 0;
      }

      if ((dirtyFlagsLocal & 0x65L) != 0L) {
        LiveData userLiveData;
        if (viewModelLocal != null) {
          userLiveData = viewModelLocal.getMyPage();
        }
        else {
          userLiveData = null;
        }
        // Slot 2: changes set bit 0x4. The customer type comes through page.getCustomer(), and any
        // null along that chain leaves userTypeLocal null.
        updateLiveDataRegistration(2, userLiveData);
        MyPage page;
        if (userLiveData != null) {
          page = (MyPage) userLiveData.getValue();
        }
        else {
          page = null;
        }
        CustomerSelf user;
        if (page != null) {
          user = page.getCustomer();
        }
        else {
          user = null;
        }
        if (user != null) {
          userTypeLocal = user.getCustomerType();
        }
        else {
          userTypeLocal = null;
        }
      }
      else {
        userTypeLocal = null;
      }

      if ((dirtyFlagsLocal & 0x68L) != 0L) {
        LiveData nextButtonLiveData;
        if (viewModelLocal != null) {
          nextButtonLiveData = viewModelLocal.getNextEnabled();
        }
        else {
          nextButtonLiveData = null;
        }
        // Slot 3 sets bit 0x8 on change. A missing value unboxes to false, so the icon stays
        // disabled until the model posts true.
        updateLiveDataRegistration(3, nextButtonLiveData);
        newIsNextVisible = safeUnbox(nextButtonLiveData != null ? (Boolean) nextButtonLiveData.getValue() : null);
      }
      else {
        newIsNextVisible = false;
      }

      if ((dirtyFlagsLocal & 0x70L) != 0L) {
        LiveData previousButtonLiveData;
        if (viewModelLocal != null) {
          previousButtonLiveData = viewModelLocal.getPreviousEnabled();
        }
        else {
          previousButtonLiveData = null;
        }
        // Slot 4 sets bit 0x10 on change; null unboxes to false as above.
        updateLiveDataRegistration(4, previousButtonLiveData);
        newIsPreviousVisible = safeUnbox(previousButtonLiveData != null ? (Boolean) previousButtonLiveData.getValue() : null);
      }
      else {
        newIsPreviousVisible = false;
      }
    }
    else {
      newIsPreviousVisible = false;
      newVisibility = 0;
      newIsNextVisible = false;
      isNew = null;
      thumbnail = null;
      titleLocal = null;
      paidMemberOnly = null;
      newTotalCoins = 0;
      userTypeLocal = null;
      statusLocal = null;
      canPurchase = null;
      image = null;
    }

    // <data> element's variables and UI elements set here.
    if ((dirtyFlagsLocal & 0x68L) != 0L) {
      // setOnClick attaches cartListener (clickNo 4, onNextClick) and makes the view clickable
      // only when the next flag is true.
      mLeftIcon.setEnabled(newIsNextVisible);
      ViewBindingAdapter.setOnClick(mLeftIcon, cartListener, newIsNextVisible);
    }
    if ((dirtyFlagsLocal & 0x70L) != 0L) {
      // Same pattern for the previous flag: refundListener (clickNo 3, onPreviousClick) is
      // clickable only while enabled.
      mImage.setEnabled(newIsPreviousVisible);
      ViewBindingAdapter.setOnClick(mImage, refundListener, newIsPreviousVisible);
    }
    if ((dirtyFlagsLocal & 0x61L) != 0L) {
      // isNew drives the badge; a null image passes null here as it is.
      app.adapter.ViewExtensionsKt.setVisibleOrInvisible(mBadgeIcon, isNew);
      app.adapter.ViewExtensionsKt.loadImagePlain(mCloseIcon, thumbnail);
      priceText.setVisibility(newVisibility);
      TextViewBindingAdapter.setText(mCaptionText, titleLocal);
    }
    // Bit 0x40 is set only by invalidateAll, so these listeners and the hidden title and tab bar
    // are applied on the first pass and after a full invalidation, not on data changes.
    if ((dirtyFlagsLocal & 0x40L) != 0L) {
      mTitleText.setOnClickListener(detailListener);
      TextViewSecondary500 titleText = mTitleText;
      Boolean isVisible = Boolean.FALSE;
      app.adapter.ViewExtensionsKt.setVisibleIf(titleText, isVisible);
      app.adapter.ViewExtensionsKt.setVisibleIf(mTabBar, isVisible);
      purchaseLayout.setOnClickListener(userListener);
    }
    if ((dirtyFlagsLocal & 0x65L) != 0L) {
      // Runs after the 0x40 block, so on a full rebind whatever it sets on mTitleText and
      // purchaseLayout comes after the hidden state set there.
      app.adapter.ViewExtensionsKt.setPurchaseButtonVisibility(mTitleText, userTypeLocal, /* isTitle = */ true, paidMemberOnly, statusLocal, canPurchase);
      app.adapter.ViewExtensionsKt.setPurchaseButtonVisibility(purchaseLayout, userTypeLocal, /* isTitle = */ false, paidMemberOnly, statusLocal, canPurchase);
    }
    if ((dirtyFlagsLocal & 0x63L) != 0L) {
      // image is null when the LiveData holds none, and the total is 0 when no balance is known.
      app.adapter.ViewExtensionsKt.setPurchasableState(purchaseLayout, image, newTotalCoins);
      ShopProductViewBindings.setTextColorByPurchase(coinsText, image, newTotalCoins);
    }
  }

  /**
   * Reached for slot 1, the coin-balance LiveData, and sets bit 0x2 so the 0x63 group reruns. Only
   * fieldId 0, the id the LiveData observer reports, is handled.
   */
  private boolean onProductChanged(SingleLiveData $description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached for slot 0, the image LiveData; sets bit 0x1 (mask 0x61 and the others that include
   * it).
   */
  private boolean onStatusChanged(LiveData $description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached for slot 3, the next-enabled LiveData; sets bit 0x8 for mLeftIcon.
   */
  private boolean onMyPageChanged(LiveData $description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached for slot 4, the previous-enabled LiveData; sets bit 0x10 for mImage.
   */
  private boolean onCoinsChanged(LiveData $description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 16;
      }
      return true;
    }
    return false;
  }

  /**
   * Reached for slot 2, the my-page LiveData; sets bit 0x4 for the purchase-button group.
   */
  private boolean onPurchasableChanged(LiveData $description, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Dispatch is by registration slot, not by handler name: 0 image, 1 coins, 2 my-page, 3 next,
    // 4 previous. Unknown slots return false.
    switch (localFieldId) {
      case 0:
        return onStatusChanged((LiveData) object, fieldId);
      case 1:
        return onProductChanged((SingleLiveData) object, fieldId);
      case 2:
        return onPurchasableChanged((LiveData) object, fieldId);
      case 3:
        return onMyPageChanged((LiveData) object, fieldId);
      case 4:
        return onCoinsChanged((LiveData) object, fieldId);
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the bits rather than adding to them; 0x40 alone is enough because every group's
      // mask includes it.
      mDirtyFlags = 64;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * clickNo 1 is the title text, 2 the purchase area, 3 mImage and 4 mLeftIcon. Each case reads
   * mViewModel once, so the null check and the call use the same reference, and a null model
   * ignores the tap.
   */
  @Override public final void onClick(int clickNo, View view) {
    switch (clickNo) {
      case 1: {
        ImageListViewModel viewModel = mViewModel;
        if (viewModel != null) {
          CommonKt.acceptDefault(viewModel.onTitleClick());
        }
        break;
      }
      case 2: {
        // The same mViewModel field is read here as a SubscriptionViewModel, and its user subject
        // is passed to CommonKt.acceptDefault.
        SubscriptionViewModel viewModel = mViewModel;
        if (viewModel != null) {
          CommonKt.acceptDefault(viewModel.getUserSubject());
        }
        break;
      }
      case 3: {
        ImageListViewModel viewModel = mViewModel;
        if (viewModel != null) {
          CommonKt.acceptDefault(viewModel.onPreviousClick());
        }
        break;
      }
      case 4: {
        ImageListViewModel viewModel = mViewModel;
        if (viewModel != null) {
          CommonKt.acceptDefault(viewModel.onNextClick());
        }
        break;
      }
    }
  }
}
