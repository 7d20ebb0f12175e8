/*
 * Follows a meeting queue stored under meet/tickets in the Firebase Realtime Database and exposes
 * it as LiveData. The caller sets blockId and ticketId and then calls registerFirebaseDatabase. On
 * each data change, tickets are filtered to that block, the caller's own ticket is published
 * through onCurrentMeetTicket, and its place in the queue is written to numberOrderMeet. The
 * countdown value and its visibility are set from outside, and onCleared detaches the listener.
 */
package com.talsania.mooos.live_talk.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.live_talk.Constants
import com.talsania.mooos.live_talk.entity.MeetingTicket

class MeetingViewModel() : BaseViewModel() {

    private var firebaseMeetReference: DatabaseReference? = null
    private var firebaseMeetListener: ValueEventListener? = null

    private val _numberCountDownTime = MutableLiveData(0)
    val numberCountDownTime: LiveData<Int>
        get() = _numberCountDownTime

    private val _numberOrderMeet = MutableLiveData(0)
    val numberOrderMeet: LiveData<Int>
        get() = _numberOrderMeet

    private val _showCountDown = MutableLiveData(false)
    val showCountDown: LiveData<Boolean>
        get() = _showCountDown

    var currentStatus: String? = null
    var ticketId: String? = null
    var blockId: String? = null
    var anchorId: String? = null
    var startAt: Long = 0
    var duration = 0
    val onCurrentMeetTicket = MutableLiveData<MeetingTicket?>()

    /**
     * Finds the index of the current customer's first active ticket among standby or in-progress
     * tickets sorted by order. For example, sorted orders 1, 2 and 5 with the customer at order 5
     * give 2. The value stays 0 if no ticket matches, and tickets with a null order sort first.
     */
    private fun getPreOrderNumber(arr: List<MeetingTicket?>, currentTicket: MeetingTicket?) {
        var preOrder: Int? = 0
        arr.filter { it?.status == Constants.MeetTicketStatus.STANDBY.value || it?.status == Constants.MeetTicketStatus.IN_PROGRESS.value }
            .sortedBy { it?.order }.also { listSorted ->
                // Position of the first ticket with the current customer
                for ((index, currentItem) in listSorted.withIndex()) {
                    // The match is on customerId, so an earlier ticket of the same customer sets
                    // the index. A null currentTicket matches any ticket whose customerId is null.
                    if (currentItem?.customerId == currentTicket?.customerId) {
                        preOrder = index
                        break
                    }
                }
            }
        // setValue needs the main thread, which is where Firebase delivers onDataChange.
        _numberOrderMeet.value = preOrder
    }

    fun registerFirebaseDatabase() {
        // Removing any earlier listener first keeps repeated calls from stacking several listeners
        // on the path.
        firebaseMeetListener?.let { firebaseMeetReference?.removeEventListener(it) }
        firebaseMeetReference = FirebaseDatabase.getInstance().getReference("meet")
            .child("tickets")
        // addValueEventListener returns the listener it was given, and it is kept so it can be
        // removed later.
        firebaseMeetListener = firebaseMeetReference?.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                val list = mutableListOf<MeetingTicket?>()
                var curTicket: MeetingTicket? = null
                for (h in snapshot.children) {
                    try {
                        val tmpTicket: MeetingTicket? = h.getValue(MeetingTicket::class.java)
                        // toString turns a null blockId on the ticket into the text "null", so
                        // only tickets whose text equals blockId are kept.
                        if (tmpTicket?.blockId.toString() == blockId) {
                            list.add(tmpTicket)

                            if (h.key == ticketId) {
                                try {
                                    curTicket = tmpTicket
                                    // This is set only when the ticket is found, so if it vanishes
                                    // from the snapshot the last published value remains.
                                    onCurrentMeetTicket.value = tmpTicket
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                            }
                        }
                    } catch (ex: Exception) {
                        // A child that fails to convert is skipped, so one bad entry does not stop
                        // the whole update.
                        ex.printStackTrace()
                    }
                }

                // This runs on every update, even when the current ticket was not found.
                getPreOrderNumber(list, curTicket)
            }

            override fun onCancelled(error: DatabaseError) {

            }

        })
    }

    fun setTimeCountDown(timeCountDown: Int) {
        _numberCountDownTime.value = timeCountDown
    }

    /**
     * postValue lets this be called from any thread, whereas setTimeCountDown uses setValue and
     * must run on the main thread.
     */
    fun showCountDownTimeMeet(isShow: Boolean) {
        _showCountDown.postValue(isShow)
    }

    override fun onCleared() {
        // Detaching here stops callbacks from writing to LiveData after the ViewModel is cleared.
        firebaseMeetListener?.let { firebaseMeetReference?.removeEventListener(it) }
        firebaseMeetListener = null
        super.onCleared()
    }
}
