/*
 * Home screen view model that requests the customer's page, home menu, top events, pop-up,
 * function settings, notices and app version from ApiManager on each lifecycle start, and
 * publishes the results through LiveData fields and PublishRelays for the view. Wallpaper data
 * moves from loadMyPage into WallpaperHelper. refreshWallpaper then downloads the file when only a
 * URL is saved, and applyWallpaperState marks it ready once a local path exists. Each my page load
 * restarts the live stream subscription, which in turn reloads the home menu for known statuses.
 * The message composer stores text with setMessageText, then prepareMessagePreview, sendMessage
 * and resetSendState move sendState through ViewState values.
 */
package app.home

import io.reactivex.rxjava3.schedulers.Schedulers
import com.jakewharton.rxrelay3.PublishRelay
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Build
import android.util.Base64
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.onesignal.h1_2
import com.talsania.mooos.app_basic.AppSettings
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.AppVersion
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.HomeEvent
import com.talsania.mooos.app_basic.entity.HomeMenu
import com.talsania.mooos.app_basic.entity.HomePopUp
import com.talsania.mooos.app_basic.entity.HomeTopCategory
import com.talsania.mooos.app_basic.entity.HomeTopEvent
import com.talsania.mooos.app_basic.entity.KvTopWallpaperPreviewState
import com.talsania.mooos.app_basic.entity.MessageRequest
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.NoticeData
import com.talsania.mooos.app_basic.entity.SubscriptionPlan
import com.talsania.mooos.app_basic.entity.SubscriptionProducts
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveEvent
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamStatus
import event.QrCodeUpdatedEvent
import helper.DownloadHelper
import helper.DownloadOptions
import helper.RemoteConfigHelper
import helper.StorageType
import helper.WallpaperHelper
import kotlinx.coroutines.launch
import manager.ApiManager
import manager.CustomerManager
import manager.LinkManager
import manager.SubscriptionManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.disposables.Disposable
import stream.LiveStreamManager
import util.createQrBitmap
import util.fire
import util.isSameWallpaper
import java.io.ByteArrayOutputStream
import java.util.Date

class HomeViewModel : BaseViewModel() {

    /**
     * States of the bbs message composer: prepareMessagePreview sets PREVIEW, sendMessage sets
     * SENDING and then SENT or ERROR, and resetSendState goes back to DEFAULT.
     */
    enum class ViewState { DEFAULT, PREVIEW, SENDING, SENT, ERROR }

    // 현재 사용자 구독 플랜
    var subscriptionPlan: SubscriptionPlan? = null
        /**
         * Written only by loadSubscriptionProducts, so it stays null until that request succeeds.
         */
        private set

    private val _myPage = MutableLiveData<MyPage>()
    val myPage: LiveData<MyPage> get() = _myPage

    private val _listSideMenu = MutableLiveData<List<Any>>()
    val listSideMenu: LiveData<List<Any>> get() = _listSideMenu

    private val _isUnreadNoti = MutableLiveData<Boolean>()
    val isUnreadNoti: LiveData<Boolean> get() = _isUnreadNoti

    private val _isUnreadShopAlert = MutableLiveData<Boolean>()
    val isUnreadShopAlert: LiveData<Boolean> get() = _isUnreadShopAlert

    private val _homeEvent = MutableLiveData<HomeEvent>()
    val homeEvent: LiveData<HomeEvent> get() = _homeEvent

    private val _topEvent = MutableLiveData<HomeTopEvent>()
    val topEvent: LiveData<HomeTopEvent> get() = _topEvent
    private val _belveTixEvent = MutableLiveData<HomeTopEvent>()
    val belveTixEvent: LiveData<HomeTopEvent> get() = _belveTixEvent

    private val _isEnabledNoticeArtist = MutableLiveData<Boolean>(false)
    val isEnabledNoticeArtist: LiveData<Boolean> get() = _isEnabledNoticeArtist
    private val _isEnabledLiveStream = MutableLiveData<Boolean>(true)
    val isEnabledLiveStream: LiveData<Boolean> get() = _isEnabledLiveStream

    // 배경화면 로컬 파일 준비 여부
    private val _wallpaperReadyEvent = MutableLiveData<Boolean>(false)
    val wallpaperReadyEvent: LiveData<Boolean> get() = _wallpaperReadyEvent

    // 배경화면 미리보기 상태
    val wallpaperPreviewState = SingleLiveEvent<KvTopWallpaperPreviewState>()

    /**
     * These relays do not replay, so a subscriber that attaches after accept misses the value,
     * unlike the LiveData fields above.
     */
    val appVersion: PublishRelay<AppVersion> = PublishRelay.create()
    val homeMenu: PublishRelay<HomeMenu> = PublishRelay.create()
    val listSubject: PublishRelay<List<Any>> = PublishRelay.create()
    val myPageSubject: PublishRelay<Unit> = PublishRelay.create()
    val wallpaperSubject: PublishRelay<KvTopWallpaperPreviewState> = PublishRelay.create()
    val homeEventSubject: PublishRelay<Unit> = PublishRelay.create()
    val onClickScratch: PublishRelay<Unit> = PublishRelay.create()
    val qrSubject: PublishRelay<CustomerSelf> = PublishRelay.create()
    val noticeSubject: PublishRelay<NoticeData> = PublishRelay.create()
    val subscriptionProductSubject: PublishRelay<SubscriptionProducts> = PublishRelay.create()
    val customerSubject: PublishRelay<List<Any>> = PublishRelay.create()
    val belveTixEventSubject: PublishRelay<Unit> = PublishRelay.create()
    val testAccountAlert: PublishRelay<Unit> = PublishRelay.create()
    val renewAlert: PublishRelay<Unit> = PublishRelay.create()
    val liveStreamSubject: PublishRelay<FIRLiveStream> = PublishRelay.create()
    /**
     * Carries whether the "qr_events" function setting is active, and false when that setting is
     * absent.
     */
    val belveTixEventReload: PublishRelay<Boolean> = PublishRelay.create()
    /**
     * Receives link lists with two or more entries from openLinkOrShowDialog.
     */
    val multiItemSubject: PublishRelay<List<Any>> = PublishRelay.create()

    //bbs send state
    val hasInputText = SingleLiveEvent<Boolean>()

    /**
     * Written by prepareMessagePreview, sendMessage and resetSendState, each only while
     * messageText is not blank (sendMessage's callbacks run after that check).
     */
    val sendState: MutableLiveData<ViewState> = MutableLiveData<ViewState>(ViewState.DEFAULT)

    val previewText = SingleLiveEvent<String>()

    val hasNewQuestionnaire: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    val hasNewBbsComment = SingleLiveEvent<Boolean>().apply { p(false) }

    private val _isScratchDisabled = MutableLiveData<Boolean>(false)
    val isScratchDisabled: LiveData<Boolean> get() = _isScratchDisabled
    private val isComebackEnabled = MutableLiveData<Boolean>(false)
    // 클래식 배너 활성화 여부 - Remote Config 연동
    private val isClassicEnabled = MutableLiveData<Boolean>(false)
    /**
     * These three are filled from the customer of each my page result by applyCustomer.
     */
    private val classicCustomerType = MutableLiveData<String?>("")
    private val customerType = MutableLiveData<String?>("")
    private val memberNo = MutableLiveData<String?>("")

    /**
     * Cached Remote Config values are read right away so the flags are set before any fetch. The
     * coroutine reads them again only when fetch returns true, otherwise the cached values stay.
     */
    init {
        _isScratchDisabled.p(RemoteConfigHelper.getBoolean("isScratchDisabled"))
        isClassicEnabled.p(RemoteConfigHelper.getBoolean("isClassicEnabled"))
        // Remote Config 를 다시 가져온 뒤 값 갱신
        viewModelScope.launch {
            if (RemoteConfigHelper.fetch()) {
                _isScratchDisabled.p(RemoteConfigHelper.getBoolean("isScratchDisabled"))
                isClassicEnabled.p(RemoteConfigHelper.getBoolean("isClassicEnabled"))
            }
        }
    }

    /**
     * Raw composer text. It is trimmed only when sent, and its blank check gates preview, send and
     * reset.
     */
    private var messageText: String = ""

    // 신규 타임라인 존재 여부
    private val _hasNewTimeline = MutableLiveData<Boolean>(false)
    val hasNewTimeline: LiveData<Boolean> get() = _hasNewTimeline

    // 스크래치 남은 시간
    private val _scratchTimeText = MutableLiveData<String?>("")
    val scratchTimeText: LiveData<String?> get() = _scratchTimeText

    // 라이브 방송 정보
    private val meetTimeText = MutableLiveData<String?>("")
    private val _liveStreamTimeText = MutableLiveData<String?>("")
    val liveStreamTimeText: LiveData<String?> get() = _liveStreamTimeText
    private val _hasLiveStream = MutableLiveData<Boolean>(false)
    val hasLiveStream: LiveData<Boolean> get() = _hasLiveStream

    val popUp: PublishRelay<HomePopUp> = PublishRelay.create()

    /**
     * Holds the current live stream subscription so observeLiveStream can dispose the previous one
     * first. loadMyPage runs on every onStart, so without this each start would add another
     * subscription.
     */
    private var liveStreamDisposable: Disposable? = null

    /**
     * Preferences file named after the package, in private mode. It holds the isReadAlert flag.
     */
    private val prefs: SharedPreferences = MOOOSApplication.instance().getSharedPreferences(
        MOOOSApplication.instance().packageName,
        Context.MODE_PRIVATE
    )

    /**
     * Runs only when OneSignal is enabled. A missing push user ID becomes "", a missing FCM token
     * is sent as "", and the request's result is ignored.
     */
    private fun registerPushToken() {
        if (AppSettings.isOneSignalEnabled()) {
            val pushUserId: String = h1_2.W()?.a() ?: ""
            val voiIpToken = AuthRepository.voiIpToken

            // VoIP 토큰이 있는데 푸시 ID가 없으면 등록하지 않음
            if (!voiIpToken.isNullOrEmpty() && pushUserId.isEmpty()) {
                return
            }
            handleErrorNoMessage(ApiManager.registerPushToken(AuthRepository.fcmToken ?: "", pushUserId))
                    .g { }.disposedBySelf()
        }
    }

    /**
     * Does nothing when url is null. The download goes to internal storage under "wallpapers" with
     * maxSize 4096 and two retries, and the loading indicator is cleared on both success and
     * error.
     */
    private fun downloadWallpaper(wState: KvTopWallpaperPreviewState) {
        val url = wState.url
        if (url != null) {
            isLoadingRelay().accept(true)
            val options = DownloadOptions(
                StorageType.INTERNAL,
                folderName = "wallpapers",
                maxSize = 4096,
                retryCount = 2
            )

            DownloadHelper.download(
                MOOOSApplication.instance(),
                url,
                options,
                onSuccess = { result ->
                    isLoadingRelay().accept(false)
                    val downloaded = wState.copy(wallpaperLocalPath = result.localPath)
                    applyWallpaperState(downloaded)
                    WallpaperHelper.saveState(downloaded)
                },
                onError = { isLoadingRelay().accept(false) }
            )
        }
    }

    /**
     * Once this is true, loadMyPage does not fire renewAlert again until setReadAlert(false) is
     * called.
     */
    fun isReadAlert(): Boolean {
        return prefs.getBoolean("isReadAlert", false)
    }

    fun setReadAlert(isReadAlert: Boolean) {
        val customEdit = prefs.edit()
        customEdit.putBoolean("isReadAlert", isReadAlert)
        customEdit.apply()
    }

    // 항목이 없으면 준비 중 다이얼로그, 하나면 바로 이동, 여러 개면 선택용으로 전달
    private fun openLinkOrShowDialog(
        list: List<Any>?,
        showDialogComingSoon: () -> Unit,
        navigateWeb: (Any) -> Unit
    ) {
        // A null list is treated like an empty one and shows the coming soon dialog.
        if (list != null) {
            when (list.size) {
                0 -> showDialogComingSoon.invoke()
                1 -> navigateWeb.invoke(list[0])
                else -> multiItemSubject.accept(list)
            }
        } else {
            showDialogComingSoon.invoke()
        }
    }

    private fun loadFunctionSettings() {
        // A setting name missing from the list counts as inactive, so both outputs fall back to
        // false.
        ApiManager.getFunctionSettings().setLoading().handleError().subscribeBy { listFunctionSetting ->
                belveTixEventReload.accept(
                    listFunctionSetting.firstOrNull { it.name == "qr_events" }?.isActive ?: false
                )
                _isEnabledNoticeArtist.p(
                    listFunctionSetting.firstOrNull { it.name == "artist_messages" }?.isActive ?: false
                )
            }.disposedBySelf()
    }

    fun loadMyPage() {
        ApiManager.getMyPage().setLoading().handleError().subscribeBy {
                // The result is a pair: first is the MyPage, second is the side menu list.
                _myPage.p(it.first)

                val wallpaperState = it.first.wallpaperHome
                if (wallpaperState != null) {
                    // The server state is saved only when it differs from the saved one, so an
                    // unchanged wallpaper keeps its saved local path and is applied without
                    // downloading. A new one saved without a path is downloaded by
                    // refreshWallpaper.
                    if (!isSameWallpaper(wallpaperState, WallpaperHelper.getCurrentState())) {
                        WallpaperHelper.saveState(wallpaperState)
                    }
                    refreshWallpaper()
                } else {
                    // With no wallpaper on the page, the saved state is cleared and
                    // refreshWallpaper then applies whatever getCurrentState returns after
                    // clearing.
                    WallpaperHelper.clearState()
                    refreshWallpaper()
                }

                // Fires the renew alert only when the server flags it and it has not been marked
                // read, then marks it read.
                if (it.first.failRenewAlert && !isReadAlert()) {
                    fire(renewAlert)
                    setReadAlert(true)
                }

                _listSideMenu.m(it.second)
                if (it.first.customer.isTestAccount) {
                    fire(testAccountAlert)
                }

                val customerType = it.first.customer.customerType
                // A null customer type is stored as "".
                CustomerManager.setCustomerType(customerType ?: "")

                // Restarted on each my page load; observeLiveStream disposes the previous
                // subscription itself.
                observeLiveStream()

                applyCustomer(it.first.customer)
            }.disposedBySelf()
    }

    private fun loadHomeMenu() {
        ApiManager.getHomeMenu().setLoading().handleError().subscribeBy { applyHomeMenu(it) }.disposedBySelf()
    }

    private fun loadHomePopUp() {
        ApiManager.getHomePopUp().setLoading().handleError().subscribeBy {
                val homePopUp = it.value
                if (homePopUp != null) {
                    popUp.accept(homePopUp)
                }
            }.disposedBySelf()
    }

    private fun loadHomeTopEvents() {
        ApiManager.getHomeTopEvents().setLoading().handleError().subscribeBy { list ->
                // 홈 이벤트: HOME_EVENT 카테고리 중 첫 번째
                val event = list.firstOrNull { it.category == HomeTopCategory.HOME_EVENT }
                // With no HOME_EVENT entry an all-null HomeEvent is posted instead of null, the
                // same value clearHomeEvent posts.
                _homeEvent.p(
                    if (event != null) HomeEvent(
                        event.id,
                        event.name,
                        event.body,
                        event.startAt,
                        event.endAt,
                        event.imageUrl
                    ) else HomeEvent(null, null, null, null, null, null)
                )

                // 타임라인: startAt 이 가장 빠른 것 (없으면 가장 뒤로)
                val topEvent = list.filter { it.category == HomeTopCategory.TIMELINE_CATEGORY }
                    .minByOrNull { it.startAt ?: Date(Long.MAX_VALUE) }
                _topEvent.p(topEvent)

                // 스탬프 랠리: 진행 중인 것 중 시작 날짜가 가장 늦은 것
                val now = Date()

                // Keeps only rallies with both dates set and now within them, both ends inclusive,
                // which is why startAt!! below cannot throw. An empty result posts null.
                val belveTixEvents = list.filter { it.category == HomeTopCategory.STAMP_RALLY }
                    .filter {
                        it.startAt != null && it.endAt != null &&
                            !now.before(it.startAt) && !now.after(it.endAt)
                    }

                val latestBelveTix = belveTixEvents.maxByOrNull { it.startAt!! }

                _belveTixEvent.p(latestBelveTix)
            }.disposedBySelf()
    }

    private fun observeLiveStream() {
        liveStreamDisposable?.dispose()
        // liveStreamSubject is skipped when live streaming is disabled in AppSettings, but the
        // home menu reload below still runs.
        val disposable = LiveStreamManager.observeCurrentLiveStream().handleError().B { liveStream ->
            if (!AppSettings.isLiveStreamDisabled()) {
                liveStreamSubject.accept(liveStream)
            }

            // Each emission whose status is one of the six listed triggers a new getHomeMenu
            // request. Any other status is ignored.
            when (liveStream.statusValue) {
                FIRLiveStreamStatus.SCHEDULED,
                FIRLiveStreamStatus.FINISHED,
                FIRLiveStreamStatus.CANCEL,
                FIRLiveStreamStatus.STANDBY,
                FIRLiveStreamStatus.LIVE,
                FIRLiveStreamStatus.WAITING -> loadHomeMenu()
                else -> {}
            }
        }
        liveStreamDisposable = disposable
        disposable.disposedBySelf()
    }

    fun clearHomeEvent() {
        _homeEvent.p(HomeEvent(null, null, null, null, null, null))
    }

    /**
     * Returns early when there is no event or it is already read. Otherwise it updates the read
     * status on the current object and publishes a separate copy with isReadEvent set.
     */
    fun markEventRead() {
        val current: HomeEvent? = homeEvent.value
        if (current == null || current.isReadEvent) return
        current.updateStatusReadEvent()
        val updated = current.copy()
        updated.isReadEvent = true
        _homeEvent.m(updated)
    }

    /**
     * Same steps as markEventRead, applied to the timeline top event and its isReadCategory flag.
     */
    fun markTopEventRead() {
        val current = topEvent.value
        if (current == null || current.isReadCategory) return
        current.updateStatusReadCategory()
        val updated = current.copy()
        updated.isReadCategory = true
        _topEvent.m(updated)
    }

    /**
     * Loads the customer, builds QR image bytes, Base64 encodes them without line breaks and
     * stores the string in CustomerRepository.qrBytes. The subscriber does nothing with the
     * result.
     */
    fun generateQrCode() {
        val qrCode = CustomerManager.getCustomerSelf()
            .t(Schedulers.io())
            .i { profile ->
                b6.n_2.j {
                    val qrString = Base64.encodeToString(createQrBytes(profile), Base64.NO_WRAP)
                    CustomerRepository.qrBytes = qrString
                    if (qrString != null) {
                        N8.c_2.c().k(QrCodeUpdatedEvent(true))
                    }
                    profile
                }.t(Schedulers.computation())
            }
        qrCode.handleError().subscribeBy { }.disposedBySelf()
    }

    /**
     * The bitmap!! assertion throws if createQrBitmap returns null. The buffer's starting capacity
     * is half the pixel count, so a 220 by 220 bitmap gives 24200 bytes. WEBP_LOSSY is used from
     * API 30, where plain WEBP is deprecated, at quality 50.
     */
    private fun createQrBytes(profileData: CustomerSelf): ByteArray {
        val bitmap: Bitmap? = createQrBitmap(
            MOOOSApplication.instance(),
            profileData.id,
            220,
            profileData.iswKMember
        )
        val byte = ByteArrayOutputStream(bitmap!!.width * bitmap.height / 2)
        val format: Bitmap.CompressFormat = if (Build.VERSION.SDK_INT >= 30) {
            Bitmap.CompressFormat.WEBP_LOSSY
        } else {
            Bitmap.CompressFormat.WEBP
        }
        bitmap.compress(format, 50, byte)

        return byte.toByteArray()
    }

    /**
     * A state without a local path only reports not ready and leaves wallpaperPreviewState
     * unchanged.
     */
    private fun applyWallpaperState(payload: KvTopWallpaperPreviewState) {
        if (payload.wallpaperLocalPath.isNullOrEmpty()) {
            _wallpaperReadyEvent.p(false)
            return
        }

        wallpaperPreviewState.m(payload)
        _wallpaperReadyEvent.p(true)
    }

    // URL 은 있는데 로컬 파일이 없으면 다운로드
    private fun refreshWallpaper() {
        val wallpaper = WallpaperHelper.getCurrentState()
        if (!wallpaper.url.isNullOrEmpty()
            && wallpaper.wallpaperLocalPath.isNullOrEmpty()) {
            downloadWallpaper(wallpaper)
            return
        }
        applyWallpaperState(wallpaper)
    }

    private fun applyCustomer(profileData: CustomerSelf) {
        customerType.p(profileData.customerType)
        classicCustomerType.p(profileData.classicCustomerType)
        memberNo.p(profileData.memberNo)
    }

    /**
     * Push registration, subscription products and language are requested here rather than in
     * onStart, so they are not repeated on every start.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        registerPushToken()
        loadSubscriptionProducts()
        fetchLanguage()
    }

    /**
     * Every start requests all home data again. refreshWallpaper applies the saved wallpaper
     * before my page returns, and the pop-up is requested only after the app version arrives.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        generateQrCode()
        loadMyPage()
        loadHomeMenu()
        // A null hasUnread counts as false. applyHomeMenu also writes _isUnreadNoti, so whichever
        // response arrives last sets the value.
        ApiManager.getNotices().setLoading().handleError().subscribeBy {
                _isUnreadNoti.p(it.hasUnread ?: false)
            }.disposedBySelf()
        ApiManager.getAppVersion().setLoading().handleError().subscribeBy {
                appVersion.accept(it)
                loadHomePopUp()
            }.disposedBySelf()
        loadFunctionSettings()
        loadHomeTopEvents()
        refreshWallpaper()
    }

    fun loadSideMenus() {
        ApiManager.getSideMenus().setLoading().handleError().subscribeBy { _listSideMenu.m(it) }.disposedBySelf()
    }

    /**
     * isBlank treats whitespace-only text as empty, so "  " sets hasInputText to false while still
     * storing the spaces.
     */
    fun setMessageText(text: String) {
        messageText = text
        if (!text.isBlank()) {
            hasInputText.p(true)
        } else {
            hasInputText.p(false)
        }
    }

    /**
     * hasLiveStream is derived from the live stream time string being non-empty. Null booleans
     * become false, except hasNewBbsComment, which is passed on as is.
     */
    fun applyHomeMenu(homeMenu: HomeMenu) {
        _hasNewTimeline.p(homeMenu.hasNewTimeline ?: false)
        meetTimeText.p(homeMenu.meetTimeString())
        _liveStreamTimeText.p(homeMenu.liveStreamTimeString())
        _hasLiveStream.p(homeMenu.liveStreamTimeString().isNotEmpty())
        _scratchTimeText.p(homeMenu.scratchTimeString())
        hasNewBbsComment.p(homeMenu.hasNewBbsComment)
        hasNewQuestionnaire.p(homeMenu.hasNewQuestionnaire ?: false)
        _isUnreadNoti.p(homeMenu.hasUnreadNotice ?: false)
        _isUnreadShopAlert.p(homeMenu.hasNewShopProduct ?: false)
    }

    /**
     * Tells the server the pop-up is closed; the response body is ignored.
     */
    fun dismissPopUp(popUpId: String) {
        ApiManager.closePopUp(popUpId).setLoading().handleError().subscribeBy { }.disposedBySelf()
    }

    /**
     * Fetches links and hands them to openLinkOrShowDialog: none shows the dialog, one navigates,
     * more go to multiItemSubject.
     */
    fun showItemOrNavigate(
        showDialogComingSoon: () -> Unit,
        navigateWeb: (Any) -> Unit
    ) {
        LinkManager.getLinks().handleError().subscribeBy {
                openLinkOrShowDialog(it, showDialogComingSoon, navigateWeb)
            }.disposedBySelf()
    }

    /**
     * Unlike most requests here, this one shows no loading indicator.
     */
    fun loadSubscriptionProducts() {
        SubscriptionManager.getSubscriptionProducts().handleError().subscribeBy {
                subscriptionPlan = it.subscriptionPlan
            }.disposedBySelf()
    }

    /**
     * Blank text leaves both sendState and previewText unchanged.
     */
    fun prepareMessagePreview() {
        if (!messageText.isBlank()) {
            sendState.p(ViewState.PREVIEW)
            previewText.p(messageText)
        }
    }

    /**
     * Sends the trimmed text. On success setMessageText("") clears the text and sets hasInputText
     * false. On error sendState becomes ERROR and the text is kept, so it can be sent again.
     */
    fun sendMessage() {
        if (!messageText.isBlank()) {
            sendState.p(ViewState.SENDING)
            ApiManager.sendMessage(MessageRequest(messageText.trim())).setLoading().handleError {
                    sendState.p(ViewState.ERROR)
                }.subscribeBy {
                    sendState.p(ViewState.SENT)
                    setMessageText("")
                }.disposedBySelf()
        }
    }

    /**
     * Because a successful send clears messageText, calling this after SENT changes nothing and
     * the state stays SENT.
     */
    fun resetSendState() {
        if (!messageText.isBlank()) {
            sendState.p(ViewState.DEFAULT)
        }
    }

    // 라이브 중(또는 설정에 따라 대기 중)이면 false
    fun updateLiveButton(currentLiveStream: FIRLiveStream?) {

        val status = currentLiveStream?.statusValue

        val isDirtyLive =
            AppSettings.isStandbyLive() && status == FIRLiveStreamStatus.STANDBY

        val isEnabledLiveStream =
            status == FIRLiveStreamStatus.LIVE ||
                    status == FIRLiveStreamStatus.WAITING ||
                    isDirtyLive

        _isEnabledLiveStream.m(!isEnabledLiveStream)
    }
}
