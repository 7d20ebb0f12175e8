package app.livestream

import B3.a_2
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
import s6.subscribeBy

/**
 * Loads the policy, the schedule and the archive list, then follows live stream status changes to
 * set which buttons are visible.
 */
class LiveArchiveViewModel : BaseRxViewModel() {

    val archiveState = ParcelableStateStore()
    val archiveType = "LIVE_ARCHIVE"
    var isTestCustomer: Boolean = false
    private val _scheduleLiveData = MutableLiveData<LiveSchedule?>(null)
    val scheduleLiveData: LiveData<LiveSchedule?> get() = _scheduleLiveData

    private val _isSubmitVisible = MutableLiveData(false)
    val isSubmitVisible: LiveData<Boolean> get() = _isSubmitVisible
    private val _isLiveVisible = MutableLiveData(false)
    val isLiveVisible: LiveData<Boolean> get() = _isLiveVisible
    private val _isCancelVisible = MutableLiveData(false)
    val isCancelVisible: LiveData<Boolean> get() = _isCancelVisible
    private val _isWaitingVisible = MutableLiveData(false)
    val isWaitingVisible: LiveData<Boolean> get() = _isWaitingVisible
    private val _isFinishedVisible = MutableLiveData(false)
    val isFinishedVisible: LiveData<Boolean> get() = _isFinishedVisible
    private val _isPlayVisible = MutableLiveData(false)
    val isPlayVisible: LiveData<Boolean> get() = _isPlayVisible
    private val _productsLiveData = MutableLiveData<Collection<ShopViewModel.ShopListItem>>(emptyList())
    val productsLiveData: LiveData<Collection<ShopViewModel.ShopListItem>> get() = _productsLiveData

    val policyAcceptedSubject = a_2.K<Policy>()
    val policyRequiredSubject = a_2.K<Unit>()
    val movieClickSubject = a_2.K<ShopProduct.Movie>()
    val scheduleNotViewableSubject = a_2.K<Unit>()
    val policyErrorSubject = a_2.K<Unit>()
    val movieSelectedSubject = a_2.K<ShopProduct.Movie>()
    val scheduleViewableSubject = a_2.K<Unit>()

    /**
     * True only for the TEST_FREE and TEST_PAID types parsed from CustomerFacade.typeUser.
     */
    fun isTestCustomerType(): Boolean {
        val typeUser = CustomerFacade.typeUser
        val customerType = CustomerSelf.CustomerType.getCustomerTypeByString(typeUser)
        return customerType == CustomerSelf.CustomerType.TEST_FREE ||
            customerType == CustomerSelf.CustomerType.TEST_PAID
    }

    override fun enableObserveAbleBackground(): Boolean {
        return true
    }

    /**
     * If no schedule has loaded yet, the not-viewable path is taken.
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

    override fun onFirstStart() {
        super.onFirstStart()
        // Status observation starts only from the first schedule fetch's success callback, so
        // status events are compared against a loaded schedule.
        loadInitialData {
            retryLoad()
        }
    }

    private fun retryLoad() {
        observeLiveStream(0)
    }

    /**
     * The three loads start together. Only the schedule result calls onLoaded.
     */
    private fun loadInitialData(onLoaded: (() -> Unit)) {
        fetchLiveStreams()
        fetchSchedule(0, onLoaded)
        loadArchives()
    }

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
     * If the fetched value holds a policy, it goes to policyAcceptedSubject. An empty value goes
     * to policyErrorSubject.
     */
    private fun fetchLiveStreams() {
        disposedBySelf(
            LiveStreamSource.fetchPolicy()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    val policy: Policy? = it.value
                    policy?.let {
                        policyAcceptedSubject.accept(it)
                    } ?: run {
                        policyErrorSubject.acceptUnit()
                    }
                })
        )
    }

    /**
     * A count above 2 returns without fetching. The status observer passes its own count plus one,
     * so from observeLiveStream(0) it calls with 1.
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
                    _scheduleLiveData.p(it.value)
                    onLoaded?.invoke()
                })
        )
    }

    /**
     * hasMoreItems drives the finished flag. Clicking an item emits that source item to
     * movieClickSubject.
     */
    fun loadArchives(onLoaded: (() -> Unit)? = null) {
        disposedBySelf(
            LiveStreamSource.fetchArchives()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = { archiveData ->
                    _isFinishedVisible.p(archiveData.hasMoreItems)
                    val source = archiveData.items
                    val items = source.map {
                        ShopViewModel.ShopListItem.MovieItem(it) { movie ->
                            movieClickSubject.accept(it)
                        }
                    }
                    _productsLiveData.p(items)
                    onLoaded?.invoke()
                })
        )
    }

    //OBSERVE LIVE STREAM STATUS CHANGED
    private fun observeLiveStream(retryCount: Int?) {
        // If no schedule is loaded, or the event is for another stream, and the status is
        // SCHEDULED or STANDBY, the schedule is fetched again. The buttons update only after it
        // arrives. Any other event updates the buttons at once.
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
                            fetchSchedule(retryCount = (retryCount ?: 0) + 1) {
                                updateStreamStatus(it)
                            }
                            return@subscribeBy
                        }

                    }
                    updateStreamStatus(it)
                })
        )
    }

    /**
     * A TEST-audience stream shown to a non-test customer is marked FINISHED before the buttons
     * are set, so it displays as ended.
     */
    private fun updateStreamStatus(stream: FIRLiveStream) {
        //check test account
        if (stream.audiencesValue == FIRAudienceType.TEST && !isTestCustomer) {
            stream.setStatus("FINISHED")
        }

        updateButtonState(stream.statusValue, stream.livestreamId)
    }

    private fun updateButtonState(status: FIRLiveStreamStatus, livestreamId: Long) {

        // Every branch sets all five flags, so no visibility carries over from the previous
        // status.
        when (status) {
            FIRLiveStreamStatus.SCHEDULED -> {
                _isLiveVisible.p(false)
                _isCancelVisible.p(true)
                _isPlayVisible.p(false)
                _isWaitingVisible.p(false)
                _isSubmitVisible.p(true)
            }
            FIRLiveStreamStatus.STANDBY -> {
                _isLiveVisible.p(false)
                _isCancelVisible.p(false)
                _isPlayVisible.p(true)
                _isWaitingVisible.p(false)
                _isSubmitVisible.p(false)
            }
            FIRLiveStreamStatus.WAITING, FIRLiveStreamStatus.LIVE -> {
                _isLiveVisible.p(false)
                _isCancelVisible.p(false)
                _isPlayVisible.p(false)
                _isWaitingVisible.p(true)
                _isSubmitVisible.p(false)
            }
            FIRLiveStreamStatus.FINISHED, FIRLiveStreamStatus.CANCEL -> {
                val value = _scheduleLiveData.value
                // An ended stream that is not the loaded schedule shows the same buttons as
                // SCHEDULED. With no schedule loaded, or the same id, it shows live and submit.
                if (value != null && value.id != livestreamId) {
                    _isLiveVisible.p(false)
                    _isCancelVisible.p(true)
                    _isPlayVisible.p(false)
                    _isWaitingVisible.p(false)
                    _isSubmitVisible.p(true)
                } else {
                    _isLiveVisible.p(true)
                    _isCancelVisible.p(false)
                    _isPlayVisible.p(false)
                    _isWaitingVisible.p(false)
                    _isSubmitVisible.p(true)
                }
            }
        }
    }
}
