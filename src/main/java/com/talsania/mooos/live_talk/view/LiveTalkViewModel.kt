/*
 * Drives the live talk screen by merging a REST ticket list with a Firebase "meet" node into the
 * LiveData that the view observes. Each onResume loads the customer's page, then attaches a
 * listener on the "meet" reference, and onPause detaches it. Each snapshot keeps only this
 * customer's tickets, picks the earliest open one, and sets meetStatus to postponed, waiting,
 * available or not available. When no branch fits, it falls back to fetchMeetTickets, which splits
 * today's first ticket from the rest of the schedule. Button taps go back to the view through
 * relays.
 */
package com.talsania.mooos.live_talk.view

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.facade.CustomerSelfUseCase
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.animation.ListItem
import app.util.acceptDefault
import app.util.getServerTimeMillis
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import android.util.Log
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.live_talk.Constants.BlockInfoStatus
import com.talsania.mooos.live_talk.Constants.MeetTicketStatus
import com.talsania.mooos.live_talk.Constants.MeetWaitingStatus
import com.talsania.mooos.live_talk.Constants.PermissionIconType
import com.talsania.mooos.live_talk.entity.LiveTalkMeet
import com.talsania.mooos.live_talk.entity.MeetStreamInfo
import com.talsania.mooos.live_talk.entity.MeetTicketResponse
import com.talsania.mooos.live_talk.entity.MeetTicketResponse.Ticket
import com.talsania.mooos.live_talk.entity.MeetingTicket
import com.talsania.mooos.live_talk.usecase.LiveTalkUseCase
import com.jakewharton.rxrelay3.PublishRelay
import java.util.Date

/**
 * ViewModel for Live talk screen
 */
class LiveTalkViewModel : BaseViewModel() {
    /**
     * getMeetInfo rewrites these fields on each snapshot that picks a session. displayEndAt holds
     * seconds, because the listener multiplies it by 1000 before comparing it to server millis.
     */
    var ticketId: String = ""
    var anchorId: String = ""
    var blockId: String = ""
    var displayEndAt: Long = 0
    var startAt: Long = 0
    /**
     * The listener resets this flag on each snapshot, and onPause clears it. updateMeetTickets
     * reads it to decide whether to clear the screen data.
     */
    var isMeetingStatusValid: Boolean = false
    /**
     * The listener is removed from this reference before any new one is added, so at most one
     * listener is attached through these fields.
     */
    private var firebaseMeetReference: DatabaseReference? = null
    private var firebaseMeetListener: ValueEventListener? = null


    private val _hasUnassignedTicket = MutableLiveData(false)
    private val _meetToday = MutableLiveData<Ticket?>(null)
    private val _isJoinMeetingAvailable = MutableLiveData(false)
    private val _isShowJoinMeet = MutableLiveData(false)
    /**
     * Starts at the current server time. When a meet becomes available, it is set to the block's
     * display end.
     */
    private val _countDownTime = MutableLiveData(Date(getServerTimeMillis()))
    /**
     * The listener reads this field as well as writing it. While it is NOT_AVAILABLE, the listener
     * also drops tickets of the current block.
     */
    private val _meetStatus = MutableLiveData<MeetWaitingStatus>(MeetWaitingStatus.NA)
    private val _itemsMeetTickets = MutableLiveData(emptyList<ListItem>())
    private val _myPage = MutableLiveData<MyPage>()
    private val _isPermissionCameraGrant = MutableLiveData(true)
    private val _isPermissionMicroGrant = MutableLiveData(true)

    /**
     * onMeetStreamInfo gets each result of fetchMeetStreamInfo. onClickOpenSetting fires from
     * handleOpenSetting.
     */
    val onClickScratch = PublishRelay.create<Unit>()
    val onClickOpenMeeting = PublishRelay.create<Unit>()
    val onClickOpenSetting = PublishRelay.create<Unit>()
    val onMeetStreamInfo = PublishRelay.create<MeetStreamInfo>()


    /**
     * Each resume reloads the page data, and that reload attaches the Firebase listener again.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        fetchUserData()
    }

    /**
     * The status returns to NA so that the first snapshot after resume is not filtered as
     * NOT_AVAILABLE. The reference itself is kept.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        _meetStatus.value = MeetWaitingStatus.NA
        isMeetingStatusValid = false
        firebaseMeetListener?.let { firebaseMeetReference?.removeEventListener(it) }
        firebaseMeetListener = null
    }

    /**
     * Hides the join UI and drops today's meet. The countdown goes back to the current server
     * time.
     */
    private fun clearData() {
        _isShowJoinMeet.value = false
        _isJoinMeetingAvailable.value = false
        _countDownTime.value = Date(getServerTimeMillis())
        _meetToday.value = null
    }

    /**
     * Only handleOpenMeeting calls this, and only when a meet is available.
     */
    private fun fetchMeetStreamInfo() {
        LiveTalkUseCase
            .fetchMeetStreamInfo()
            .setLoading()
            .handleError()
            .subscribeBy {
                onMeetStreamInfo.accept(it)
            }
            .disposedBySelf()
    }

    /**
     * The status becomes NO_TICKET only when there are no available tickets and
     * hasUnassignedTickets is not true. Otherwise meetStatus is left unchanged.
     */
    private fun fetchMeetTickets() {
        LiveTalkUseCase
            .fetchMeetTickets()
            .setLoading()
            .handleError()
            .subscribeBy { data: MeetTicketResponse ->
                if (data.availableTickets.isNullOrEmpty() && data.hasUnassignedTickets != true) {
                    _meetStatus.value = MeetWaitingStatus.NO_TICKET
                }

                _hasUnassignedTicket.value = data.hasUnassignedTickets == true

                val items: MutableList<ListItem> = mutableListOf()
                // Only index 0 can become meetToday, and only if it is today. For example, with
                // tickets [today, tomorrow], meetToday is today and the list holds tomorrow. If
                // index 0 is not today, it goes into the list, and meetToday keeps its earlier
                // value.
                data.availableTickets?.forEachIndexed { index, ticketResponse ->
                    if (index == 0 && ticketResponse.isToday()) {
                        _meetToday.value = ticketResponse
                    } else {
                        items.add(TicketScheduleListItem(ticketResponse))
                    }
                }

                _itemsMeetTickets.value = items
            }
            .disposedBySelf()
    }

    /**
     * The listener is registered only after the page loads, because it filters tickets by the
     * customer id. postValue applies the value later, so a snapshot may still find _myPage unset.
     */
    private fun fetchUserData() {
        CustomerSelfUseCase
            .fetchMyPage()
            .setLoading()
            .handleError()
            .subscribeBy {
                _myPage.postValue(it)
                registerDatabaseFirebase()
            }
            .disposedBySelf()
    }

    /**
     * Taps in any other status are ignored.
     */
    fun handleOpenMeeting() {
        if (_meetStatus.value == MeetWaitingStatus.MEET_AVAILABLE) {
            fetchMeetStreamInfo()
        }
    }

    /**
     * Opens settings only when the permission is known to be denied. Both flags start true, and
     * other icon types do nothing.
     */
    fun handleOpenSetting(type: PermissionIconType) {
        when (type) {
            PermissionIconType.CAMERA -> {
                if (_isPermissionCameraGrant.value == false) onClickOpenSetting.acceptDefault()
            }

            PermissionIconType.RECORD_AUDIO -> {
                if (_isPermissionMicroGrant.value == false) onClickOpenSetting.acceptDefault()
            }

            else -> {
            }
        }
    }

    fun setPermissionCamera(isGrant: Boolean) {
        _isPermissionCameraGrant.value = isGrant
    }

    fun setPermissionMicro(isGrant: Boolean) {
        _isPermissionMicroGrant.value = isGrant
    }

    /**
     * blockId becomes the string "null" when the block id is missing. ticketId changes only when
     * the session's block is the current block, so otherwise it keeps its previous value.
     */
    private fun getMeetInfo(it: Pair<String, MeetingTicket>, meetInfo: LiveTalkMeet?) {
        blockId = meetInfo?.blockInfo?.id.toString()
        displayEndAt = meetInfo?.blockInfo?.displayEndAt?.toLong() ?: 0
        anchorId = meetInfo?.meetInfo?.anchor ?: ""
        if (it.second.blockId == meetInfo?.blockInfo?.id) {
            ticketId = it.first
        }
    }

    /**
     * addValueEventListener delivers the current data at once and then every later change. Because
     * of this, calling the method again from inside the listener re-evaluates straight away with
     * the new meetStatus.
     */
    private fun registerDatabaseFirebase() {
        firebaseMeetListener?.let { firebaseMeetReference?.removeEventListener(it) }
        firebaseMeetReference = FirebaseDatabase.getInstance().getReference("meet")
        firebaseMeetListener = firebaseMeetReference?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    val value = snapshot.getValue(LiveTalkMeet::class.java)
                    val customerId = _myPage.value?.customer?.id
                    // Keeps only this customer's tickets. If the customer id is not loaded yet,
                    // only tickets with a null customerId match.
                    val tickets = value?.getTickets()?.filter { it.value.customerId == customerId }
                    isMeetingStatusValid = false
                    // Each filter pass updates isMeetingStatusValid as a side effect. An empty
                    // result becomes null, so the code skips straight to updateMeetTickets.
                    val liveSession = tickets?.filter {
                        val isStatusEnd =
                            it.value.status == MeetTicketStatus.COMPLETED.value || it.value.status == MeetTicketStatus.FORCED_END.value
                        val isStatusCancel =
                            it.value.status == MeetTicketStatus.CANCELED.value
                        // After filtering this is true when any visited ticket has ended or
                        // was canceled. updateMeetTickets reads it later.
                        isMeetingStatusValid = isMeetingStatusValid || isStatusEnd || isStatusCancel
                        when {
                            // After a block has expired, its tickets stay excluded here so that
                            // the same session is not picked again.
                            _meetStatus.value == MeetWaitingStatus.NOT_AVAILABLE -> {
                                !(isStatusEnd
                                    || it.value.blockId == value?.blockInfo?.id
                                    || isStatusCancel)
                            }

                            isStatusEnd || isStatusCancel -> false
                            else -> true
                        }
                    }?.takeIf { it.isNotEmpty() }
                    // The earliest blockStartAt is handled as the current session.
                    val sessionStandBy = liveSession?.toList()
                        ?.sortedBy { it.second.blockStartAt }
                        ?.toMutableList()

                    if (!sessionStandBy.isNullOrEmpty()) {
                        val session = sessionStandBy[0]
                        // A postponed meet is reported before any block checks.
                        if (value?.meetInfo?.status == MeetTicketStatus.POSTPONED.value) {
                            _meetStatus.value = MeetWaitingStatus.MEET_POSTPONED
                            getMeetInfo(session, value)
                            return
                        }
                        // && binds tighter than ||, so STANDBY alone is enough, while IN_PROGRESS
                        // needs the session to be in a different block than the current one.
                        if (value?.meetInfo?.status == MeetTicketStatus.STANDBY.value ||
                            value?.meetInfo?.status == MeetTicketStatus.IN_PROGRESS.value &&
                            session.second.blockId != value?.blockInfo?.id
                        ) {
                            _meetStatus.value = MeetWaitingStatus.MEET_WAITING
                            _meetToday.value = session.second.convertToTicketResponse()
                            _isShowJoinMeet.value = true
                            _isJoinMeetingAvailable.value = false
                            getMeetInfo(session, value)
                            return
                        }
                        if (value?.blockInfo?.id == session.second.blockId &&
                            value?.blockInfo?.status == BlockInfoStatus.STARTED.value
                        ) {
                            val currentTime = getServerTimeMillis()

                            // displayEndAt is in seconds. For example, with displayEndAt
                            // 1700000000, the block counts as over once server time passes
                            // 1700000000000 ms.
                            if (currentTime > (value?.blockInfo?.displayEndAt?.times(1000)
                                    ?.toLong() ?: 0L)
                            ) {
                                // Drops the expired session, matched on both block and meet id.
                                sessionStandBy.removeAll {
                                    it.second.blockId == value?.blockInfo?.id && it.second.meetId == value?.meetInfo?.id
                                }
                                clearData()
                                // If no session in another block remains, the ticket list is
                                // reloaded instead of showing NOT_AVAILABLE.
                                if (sessionStandBy.filter { it.second.blockId != value?.blockInfo?.id }.isEmpty()) {
                                    fetchMeetTickets()
                                    return
                                }
                                _meetStatus.value = MeetWaitingStatus.NOT_AVAILABLE
                                // Re-registering makes the listener run again at once, now
                                // filtering out the expired block.
                                registerDatabaseFirebase()
                                return
                            }
                            // The countdown runs to the block's display end, converted to millis.
                            _meetStatus.value = MeetWaitingStatus.MEET_AVAILABLE
                            _isShowJoinMeet.value = true
                            _isJoinMeetingAvailable.value = true
                            _countDownTime.value =
                                Date((value?.blockInfo?.displayEndAt?.toLong() ?: 0L) * 1000)
                            getMeetInfo(session, value)
                            return
                        }
                        // This is reached when the session fits no branch above, for example a
                        // later block while the meet has another status.
                        updateMeetTickets(value?.meetInfo?.status)
                        getMeetInfo(session, value)
                        return
                    }
                    updateMeetTickets(value?.meetInfo?.status)
                } catch (ex: Exception) {
                    // Any failure while parsing or deciding falls back to the REST ticket list.
                    ex.printStackTrace()
                    fetchMeetTickets()
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.e("LiveTalkViewModel", "onCancelled $error")
            }
        })
    }

    /**
     * A canceled or postponed meet, or a flag raised by an ended or canceled ticket, clears the
     * join UI. Only postponed also sets a status.
     */
    private fun updateMeetTickets(status: String?) {
        when {
            status == MeetTicketStatus.CANCELED.value -> {
                clearData()
            }

            status == MeetTicketStatus.POSTPONED.value -> {
                clearData()
                _meetStatus.value = MeetWaitingStatus.MEET_POSTPONED
            }

            isMeetingStatusValid -> {
                clearData()
            }
        }

        // Runs in every case, including when no branch matched.
        fetchMeetTickets()
    }

    class TicketScheduleListItem(val meetTicket: Ticket) : ListItem {
        companion object {
            /**
             * Each read builds a new callback, which delegates to the item's own comparisons.
             */
            val diff: DiffUtil.ItemCallback<TicketScheduleListItem>
                get() = object : DiffUtil.ItemCallback<TicketScheduleListItem>() {
                    override fun areItemsTheSame(
                        oldItem: TicketScheduleListItem,
                        newItem: TicketScheduleListItem,
                    ) = oldItem.areItemsTheSame(newItem)

                    override fun areContentsTheSame(
                        oldItem: TicketScheduleListItem,
                        newItem: TicketScheduleListItem,
                    ) = oldItem.areContentsTheSame(newItem)
                }
        }

        override fun getViewType() = ViewType.Cell

        /**
         * Identity compares only the ticket id. Content compares the whole Ticket with ==.
         */
        fun areItemsTheSame(newItem: TicketScheduleListItem) =
            meetTicket.id == newItem.meetTicket.id

        fun areContentsTheSame(newItem: TicketScheduleListItem) =
            meetTicket == newItem.meetTicket

        enum class ViewType { Cell }
    }

    /**
     * Read-only views of the private LiveData, for the view to observe.
     */
    val hasUnassignedTicket: LiveData<Boolean> get() = _hasUnassignedTicket
    val meetToday: LiveData<Ticket?> get() = _meetToday
    val isJoinMeetingAvailable: LiveData<Boolean> get() = _isJoinMeetingAvailable
    val isShowJoinMeet: LiveData<Boolean> get() = _isShowJoinMeet
    val countDownTime: LiveData<Date> get() = _countDownTime
    val meetStatus: LiveData<MeetWaitingStatus> get() = _meetStatus
    val itemsMeetTickets: LiveData<List<ListItem>> get() = _itemsMeetTickets
    val myPage: LiveData<MyPage> get() = _myPage
    val isPermissionCameraGrant: LiveData<Boolean> get() = _isPermissionCameraGrant
    val isPermissionMicroGrant: LiveData<Boolean> get() = _isPermissionMicroGrant
}
