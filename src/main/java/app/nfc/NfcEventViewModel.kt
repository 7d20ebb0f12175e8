/*
 * Drives an NFC event claim: requestEvent loads the event info and stores its ids,
 * checkRequestStatus submits a receive request, and scheduleRequest polls the returned request id
 * on a delayed handler task until it completes, fails or runs out of retries. Results reach
 * observers through one-shot SingleLiveData values and PublishRelay signals, while loadMyPage
 * fills liveStatus on its own. eventId, requestId, retryCount and isProcessing are shared across
 * these calls. reset clears them after each polling outcome or error, and onCleared cancels any
 * pending poll.
 */
package app.nfc

import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.BlockchainUseCase
import app.facade.CustomerSelfUseCase
import app.ids.ResourceIdTable
import com.jakewharton.rxrelay3.PublishRelay
import app.util.acceptDefault
import app.billing.ThreadUtils.postCancelableDelayed
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.NfcEventInfo
import com.talsania.mooos.app_basic.entity.NftReceiveStatus
import com.talsania.mooos.app_basic.entity.NftReceiveStatus.RequestStatus
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy

class NfcEventViewModel : BaseViewModel() {
    /**
     * Picks the next poll delay in scheduleRequest and caps re-polls; it starts at 0 here, and
     * reset sets it to 1.
     */
    private var retryCount = 0
    var isProcessing = false
    var eventInfo: NfcEventInfo? = null

    private val _liveStatus = MutableLiveData<MyPage>()
    val liveStatus: LiveData<MyPage>
        get() = _liveStatus
    /**
     * Handler and Runnable of the pending poll, kept so requestEvent and onCleared can remove it
     * before it fires.
     */
    private var timeoutTask: Pair<Handler, Runnable>? = null
    val errorSubject = PublishRelay.create<Unit>()
    val requestSubject = PublishRelay.create<Unit>()
    val completedSubject = PublishRelay.create<Unit>()
    val errorState = SingleLiveData<Boolean>()
    val eventSubject = PublishRelay.create<NfcEventInfo>()
    val completedState = SingleLiveData<NftReceiveStatus>()
    val failedState = SingleLiveData<Boolean>()
    val timeoutState = SingleLiveData<Boolean>()
    /**
     * Blank means no event, so checkRequestStatus returns early; it is set only when requestEvent
     * succeeds.
     */
    var eventId = ""
    private var requestId: String? = null

    /**
     * Substring check against the localized resource string, so surrounding text in the message
     * still matches.
     */
    fun matchesFirstErrorText(text: String): Boolean {
        return text.contains(getString(ResourceIdTable.firstErrorText))
    }

    fun matchesSecondErrorText(text: String): Boolean {
        return text.contains(getString(ResourceIdTable.secondErrorText))
    }

    fun loadMyPage() {
        val dispose =
                CustomerSelfUseCase.fetchMyPage().handleError().subscribeBy(onSuccess = { data ->
                    _liveStatus.value = data
                })
        dispose.disposedBySelf()
    }

    fun checkRequestStatus() {
        if (eventId.isBlank()) {
            return
        }
        // Emits on requestSubject before the receive call starts.
        requestSubject.acceptDefault()
        val dispose =
                BlockchainUseCase.receiveNftEvent(eventId, requestId).handleError {
                    errorState.postValue(true)
                    reset()
                }.subscribeBy(onSuccess = { data ->
                    data.requestId?.let {
                        scheduleRequest(it)
                    }
                })
        dispose.disposedBySelf()
    }

    fun reset() {
        // Sets 1, not 0, so after a reset the first poll uses the 40-second delay.
        retryCount = 1
        eventId = ""
        isProcessing = false
        requestId = null
    }

    fun requestEvent(eventId: String, requestId: String? = null) {
        isProcessing = true
        // Drops a poll still queued from an earlier request before the new lookup starts.
        timeoutTask?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        // The ids and eventInfo are stored only on success, so a failed lookup keeps the previous
        // values.
        val dispose = BlockchainUseCase.requestGetInfoNfcEvent(eventId, requestId).handleErrorCustomSomeErrorMessage(
                listOf("E0800000"),
                {
                    errorSubject.acceptDefault()
                }
        ).subscribeBy(onSuccess = {
            this.eventId = eventId
            this.requestId = requestId
            eventInfo = it
            eventSubject.accept(it)
        })
        dispose.disposedBySelf()
    }

    override fun onCleared() {
        timeoutTask?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        timeoutTask = null
        super.onCleared()
    }

    private fun scheduleRequest(requestId: String) {
        // Delay in milliseconds: retryCount 1 gives 40 * 1000 = 40000, 2 gives 90000, and any
        // other value polls with no delay.
        val delay = when (retryCount) {
            1 -> 40.times(1000).toLong()
            2 -> 90.times(1000).toLong()
            else -> 0L
        }
        // Each call replaces timeoutTask, so only the newest queued poll can be cancelled.
        timeoutTask = postCancelableDelayed(delay) {
            val dispose =
                    BlockchainUseCase.blockchainPresentBox(requestId).handleError {
                        errorState.postValue(true)
                        reset()
                    }.subscribeBy(onSuccess = {
                        val status = RequestStatus.getStatusRequest(it.requestStatus)
                        when (status) {
                            RequestStatus.COMPLETED -> {
                                completedState.postValue(it)
                                completedSubject.acceptDefault()
                                reset()
                            }
                            RequestStatus.FAILED -> {
                                failedState.postValue(true)
                                reset()
                            }
                            else -> {
                                // Still pending: with retryCount 1 it becomes 2 and polls again
                                // after 90 s; at 2 the wait ends with timeoutState.
                                if (retryCount < 2) {
                                    retryCount++
                                    scheduleRequest(requestId)
                                } else {
                                    timeoutState.postValue(true)
                                    reset()
                                }
                            }
                        }
                    })
            dispose.disposedBySelf()
        }
    }
}
