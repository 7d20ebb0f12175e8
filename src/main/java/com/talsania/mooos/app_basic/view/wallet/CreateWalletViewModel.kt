/*
 * Creates a wallet, polls its creation status and reports the outcome through three event streams
 * that CreateWalletFragment observes. loadWalletStatus sends the create request, waits 9 s, and
 * starts requestWalletStatus if the response says PROCESSING; any other status raises an error
 * event. Polling makes at most two checks, scheduled 40 s and then 50 s ahead, and ends in
 * success, error or timeout. The scheduled check and its subscription are kept so onCleared can
 * cancel them.
 */
package com.talsania.mooos.app_basic.view.wallet

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import app.billing.ThreadUtils
import app.facade.BlockchainUseCase
import app.facade.CustomerUseCase
import com.talsania.mooos.app_basic.entity.WalletStatus
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy

class CreateWalletViewModel : BaseViewModel() {
    val successLiveData = SingleLiveData<Boolean>()
    val errorLiveData = SingleLiveData<Boolean>()
    val timeoutLiveData = SingleLiveData<Boolean>()
    /**
     * Counts checks starting from 1; it picks the delay and caps polling at two checks.
     */
    private var retryCount = 1
    private val stateLiveData = MutableLiveData(1)
    // The waiting check and the one in flight end with the view model, not at a stop.
    private var pendingCheck: Pair<Handler, Runnable>? = null
    private var statusCheck: Disposable? = null

    private fun requestWalletStatus(requestId: String) {
        // The first check waits 40 s, the retry 50 s
        val delayTime = when (retryCount) {
            1 -> 40000L
            2 -> 50000L
            else -> 0L
        }
        // retryCount only rises from 1 to 2, so the 0 delay is never used; the retry is scheduled
        // from inside the first check's callback and so runs about 40 + 50 = 90 s after the first
        // scheduling.
        pendingCheck = ThreadUtils.postCancelableDelayed(delayTime) {
            statusCheck = BlockchainUseCase.checkStatusRequest(requestId).handleErrorNoMessage { errorLiveData.setValue(true) }
                .subscribeBy(onSuccess = { walletStatus ->
                    when (WalletStatus.RequestStatus.getStatusWallet(walletStatus.walletCreationStatus)) {
                        WalletStatus.RequestStatus.COMPLETED -> {
                            // Both flags are set around the success event, so they are already
                            // updated by the time the fragment's observer runs.
                            AuthRepository.walletAnimationDisplayed = true
                            successLiveData.setValue(true)
                            CreateWalletFragment.animationDisplayed = false
                        }

                        WalletStatus.RequestStatus.FAILED -> {
                            errorLiveData.setValue(true)
                            CreateWalletFragment.animationDisplayed = false
                        }

                        else -> {
                            // Trace: a first pending answer moves retryCount to 2 and schedules
                            // one more check, and a second pending answer fails 2 < 2 and raises
                            // timeout, leaving the fragment flag true.
                            if (retryCount < 2) {
                                retryCount++
                                requestWalletStatus(requestId)
                            } else {
                                timeoutLiveData.setValue(true)
                            }
                        }
                    }
                })
        }
    }

    override fun onCleared() {
        // Both the check still waiting on the handler and the request already in flight are
        // cancelled, so no event is posted after clearing.
        pendingCheck?.let { (handler, runnable) -> handler.removeCallbacks(runnable) }
        statusCheck?.dispose()
        super.onCleared()
    }

    fun loadWalletStatus() {
        CustomerUseCase.createWallet().handleErrorNoMessage { errorLiveData.setValue(true) }
            .subscribeBy(onSuccess = { walletStatus ->
                Maybe.just(0).delayBySeconds(9L).subscribe {
                    if (getStatusWallet(walletStatus.walletCreationStatus) == WalletStatus.RequestStatus.PROCESSING) {
                        CreateWalletFragment.animationDisplayed = true
                        requestWalletStatus(walletStatus.requestId.orEmpty())
                    } else {
                        errorLiveData.setValue(true)

                    }
                }

            }).disposedBySelf()
    }
}
