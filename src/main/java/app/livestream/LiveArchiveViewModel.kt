/*
 * Drives a live-stream screen: it loads the policy, the upcoming schedule and the archived movies,
 * exposes them as LiveData, and turns a stream of live-stream status updates into
 * button-visibility flags. On first start the three loads begin together, and status observation
 * begins only once the schedule request succeeds, so each update can be compared with a loaded
 * schedule. One-off events for the view, such as policy results, movie clicks and whether the room
 * may be opened, go out through relays rather than LiveData. All LiveData here is written with
 * setValue, so the callbacks that write it are expected to run on the main thread.
 */
package app.livestream

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.animation.ParcelableStateStore
import app.facade.CustomerFacade
import app.livestream.data.LiveStreamSource
import app.ui.acceptUnit
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.view.shop.ShopViewModel
import com.talsania.mooos.core.base.BaseRxViewModel
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.live_streaming.entity.FIRAudienceType
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import com.talsania.mooos.live_streaming.entity.LiveSchedule
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

class LiveArchiveViewModel : BaseRxViewModel() {

    val archiveState = ParcelableStateStore()
    val archiveType = "LIVE_ARCHIVE"
    /**
     * Read by updateStreamStatus to decide whether a TEST-audience stream may be shown; it starts
     * false and nothing in this class assigns it, so callers set it, for example from
     * isTestCustomerType.
     */
    var isTestCustomer: Boolean = false
    /**
     * Last schedule delivered by fetchSchedule, null until the first success; openLiveStreamRoom,
     * observeLiveStream and the FINISHED/CANCEL branch of updateButtonState all compare against
     * it.
     */
    private val _scheduleLiveData = MutableLiveData<LiveSchedule?>(null)
    val scheduleLiveData: LiveData<LiveSchedule?> get() = _scheduleLiveData

    private val _isSubmitVisible = MutableLiveData(false)
    /**
     * Kotlin would name the Java getter of an is-prefixed property isSubmitVisible(); JvmName
     * makes it getIsSubmitVisible(), and the same holds for the five flags below.
     */
    @get:JvmName("getIsSubmitVisible")
    val isSubmitVisible: LiveData<Boolean> get() = _isSubmitVisible
    private val _isLiveVisible = MutableLiveData(false)
    @get:JvmName("getIsLiveVisible")
    val isLiveVisible: LiveData<Boolean> get() = _isLiveVisible
    private val _isCancelVisible = MutableLiveData(false)
    @get:JvmName("getIsCancelVisible")
    val isCancelVisible: LiveData<Boolean> get() = _isCancelVisible
    private val _isWaitingVisible = MutableLiveData(false)
    @get:JvmName("getIsWaitingVisible")
    val isWaitingVisible: LiveData<Boolean> get() = _isWaitingVisible
    private val _isFinishedVisible = MutableLiveData(false)
    @get:JvmName("getIsFinishedVisible")
    val isFinishedVisible: LiveData<Boolean> get() = _isFinishedVisible
    private val _isPlayVisible = MutableLiveData(false)
    @get:JvmName("getIsPlayVisible")
    val isPlayVisible: LiveData<Boolean> get() = _isPlayVisible
    /**
     * Replaced as a whole list by each successful loadArchives, never appended to; starts empty.
     */
    private val _productsLiveData = MutableLiveData<Collection<ShopViewModel.ShopItem>>(emptyList())
    val productsLiveData: LiveData<Collection<ShopViewModel.ShopItem>> get() = _productsLiveData

    /**
     * PublishRelay hands each event only to observers subscribed at that moment, replays nothing
     * and never terminates, so the view must subscribe before the loads finish to see these
     * events.
     */
    val policyAcceptedSubject = PublishRelay.create<Policy>()
    val policyRequiredSubject = PublishRelay.create<Unit>()
    val movieClickSubject = PublishRelay.create<ShopProduct.Movie>()
    val scheduleNotViewableSubject = PublishRelay.create<Unit>()
    val policyErrorSubject = PublishRelay.create<Unit>()
    val movieSelectedSubject = PublishRelay.create<Unit>()
    val scheduleViewableSubject = PublishRelay.create<Unit>()

    /**
     * Maps the facade's user-type string to a customer type and is true only for the two test
     * types; every other type gives false.
     */
    fun isTestCustomerType(): Boolean {
        val typeUser = CustomerFacade.getTypeUser()
        val customerType = CustomerSelf.CustomerType.getCustomerTypeByString(typeUser)
        return customerType == CustomerSelf.CustomerType.TEST_FREE ||
            customerType == CustomerSelf.CustomerType.TEST_PAID
    }

    override fun enableObserveAbleBackground(): Boolean {
        return true
    }

    /**
     * Emits exactly one of two events: viewable only when a schedule is loaded and its canView is
     * true, while a null schedule counts as not viewable.
     */
    fun openLiveStreamRoom() {
        val schedule = scheduleLiveData.value
        val canView = schedule != null && schedule.canView

        if (canView) {
            scheduleViewableSubject.acceptUnit()
        } else {
            scheduleNotViewableSubject.acceptUnit()
        }
    }

    /**
     * The retryLoad callback goes only to the schedule request, so observation starts once the
     * schedule succeeds regardless of the policy and archive requests; if the schedule request
     * does not succeed, observation never starts.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        loadInitialData {
            retryLoad()
        }
    }

    private fun retryLoad() {
        // Starts with a retry count of 0, so every schedule re-fetch triggered from
        // observeLiveStream passes 1.
        observeLiveStream(0)
    }

    private fun loadInitialData(onLoaded: (() -> Unit)) {
        fetchLiveStreams()
        fetchSchedule(0, onLoaded)
        loadArchives()
    }

    /**
     * Emits on policyRequiredSubject only after the accept request succeeds; a failure emits
     * nothing from this subscriber.
     */
    fun acceptPolicy(policy: Policy) {
        disposedBySelf(
            LiveStreamSource.acceptPolicy(policy)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    policyRequiredSubject.acceptUnit()
                })
        )
    }

    /**
     * Requests the policy and routes the result: a non-null value goes to policyAcceptedSubject, a
     * null one to policyErrorSubject. The nullable cast still throws ClassCastException for a
     * non-null value of another type.
     */
    private fun fetchLiveStreams() {
        disposedBySelf(
            LiveStreamSource.fetchPolicy()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    val policy: Policy? = it.value as Policy?
                    policy?.let {
                        policyAcceptedSubject.accept(it)
                    } ?: run {
                        policyErrorSubject.acceptUnit()
                    }
                })
        )
    }

    /**
     * The count only gates whether the request is made: 0, 1 and 2 fetch, while 3 returns at once
     * and onLoaded never runs. On success the result, possibly null, replaces scheduleLiveData
     * before onLoaded runs, so the callback sees the new schedule.
     */
    private fun fetchSchedule(retryCount: Int, onLoaded: (() -> Unit)?) {
        if (retryCount > 2) {
            return
        }
        disposedBySelf(
            LiveStreamSource.fetchSchedule()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    _scheduleLiveData.setValue(it.value as LiveSchedule?)
                    onLoaded?.invoke()
                })
        )
    }

    /**
     * Public so the view can reload; isFinishedVisible is driven here by hasMoreItems, not by
     * stream status.
     */
    fun loadArchives(onLoaded: (() -> Unit)? = null) {
        disposedBySelf(
            LiveStreamSource.fetchArchives()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = { archiveData ->
                    _isFinishedVisible.setValue(archiveData.hasMoreItems)
                    val source = archiveData.items
                    val items = source.map {
                        // The handler emits the archive item captured while mapping, so each shop
                        // item reports the movie it was built from.
                        ShopViewModel.ShopItem.MovieItem(it) { movie ->
                            movieClickSubject.accept(it)
                        }
                    }
                    _productsLiveData.setValue(items)
                    onLoaded?.invoke()
                })
        )
    }

    //OBSERVE LIVE STREAM STATUS CHANGED
    private fun observeLiveStream(retryCount: Int?) {
        // Re-fetches the schedule first when no schedule is loaded or it belongs to another stream
        // and the update is SCHEDULED or STANDBY; every other update is applied at once. Example:
        // with schedule id 10, a STANDBY update for stream 12 re-fetches, while a LIVE update for
        // stream 12 sets the buttons immediately.
        disposedBySelf(
            LiveStreamSource.observeArtistLiveStreams()
                .handleError()
                .subscribeBy(onNext = {
                    val liveStream = _scheduleLiveData.value
                    if (liveStream == null || liveStream.id != it.livestreamId) {

                        val status = it.statusValue
                        if (status == FIRLiveStreamStatus.SCHEDULED
                            || status == FIRLiveStreamStatus.STANDBY
                        ) {
                            // retryCount is the value passed in, not a running total, so from
                            // retryLoad every re-fetch passes 1 and clears the limit in
                            // fetchSchedule.
                            fetchSchedule(retryCount = (retryCount ?: 0) + 1) {
                                updateStreamStatus(it)
                            }
                            // Leaves only this lambda, skipping the immediate update below; the
                            // subscription keeps receiving items.
                            return@subscribeBy
                        }

                    }
                    updateStreamStatus(it)
                })
        )
    }

    /**
     * For a TEST-audience stream and a non-test customer, the status is overwritten to FINISHED on
     * the stream object itself before statusValue is read to choose the buttons.
     */
    private fun updateStreamStatus(stream: FIRLiveStream) {
        //check test account
        if (stream.audiencesValue == FIRAudienceType.TEST && !isTestCustomer) {
            stream.status = "FINISHED"
        }

        updateButtonState(stream.statusValue, stream.livestreamId)
    }

    /**
     * Sets all five flags on every call, so no flag from an earlier status survives. SCHEDULED
     * shows cancel and submit, STANDBY shows only play, and WAITING or LIVE shows only waiting.
     */
    private fun updateButtonState(status: FIRLiveStreamStatus, livestreamId: Long) {

        when (status) {
            FIRLiveStreamStatus.SCHEDULED -> {
                _isLiveVisible.setValue(false)
                _isCancelVisible.setValue(true)
                _isPlayVisible.setValue(false)
                _isWaitingVisible.setValue(false)
                _isSubmitVisible.setValue(true)
            }
            FIRLiveStreamStatus.STANDBY -> {
                _isLiveVisible.setValue(false)
                _isCancelVisible.setValue(false)
                _isPlayVisible.setValue(true)
                _isWaitingVisible.setValue(false)
                _isSubmitVisible.setValue(false)
            }
            FIRLiveStreamStatus.WAITING, FIRLiveStreamStatus.LIVE -> {
                _isLiveVisible.setValue(false)
                _isCancelVisible.setValue(false)
                _isPlayVisible.setValue(false)
                _isWaitingVisible.setValue(true)
                _isSubmitVisible.setValue(false)
            }
            // If a schedule is loaded for a different stream, an ended stream falls back to the
            // SCHEDULED layout; for example, schedule 7 with stream 5 FINISHED shows cancel and
            // submit. With no schedule, or the same id, live and submit are shown.
            FIRLiveStreamStatus.FINISHED, FIRLiveStreamStatus.CANCEL -> {
                val value = _scheduleLiveData.value
                if (value != null && value.id != livestreamId) {
                    _isLiveVisible.setValue(false)
                    _isCancelVisible.setValue(true)
                    _isPlayVisible.setValue(false)
                    _isWaitingVisible.setValue(false)
                    _isSubmitVisible.setValue(true)
                } else {
                    _isLiveVisible.setValue(true)
                    _isCancelVisible.setValue(false)
                    _isPlayVisible.setValue(false)
                    _isWaitingVisible.setValue(false)
                    _isSubmitVisible.setValue(true)
                }
            }
        }
    }
}
