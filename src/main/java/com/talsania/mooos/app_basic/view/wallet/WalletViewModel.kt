/*
 * Drives wallet creation: loadWalletStatus requests a wallet, waits, and, if the request is still
 * processing, polls its status at most twice. Each outcome is published once through one of three
 * SingleLiveData flags: statusLiveData when the wallet is created, errorLiveData on any failed
 * call or failed status, and retryFailedLiveData when both polls still find the request pending.
 * The scheduler and the result handler share retryCount, which picks each delay and caps the
 * number of polls.
 */
package com.talsania.mooos.app_basic.view.wallet

import app.facade.BlockChainService
import app.facade.CustomerService
import util.runWithDelay

import com.talsania.mooos.app_basic.entity.WalletStatus
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class WalletViewModel : BaseRxViewModel() {

    val statusLiveData = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<Boolean>()
    val retryFailedLiveData = SingleLiveData<Boolean>()
    /**
     * Starts at 1 and only ever rises to 2, so together with the check in onStatusResult it allows
     * exactly two polls.
     */
    private var retryCount = 1
    private var _isWalletCreated = false
    /**
     * Read-only view of a flag that only a COMPLETED poll result sets.
     */
    val isWalletCreated: Boolean get() = _isWalletCreated
    // The status check in flight ends with the view model, not at a stop.
    private var statusCheck: Disposable? = null

    fun loadWalletStatus() {
        CustomerService.createWallet()
            .handleErrorNoMessage { onInitialError(it) }
            .subscribeBy(onSuccess = ::onStatusWalletLoaded)
            .disposedBySelf()
    }

    private fun onStatusWalletLoaded(it: AuthRepository.Api.StatusWallet) {
        val data = it
        Single.just(0)
            .delayBySeconds(9)
            .subscribe {
                // Any status other than PROCESSING at this point is reported as an error, and no
                // polling starts.
                if (getStatusWallet(data.walletCreationStatus) == WalletStatus.RequestStatus.PROCESSING) {
                    AuthRepository.walletAnimationDisplayed = true
                    CreateWalletFragment.setAnimationDisplayed(true)
                    val requestId = data.requestId ?: ""
                    scheduleStatusCheck(requestId)
                } else {
                    errorLiveData.value = true
                }
            }
    }

    // The first check waits 40 s, the retry 50 s.
    private fun scheduleStatusCheck(requestId: String) = runWithDelay(when (retryCount) {
        1 -> 40_000L
        2 -> 50_000L
        else -> 0L
    }) { pollStatus(requestId) }

    private fun pollStatus(requestId: String) {
        statusCheck = BlockChainService.checkStatusRequest(requestId)
            .handleErrorNoMessage { onPollError(it) }
            .subscribeBy(onSuccess = { onStatusResult(requestId, it) })
    }

    override fun onCleared() {
        statusCheck?.dispose()
        super.onCleared()
    }

    private fun onInitialError(it: Throwable) {
        errorLiveData.value = true
    }

    private fun onStatusResult(requestId: String, it: WalletStatus) {
        when (WalletStatus.RequestStatus.getStatusWallet(it.walletCreationStatus)) {
            WalletStatus.RequestStatus.COMPLETED -> {
                _isWalletCreated = true
                statusLiveData.value = true
                CreateWalletFragment.setAnimationDisplayed(false)
            }
            WalletStatus.RequestStatus.FAILED -> {
                errorLiveData.value = true
                CreateWalletFragment.setAnimationDisplayed(false)
            }
            else -> if (retryCount < 2) {
                // Example: the first poll comes back pending with retryCount 1, so the count
                // becomes 2 and a second poll is scheduled 50 000 ms later; if that poll is also
                // pending, 2 < 2 fails and retryFailedLiveData fires.
                retryCount += 1
                scheduleStatusCheck(requestId)
            } else {
                retryFailedLiveData.value = true
            }
        }
    }

    private fun onPollError(it: Throwable) {
        errorLiveData.value = true
    }
}
