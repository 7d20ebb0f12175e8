/*
 * Binds the home screen layout to a HomeViewModel. Seven LiveData sources from the view model fill
 * in text, images and visibility, and the clickable views forward taps to subjects on the view
 * model. Changes arrive through onFieldChange, which sets one dirty bit per LiveData, or through
 * setViewModel and invalidateAll, which set wider bits. executeBindings then takes and clears the
 * bits under the lock, re-reads only the sources whose masks match, and writes only the views
 * those same masks guard. Every click callback reads the current view model and does nothing while
 * it is null.
 */
package app.binding;

import android.net.Uri;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.adapter.ViewExtensionsKt;
import app.callback.ClickHandler;
import app.callback.ViewClickHandler;
import app.ids.AppResources;
import app.util.CommonKt;
import home.HomeViewModel;

import com.talsania.mooos.app_basic.entity.CoinBalance;
import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.HomeEvent;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.core.control.TextViewSecondary700;
import com.talsania.mooos.core.control.TextViewSecondary700Event;
import com.talsania.mooos.live_streaming.control.common.LiveHomeCountDownView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding
   implements ViewClickHandler.ViewClickListener, ClickHandler.ClickCallback {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final AppCompatImageView avatarImage;
   private final TextViewSecondary500 balanceText;
   private final TextViewSecondary700 eventStatusText;
   private final TextViewSecondary700 firstStatText;
   private final TextViewSecondary700 secondStatText;
   private final CardView cardView;
   private final AppCompatImageView eventBadgeImage;
   private final FrameLayout frameRoot;
   private final TextViewSecondary700Event eventNameText;
   private final AppCompatImageView eventImage;
   private final ConstraintLayout eventContainer;
   /**
    * Listeners are built once per binding and reused on every full rebind. The numeric id each one
    * is built with, not its field name, decides which view-model subject a tap reaches.
    */
   private final View.OnClickListener onSettingsClick;
   private final View.OnClickListener onProfileClick;
   private final View.OnClickListener onWalletClick;
   private final View.OnClickListener onCardClick;
   private final View.OnClickListener onHelpClick;
   private final View.OnClickListener onEditClick;
   private final View.OnClickListener onEventClick;
   private final View.OnClickListener onNotifyClick;
   private final View.OnClickListener onCoinClick;
   /**
    * Built from ClickHandler with this binding as callback and attached to shareButton through
    * setOnClickAction. Its handler, getHandlerForId, passes the refresh subject to acceptDefault.
    */
   private final Function0 scratchListener;
   private final View.OnClickListener onShareClick;
   /**
    * Pending-change bits, guarded by synchronizing on this. 1 is title, 2 refresh, 4 my page, 8
    * notify, 16 coins, 32 home event, 64 loading, 128 a new view model and 256 a full rebind. Bits
    * 0x200 and 0x400 are never stored here; executeBindings adds them only to its local copy.
    */
   private long dirtyFlags;

   static {
      // These views have no binding expressions. They are located by id into bindings indexes 23
      // to 37, after the 23 tagged views at 0 to 22. The views HomeFragment reaches by id are 38 and 39. That gives the 40 passed to mapBindings.
      sViewsWithIds.put(AppResources.rootContentLayout, 23);
      sViewsWithIds.put(AppResources.innerContentLayout, 24);
      sViewsWithIds.put(AppResources.menuCard, 25);
      sViewsWithIds.put(AppResources.menuFrame, 26);
      sViewsWithIds.put(AppResources.menuButton, 27);
      sViewsWithIds.put(AppResources.topFrame, 28);
      sViewsWithIds.put(AppResources.bottomFrame, 29);
      sViewsWithIds.put(AppResources.backgroundImage, 30);
      sViewsWithIds.put(AppResources.headerLayout, 31);
      sViewsWithIds.put(AppResources.menuRow, 32);
      sViewsWithIds.put(AppResources.guidelineFirst, 33);
      sViewsWithIds.put(AppResources.guidelineSecond, 34);
      sViewsWithIds.put(AppResources.guidelineThird, 35);
      sViewsWithIds.put(AppResources.guidelineFourth, 36);
      sViewsWithIds.put(AppResources.guidelineFifth, 37);
      sViewsWithIds.put(com.talsania.mooos.R.id.btnArtistMsg, 38);
      sViewsWithIds.put(com.talsania.mooos.R.id.liveStreamLayout, 39);
   }

   /**
    * localFieldCount 7 reserves one observer slot for each LiveData that executeBindings
    * registers, slots 0 to 6, matching the cases in onFieldChange.
    */
   private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 7, (AppCompatImageButton)bindings[4], (AppCompatImageButton)bindings[27], (AppCompatImageButton)bindings[5], (AppCompatImageButton)bindings[12], (CardView)bindings[25], (CardView)bindings[7], (FrameLayout)bindings[28], (FrameLayout)bindings[26], (FrameLayout)bindings[29], (Guideline)bindings[33], (Guideline)bindings[34], (Guideline)bindings[35], (Guideline)bindings[36], (Guideline)bindings[37], (AppCompatImageButton)bindings[14], (AppCompatImageButton)bindings[13], (AppCompatImageButton)bindings[15], (AppCompatImageButton)bindings[17], (AppCompatImageButton)bindings[21], (AppCompatImageButton)bindings[19], (AppCompatImageView)bindings[30], (ConstraintLayout)bindings[31], (ConstraintLayout)bindings[24], (LinearLayoutCompat)bindings[32], (ConstraintLayout)bindings[23], (TextViewSecondary500)bindings[2], (LiveHomeCountDownView)bindings[22], (View)bindings[38], (View)bindings[39]);
      // Marks everything dirty until invalidateAll below replaces it with the full-rebind bit.
      this.dirtyFlags = -1L;
      // Clearing the tag on each captured view removes the layout binding tag that mapBindings
      // used to find it.
      this.closeButton.setTag((Object)null);
      this.shareButton.setTag((Object)null);
      this.moreButton.setTag((Object)null);
      this.secondCard.setTag((Object)null);
      this.playButton.setTag((Object)null);
      this.pauseButton.setTag((Object)null);
      this.nextButton.setTag((Object)null);
      this.scratchButton.setTag((Object)null);
      this.fullscreenButton.setTag((Object)null);
      this.muteButton.setTag((Object)null);
      this.frameRoot = (FrameLayout)bindings[0];
      this.frameRoot.setTag((Object)null);
      this.avatarImage = (AppCompatImageView)bindings[1];
      this.avatarImage.setTag((Object)null);
      this.eventImage = (AppCompatImageView)bindings[10];
      this.eventImage.setTag((Object)null);
      this.eventNameText = (TextViewSecondary700Event)bindings[11];
      this.eventNameText.setTag((Object)null);
      this.eventStatusText = (TextViewSecondary700)bindings[16];
      this.eventStatusText.setTag((Object)null);
      this.firstStatText = (TextViewSecondary700)bindings[18];
      this.firstStatText.setTag((Object)null);
      this.secondStatText = (TextViewSecondary700)bindings[20];
      this.secondStatText.setTag((Object)null);
      this.balanceText = (TextViewSecondary500)bindings[3];
      this.balanceText.setTag((Object)null);
      this.eventContainer = (ConstraintLayout)bindings[6];
      this.eventContainer.setTag((Object)null);
      this.cardView = (CardView)bindings[8];
      this.cardView.setTag((Object)null);
      this.eventBadgeImage = (AppCompatImageView)bindings[9];
      this.eventBadgeImage.setTag((Object)null);
      this.titleText.setTag((Object)null);
      this.countDownView.setTag((Object)null);
      // Tags the root view with this binding so the binding can be looked up from the view.
      this.setRootTag(root);
      // The id-to-action mapping, as settled in onClick: 2 and 3 go to scroll; 4, 7 and 11 to
      // notify; 5 to resume; 6 to qrRefresh; 8 to onClickScratch; 9 to scratch; 10 to qrCode.
      this.onSettingsClick = new ViewClickHandler(this, 6);
      this.onProfileClick = new ViewClickHandler(this, 2);
      this.onWalletClick = new ViewClickHandler(this, 9);
      this.onCardClick = new ViewClickHandler(this, 3);
      this.onHelpClick = new ViewClickHandler(this, 10);
      this.onEditClick = new ViewClickHandler(this, 4);
      this.onEventClick = new ViewClickHandler(this, 11);
      this.onNotifyClick = new ViewClickHandler(this, 7);
      this.onCoinClick = new ViewClickHandler(this, 5);
      this.scratchListener = new ClickHandler(this, 1);
      this.onShareClick = new ViewClickHandler(this, 8);
      // Schedules the first pass. With bit 256 set, every section runs and every listener is
      // attached.
      this.invalidateAll();
   }

   public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
   }

   /**
    * All seven onChange methods have this shape and differ only in the bit they set. fieldId 0 is
    * the whole-value change a LiveData observer reports. Any other id returns false, so no rebind
    * follows.
    */
   private boolean onChangeCoinsState(LiveData state, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 16L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeBalanceState(LiveData state, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeEventState(LiveData state, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeTitleState(LiveData state, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeRefreshState(LiveData state, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeLoadingState(LiveData state, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   private boolean onChangeNotifyState(LiveData state, int fieldId) {
      boolean changed;
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 8L;
         }

         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   /**
    * Replaces rather than ORs the pending bits. Every section mask in executeBindings includes
    * 256, so the next pass re-reads all sources and reattaches the listeners.
    */
   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 256L;
      }

      this.requestRebind();
   }

   /**
    * Slots match the updateLiveDataRegistration calls: 0 title, 1 refresh, 2 getMyPage, 3 notify,
    * 4 coins, 5 getHomeEvent, 6 loading. Unknown slots report no change.
    */
   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeTitleState((LiveData)object, fieldId);
      case 1:
         return this.onChangeRefreshState((LiveData)object, fieldId);
      case 2:
         return this.onChangeBalanceState((LiveData)object, fieldId);
      case 3:
         return this.onChangeNotifyState((LiveData)object, fieldId);
      case 4:
         return this.onChangeCoinsState((LiveData)object, fieldId);
      case 5:
         return this.onChangeEventState((LiveData)object, fieldId);
      case 6:
         return this.onChangeLoadingState((LiveData)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * Only variable id 95 is accepted. Any other id returns false and leaves the binding unchanged,
    * and a value of the wrong type fails the cast.
    */
   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean handled;
      if (95 == variableId) {
         this.setViewModel((HomeViewModel)variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }

   /**
    * Bit 128 is in every section mask, so all seven LiveData sources are re-fetched from the new
    * model and re-registered, moving their observers to it. This bit alone does not reattach
    * listeners.
    */
   @Override
   public void setViewModel(HomeViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.dirtyFlags |= 128L;
      }

      this.notifyPropertyChanged(95);
      super.requestRebind();
   }

   /**
    * The callback for scratchListener, the only ClickHandler built here. It ignores sourceId,
    * passes the refresh subject to acceptDefault when a view model is set, and returns null.
    */
   @Override
   public final Unit getHandlerForId(int sourceId) {
      HomeViewModel currentViewModel = this.viewModel;
      if (currentViewModel != null) {
         CommonKt.acceptDefault(currentViewModel.getRefreshSubject());
      }

      return null;
   }

   /**
    * Routes by the id each ViewClickHandler was built with; the mapping is listed above the
    * listener construction. Ids with no case fall through the switch and do nothing.
    */
   @Override
   public final void onClick(int sourceId, View view) {
      HomeViewModel currentViewModel;
      switch(sourceId) {
      case 2:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getScrollSubject());
         }
         break;
      case 3:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getScrollSubject());
         }
         break;
      case 4:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getNotifySubject());
         }
         break;
      case 5:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getResumeSubject());
         }
         break;
      case 6:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getQrRefreshSubject());
         }
         break;
      case 7:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getNotifySubject());
         }
         break;
      case 8:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getOnClickScratch());
         }
         break;
      case 9:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getScratchSubject());
         }
         break;
      case 10:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getQrCodeSubject());
         }
         break;
      case 11:
         currentViewModel = this.viewModel;
         if (currentViewModel != null) {
            CommonKt.acceptDefault(currentViewModel.getNotifySubject());
         }
      }

   }

   /**
    * Snapshots and clears the dirty bits under the lock, so changes that arrive during this pass
    * set fresh bits for the next one. A section that does not run leaves its values null or false.
    * Its view writes at the end are guarded by the same mask, so those views keep their previous
    * state.
    */
   @Override
   protected void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      HomeViewModel currentViewModel = this.viewModel;
      // Always null. It is the fallback id when no HomeEvent is loaded, so the id check below
      // treats a missing event as having no id.
      Integer noEventId = null;
      String notifyText;
      Boolean coinsVisible;
      String nickname;
      boolean refreshVisible;
      String imageUrl;
      boolean loadingTextVisible;
      String loadingText;
      boolean eventUnread;
      Boolean titleVisible;
      String eventName;
      boolean notifyTextVisible;
      LiveData eventLiveData;
      Uri avatarUrl;
      String totalCoinsText;
      HomeEvent event;
      // 0x1ff covers bits 1 through 256, so this block is skipped only when the snapshot holds no
      // data bit and no full-rebind bit.
      if ((0x1ffL & flags) != 0L) {
         // Mask 0x181 combines title (1), new view model (128) and full rebind (256). Example: a
         // title change alone gives flags 1, so only this section runs and only closeButton
         // visibility is rewritten.
         if ((flags & 0x181L) != 0L) {
            LiveData titleLiveData;
            if (currentViewModel != null) {
               titleLiveData = currentViewModel.getTitleState();
            } else {
               titleLiveData = null;
            }

            // Registering in slot 0 observes this LiveData and drops any different one held in
            // that slot, so when the view model changes the observer moves to the new source.
            this.updateLiveDataRegistration(0, titleLiveData);
            if (titleLiveData != null) {
               titleVisible = (Boolean)titleLiveData.getValue();
            } else {
               titleVisible = null;
            }
         } else {
            titleVisible = null;
         }

         // 0x1a2 adds the home-event bit 32 to the refresh mask, so an event change also
         // recomputes eventContainer visibility.
         long refreshFlags = flags & 0x1a2L;
         if (refreshFlags != 0L) {
            LiveData refreshLiveData;
            if (currentViewModel != null) {
               refreshLiveData = currentViewModel.getRefreshState();
            } else {
               refreshLiveData = null;
            }

            this.updateLiveDataRegistration(1, refreshLiveData);
            // safeUnbox turns a null value, or a missing LiveData, into false.
            refreshVisible = ViewDataBinding.safeUnbox(refreshLiveData != null ? (Boolean)refreshLiveData.getValue() : null);
            // Records the refresh result in the local flags: 0x400 requests the event-id check
            // after this block, and 0x200 marks the false branch.
            if (refreshFlags != 0L) {
               if (refreshVisible) {
                  flags |= 0x400L;
               } else {
                  flags |= 0x200L;
               }
            }
         } else {
            refreshVisible = false;
         }

         // MyPage feeds three views: the customer's avatar and nickname and the coin balance text.
         // A null page, customer or balance leaves the matching values null.
         if ((flags & 0x184L) != 0L) {
            LiveData myPageLiveData;
            if (currentViewModel != null) {
               myPageLiveData = currentViewModel.getMyPage();
            } else {
               myPageLiveData = null;
            }

            this.updateLiveDataRegistration(2, myPageLiveData);
            MyPage page;
            if (myPageLiveData != null) {
               page = (MyPage)myPageLiveData.getValue();
            } else {
               page = null;
            }

            CustomerSelf customer;
            CoinBalance coinBalance;
            if (page != null) {
               customer = page.getCustomer();
               coinBalance = page.getCoinBalance();
            } else {
               coinBalance = null;
               customer = null;
            }

            if (customer != null) {
               avatarUrl = customer.getAvatarUrl();
               nickname = customer.getNickname();
            } else {
               nickname = null;
               avatarUrl = null;
            }

            if (coinBalance != null) {
               totalCoinsText = coinBalance.totalCoinsDisplayValue();
            } else {
               totalCoinsText = null;
            }
         } else {
            totalCoinsText = null;
            nickname = null;
            avatarUrl = null;
         }

         if ((flags & 0x188L) != 0L) {
            LiveData notifyLiveData;
            if (currentViewModel != null) {
               notifyLiveData = currentViewModel.getNotifyState();
            } else {
               notifyLiveData = null;
            }

            this.updateLiveDataRegistration(3, notifyLiveData);
            if (notifyLiveData != null) {
               notifyText = (String)notifyLiveData.getValue();
            } else {
               notifyText = null;
            }

            // TextUtils.isEmpty is true for null as well, so a missing notify text hides
            // firstStatText.
            notifyTextVisible = !TextUtils.isEmpty(notifyText);
         } else {
            notifyText = null;
            notifyTextVisible = false;
         }

         if ((flags & 0x190L) != 0L) {
            LiveData coinsLiveData;
            if (currentViewModel != null) {
               coinsLiveData = currentViewModel.getCoinsState();
            } else {
               coinsLiveData = null;
            }

            this.updateLiveDataRegistration(4, coinsLiveData);
            if (coinsLiveData != null) {
               coinsVisible = (Boolean)coinsLiveData.getValue();
            } else {
               coinsVisible = null;
            }
         } else {
            coinsVisible = null;
         }

         if ((flags & 0x1a0L) != 0L) {
            if (currentViewModel != null) {
               eventLiveData = currentViewModel.getHomeEvent();
            } else {
               eventLiveData = null;
            }

            this.updateLiveDataRegistration(5, eventLiveData);
            if (eventLiveData != null) {
               event = (HomeEvent)eventLiveData.getValue();
            } else {
               event = null;
            }

            boolean readEvent;
            if (event != null) {
               imageUrl = event.getImageUrl();
               eventName = event.getName();
               // With no event, readEvent stays false, so eventUnread becomes true and eventImage
               // is shown.
               readEvent = event.isReadEvent();
            } else {
               imageUrl = null;
               eventName = null;
               readEvent = false;
            }

            eventUnread = !readEvent;
         } else {
            // event and eventLiveData stay null here so that the event-id check below fetches them
            // itself.
            event = null;
            imageUrl = null;
            eventLiveData = null;
            eventName = null;
            eventUnread = false;
         }

         if ((flags & 0x1c0L) != 0L) {
            LiveData loadingLiveData;
            if (currentViewModel != null) {
               loadingLiveData = currentViewModel.getLoadingState();
            } else {
               loadingLiveData = null;
            }

            this.updateLiveDataRegistration(6, loadingLiveData);
            if (loadingLiveData != null) {
               loadingText = (String)loadingLiveData.getValue();
            } else {
               loadingText = null;
            }

            loadingTextVisible = !TextUtils.isEmpty(loadingText);
         } else {
            loadingText = null;
            loadingTextVisible = false;
         }
      } else {
         loadingText = null;
         eventName = null;
         notifyText = null;
         imageUrl = null;
         titleVisible = null;
         totalCoinsText = null;
         nickname = null;
         avatarUrl = null;
         coinsVisible = null;
         eventLiveData = null;
         event = null;
         loadingTextVisible = false;
         refreshVisible = false;
         notifyTextVisible = false;
         eventUnread = false;
      }

      // the event container is only shown while refreshing when the event has an id
      boolean eventContainerVisible;
      // Runs only when the refresh section found true. Whenever a view model is set, the home
      // event is re-read from it and registered in slot 5 again, which covers passes where the
      // event section above was skipped.
      if ((flags & 0x400L) != 0L) {
         if (currentViewModel != null) {
            eventLiveData = currentViewModel.getHomeEvent();
         }

         this.updateLiveDataRegistration(5, eventLiveData);
         if (eventLiveData != null) {
            event = (HomeEvent)eventLiveData.getValue();
         }

         if ((event != null ? event.getId() : noEventId) != null) {
            eventContainerVisible = true;
         } else {
            eventContainerVisible = false;
         }
      } else {
         eventContainerVisible = false;
      }

      // Example: refresh true with an event whose id is non-null keeps eventContainerVisible true.
      // Refresh false, or a missing event or id, makes it false.
      long refreshFlags = flags & 0x1a2L;
      if (refreshFlags == 0L || !refreshVisible) {
         eventContainerVisible = false;
      }

      if ((flags & 0x181L) != 0L) {
         ViewExtensionsKt.setVisible(this.closeButton, titleVisible);
      }

      // shareButton takes the Function0 through setOnClickAction. Every other clickable view gets
      // a ViewClickHandler, and its id picks the onClick case.
      if ((0x100L & flags) != 0L) {
         ViewExtensionsKt.setOnClickAction(this.shareButton, this.scratchListener);
         this.moreButton.setOnClickListener(this.onEditClick);
         this.secondCard.setOnClickListener(this.onProfileClick);
         this.playButton.setOnClickListener(this.onSettingsClick);
         this.pauseButton.setOnClickListener(this.onCoinClick);
         this.nextButton.setOnClickListener(this.onNotifyClick);
         this.scratchButton.setOnClickListener(this.onShareClick);
         this.fullscreenButton.setOnClickListener(this.onHelpClick);
         this.muteButton.setOnClickListener(this.onWalletClick);
         this.cardView.setOnClickListener(this.onCardClick);
         this.countDownView.setOnClickListener(this.onEventClick);
      }

      // avatarImage is loaded from a Uri, while eventBadgeImage below is loaded from a String URL.
      if ((flags & 0x184L) != 0L) {
         ViewExtensionsKt.loadAvatarUri(this.avatarImage, avatarUrl);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceText, totalCoinsText);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, nickname);
      }

      if ((0x1a0L & flags) != 0L) {
         ViewExtensionsKt.setVisible(this.eventImage, eventUnread);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventNameText, eventName);
         ViewExtensionsKt.loadImage(this.eventBadgeImage, imageUrl);
      }

      if ((0x1c0L & flags) != 0L) {
         ViewExtensionsKt.setVisible(this.eventStatusText, loadingTextVisible);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventStatusText, loadingText);
      }

      if ((0x188L & flags) != 0L) {
         ViewExtensionsKt.setVisible(this.firstStatText, notifyTextVisible);
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstStatText, notifyText);
      }

      // Only visibility is bound here; the text of secondStatText is not set by this binding.
      if ((flags & 0x190L) != 0L) {
         ViewExtensionsKt.setVisible(this.secondStatText, coinsVisible);
      }

      // Guarded by refreshFlags, so eventContainer keeps its last visibility during passes that
      // touch neither refresh, the event, the view model nor a full rebind.
      if (refreshFlags != 0L) {
         ViewExtensionsKt.setVisible(this.eventContainer, eventContainerVisible);
      }
   }

   /**
    * True from the moment any dirty bit is set until executeBindings clears the bits.
    */
   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }
}
