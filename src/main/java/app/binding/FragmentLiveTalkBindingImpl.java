/*
 * Binds a LiveTalkViewModel's LiveData values to a live-talk screen: camera and microphone
 * permission icons and labels, ticket and nickname texts, join-button style and visibility, and
 * the ticket list. A LiveData change or a new view model sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits, reads only the affected LiveData, and
 * registers each one under a local id 0–8 so onFieldChange can mark it again later. It derives
 * visibility flags and writes only the views those bits touch. The two permission icons and the
 * join button call back into onClick with ids 1–3, which forwards the click to the view model when
 * one is set.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ViewExtensionsKt;
import app.binding.callback.ClickHandler2;
import app.binding.list.RecyclerViewExtensionsKt;
import app.ids.AppResources;
import app.res.DrawableResources;

import com.talsania.mooos.app_basic.entity.CustomerSelf;
import com.talsania.mooos.app_basic.entity.MyPage;
import com.talsania.mooos.core.control.CountDownImageViewLiveStatus;
import com.talsania.mooos.core.control.TextViewAlert;
import com.talsania.mooos.core.control.TextViewPrimary500;
import com.talsania.mooos.core.control.TextViewSecondary300;
import com.talsania.mooos.core.control.TextViewSecondary500;
import com.talsania.mooos.live_talk.Constants;
import com.talsania.mooos.live_talk.entity.MeetTicketResponse;
import com.talsania.mooos.live_talk.view.LiveTalkViewModel;

import java.util.Date;
import java.util.List;

/**
 * Implements ClickHandler so this binding is the callback target of its three click listeners; the
 * int each listener is built with is the sourceId that onClick switches on.
 */
public class FragmentLiveTalkBindingImpl extends FragmentLiveTalkBinding
implements ClickHandler2.ClickHandler {
    
    /**
     * Null because the layout holds no included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps three view ids to slots of the array that mapBindings fills; these views get no
     * tag-based slot of their own.
     */
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Views the parent binding does not expose are kept here; the constructor takes each from its
     * slot in the mapped array.
     */
    private final TextViewSecondary500 titleText2;
    
    /**
     * Attached to primaryImage on a full rebind; its id 3 routes to handleOpenSetting with the
     * CAMERA type.
     */
    private final View.OnClickListener cameraSettingListener;
    
    private final View dividerView;
    
    private final TextViewSecondary500 ticketHintText;
    
    /**
     * Attached to joinButton; its id 1 routes to handleOpenMeeting.
     */
    private final View.OnClickListener meetingListener;
    
    private final TextViewSecondary500 ticketCountText;
    
    private final TextViewSecondary500 ticketText;
    
    private final FrameLayout rootFrame;
    
    private final TextViewPrimary500 microGrantText;
    
    private final TextViewSecondary500 ticketStartText;
    
    /**
     * Attached to secondaryImage; its id 2 routes to handleOpenSetting with the RECORD_AUDIO type.
     */
    private final View.OnClickListener microphoneSettingListener;
    
    private final TextViewSecondary500 cameraStatusText;
    
    private final TextViewSecondary500 joinButton;
    
    private final TextViewSecondary500 nicknameText;
    
    /**
     * Pending-change bits, read and written only under synchronized(this). Starts with every bit
     * set, but invalidateAll in the constructor replaces it with 0x400 before any bind runs.
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 18, 19 and 20 are then cast in the constructor as the Guideline, the TextViewAlert
        // and the TextViewSecondary300 handed to the parent. executeBindings never writes to them.
        sViewsWithIds.put(AppResources.ResourceIds.guidelineId, 18);
        sViewsWithIds.put(AppResources.ResourceIds.ticketAlertId, 19);
        sViewsWithIds.put(AppResources.ResourceIds.ticketSubtitleId, 20);
    }

    /**
     * args is the array from mapBindings, indexed by slot. The order of the casts below must match
     * the order of the parent constructor's parameters.
     */
    private FragmentLiveTalkBindingImpl(DataBindingComponent component, View root, Object[] args) {
        // 9 is the number of LiveData fields observed, matching the local ids 0–8 used with
        // updateRegistration and onFieldChange.
        super(component, root, 9
                , (CountDownImageViewLiveStatus) args[11], (AppCompatImageView) args[15], (AppCompatImageView) args[14]
                , (LinearLayoutCompat) args[4], (ConstraintLayout) args[13], (TextViewSecondary300) args[20]
                , (Guideline) args[18], (RecyclerView) args[8], (TextViewAlert) args[19], (TextViewPrimary500) args[17]
                );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the tag is
        // free again after binding.
        this.liveStatus.setTag(null);
        this.primaryImage.setTag(null);
        this.secondaryImage.setTag(null);
        this.actionsLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Slot 0 is the root FrameLayout of the layout.
        this.rootFrame = (FrameLayout) args[0];
        this.rootFrame.setTag(null);
        this.titleText2 = (TextViewSecondary500) args[1];
        this.titleText2.setTag(null);
        this.ticketText = (TextViewSecondary500) args[10];
        this.ticketText.setTag(null);
        this.joinButton = (TextViewSecondary500) args[12];
        this.joinButton.setTag(null);
        this.microGrantText = (TextViewPrimary500) args[16];
        this.microGrantText.setTag(null);
        this.cameraStatusText = (TextViewSecondary500) args[2];
        this.cameraStatusText.setTag(null);
        this.ticketCountText = (TextViewSecondary500) args[3];
        this.ticketCountText.setTag(null);
        this.dividerView = (View) args[5];
        this.dividerView.setTag(null);
        this.ticketStartText = (TextViewSecondary500) args[6];
        this.ticketStartText.setTag(null);
        this.nicknameText = (TextViewSecondary500) args[7];
        this.nicknameText.setTag(null);
        this.ticketHintText = (TextViewSecondary500) args[9];
        this.ticketHintText.setTag(null);
        this.itemsList.setTag(null);
        this.titleText.setTag(null);
        // Links the binding to its root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        this.cameraSettingListener = new ClickHandler2(this, 3);
        this.meetingListener = new ClickHandler2(this, 1);
        this.microphoneSettingListener = new ClickHandler2(this, 2);
        // Schedules the first full bind; no view shows view-model data until it runs.
        invalidateAll();
    }

    public FragmentLiveTalkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is the slot count, covering indexes 0–20 used by the constructor and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x400. That bit is part of every mask
                // executeBindings tests, so every LiveData is reread and every view is rewritten.
                // For example, 0x609 is 0x400|0x200|0x8|0x1.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set; there are no child bindings whose pending state must also
            // be checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 myPage, 1 showJoinMeet, 2
        // meetStatus, 3 meetToday, 4 hasUnassignedTicket, 5 mic grant, 6 join available, 7 ticket
        // list, 8 camera grant. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeMyPage((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeShowJoinMeet((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeMeetStatus((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeMeetToday((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeHasUnassignedTicket((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangePermissionMicroGrant((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeJoinMeetingAvailable((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeItemsMeetTickets((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangePermissionCameraGrant((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets bit 1 << localFieldId (here field 0 gives 0x1, field 4 gives
     * 0x10). It reacts only to fieldId 0, the whole-value change. Any other fieldId returns false
     * and leaves the flags untouched.
     */
    private boolean onChangeMyPage(androidx.lifecycle.LiveData ViewModelMyPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowJoinMeet(androidx.lifecycle.LiveData ViewModelShowJoinMeet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetStatus(androidx.lifecycle.LiveData ViewModelMeetStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMeetToday(androidx.lifecycle.LiveData ViewModelMeetToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasUnassignedTicket(androidx.lifecycle.LiveData ViewModelHasUnassignedTicket, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionMicroGrant(androidx.lifecycle.LiveData ViewModelPermissionMicroGrant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeJoinMeetingAvailable(androidx.lifecycle.LiveData ViewModelJoinMeetingAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemsMeetTickets(androidx.lifecycle.LiveData ViewModelItemsMeetTickets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionCameraGrant(androidx.lifecycle.LiveData ViewModelPermissionCameraGrant, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (95 == variableId) {
            setViewModel((LiveTalkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(LiveTalkViewModel ViewModel) {
        // The field is written outside the lock, and the bit inside it. onClick and
        // executeBindings each copy the field into a local once, so a swap mid-call does not mix
        // two models.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every read mask, so the next bind rereads all nine LiveData from the
            // new model. Re-registering under the same local ids stops observing the old model's
            // LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(95);
        // Listeners are not reattached here because they read this.viewModel at click time.
        super.requestRebind();
    }


    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // With a null view model every case does nothing, so a click before setViewModel is
        // dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // ViewModel
                LiveTalkViewModel ViewModel = FragmentLiveTalkBindingImpl.this.viewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                // Null check on the local copy taken above, not on the field.
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Microphone icon, id 2: asks the view model to open the audio-permission
                    // setting.
                    ViewModel.handleOpenSetting(com.talsania.mooos.live_talk.Constants.PermissionIconType.RECORD_AUDIO);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                LiveTalkViewModel ViewModel = FragmentLiveTalkBindingImpl.this.viewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Camera icon, id 3.
                    ViewModel.handleOpenSetting(com.talsania.mooos.live_talk.Constants.PermissionIconType.CAMERA);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // ViewModel
                LiveTalkViewModel ViewModel = FragmentLiveTalkBindingImpl.this.viewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;



                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {




                    // Join button, id 1. It fires whenever the button is clickable; whether it is
                    // shown is decided by the join-visibility logic in executeBindings.
                    ViewModel.handleOpenMeeting();
                }
                break;
            }
        }
    }

    // Bits 0-8 of the dirty flags mark the view model's observed fields, bit 9 the view model
    // itself and bit 10 a full rebind; higher bits record which way each condition went.
    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a LiveData change arriving during this bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field ViewModel
        LiveTalkViewModel ViewModel = FragmentLiveTalkBindingImpl.this.viewModel;
        Drawable ViewModelIsPermissionCameraGrantCameraOnIconCameraOffIcon;
        boolean ViewModelIsPermissionCameraGrant;
        boolean cameraNotGranted;
        boolean ViewModelItemsMeetTicketsJavaLangObjectEmpty;
        boolean hasTickets;
        Boolean ViewModelPermissionMicroGrantJavaLangObject;
        boolean hasMeetToday;
        Boolean ViewModelShowJoinMeetJavaLangObject;
        boolean ViewModelIsShowJoinMeet;
        androidx.lifecycle.LiveData ViewModelMeetToday;
        Constants.MeetWaitingStatus ViewModelMeetStatusJavaLangObject;
        boolean isNoTicket;
        String permissionMicroString;
        int ViewModelIsJoinMeetingAvailableColorEnabledTextColorDisabledText;
        boolean hasTicketStatus;
        boolean isMeetTodayNull;
        boolean isWaiting;
        androidx.lifecycle.LiveData ViewModelShowJoinMeet;
        Drawable ViewModelIsPermissionMicroGrantMicOnIconMicOffIcon;
        boolean isMeetAvailable;
        Drawable meetingButtonBg;
        Boolean ViewModelPermissionCameraGrantJavaLangObject;
        String permissionCameraString;
        boolean ViewModelHasUnassignedTicketBoolean;
        Date ViewModelMeetTodayStartAt;
        androidx.lifecycle.LiveData ViewModelPermissionMicroGrant;
        androidx.lifecycle.LiveData ViewModelItemsMeetTickets;
        Boolean ViewModelJoinMeetingAvailableJavaLangObject;
        MeetTicketResponse.Ticket ViewModelMeetTodayJavaLangObject;
        String ViewModelMyPageJavaLangObjectNickname;
        List ViewModelItemsMeetTicketsJavaLangObject;
        androidx.lifecycle.LiveData ViewModelPermissionCameraGrant;
        boolean ViewModelIsPermissionMicroGrant;

        // Skips all LiveData reads when none of bits 0–10 is pending; the else branch then sets
        // every derived value to null or false.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // myPage is read when myPage (0x1) or meetToday (0x8) changed, because the nickname
            // also feeds the ticket date text, which depends on meetToday.
            if ((dirtyFlags & 0x609L) != 0) {
                androidx.lifecycle.LiveData ViewModelMyPage;
                if (ViewModel != null) {
                    // read ViewModel.myPage
                    ViewModelMyPage = ViewModel.getMyPage();
                } else {
                    ViewModelMyPage = null;
                }
                // Registers the LiveData under local id 0 so its later changes reach
                // onChangeMyPage. Passing null removes any earlier registration.
                updateRegistration(0, ViewModelMyPage);
                MyPage ViewModelMyPageJavaLangObject;
                if (ViewModelMyPage != null) {
                    ViewModelMyPageJavaLangObject = (MyPage) ViewModelMyPage.getValue();
                } else {
                    ViewModelMyPageJavaLangObject = null;
                }
                CustomerSelf ViewModelMyPageJavaLangObjectCustomer;
                // Any null link in myPage → customer → nickname leaves the nickname null.
                if (ViewModelMyPageJavaLangObject != null) {
                    // read ViewModel.myPage.getData().customer
                    ViewModelMyPageJavaLangObjectCustomer = ViewModelMyPageJavaLangObject.getCustomer();
                } else {
                    ViewModelMyPageJavaLangObjectCustomer = null;
                }
                if (ViewModelMyPageJavaLangObjectCustomer != null) {
                    // read ViewModel.myPage.getData().customer.nickname
                    ViewModelMyPageJavaLangObjectNickname = ViewModelMyPageJavaLangObjectCustomer.getNickname();
                } else {
                    ViewModelMyPageJavaLangObjectNickname = null;
                }
            } else {
                ViewModelMyPageJavaLangObjectNickname = null;
            }

            long showJoinMeetFlags = dirtyFlags & 0x722L;
            if (showJoinMeetFlags != 0) {
                if (ViewModel != null) {
                    // read ViewModel.showJoinMeet
                    ViewModelShowJoinMeet = ViewModel.isShowJoinMeet();
                } else {
                    ViewModelShowJoinMeet = null;
                }
                updateRegistration(1, ViewModelShowJoinMeet);
                if (ViewModelShowJoinMeet != null) {
                    ViewModelShowJoinMeetJavaLangObject = (Boolean) ViewModelShowJoinMeet.getValue();
                } else {
                    ViewModelShowJoinMeetJavaLangObject = null;
                }
                // safeUnbox turns a null Boolean into false, so an unset showJoinMeet counts as
                // not shown.
                ViewModelIsShowJoinMeet = ViewDataBinding.safeUnbox(ViewModelShowJoinMeetJavaLangObject);
                // Branch bits above bit 10 exist only in this local copy and record which way a
                // condition went; the second-stage blocks below test them.
                if (ViewModelIsShowJoinMeet) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    // isWaiting, true while the join section is hidden, drives the ticket list
                    // visibility.
                    isWaiting = !ViewModelIsShowJoinMeet;
                } else {
                    isWaiting = false;
                }
            } else {
                ViewModelShowJoinMeet = null;
                ViewModelShowJoinMeetJavaLangObject = null;
                isWaiting = false;
                ViewModelIsShowJoinMeet = false;
            }

            long meetStatusFlags = dirtyFlags & 0x604L;
            if (meetStatusFlags != 0) {
                androidx.lifecycle.LiveData ViewModelMeetStatus;
                if (ViewModel != null) {
                    // read ViewModel.meetStatus
                    ViewModelMeetStatus = ViewModel.getMeetStatus();
                } else {
                    ViewModelMeetStatus = null;
                }
                updateRegistration(2, ViewModelMeetStatus);
                if (ViewModelMeetStatus != null) {
                    ViewModelMeetStatusJavaLangObject = (Constants.MeetWaitingStatus) ViewModelMeetStatus.getValue();
                } else {
                    ViewModelMeetStatusJavaLangObject = null;
                }
                Constants.MeetWaitingStatus noTicketStatus = Constants.MeetWaitingStatus.NO_TICKET;
                // A null status differs from NO_TICKET, so it counts as having a ticket status.
                // With null, isMeetAvailable and isNoTicket are both false.
                hasTicketStatus = ViewModelMeetStatusJavaLangObject != noTicketStatus;
                isMeetAvailable = ViewModelMeetStatusJavaLangObject == Constants.MeetWaitingStatus.MEET_AVAILABLE;
                isNoTicket = ViewModelMeetStatusJavaLangObject == noTicketStatus;
                // Bit 0x100000000000 marks hasTicketStatus true and feeds the actions-layout
                // visibility.
                dirtyFlags |= hasTicketStatus ? 0x100000000000L : 0x80000000000L;
            } else {
                ViewModelMeetStatusJavaLangObject = null;
                isNoTicket = false;
                isMeetAvailable = false;
                hasTicketStatus = false;
            }

            // meetToday is needed for the ticket date (bits 0 and 3) and for the hint and ticket
            // visibility that also depend on the list (bit 7).
            if ((dirtyFlags & 0x689L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.meetToday
                    ViewModelMeetToday = ViewModel.getMeetToday();
                } else {
                    ViewModelMeetToday = null;
                }
                updateRegistration(3, ViewModelMeetToday);
                if (ViewModelMeetToday != null) {
                    ViewModelMeetTodayJavaLangObject = (MeetTicketResponse.Ticket) ViewModelMeetToday.getValue();
                } else {
                    ViewModelMeetTodayJavaLangObject = null;
                }
                if ((dirtyFlags & 0x688L) != 0) {
                    // Bit 0x40000000000 marks "no ticket today"; later it triggers a recheck of
                    // the ticket list for the hint.
                    isMeetTodayNull = ViewModelMeetTodayJavaLangObject == null;
                    if (isMeetTodayNull) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                } else {
                    isMeetTodayNull = false;
                }
                if ((dirtyFlags & 0x609L) != 0) {
                    if (ViewModelMeetTodayJavaLangObject != null) {
                        // read ViewModel.meetToday.startAt
                        ViewModelMeetTodayStartAt = ViewModelMeetTodayJavaLangObject.getStartAt();
                    } else {
                        ViewModelMeetTodayStartAt = null;
                    }
                    hasMeetToday = ViewModelMeetTodayJavaLangObject != null;
                    // Bit 0x80000000 (no ticket today) selects the nickname-based message below.
                    dirtyFlags |= hasMeetToday ? 0x100000000L : 0x80000000L;
                } else {
                    ViewModelMeetTodayStartAt = null;
                    hasMeetToday = false;
                }
            } else {
                ViewModelMeetToday = null;
                ViewModelMeetTodayJavaLangObject = null;
                ViewModelMeetTodayStartAt = null;
                isMeetTodayNull = false;
                hasMeetToday = false;
            }

            if ((dirtyFlags & 0x698L) != 0) {
                androidx.lifecycle.LiveData ViewModelHasUnassignedTicket;
                if (ViewModel != null) {
                    // read ViewModel.hasUnassignedTicket
                    ViewModelHasUnassignedTicket = ViewModel.getHasUnassignedTicket();
                } else {
                    ViewModelHasUnassignedTicket = null;
                }
                updateRegistration(4, ViewModelHasUnassignedTicket);
                // A null LiveData or a null value both become false.
                ViewModelHasUnassignedTicketBoolean = ViewDataBinding.safeUnbox(ViewModelHasUnassignedTicket != null ? (Boolean) ViewModelHasUnassignedTicket.getValue() : null);
                // The true case sets 0x10000000000 and 0x400000000, which enable the ticket-list
                // recheck further down.
                dirtyFlags |= ViewModelHasUnassignedTicketBoolean ? 0x10400000000L : 0x8200000000L;
            } else {
                ViewModelHasUnassignedTicketBoolean = false;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isPermissionMicroGrant
                    ViewModelPermissionMicroGrant = ViewModel.isPermissionMicroGrant();
                } else {
                    ViewModelPermissionMicroGrant = null;
                }
                updateRegistration(5, ViewModelPermissionMicroGrant);
                if (ViewModelPermissionMicroGrant != null) {
                    ViewModelPermissionMicroGrantJavaLangObject = (Boolean) ViewModelPermissionMicroGrant.getValue();
                } else {
                    ViewModelPermissionMicroGrantJavaLangObject = null;
                }
                ViewModelIsPermissionMicroGrant = ViewDataBinding.safeUnbox(ViewModelPermissionMicroGrantJavaLangObject);
                if (ViewModelIsPermissionMicroGrant) {
                    // The two bit groups set per branch are tested later as "mic granted" and "mic
                    // denied".
                    dirtyFlags |= 0x4000004000L;
                } else {
                    dirtyFlags |= 0x2000002000L;
                }
                // Icon and label are both chosen from the same unboxed grant, so they always
                // agree.
                ViewModelIsPermissionMicroGrantMicOnIconMicOffIcon = ViewModelIsPermissionMicroGrant
                        ? DrawableResources.getDrawable(this.secondaryImage.getContext(), AppResources.Drawables.micOnIcon)
                        : DrawableResources.getDrawable(this.secondaryImage.getContext(), AppResources.Drawables.micOffIcon);
                if (ViewModelIsPermissionMicroGrant) {
                    permissionMicroString = this.microGrantText.getResources().getString(AppResources.Strings.micGrantedLabel);
                } else {
                    permissionMicroString = this.microGrantText.getResources().getString(AppResources.Strings.micDeniedLabel);
                }
            } else {
                permissionMicroString = null;
                ViewModelPermissionMicroGrant = null;
                ViewModelPermissionMicroGrantJavaLangObject = null;
                ViewModelIsPermissionMicroGrantMicOnIconMicOffIcon = null;
                ViewModelIsPermissionMicroGrant = false;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData ViewModelJoinMeetingAvailable;
                if (ViewModel != null) {
                    // read ViewModel.isJoinMeetingAvailable
                    ViewModelJoinMeetingAvailable = ViewModel.isJoinMeetingAvailable();
                } else {
                    ViewModelJoinMeetingAvailable = null;
                }
                updateRegistration(6, ViewModelJoinMeetingAvailable);
                if (ViewModelJoinMeetingAvailable != null) {
                    ViewModelJoinMeetingAvailableJavaLangObject = (Boolean) ViewModelJoinMeetingAvailable.getValue();
                } else {
                    ViewModelJoinMeetingAvailableJavaLangObject = null;
                }
                boolean ViewModelIsJoinMeetingAvailable = ViewDataBinding.safeUnbox(ViewModelJoinMeetingAvailableJavaLangObject);
                // Each branch sets two bits per outcome, recording the color choice and the
                // background choice separately.
                dirtyFlags |= ViewModelIsJoinMeetingAvailable ? 0x440000L : 0x220000L;
                // Color is resolved against joinButton's resources and goes to setTextColor below.
                ViewModelIsJoinMeetingAvailableColorEnabledTextColorDisabledText = ViewDataBinding.getColorFromResource(this.joinButton,
                        ViewModelIsJoinMeetingAvailable ? AppResources.Colors.enabledText : AppResources.Colors.disabledText);
                meetingButtonBg = DrawableResources.getDrawable(this.joinButton.getContext(),
                        ViewModelIsJoinMeetingAvailable ? AppResources.Drawables.joinButtonEnabledBg : AppResources.Drawables.joinButtonDisabledBg);
            } else {
                meetingButtonBg = null;
                ViewModelJoinMeetingAvailableJavaLangObject = null;
                ViewModelIsJoinMeetingAvailableColorEnabledTextColorDisabledText = 0;
            }

            if ((dirtyFlags & 0x682L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.itemsMeetTickets
                    ViewModelItemsMeetTickets = ViewModel.getItemsMeetTickets();
                } else {
                    ViewModelItemsMeetTickets = null;
                }
                updateRegistration(7, ViewModelItemsMeetTickets);
                if (ViewModelItemsMeetTickets != null) {
                    ViewModelItemsMeetTicketsJavaLangObject = (List) ViewModelItemsMeetTickets.getValue();
                } else {
                    ViewModelItemsMeetTicketsJavaLangObject = null;
                }
                if (ViewModelItemsMeetTicketsJavaLangObject != null) {
                    // read ViewModel.itemsMeetTickets.getData().empty
                    ViewModelItemsMeetTicketsJavaLangObjectEmpty = ViewModelItemsMeetTicketsJavaLangObject.isEmpty();
                } else {
                    // A null list is treated as not empty, so hasTickets becomes true when no list
                    // value exists yet.
                    ViewModelItemsMeetTicketsJavaLangObjectEmpty = false;
                }
                hasTickets = !ViewModelItemsMeetTicketsJavaLangObjectEmpty;
                if (hasTickets) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            } else {
                ViewModelItemsMeetTickets = null;
                ViewModelItemsMeetTicketsJavaLangObject = null;
                ViewModelItemsMeetTicketsJavaLangObjectEmpty = false;
                hasTickets = false;
            }

            if ((dirtyFlags & 0x720L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.isPermissionCameraGrant
                    ViewModelPermissionCameraGrant = ViewModel.isPermissionCameraGrant();
                } else {
                    ViewModelPermissionCameraGrant = null;
                }
                updateRegistration(8, ViewModelPermissionCameraGrant);
                if (ViewModelPermissionCameraGrant != null) {
                    ViewModelPermissionCameraGrantJavaLangObject = (Boolean) ViewModelPermissionCameraGrant.getValue();
                } else {
                    ViewModelPermissionCameraGrantJavaLangObject = null;
                }
                ViewModelIsPermissionCameraGrant = ViewDataBinding.safeUnbox(ViewModelPermissionCameraGrantJavaLangObject);
                // Icon and label branch bits are set only when the camera field (0x100) or a full
                // rebind is pending.
                if ((dirtyFlags & 0x700L) != 0) {
                    dirtyFlags |= ViewModelIsPermissionCameraGrant ? 0x1100000L : 0x880000L;
                }
                cameraNotGranted = !ViewModelIsPermissionCameraGrant;
                if ((dirtyFlags & 0x720L) != 0) {
                    // 0x2000000 means camera granted; the block after this section uses it to
                    // decide whether the microphone state must also be consulted.
                    dirtyFlags |= cameraNotGranted ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    permissionCameraString = this.titleText.getResources().getString(ViewModelIsPermissionCameraGrant
                            ? AppResources.Strings.cameraGrantedLabel : AppResources.Strings.cameraDeniedLabel);
                    if (ViewModelIsPermissionCameraGrant) {
                        ViewModelIsPermissionCameraGrantCameraOnIconCameraOffIcon = DrawableResources.getDrawable(this.primaryImage.getContext(), AppResources.Drawables.cameraOnIcon);
                    } else {
                        ViewModelIsPermissionCameraGrantCameraOnIconCameraOffIcon = DrawableResources.getDrawable(this.primaryImage.getContext(), AppResources.Drawables.cameraOffIcon);
                    }
                } else {
                    ViewModelIsPermissionCameraGrantCameraOnIconCameraOffIcon = null;
                    permissionCameraString = null;
                }
            } else {
                ViewModelIsPermissionCameraGrantCameraOnIconCameraOffIcon = null;
                permissionCameraString = null;
                ViewModelIsPermissionCameraGrant = false;
                cameraNotGranted = false;
                ViewModelPermissionCameraGrant = null;
                ViewModelPermissionCameraGrantJavaLangObject = null;
            }
        } else {
            ViewModelIsPermissionCameraGrantCameraOnIconCameraOffIcon = null;
            permissionCameraString = null;
            ViewModelIsPermissionMicroGrantMicOnIconMicOffIcon = null;
            permissionMicroString = null;
            ViewModelMeetTodayStartAt = null;
            meetingButtonBg = null;
            ViewModelMyPageJavaLangObjectNickname = null;
            ViewModelMeetStatusJavaLangObject = null;
            ViewModelJoinMeetingAvailableJavaLangObject = null;
            ViewModelShowJoinMeet = null;
            ViewModelMeetToday = null;
            ViewModelMeetTodayJavaLangObject = null;
            ViewModelPermissionCameraGrant = null;
            ViewModelShowJoinMeetJavaLangObject = null;
            ViewModelPermissionMicroGrant = null;
            ViewModelItemsMeetTickets = null;
            ViewModelPermissionCameraGrantJavaLangObject = null;
            ViewModelPermissionMicroGrantJavaLangObject = null;
            ViewModelItemsMeetTicketsJavaLangObject = null;
            ViewModelIsJoinMeetingAvailableColorEnabledTextColorDisabledText = 0;
            isNoTicket = false;
            isMeetAvailable = false;
            ViewModelHasUnassignedTicketBoolean = false;
            isWaiting = false;
            ViewModelIsShowJoinMeet = false;
            ViewModelIsPermissionMicroGrant = false;
            hasTicketStatus = false;
            isMeetTodayNull = false;
            hasMeetToday = false;
            ViewModelItemsMeetTicketsJavaLangObjectEmpty = false;
            hasTickets = false;
            ViewModelIsPermissionCameraGrant = false;
            cameraNotGranted = false;
        }

        boolean isVisibleActionsLayout;
        // The actions layout is shown when the status differs from NO_TICKET and from
        // MEET_AVAILABLE. A null status therefore shows it.
        if ((dirtyFlags & 0x100000000000L) != 0 && ViewModelMeetStatusJavaLangObject != Constants.MeetWaitingStatus.MEET_AVAILABLE) {
            isVisibleActionsLayout = true;
        } else {
            isVisibleActionsLayout = false;
        }

        // shown while the microphone or the camera permission is missing
        boolean isVisiblePermissionLayout;
        // Runs when the camera is granted. The permission layout then depends on the microphone,
        // so the mic LiveData is read again in case this pass skipped it.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (ViewModel != null) {
                // With a null view model the value from the first section is kept, which may
                // itself be null and unbox to false.
                ViewModelPermissionMicroGrant = ViewModel.isPermissionMicroGrant();
            }
            updateRegistration(5, ViewModelPermissionMicroGrant);
            if (ViewModelPermissionMicroGrant != null) {
                ViewModelPermissionMicroGrantJavaLangObject = (Boolean) ViewModelPermissionMicroGrant.getValue();
            }
            ViewModelIsPermissionMicroGrant = ViewDataBinding.safeUnbox(ViewModelPermissionMicroGrantJavaLangObject);
            if ((dirtyFlags & 0x620L) != 0) {
                if (ViewModelIsPermissionMicroGrant) {
                    dirtyFlags |= 0x4000004000L;
                } else {
                    dirtyFlags |= 0x2000002000L;
                }
            }
            // Camera granted and mic denied shows the permission layout; both granted hides it.
            isVisiblePermissionLayout = !ViewModelIsPermissionMicroGrant;
        } else {
            isVisiblePermissionLayout = false;
        }

        // Runs only when an unassigned ticket exists: the ticket list is reread to decide between
        // the ticket text and the ticket-count text.
        if ((dirtyFlags & 0x10400000000L) != 0) {
            if (ViewModel != null) {
                ViewModelItemsMeetTickets = ViewModel.getItemsMeetTickets();
            }
            updateRegistration(7, ViewModelItemsMeetTickets);
            if (ViewModelItemsMeetTickets != null) {
                ViewModelItemsMeetTicketsJavaLangObject = (List) ViewModelItemsMeetTickets.getValue();
            }
            if (ViewModelItemsMeetTicketsJavaLangObject != null) {
                ViewModelItemsMeetTicketsJavaLangObjectEmpty = ViewModelItemsMeetTicketsJavaLangObject.isEmpty();
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                hasTickets = !ViewModelItemsMeetTicketsJavaLangObjectEmpty;
                if ((dirtyFlags & 0x682L) != 0) {
                    if (hasTickets) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        String nicknameMessage;
        // Nickname message, formatted with the nickname, when there is no ticket today; a null
        // nickname is passed through to getString unchanged.
        if ((dirtyFlags & 0x80000000L) != 0) {
            nicknameMessage = this.nicknameText.getResources().getString(AppResources.Strings.nicknameTicketMessage, ViewModelMyPageJavaLangObjectNickname);
        } else {
            nicknameMessage = null;
        }
        // Camera denied always shows the permission layout, whatever the microphone state. If
        // neither camera nor mic changed, the value stays false but is not applied.
        if ((dirtyFlags & 0x720L) != 0) {
            if (cameraNotGranted) {
                isVisiblePermissionLayout = true;
            }
        } else {
            isVisiblePermissionLayout = false;
        }
        // With a ticket today the fixed today message is used, otherwise the nickname message. It
        // is null when neither myPage nor meetToday needs binding.
        String meetCount = (dirtyFlags & 0x609L) != 0
                ? hasMeetToday ? this.nicknameText.getResources().getString(AppResources.Strings.todayTicketMessage) : nicknameMessage
                : null;

        boolean unassignedAndEmpty;
        boolean unassignedAndHasTickets;
        if ((dirtyFlags & 0x698L) != 0) {
            // Example: unassigned true and an empty list give unassignedAndEmpty true and
            // unassignedAndHasTickets false. Unassigned false makes both false.
            unassignedAndEmpty = ViewModelHasUnassignedTicketBoolean ? ViewModelItemsMeetTicketsJavaLangObjectEmpty : false;
            unassignedAndHasTickets = ViewModelHasUnassignedTicketBoolean ? hasTickets : false;
            dirtyFlags |= unassignedAndEmpty ? 0x40000000L : 0x20000000L;
            if ((dirtyFlags & 0x698L) != 0) {
                dirtyFlags |= unassignedAndHasTickets ? 0x10000L : 0x8000L;
            }
        } else {
            unassignedAndEmpty = false;
            unassignedAndHasTickets = false;
        }
        // Keeps the actions layout hidden unless the status was rebound this pass and differs from
        // NO_TICKET.
        if ((dirtyFlags & 0x604L) == 0 || !hasTicketStatus) {
            isVisibleActionsLayout = false;
        }

        // Either unassigned branch (0x40000000 or 0x10000) needs to know whether today's ticket is
        // null, so meetToday is read again if the first section skipped it.
        if ((dirtyFlags & 0x40010000L) != 0) {
            androidx.lifecycle.LiveData meetTodayData = ViewModel != null ? ViewModel.getMeetToday() : ViewModelMeetToday;
            updateRegistration(3, meetTodayData);
            if (meetTodayData != null) {
                ViewModelMeetTodayJavaLangObject = (MeetTicketResponse.Ticket) meetTodayData.getValue();
            }
            isMeetTodayNull = ViewModelMeetTodayJavaLangObject == null;
            if ((dirtyFlags & 0x688L) != 0) {
                if (isMeetTodayNull) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
        }

        boolean isVisibleTicketText;
        boolean isVisibleTicketCountText;
        if ((dirtyFlags & 0x698L) != 0) {
            // ticketText: unassigned ticket, non-empty list, no ticket today. ticketCountText:
            // unassigned ticket, empty list, no ticket today. Only one of the two can be true at a
            // time.
            isVisibleTicketText = unassignedAndHasTickets ? isMeetTodayNull : false;
            isVisibleTicketCountText = unassignedAndEmpty ? isMeetTodayNull : false;
        } else {
            isVisibleTicketText = false;
            isVisibleTicketCountText = false;
        }

        // When there is no ticket today, the hint below needs hasTickets, so the list is reread.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            androidx.lifecycle.LiveData ticketsData = ViewModel != null ? ViewModel.getItemsMeetTickets() : ViewModelItemsMeetTickets;
            updateRegistration(7, ticketsData);
            if (ticketsData != null) {
                ViewModelItemsMeetTicketsJavaLangObject = (List) ticketsData.getValue();
            }
            // Here a null list falls back to the emptiness computed earlier rather than to true.
            hasTickets = !(ViewModelItemsMeetTicketsJavaLangObject != null
                    ? ViewModelItemsMeetTicketsJavaLangObject.isEmpty() : ViewModelItemsMeetTicketsJavaLangObjectEmpty);
            if ((dirtyFlags & 0x682L) != 0) {
                if (hasTickets) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        boolean isVisibleTicketHint;
        // Hint visible only with no ticket today and a list counted as having tickets.
        if ((dirtyFlags & 0x688L) != 0 && isMeetTodayNull) {
            isVisibleTicketHint = hasTickets;
        } else {
            isVisibleTicketHint = false;
        }

        // When tickets exist, the nickname visibility needs isWaiting, so showJoinMeet is read
        // again.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.lifecycle.LiveData showJoinMeetData = ViewModel != null ? ViewModel.isShowJoinMeet() : ViewModelShowJoinMeet;
            updateRegistration(1, showJoinMeetData);
            ViewModelIsShowJoinMeet = ViewDataBinding.safeUnbox(showJoinMeetData != null ? (Boolean) showJoinMeetData.getValue() : ViewModelShowJoinMeetJavaLangObject);
            if ((dirtyFlags & 0x722L) != 0) {
                if (ViewModelIsShowJoinMeet) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            isWaiting = !ViewModelIsShowJoinMeet;
        }

        boolean isVisibleNicknameText;
        // Example: a non-empty list with showJoinMeet false shows the nickname; showJoinMeet true
        // hides it.
        if ((dirtyFlags & 0x682L) != 0 && hasTickets) {
            isVisibleNicknameText = isWaiting;
        } else {
            isVisibleNicknameText = false;
        }

        // Only when the join section is shown does the camera grant matter for the join button, so
        // it is reread here.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            if (ViewModel != null) {
                ViewModelPermissionCameraGrant = ViewModel.isPermissionCameraGrant();
            }
            updateRegistration(8, ViewModelPermissionCameraGrant);
            ViewModelIsPermissionCameraGrant = ViewDataBinding.safeUnbox(ViewModelPermissionCameraGrant != null
                    ? (Boolean) ViewModelPermissionCameraGrant.getValue() : ViewModelPermissionCameraGrantJavaLangObject);
            if ((dirtyFlags & 0x700L) != 0) {
                dirtyFlags |= ViewModelIsPermissionCameraGrant ? 0x1100000L : 0x880000L;
            }
        }

        // from here on: join meet shown and camera granted
        long showJoinMeetCameraFlags = dirtyFlags & 0x722L;
        if (showJoinMeetCameraFlags != 0) {
            // From here on ViewModelIsPermissionCameraGrant means "join shown and camera granted",
            // not the raw permission.
            if (!ViewModelIsShowJoinMeet) {
                ViewModelIsPermissionCameraGrant = false;
            }
            dirtyFlags |= ViewModelIsPermissionCameraGrant ? 0x10000000L : 0x8000000L;
        } else {
            ViewModelIsPermissionCameraGrant = false;
        }

        // Bit 0x10000000 (join shown and camera granted) is the only case where the microphone
        // still decides join-button visibility.
        if ((dirtyFlags & 0x10000000L) != 0) {
            androidx.lifecycle.LiveData microGrantData = ViewModel != null ? ViewModel.isPermissionMicroGrant() : ViewModelPermissionMicroGrant;
            updateRegistration(5, microGrantData);
            ViewModelIsPermissionMicroGrant = ViewDataBinding.safeUnbox(microGrantData != null
                    ? (Boolean) microGrantData.getValue() : ViewModelPermissionMicroGrantJavaLangObject);
            if ((dirtyFlags & 0x620L) != 0) {
                dirtyFlags |= ViewModelIsPermissionMicroGrant ? 0x4000004000L : 0x2000002000L;
            }
        }

        // from here on: join button visible (join meet shown, camera and microphone granted)
        long joinButtonVisibleFlags = dirtyFlags & 0x722L;
        // ViewModelIsPermissionMicroGrant now means join shown, camera granted and mic granted.
        // For example, show true, camera true, mic false gives a hidden join button.
        if (joinButtonVisibleFlags == 0 || !ViewModelIsPermissionCameraGrant) {
            ViewModelIsPermissionMicroGrant = false;
        }

        // Status-driven views: the live status and second title show only for MEET_AVAILABLE;
        // cameraStatusText shows only for NO_TICKET.
        if ((dirtyFlags & 0x604L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.liveStatus, isMeetAvailable);
            ViewExtensionsKt.setVisibleIf(this.actionsLayout, isVisibleActionsLayout);
            ViewExtensionsKt.setVisibleIf(this.titleText2, isMeetAvailable);
            ViewExtensionsKt.setVisibleIf(this.cameraStatusText, isNoTicket);
        }

        // Listeners are attached only on a full rebind; setViewModel does not set 0x400, and it
        // has no need to.
        if ((dirtyFlags & 0x400L) != 0) {
            this.primaryImage.setOnClickListener(cameraSettingListener);
            this.secondaryImage.setOnClickListener(microphoneSettingListener);
            this.joinButton.setOnClickListener(meetingListener);
        }
        // Camera icon and camera label are rewritten only when the camera field or the whole model
        // changed.
        if ((dirtyFlags & 0x700L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.primaryImage, ViewModelIsPermissionCameraGrantCameraOnIconCameraOffIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, permissionCameraString);
        }
        // Microphone icon and label share the mic grant computed in the first section.
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.secondaryImage, ViewModelIsPermissionMicroGrantMicOnIconMicOffIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.microGrantText, permissionMicroString);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            // Visible when either permission is missing, as worked out in the two steps above.
            ViewExtensionsKt.setVisibleIf(this.contentLayout, isVisiblePermissionLayout);
        }
        if ((dirtyFlags & 0x698L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.ticketText, isVisibleTicketText);
            ViewExtensionsKt.setVisibleIf(this.ticketCountText, isVisibleTicketCountText);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // Background and text color follow join availability, independent of whether the
            // button is visible.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.joinButton, meetingButtonBg);
            this.joinButton.setTextColor(ViewModelIsJoinMeetingAvailableColorEnabledTextColorDisabledText);
            // The divider follows the raw Boolean from the LiveData, which may be null.
            ViewExtensionsKt.setVisibleIf(this.dividerView, ViewModelJoinMeetingAvailableJavaLangObject);
        }
        // Uses the flags captured before the step above, so the button visibility is written
        // whenever showJoinMeet, either permission or the model changed.
        if (joinButtonVisibleFlags != 0) {
            ViewExtensionsKt.setVisibleIf(this.joinButton, ViewModelIsPermissionMicroGrant);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Start text is visible only when a ticket for today exists.
            ViewExtensionsKt.setVisibleIf(this.ticketStartText, hasMeetToday);
        }
        if ((dirtyFlags & 0x609L) != 0) {
            // Receives the start time, the ticket and the nickname; each may be null when its
            // source is unset.
            ViewExtensionsKt.setTicketDateText(this.ticketStartText, ViewModelMeetTodayStartAt, ViewModelMeetTodayJavaLangObject, ViewModelMyPageJavaLangObjectNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, meetCount);
        }
        if ((dirtyFlags & 0x682L) != 0) {
            // Rewritten when showJoinMeet or the ticket list changed, the two inputs of
            // isVisibleNicknameText.
            ViewExtensionsKt.setVisibleIf(this.nicknameText, isVisibleNicknameText);
        }
        if ((dirtyFlags & 0x688L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.ticketHintText, isVisibleTicketHint);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The ticket list is shown while waiting, that is, while the join section is hidden.
            ViewExtensionsKt.setVisibleIf(this.itemsList, isWaiting);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // Passes the current list value, which is null when no list has been set.
            RecyclerViewExtensionsKt.submitItems(this.itemsList, ViewModelItemsMeetTicketsJavaLangObject);
        }
    }
}
