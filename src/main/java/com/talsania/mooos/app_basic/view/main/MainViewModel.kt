/*
 * Holds the main screen's state and runs its network calls. It loads the user's page, profile and
 * home menu into LiveData. It decides between opening the web view and requiring a subscription.
 * It also runs an NFC flow that fetches event info, starts an NFT receive and polls its status.
 * Results reach the screen through LiveData, one-shot SingleLiveData, Rx relays and a buffered
 * channel read as a Flow. The NFC flow must begin with requestNfcEventInfo, which stores the id
 * and key that requestNfcEvent sends, and each final outcome calls resetState to clear them.
 */
package com.talsania.mooos.app_basic.view.main

import android.net.Uri
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.entity.HomeMenu
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.NfcEventInfo
import com.talsania.mooos.app_basic.entity.NftReceiveStatus
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.app_basic.view.main.action.DeeplinkAction
import com.talsania.mooos.app_basic.view.main.action.parseUri
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.ApiError
import config.ThemeConfig
import app.ui.acceptUnit
import app.facade.BlockChainService
import app.facade.CustomerFacade
import app.facade.CustomerService
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import app.billing.MainThreadDispatcher

class MainViewModel : BaseViewModel() {

    companion object {
        /**
         * Poll delay used by scheduleNftRequest while retryCount is 1; RETRY_DELAY_2 applies when
         * it is 2.
         */
        private const val RETRY_DELAY_1 = 40_000L
        private const val RETRY_DELAY_2 = 90_000L
    }

    enum class NavTarget { OPEN_WEB, REQUIRE_SUBSCRIBE }

    private val myPageLive = MutableLiveData<MyPage>()
    val myPage: LiveData<MyPage>
        get() = myPageLive
    val homeMenuLive = MutableLiveData<HomeMenu>()

    val errorSubject: PublishRelay<Unit> = PublishRelay.create()
    val retrySubject: PublishRelay<Unit> = PublishRelay.create()
    val navigationSubject: PublishRelay<NavTarget> = PublishRelay.create()
    val nfcProcessingSubject: PublishRelay<Unit> = PublishRelay.create()
    val nftReceivedSubject: PublishRelay<Unit> = PublishRelay.create()
    val failureEvent = SingleLiveData<Boolean>()
    val nfcEventSubject: PublishRelay<NfcEventInfo> = PublishRelay.create()
    val dismissSubject: PublishRelay<Unit> = PublishRelay.create()
    val nftReceiveLive = SingleLiveData<NftReceiveStatus>()
    val alreadyReceivedEvent = SingleLiveData<Boolean>()
    val limitExceededEvent = SingleLiveData<Boolean>()
    val memberLive = MutableLiveData<Boolean?>(null)
    val walletCreated: PublishRelay<Unit> = PublishRelay.create()
    private var walletCreationPending = false

    /**
     * Stays empty until requestNfcEventInfo succeeds; requestNfcEvent does nothing while it is
     * blank, and resetState empties it again.
     */
    var requestEventId = ""
        private set
    private var requestKey: String? = null
    /**
     * Starts at 1 and selects both the poll delay and whether another poll is allowed; see the
     * retry branch in requestNftReceive.
     */
    private var retryCount = 1

    private val deeplinkLive = MutableLiveData<DeeplinkAction>()
    val deeplink: LiveData<DeeplinkAction>
        get() = deeplinkLive
    var nfcEventInfo: NfcEventInfo? = null
        private set
    /**
     * Buffered, so postAction can queue actions while nothing collects; receiveAsFlow hands each
     * action to just one collector.
     */
    private val actionChannel = Channel<ThemeConfig>(Channel.BUFFERED)
    val actionFlow: Flow<ThemeConfig> = actionChannel.receiveAsFlow()
    var awaitingNfc = false
    var webPending = false
    var scanQr: DeeplinkAction.ScanQr? = null
    private var customerType: String? = null
    private var subscriptionStatus: SubscriptionPlan.SubscriptionStatus? = null

    fun setWalletCreationPending(pending: Boolean) {
        walletCreationPending = pending
    }

    /** An NFC tag's URI that DeeplinkMapper reads as a friend exchange link. */
    fun isFriendExchangeUrl(url: String) = parseUri(Uri.parse(url)) is DeeplinkAction.ExchangeFriend

    /** An NFC tag's URI that DeeplinkMapper reads as an NFT receive link. */
    fun isNftReceiveUrl(url: String) = parseUri(Uri.parse(url)) is DeeplinkAction.ReceivedNft

    /**
     * Uses setValue, so it must be called on the main thread; resetDeeplink later replaces the
     * value with DeeplinkAction.None.
     */
    fun postDeeplink(action: DeeplinkAction) {
        deeplinkLive.value = action
    }

    /**
     * The trySend result is ignored, so an action is lost if the buffer is full or the channel is
     * closed.
     */
    fun postAction(action: ThemeConfig) {
        actionChannel.trySend(action)
    }

    /**
     * Uses the cached status and customer type only when both have been stored and
     * isUserRegistered accepts them. Otherwise, including a cached unregistered user, it fetches
     * the page, caches it through updateSubscription and emits OPEN_WEB or REQUIRE_SUBSCRIBE.
     */
    fun checkSubscription() {
        val checkUserRegistered = subscriptionStatus
        if (checkUserRegistered != null && isUserRegistered(checkUserRegistered, customerType)) {
            navigationSubject.accept(NavTarget.OPEN_WEB)
            return
        }
        disposedBySelf(CustomerFacade.fetchMyPage().setLoading().handleError().subscribeBy { myPage ->
            updateSubscription(myPage)
            navigateByRegistration(myPage.subscriptionPlan.subscriptionStatus, myPage.customer.customerType)
        })
    }

    /**
     * A null page leaves the previous cached values in place.
     */
    fun updateSubscription(page: MyPage?) {
        page ?: return
        subscriptionStatus = page.subscriptionPlan.subscriptionStatus
        customerType = page.customer.customerType
    }

    private fun navigateByRegistration(status: SubscriptionPlan.SubscriptionStatus, type: String?) {
        navigationSubject.accept(if (isUserRegistered(status, type)) NavTarget.OPEN_WEB else NavTarget.REQUIRE_SUBSCRIBE)
    }

    /**
     * Unlike checkSubscription, this fetch does not refresh the cached subscription status or
     * customer type.
     */
    fun loadMyPage() {
        disposedBySelf(CustomerFacade.fetchMyPage().handleError().subscribeBy {
            myPageLive.value = it
        })
    }

    fun loadHomeMenu() {
        disposedBySelf(CustomerService.fetchHomeMenu().handleError().subscribeBy { homeMenuLive.value = it })
    }

    /**
     * Needs a prior successful requestNfcEventInfo. On error it posts failureEvent and resets
     * state. On success, a non-null requestId starts polling with the first delay, while a null
     * one schedules nothing.
     */
    fun requestNfcEvent() {
        if (requestEventId.isBlank()) return
        nfcProcessingSubject.acceptUnit()
        disposedBySelf(BlockChainService.receiveNftEvent(requestEventId, requestKey).handleError {
            failureEvent.postValue(true)
            resetState()
        }.subscribeBy { status ->
            status.requestId?.let { scheduleNftRequest(it) }
        })
    }

    /**
     * Cancels any pending status poll before fetching. In the error callback, an ApiError carrying
     * E0100015 clears awaitingNfc and emits retrySubject, and any other error reaching it emits
     * errorSubject. The event id and key are stored only on success.
     */
    fun requestNfcEventInfo(eventId: String, key: String?) {
        awaitingNfc = true
        pendingCallback?.let { it.first.removeCallbacks(it.second) }
        disposedBySelf(
            BlockChainService.requestGetInfoNfcEvent(eventId, key).handleErrorCustomSomeErrorMessage(
                listOf("E0800000", "E0100015"),
                { error ->
                    if ((error as? ApiError)?.isCustomError(listOf("E0100015")) == true) {
                        awaitingNfc = false
                        retrySubject.accept(Unit)
                    } else {
                        errorSubject.acceptUnit()
                    }
                },
            ).subscribeBy { info ->
                requestEventId = eventId
                requestKey = key
                nfcEventInfo = info
                nfcEventSubject.accept(info)
            },
        )
    }

    fun resetDeeplink() {
        deeplinkLive.value = DeeplinkAction.None
    }

    /**
     * Returns the NFC flow to its start. retryCount goes back to 1 so the next poll uses
     * RETRY_DELAY_1, and requestEventId is blank so requestNfcEvent does nothing until new info
     * arrives.
     */
    fun resetState() {
        retryCount = 1
        requestEventId = ""
        awaitingNfc = false
        requestKey = null
    }

    /**
     * memberLive becomes true when the profile's isOldMember is true, and false otherwise,
     * including when it is null.
     */
    fun requestCustomer() {
        disposedBySelf(CustomerFacade.fetchProfile().setLoading().handleError().subscribeBy { info ->
            memberLive.value = info.run { isOldMember == true && iswKMember == true } || info.isOldMember == true
        })
    }

    /**
     * Converts the raw status with getStatusRequest and handles it as completed, failed or still
     * pending.
     */
    private fun requestNftReceive(requestId: String) {
        disposedBySelf(BlockChainService.requestPresentBox(requestId).handleError {
            failureEvent.postValue(true)
            resetState()
        }.subscribeBy { status ->
            when (NftReceiveStatus.RequestStatus.getStatusRequest(status.requestStatus)) {
                // A finished receive posts the status and emits nftReceivedSubject before clearing
                // state.
                NftReceiveStatus.RequestStatus.COMPLETED -> {
                    nftReceiveLive.postValue(status)
                    nftReceivedSubject.acceptUnit()
                    resetState()
                }
                // A failed request is reported through alreadyReceivedEvent.
                NftReceiveStatus.RequestStatus.FAILED -> {
                    alreadyReceivedEvent.postValue(true)
                    resetState()
                }
                else -> {
                    // If the first poll, with retryCount 1, is still pending, retryCount becomes 2
                    // and the next poll waits RETRY_DELAY_2. If that poll is also pending, 2 < 2
                    // fails and limitExceededEvent is posted, so each receive gets at most two
                    // polls.
                    if (retryCount < 2) {
                        retryCount++
                        scheduleNftRequest(requestId)
                    } else {
                        limitExceededEvent.postValue(true)
                        resetState()
                    }
                }
            }
        })
    }

    /**
     * Handler and Runnable of the latest scheduled poll, kept so requestNfcEventInfo can cancel
     * it; each schedule overwrites it.
     */
    private var pendingCallback: Pair<Handler, Runnable>? = null

    // Polls the receive status again after a delay that grows with the retry count.
    private fun scheduleNftRequest(requestId: String) {
        // retryCount is 1 when requestNfcEvent schedules and 2 after one pending result, so the
        // shown callers never pick the 0L branch.
        pendingCallback = MainThreadDispatcher.postDelayedCancelable(
            when (retryCount) {
                1 -> RETRY_DELAY_1
                2 -> RETRY_DELAY_2
                else -> 0L
            },
        ) { requestNftReceive(requestId) }
    }

}
