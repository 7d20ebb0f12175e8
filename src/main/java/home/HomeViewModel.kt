/*
 * Drives the home screen: fetches member data, menus, settings, notices, pop-ups and a member QR
 * code from the use-case and facade layers, then publishes the results as LiveData for the
 * bindings and as PublishRelay signals for one-shot UI actions. onFirstStart does one-time setup,
 * and onStart refetches screen data on every start. Some loads chain into others: a successful
 * app-version fetch triggers the pop-up load, and a successful my-page load starts the live-stream
 * subscription. Every Rx pipeline is chained through handleError and disposedBySelf. The class
 * also holds the artist-message dialog state: the draft text, whether sending is enabled, and the
 * MessageState.
 */
package home

import com.jakewharton.rxrelay3.PublishRelay
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.event.QrCodeUpdatedEvent

import app.facade.AccountFacade
import app.facade.CustomerSelfUseCase
import app.facade.CustomerUseCase
import app.facade.ShopFacade

import app.livestream.data.LiveStreamDataSource

import app.util.acceptDefault
import app.util.generateQrCode as createQrCode

import com.onesignal.OneSignal

import com.talsania.mooos.app_basic.AppDisplayConfig.FeatureFlags
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.AppVersion
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.HomeEvent
import com.talsania.mooos.app_basic.entity.HomePopUp
import com.talsania.mooos.app_basic.entity.HomeTopEvent
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState
import com.talsania.mooos.app_basic.entity.MessageRequest
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.ShopifyCollection
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.live_streaming.entity.FIRLiveStream


import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus

import java.io.ByteArrayOutputStream

class HomeViewModel : BaseViewModel() {
    /**
     * Private app preferences (mode 0), keyed by the package name, that hold only the isReadAlert
     * flag used by loadMyPage.
     */
    private val preferences = MOOOSApplication.appContext.getSharedPreferences(MOOOSApplication.appContext.packageName, 0)
    private val _myPage: MutableLiveData<MyPage?> = MutableLiveData()
    val myPage: LiveData<MyPage?>
        get() = _myPage
    /**
     * Present-box items, written with postValue both by loadMyPage (the second element of its
     * pair) and by loadListItems, so whichever result arrives last wins.
     */
    private val _listItems:  MutableLiveData<List<Any?>?> = MutableLiveData()
    val listItems: LiveData<List<Any?>?>
        get() = _listItems
    private val _hasUnreadNotice: MutableLiveData<Boolean?> = MutableLiveData()
    val hasUnreadNotice: LiveData<Boolean?>
        get() = _hasUnreadNotice
    private val _homeEvent: MutableLiveData<HomeEvent?> = MutableLiveData()
    val homeEvent: LiveData<HomeEvent?>
        get() = _homeEvent
    /**
     * Stays false until loadFunctionSettings finds an active "home_events" entry.
     */
    private val _homeEventsEnabled: MutableLiveData<Boolean?> = MutableLiveData(false)
    val homeEventsEnabled: LiveData<Boolean?>
        get() = _homeEventsEnabled
    private val _artistMessagesEnabled: MutableLiveData<Boolean?> = MutableLiveData(false)
    val artistMessagesEnabled: LiveData<Boolean?>
        get() = _artistMessagesEnabled
    /**
     * Stays null until fetchSubscriptionProduct succeeds.
     */
    var subscriptionPlan: SubscriptionPlan? = null

    /**
     * Clears the current event on every toggle, so re-enabling shows nothing until loadHomeEvents
     * runs again.
     */
    fun setHomeEventsEnabled(enabled: Boolean) {
        this._homeEventsEnabled.setValue(enabled)
        this._homeEvent.setValue(null)
    }

    /**
     * Does nothing if there is no event or it is already read. Otherwise it marks the original
     * through updateStatusReadEvent, then posts a flagged copy so observers receive a new
     * instance.
     */
    fun markHomeEventRead() {
        val event = this.homeEvent.getValue()
        if (event != null && !event.isReadEvent) {
            event.updateStatusReadEvent()
            val updated = event.copy()
            updated.isReadEvent = true
            this._homeEvent.postValue(updated)
        }
    }

    /**
     * One-shot signals for the fragment; unlike LiveData, a value accepted while nothing is
     * subscribed is not replayed.
     */
    val appVersionSubject: PublishRelay<AppVersion> = PublishRelay.create()
    val reloadSubject: PublishRelay<String?> = PublishRelay.create()
    val refreshSubject: PublishRelay<Any?> = PublishRelay.create()
    val scrollSubject: PublishRelay<Any?> = PublishRelay.create()
    val onClickScratch: PublishRelay<Any?> = PublishRelay.create()
    val notifySubject: PublishRelay<Any> = PublishRelay.create()
    val qrRefreshSubject: PublishRelay<Any> = PublishRelay.create()
    val scratchSubject: PublishRelay<Any> = PublishRelay.create()
    val questionnaireSubject: PublishRelay<Any> = PublishRelay.create()
    val resumeSubject: PublishRelay<Any> = PublishRelay.create()
    val qrCodeSubject: PublishRelay<Any> = PublishRelay.create()
    val testAccountSubject: PublishRelay<Unit> = PublishRelay.create()
    val failRenewAlertSubject: PublishRelay<Unit> = PublishRelay.create()
    val liveStreamSubject: PublishRelay<FIRLiveStream> = PublishRelay.create()
    val qrEventsSubject: PublishRelay<Boolean> = PublishRelay.create()
    val reloadHomeSubject: PublishRelay<List<ShopifyCollection>> = PublishRelay.create()
    val homePopUpSubject: PublishRelay<HomePopUp> = PublishRelay.create()

    val sendEnabled = SingleLiveData<Boolean>()
    val screenState = MutableLiveData(MessageState.DEFAULT)
    val previewText = SingleLiveData<String?>()
    /**
     * Current draft text; only setMessage writes it, and showPreview, sendMessage and
     * resetSendState act on it only when it is not blank.
     */
    private var message: String = ""
    /**
     * Starts false so observers have a value before loadHomeMenu supplies the server flag.
     */
    val hasNewQuestionnaire = SingleLiveData<Boolean?>().apply { this.value = false }
    private val _hasNewTimeline = MutableLiveData(false)
    val hasNewTimeline: LiveData<Boolean>
        get() = _hasNewTimeline
    private val _scratchTimeText = MutableLiveData("")
    val scratchTimeText: LiveData<String>
        get() = _scratchTimeText
    private val meetTimeText = MutableLiveData("")
    private val _liveStreamTimeText = MutableLiveData("")
    val liveStreamTimeText: LiveData<String>
        get() = _liveStreamTimeText
    /**
     * Set by loadHomeMenu to true only when the response reports isLivestreaming == false and
     * liveStreamTimeString() is non-empty; for example, false with "20:00" gives true, and true
     * with any time gives false.
     */
    private val isLiveStreaming = MutableLiveData(false)
    enum class MessageState { DEFAULT, PREVIEW, SENDING, SENT, ERROR }
    // The home binding (fragment_home) and the message binding (ui_dialog_send_msg_artist) read
    // these values under their own names.
    fun getTitleState(): LiveData<Boolean> = isLiveStreaming
    fun getRefreshState(): LiveData<Boolean?> = homeEventsEnabled
    fun getNotifyState(): LiveData<String> = scratchTimeText
    fun getCoinsState(): LiveData<Boolean> = hasNewTimeline
    fun getLoadingState(): LiveData<String> = liveStreamTimeText
    fun getTitle(): SingleLiveData<String?> = previewText
    fun getSendEnable(): SingleLiveData<Boolean> = sendEnabled
    // The home content binding (layout_home_content, in the wallpaper preview) reads these; nothing
    // sets or subscribes to them on this screen.
    val liveEnabled: LiveData<Boolean> = MutableLiveData()
    val newShopProduct: LiveData<Boolean> = MutableLiveData()
    val topEvent: LiveData<HomeTopEvent> = MutableLiveData()
    val belveTixEvent: LiveData<HomeTopEvent> = MutableLiveData()
    val wallpaperReady: LiveData<Boolean> = MutableLiveData()
    val wallpaperPreview = SingleLiveData<KvTopWallpaperPreviewState>()
    val favoriteSubject: PublishRelay<Unit> = PublishRelay.create()
    val belveTixSubject: PublishRelay<Unit> = PublishRelay.create()
    val wallpaperSubject: PublishRelay<Unit> = PublishRelay.create()
    val customerSubject: PublishRelay<Unit> = PublishRelay.create()
    val noticeSubject: PublishRelay<Unit> = PublishRelay.create()

    /**
     * Runs once for the view model's life: push registration, subscription plan and language.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        this.registerPushToken()
        this.fetchSubscriptionProduct()
        this.fetchLanguage()
    }
    /**
     * Runs on every start. The fetches run independently, so their LiveData updates arrive in
     * completion order, not call order. The pop-up load waits for a successful app-version fetch.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        this.generateQrCode()
        this.loadMyPage()
        this.loadHomeMenu()
        // A null hasUnread counts as no unread notice.
        CustomerUseCase.fetchNotices().setLoading().handleError().subscribeBy(onSuccess = { response ->
                this._hasUnreadNotice.setValue(response.hasUnread ?: false)
            }).disposedBySelf()
        CustomerUseCase.fetchAppVersion().setLoading().handleError().subscribeBy(onSuccess = { response ->
                this.appVersionSubject.accept(response)
                this.loadHomePopUp()
            }).disposedBySelf()
        this.loadFunctionSettings()
    }
    /**
     * Registers only when push is enabled and no VoIP token is stored. A missing FCM token or
     * OneSignal id is sent as an empty string, and errors show no message.
     */
    private fun registerPushToken() {
        if(FeatureFlags.isPushEnabled()) {
            val voiipToken = AuthRepository.voiIpToken
            if(voiipToken == null || voiipToken.length == 0) {
                val fcmToken = AuthRepository.fcmToken ?: ""
                val onesignalId =  OneSignal.getDeviceState()?.userId ?: ""
                CustomerUseCase.registerDeviceToken(fcmToken, onesignalId)
                    .handleErrorNoMessage().subscribeBy(onSuccess = {}).disposedBySelf()
            }
        }
    }

    private fun loadFunctionSettings() {
        // Looks up three named flags, and a missing entry counts as inactive. For example, a list
        // with only an active "home_events" emits false on qrEventsSubject, sets artist messages
        // to false, starts loadHomeEvents and sets the enabled flag to true.
        CustomerUseCase.fetchFunctionSettings().setLoading().handleError().subscribeBy(onSuccess = { settings ->
                val events = settings.firstOrNull { it.name == "home_events" }?.isActive ?: false
                this.qrEventsSubject.accept(settings.firstOrNull { it.name == "qr_events" }?.isActive ?: false)
                this._artistMessagesEnabled.setValue(settings.firstOrNull { it.name == "artist_messages" }?.isActive ?: false)
                if(events) {
                    // Starts the event fetch before the flag is set. Unlike setHomeEventsEnabled,
                    // this does not clear any event already held.
                    this.loadHomeEvents()
                }
                this._homeEventsEnabled.setValue(events)
            }).disposedBySelf()
    }

    private fun loadHomeEvents() {
        CustomerUseCase.fetchHomeEvent().setLoading().handleError().subscribeBy(onSuccess = { homeEvent ->
                if(homeEvent.id != null) {
                    // An event without an id is ignored, so the previously held event stays.
                    this._homeEvent.setValue(homeEvent)
                }
            }).disposedBySelf()
    }

    private fun loadHomeMenu() {
        // Fans one menu response out to several LiveData values; a null hasNewTimeline becomes
        // false.
        CustomerUseCase.fetchHomeMenu().setLoading().handleError().subscribeBy(onSuccess = { response ->
                this._hasNewTimeline.setValue(response.hasNewTimeline ?: false)
                this.meetTimeText.setValue(response.meetTimeString())
                this._liveStreamTimeText.setValue(response.liveStreamTimeString())
                this.isLiveStreaming.value = if(response.isLivestreaming == false && response.liveStreamTimeString().isNotEmpty()) true else false
                this._scratchTimeText.setValue(response.scratchTimeString())
                this.hasNewQuestionnaire.setValue(response.hasNewQuestionnaire)
            }).disposedBySelf()
    }

    private fun loadHomePopUp() {
        CustomerUseCase.fetchHomePopUp().setLoading().handleError().subscribeBy(onSuccess = { response ->
                val popup = response.value as HomePopUp?
                if(popup != null) {
                    this.homePopUpSubject.accept(popup)
                }
            }).disposedBySelf()
    }

    fun markPopUpRead(popUpId: String) {
        CustomerUseCase.readHomePopUp(popUpId).setLoading().handleError().subscribeBy(onSuccess = {}).disposedBySelf()
    }

    fun loadMyPage() {
        // Publishes the page first, so observers see it before the list, alert and test-account
        // signals.
        CustomerUseCase.fetchMyPageWithPresentBoxes().setLoading().handleError().subscribeBy(onSuccess = { response ->
                this._myPage.setValue(response.first)
                if(response.first.failRenewAlert && !this.isAlertRead) {
                    // Fires at most once while the stored flag stays true: with failRenewAlert
                    // true and isAlertRead false, the relay fires and the flag is saved. Later
                    // loads skip the alert unless saveAlertRead(false) is called.
                    this.failRenewAlertSubject.acceptDefault()
                    this.saveAlertRead(true)
                }

                this._listItems.postValue(response.second)
                if(response.first.customer.isTestAccount()) {
                    this.testAccountSubject.acceptDefault()
                }
                CustomerSelfUseCase.setTypeUser(response.first.customer.customerType ?: "")
                this.subscribeLiveStreamOrLoad()
            }).disposedBySelf()
    }

    fun loadListItems() {
        CustomerUseCase.fetchPresentBoxes().setLoading().handleError().subscribeBy(onSuccess = { response ->
                this._listItems.postValue(response)
            }).disposedBySelf()
    }

    /**
     * Fetches the profile on the io scheduler, then builds the QR bitmap on the computation
     * scheduler. The Base64 string (no line breaks) is stored in CustomerRepository.qrBytes before
     * QrCodeUpdatedEvent is posted, so event listeners can read the new code. The emitted profile
     * is discarded.
     */
    fun generateQrCode() {
        val profileWithQr = CustomerSelfUseCase.fetchProfile().subscribeOn(Schedulers.io())
            .flatMap { profile: CustomerSelf ->
                // Encodes the member QR code, caches it and notifies listeners off the main thread
                Single.fromCallable {
                    val qr = Base64.encodeToString(
                        this.createQrCodeBytes(profile),
                        Base64.NO_WRAP
                    )
                    CustomerRepository.qrBytes = qr
                    if (qr != null) {
                        EventBus.getDefault()
                            .post(QrCodeUpdatedEvent(true))
                    }
                    profile
                }.subscribeOn(Schedulers.computation())
            }
        profileWithQr.handleError().subscribeBy(onSuccess = {}).disposedBySelf()
    }

    private fun createQrCodeBytes(profile: CustomerSelf): ByteArray {
        // The !! turns a null bitmap into an exception, which reaches handleError through the
        // Single.
        val qr = createQrCode(MOOOSApplication.appContext, profile.id, 220, profile.iswKMember)!!
        // Initial buffer capacity is half the pixel count; a 220×220 bitmap would give 24200
        // bytes. The stream grows if the output is larger.
        val size = qr.width * qr.height / 2
        val byteArrayStream = ByteArrayOutputStream(size)
        qr.compress(
            if (Build.VERSION.SDK_INT >= 30) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP,
            50,
            byteArrayStream
        )
        return byteArrayStream.toByteArray()
    }

    private fun subscribeLiveStreamOrLoad() {
        // Forwards every emitted stream to liveStreamSubject until the subscription is disposed.
        val liveStream = LiveStreamDataSource.observeArtistLiveStream()
        liveStream.handleError().subscribe { stream ->
                this.liveStreamSubject.accept(stream)
            }.disposedBySelf()
    }

    /**
     * Callers supply what happens for an empty result and for a single collection; two or more
     * collections are published on reloadHomeSubject instead.
     */
    fun navigateOrShowComingSoon(
        showDialogComingSoon: () -> Unit,
        navigateWeb: (ShopifyCollection?) -> Unit
    ) {
        ShopFacade.fetchShopifyCollections().handleError().subscribeBy(onSuccess = { items ->
                this.handleListResult(items, showDialogComingSoon, navigateWeb)
            }).disposedBySelf()
    }

    // No items: coming-soon dialog; one item: open it directly; several: publish the list
    private fun handleListResult(
        items: List<ShopifyCollection>?, onEmpty: () -> Unit, onSingle: (ShopifyCollection?) -> Unit
    ) {
        // A null list is treated like an empty one.
        if (items == null || items.size == 0) {
            onEmpty()
            return
        }
        if (items.size == 1) {
            onSingle(items[0])
        } else {
            this.reloadHomeSubject.accept(items)
        }
    }

    /**
     * A blank draft leaves the current state unchanged.
     */
    fun resetSendState() {
        if (this.message.isNotBlank()) {
            this.screenState.setValue(MessageState.DEFAULT)
        }
    }

    fun fetchSubscriptionProduct() {
        AccountFacade.getSubscriptionProducts().handleError().subscribeBy(onSuccess = { response ->
                this.subscriptionPlan = response.subscriptionPlan
            }).disposedBySelf()
    }
    /**
     * Reads false until saveAlertRead has stored a value.
     */
    val isAlertRead: Boolean
        get() = preferences.getBoolean("isReadAlert", false)


    fun saveAlertRead(isAlert: Boolean) {
        val e = preferences.edit()
        e.putBoolean("isReadAlert", isAlert)
        e.apply()
    }

    /**
     * Sets PREVIEW and the preview text together; a blank draft changes neither.
     */
    fun showPreview() {
        if (message.isNotBlank()) {
            screenState.value = MessageState.PREVIEW
            previewText.value = message
        }
    }

    /**
     * Sends the trimmed draft and moves the state from SENDING to SENT, or to ERROR through the
     * handleError callback. A blank draft sends nothing.
     */
    fun sendMessage() {
        if (message.isNotBlank()) {
            screenState.value = MessageState.SENDING
            CustomerUseCase.sendMessageToArtist(MessageRequest(message.trim())).setLoading().handleError {
                screenState.value = MessageState.ERROR
            }.subscribeBy(onSuccess = { res ->
                screenState.value = MessageState.SENT
                setMessage("")
            }).disposedBySelf()
        }
    }

    /**
     * sendEnabled follows whether the value is non-blank; "  " gives false. screenState is not
     * touched.
     */
    fun setMessage(value: String) {
        message = value
        if (value.isNotBlank()) {
            sendEnabled.setValue(true)
        } else {
            sendEnabled.setValue(false)
        }
    }
}
