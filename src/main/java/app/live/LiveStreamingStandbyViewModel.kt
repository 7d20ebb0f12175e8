/*
 * Drives the live-streaming standby screen. On each start it clears the schedule, fetches the
 * policy and the schedule, then listens to the artist's live stream and turns each stream status
 * into one visible section: idle, scheduled, standby or live. Four LiveData flags hold that
 * section state, and relays push one-off events (a policy to show, policy accepted, which screen
 * to open) to the observer. The stream subscription is kept in one field, so a reload replaces the
 * listener instead of stacking a new one.
 */
package app.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LifecycleOwner
import app.livestream.data.LiveStreamDataSource
import app.util.acceptDefault
import app.facade.CustomerSelfUseCase
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.live_streaming.entity.FIRAudienceType
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import com.talsania.mooos.live_streaming.entity.LiveSchedule
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.Disposable
import com.jakewharton.rxrelay3.PublishRelay

class LiveStreamingStandbyViewModel : BaseViewModel() {

    /**
     * Read on every stream update; while it is false, a stream for the test audience is marked
     * FINISHED, so the idle or scheduled section shows instead of live.
     */
    var autoStart: Boolean = false

    /**
     * Starts null and is reset to null in onStart; navigateToStream reads its canView and every
     * stream update compares against its id.
     */
    private val _scheduleLiveData: MutableLiveData<LiveSchedule?> = MutableLiveData(null)
    private val _idleVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _scheduledVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _standbyVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    private val _liveVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Publish relays don't replay, so a subscriber that attaches after an emission misses that
     * event.
     */
    val policySubject: PublishRelay<Policy> = PublishRelay.create()
    val policyAcceptedSubject: PublishRelay<Unit> = PublishRelay.create()
    val standbyNavigation: PublishRelay<Unit> = PublishRelay.create()
    val liveNavigation: PublishRelay<Unit> = PublishRelay.create()
    /**
     * Holds the current stream listener so that a reload disposes it before its replacement is
     * stored.
     */
    private var streamDisposable: Disposable? = null

    val scheduleLiveData: LiveData<LiveSchedule?> get() = _scheduleLiveData
    val idleVisible: LiveData<Boolean> get() = _idleVisible
    val scheduledVisible: LiveData<Boolean> get() = _scheduledVisible
    val standbyVisible: LiveData<Boolean> get() = _standbyVisible
    val liveVisible: LiveData<Boolean> get() = _liveVisible

    private fun loadLiveStream(countRetry: Int = 0) {
        // retries at most 3 times
        if (countRetry > 3) return

        // The schedule is stored before the stream is observed, because each stream update checks
        // its livestreamId against this stored schedule id.
        LiveStreamDataSource.fetchSchedule()
            .setLoading()
            .handleError()
            .subscribeBy(
                onSuccess = { response ->
                    _scheduleLiveData.setValue(response.value as LiveSchedule?)
                    LiveStreamDataSource.observeArtistLiveStream()
                        .handleError()
                        .subscribeBy(
                            onNext = f@{ stream ->
                                if (_scheduleLiveData.value?.id != stream.livestreamId) {
                                    // A stream that differs from the stored schedule and is still
                                    // scheduled or in standby restarts the whole load with
                                    // countRetry + 1. For example, schedule id A with stream B in
                                    // STANDBY fetches again. A null schedule counts as a mismatch,
                                    // and other statuses fall through despite the mismatch.
                                    if (stream.statusValue == FIRLiveStreamStatus.SCHEDULED || stream.statusValue == FIRLiveStreamStatus.STANDBY) {
                                        loadLiveStream(countRetry + 1)
                                        return@f
                                    }
                                }

                                if (stream.audiencesValue == FIRAudienceType.TEST && !autoStart) {
                                    // Changes the received stream object itself.
                                    stream.status = "FINISHED"
                                }

                                // Each branch sets one section flag to true and the other three to
                                // false.
                                when (stream.statusValue) {
                                    FIRLiveStreamStatus.SCHEDULED -> {
                                        _idleVisible.setValue(false)
                                        _scheduledVisible.setValue(true)
                                        _standbyVisible.setValue(false)
                                        _liveVisible.setValue(false)
                                    }
                                    FIRLiveStreamStatus.STANDBY -> {
                                        _idleVisible.setValue(false)
                                        _scheduledVisible.setValue(false)
                                        _standbyVisible.setValue(true)
                                        _liveVisible.setValue(false)
                                    }
                                    // WAITING shows the same live section as LIVE.
                                    FIRLiveStreamStatus.LIVE, FIRLiveStreamStatus.WAITING -> {
                                        _idleVisible.setValue(false)
                                        _scheduledVisible.setValue(false)
                                        _standbyVisible.setValue(false)
                                        _liveVisible.setValue(true)
                                    }
                                    FIRLiveStreamStatus.CANCEL, FIRLiveStreamStatus.FINISHED -> {
                                        // A cancelled or finished stream that differs from a known
                                        // schedule shows the scheduled section; with no schedule,
                                        // or with the schedule being this same stream, idle shows.
                                        if (_scheduleLiveData.value != null && _scheduleLiveData.value?.id != stream.livestreamId) {
                                            _idleVisible.setValue(false)
                                            _scheduledVisible.setValue(true)
                                            _standbyVisible.setValue(false)
                                            _liveVisible.setValue(false)
                                        } else {
                                            _idleVisible.setValue(true)
                                            _scheduledVisible.setValue(false)
                                            _standbyVisible.setValue(false)
                                            _liveVisible.setValue(false)
                                        }
                                    }
                                }
                            }
                        )
                        .also { streamDisposable?.dispose(); streamDisposable = it }
                        .disposedBySelf()
                }
            )
            .disposedBySelf()
    }

    private fun observePolicy() {
        // Relays a policy only when the response carries one; a null value emits nothing.
        LiveStreamDataSource.fetchPolicy()
            .setLoading()
            .handleError()
            .subscribeBy(
                onSuccess = {
                    it.value?.let { policy ->
                        policySubject.accept(policy as Policy)
                    }
                }
            )
            .disposedBySelf()
    }

    /**
     * True only for TEST_FREE and TEST_PAID; every other customer type gives false.
     */
    fun isTestCustomer(): Boolean {
        val type = CustomerSelf.CustomerType.getCustomerTypeByString(
            CustomerSelfUseCase.getTypeUser()
        )
        return type == CustomerSelf.CustomerType.TEST_FREE
                || type == CustomerSelf.CustomerType.TEST_PAID
    }

    /**
     * Emits live navigation when the schedule can be viewed, standby navigation otherwise
     */
    fun navigateToStream() {
        // A null schedule or a null canView both lead to standby navigation.
        if (scheduleLiveData.value?.canView == true) {
            liveNavigation.acceptDefault()
        } else {
            standbyNavigation.acceptDefault()
        }
    }

    fun acceptPolicy(policy: Policy) {
        // The accepted event fires only when the call succeeds.
        LiveStreamDataSource.acceptPolicy(policy)
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = { policyAcceptedSubject.acceptDefault() })
            .disposedBySelf()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Clearing first makes navigateToStream pick standby until the new schedule arrives.
        _scheduleLiveData.setValue(null)
        observePolicy()
        loadLiveStream()
    }
}
