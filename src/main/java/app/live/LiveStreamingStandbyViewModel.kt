package app.live

import androidx.lifecycle.C_2
import androidx.lifecycle.E_2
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
import n3.a_2

class LiveStreamingStandbyViewModel : BaseViewModel() {

    /**
     * While false, streams for the test audience get status "FINISHED" before their status is
     * switched on.
     */
    var autoStart: Boolean = false

    private val _scheduleLiveData: E_2<LiveSchedule?> = E_2(null)
    private val _idleVisible: E_2<Boolean> = E_2(false)
    private val _scheduledVisible: E_2<Boolean> = E_2(false)
    private val _standbyVisible: E_2<Boolean> = E_2(false)
    private val _liveVisible: E_2<Boolean> = E_2(false)
    val policySubject: a_2<Policy> = a_2.create()
    val policyAcceptedSubject: a_2<Unit> = a_2.create()
    val standbyNavigation: a_2<Unit> = a_2.create()
    val liveNavigation: a_2<Unit> = a_2.create()

    val scheduleLiveData: C_2<LiveSchedule?> get() = _scheduleLiveData
    val idleVisible: C_2<Boolean> get() = _idleVisible
    val scheduledVisible: C_2<Boolean> get() = _scheduledVisible
    val standbyVisible: C_2<Boolean> get() = _standbyVisible
    val liveVisible: C_2<Boolean> get() = _liveVisible

    private fun loadLiveStream(countRetry: Int = 0) {
        // retries at most 3 times
        if (countRetry > 3) return

        LiveStreamDataSource.fetchSchedule()
            .setLoading()
            .handleError()
            .subscribeBy(
                onSuccess = { response ->
                    _scheduleLiveData.n(response.value)
                    LiveStreamDataSource.observeArtistLiveStream()
                        .handleError()
                        .subscribeBy(
                            onNext = f@{ stream ->
                                if (_scheduleLiveData.f()?.id != stream.livestreamId) {
                                    // A scheduled or standby stream that is not the loaded
                                    // schedule triggers a fresh schedule fetch. Each fetch
                                    // subscribes to the stream again, and the visibility flags are
                                    // left untouched for that event.
                                    if (stream.statusValue == FIRLiveStreamStatus.SCHEDULED || stream.statusValue == FIRLiveStreamStatus.STANDBY) {
                                        loadLiveStream(countRetry + 1)
                                        return@f
                                    }
                                }

                                // This runs before the switch below reads statusValue, so a
                                // test-audience stream is handled after its status is overwritten.
                                if (stream.audiencesValue == FIRAudienceType.TEST && !autoStart) {
                                    stream.status = "FINISHED"
                                }

                                // Each branch sets exactly one of the four visibility flags to
                                // true and the other three to false.
                                when (stream.statusValue) {
                                    FIRLiveStreamStatus.SCHEDULED -> {
                                        _idleVisible.n(false)
                                        _scheduledVisible.n(true)
                                        _standbyVisible.n(false)
                                        _liveVisible.n(false)
                                    }
                                    FIRLiveStreamStatus.STANDBY -> {
                                        _idleVisible.n(false)
                                        _scheduledVisible.n(false)
                                        _standbyVisible.n(true)
                                        _liveVisible.n(false)
                                    }
                                    // WAITING is displayed the same way as LIVE.
                                    FIRLiveStreamStatus.LIVE, FIRLiveStreamStatus.WAITING -> {
                                        _idleVisible.n(false)
                                        _scheduledVisible.n(false)
                                        _standbyVisible.n(false)
                                        _liveVisible.n(true)
                                    }
                                    FIRLiveStreamStatus.CANCEL, FIRLiveStreamStatus.FINISHED -> {
                                        // A cancelled or finished stream that is not the loaded
                                        // schedule still shows the scheduled state. The idle state
                                        // appears only when no schedule is loaded or the ended
                                        // stream is that schedule.
                                        if (_scheduleLiveData.f() != null && _scheduleLiveData.f()?.id != stream.livestreamId) {
                                            _idleVisible.n(false)
                                            _scheduledVisible.n(true)
                                            _standbyVisible.n(false)
                                            _liveVisible.n(false)
                                        } else {
                                            _idleVisible.n(true)
                                            _scheduledVisible.n(false)
                                            _standbyVisible.n(false)
                                            _liveVisible.n(false)
                                        }
                                    }
                                }
                            }
                        )
                        .disposedBySelf()
                }
            )
            .disposedBySelf()
    }

    private fun observePolicy() {
        LiveStreamDataSource.fetchPolicy()
            .setLoading()
            .handleError()
            .subscribeBy(
                onSuccess = {
                    it.value?.let { policy ->
                        policySubject.accept(policy)
                    }
                }
            )
            .disposedBySelf()
    }

    fun isTestCustomer(): Boolean {
        val type = CustomerSelf.CustomerType.getCustomerTypeByString(
            CustomerSelfUseCase.typeUser
        )
        // Only the two test customer types count as test customers. Every other type returns
        // false.
        return type == CustomerSelf.CustomerType.TEST_FREE
                || type == CustomerSelf.CustomerType.TEST_PAID
    }

    /**
     * Emits live navigation when the schedule can be viewed, standby navigation otherwise
     */
    fun navigateToStream() {
        // A missing schedule, or a canView that is null or false, leads to standby navigation.
        if (scheduleLiveData.f()?.canView == true) {
            liveNavigation.acceptDefault()
        } else {
            standbyNavigation.acceptDefault()
        }
    }

    fun acceptPolicy(policy: Policy) {
        LiveStreamDataSource.acceptPolicy(policy)
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = { policyAcceptedSubject.acceptDefault() })
            .disposedBySelf()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The schedule is cleared on every start, so stream events arriving before the new fetch
        // completes are not compared against a stale schedule id.
        _scheduleLiveData.n(null)
        observePolicy()
        // Both the policy and the schedule are reloaded on every onStart, not only the first one.
        loadLiveStream()
    }
}
