/*
 * Backs a shop and my-page screen. It loads data from CustomerFacade, CoinRepository and
 * ShipRepository through Rx chains and publishes the results as LiveData, including lists of
 * ItemCell or ShipCell rows that each carry a click closure. onFirstStart checks the stored QR
 * bytes, fetches coin products when allowed and reads function settings, while onStart reloads the
 * my-page data each time it runs. setupItems splits one Items response into per-category lists,
 * and row clicks flow back out through PublishRelays or SingleLiveData. Remote config flags for
 * coin buying and classic mode are read in init and read again after a successful fetch.
 */
package app.mypage

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import app.animation.ListItem
import app.billing.RemoteConfigManager
import app.facade.CustomerFacade
import com.talsania.mooos.app_basic.repository.ShipRepository
import com.talsania.mooos.app_basic.repository.CoinRepository
import com.talsania.mooos.app_basic.entity.CoinProduct
import app.model.FunctionName
import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.FunctionSetting
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.Items
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.ShipInfo
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import kotlinx.coroutines.launch
import io.reactivex.rxjava3.kotlin.subscribeBy

open class ShopViewModel : MyPageViewModel() {
    var pageIndex2 = 0
    var pendingPageIndex = -1

    val xSnsId = MutableLiveData<String>()
    val instagramSnsId = MutableLiveData<String>()
    private val _myPage = MutableLiveData<MyPage>()
    val myPage: LiveData<MyPage> get() = _myPage
    private val coinProducts = MutableLiveData<List<CoinProduct>>(listOf())
    val listCoin: LiveData<List<CoinProduct>> get() = coinProducts
    val refreshSubject2 = PublishRelay.create<Unit>()
    private val _qrEventEnabled = MutableLiveData<Boolean>()
    val qrEventEnabled: LiveData<Boolean> get() = _qrEventEnabled

    private val _hasStampRallies =  MutableLiveData<Boolean>(false)
    val hasStampRallies: LiveData<Boolean> get() = _hasStampRallies
    val reloadSubject = PublishRelay.create<Unit>()
    val errorSubject = PublishRelay.create<Unit>()
    /**
     * Starts false and is set once by checkQrCode during onFirstStart.
     */
    val hasQrCode = SingleLiveData<Boolean>().apply { value = false }

    // ギフト　Premier / Mini
    private val _premierGifts = MutableLiveData<List<ItemCell>>(listOf())
    val premierGifts: LiveData<List<ItemCell>> get() = _premierGifts
    private val _miniGifts = MutableLiveData<List<ItemCell>>(listOf())
    val miniGifts: LiveData<List<ItemCell>> get() = _miniGifts
    /**
     * Premier and mini gift rows both push here, so subscribers cannot tell the two categories
     * apart by stream.
     */
    val giftSelectSubject = PublishRelay.create<ItemInfo>()
    // 動画
    private val _movies = MutableLiveData<List<ItemCell>>(listOf())
    val movies: LiveData<List<ItemCell>> get() = _movies
    val movieSelectSubject = PublishRelay.create<ItemInfo>()
    // 動画写真
    private val _photos = MutableLiveData<List<ItemCell>>(listOf())
    val photos: LiveData<List<ItemCell>> get() = _photos
    // Picture
    private val _pictures = MutableLiveData<List<ItemCell>>(listOf())
    val pictures: LiveData<List<ItemCell>> get() = _pictures
    /**
     * Photo rows and picture rows both push here.
     */
    val pictureSelectSubject = PublishRelay.create<ItemInfo>()
    // 音声
    private val _audios = MutableLiveData<List<ItemCell>>(listOf())
    val audios: LiveData<List<ItemCell>> get() = _audios
    val audioSelectSubject = PublishRelay.create<ItemInfo>()
    // Good
    private val _goods = MutableLiveData<List<ItemCell>>(listOf())
    val goods: LiveData<List<ItemCell>> get() = _goods
    /**
     * Goods clicks are held as SingleLiveData, while the other categories use relays.
     */
    val selectedGood = SingleLiveData<ItemInfo>()
    // Meet
    private val _meetTickets = MutableLiveData<List<ItemCell>>(listOf())
    val meetTickets: LiveData<List<ItemCell>> get() = _meetTickets
    val meetTicketSelectSubject = PublishRelay.create<ItemInfo>()
    // Wallpaper
    private val _wallpapers = MutableLiveData<List<ItemCell>>(listOf())
    val wallpapers: LiveData<List<ItemCell>> get() = _wallpapers
    val wallpaperSelectSubject = PublishRelay.create<ItemInfo>()

    private val _shipList = MutableLiveData<List<ShipCell>>(listOf())
    val shipList: LiveData<List<ShipCell>> get() = _shipList
    val shipSelectSubject = PublishRelay.create<ShipInfo>()

    // The list RecyclerLayoutBinding reads
    val items: LiveData<List<ItemCell>> = MutableLiveData<List<ItemCell>>(listOf())

    val playbackUrlSubject = PublishRelay.create<ShopProduct.Movie.PlaybackUrl>()

    val coinListSubject = PublishRelay.create<List<Any>>()

    // コイン購入ボタン：利用可否(true: 利用不可)
    private val _coinBuyDisabled = MutableLiveData<Boolean>(false)
    val coinBuyDisabled: LiveData<Boolean> get() = _coinBuyDisabled

    /**
     * Nullable. loadCoinProductsIfLoggedIn fetches only when this is exactly true, so null behaves
     * like false.
     */
    var loggedIn: Boolean? = false

    private val paidMember = SingleLiveData<Boolean>()
    private val classicEnabled = MutableLiveData<Boolean>(false)


    /**
     * 画面に必要な値セット
     */
    init {
        // Cached values are read synchronously first, so both flags hold a value before the fetch
        // below completes.
        _coinBuyDisabled.value = RemoteConfigManager.getBoolean("isCoinBuyDisabled")
        classicEnabled.value = RemoteConfigManager.getBoolean("isClassicEnabled")

        // Runs in viewModelScope, so it is cancelled when the view model is cleared. The flags are
        // overwritten only when fetchAndActivate2 returns true; otherwise the cached values set
        // above remain.
        viewModelScope.launch {
            if (RemoteConfigManager.fetchAndActivate2()) {
                _coinBuyDisabled.value = RemoteConfigManager.getBoolean("isCoinBuyDisabled")
                classicEnabled.value = RemoteConfigManager.getBoolean("isClassicEnabled")
            }
        }
    }

    override fun onFirstStart() {
        super.onFirstStart()
        checkQrCode()
        // When the coin shop is disabled, listCoin keeps its initial empty list.
        if (AppDisplayConfig.instance.isCoinShopEnabled()) {
            fetchCoinProducts()
        }
        loadFunctionSettings()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Because this runs on every start, returning to the screen refreshes myPage and the SNS
        // ids through binding.
        loadMyPage()
    }

    /**
     * API
     */
    fun loadPlaybackUrl(collectionId: Int, mediaId: String) {
        // Each call creates its own subscription, and every returned URL is pushed to
        // playbackUrlSubject in order.
        CustomerFacade.getCollectionMoviePlaybackUrl(collectionId, mediaId)
            .handleError()
            .subscribeBy { playbackUrlSubject.accept(it) }
            .disposedBySelf()
    }

    fun submitIfValid(couponCode: String?, justiceBirth: String?, parentBirth: String?) {
        // A null or empty code skips the request entirely. The birth strings are passed on without
        // any check.
        if (!couponCode.isNullOrEmpty()) {
            submitCode(couponCode, justiceBirth, parentBirth)
        }
    }

    fun loadItems() {
        CustomerFacade.fetchItems()
            .setLoading()
            .handleError()
            .subscribeBy { setupItems(it) }
            .disposedBySelf()
    }

    fun loadMyPage() {
        CustomerFacade.fetchMyPage()
            .setLoading()
            .handleError()
            .subscribeBy { binding(it) }
            .disposedBySelf()
    }

    // 配送先一覧
    fun loadCoinProductsIfLoggedIn() {
        // Requires both the ship list flag and loggedIn == true. In every other case shipList
        // keeps its previous value.
        if (AppDisplayConfig.instance.isShipListEnabled() && loggedIn == true) {
            ShipRepository.fetchShips()
                .handleError()
                .subscribeBy { emitShipResult(it) }
                .disposedBySelf()
        }
    }

    private fun loadFunctionSettings() {
        CustomerFacade.fetchFunctionSettings()
            .handleError()
            .subscribeBy { emitFunctionSettingResult(it) }
            .disposedBySelf()
    }

    private fun emitFunctionSettingResult(result: List<FunctionSetting>) {
        // Takes the first setting whose name matches QR_EVENT. For example, a list holding
        // QR_EVENT with isActive true gives true, while an empty list or one without that name
        // gives false.
        _qrEventEnabled.value = result.find { it.name == FunctionName.QR_EVENT.value }?.isActive ?: false
    }

    private fun fetchCoinProducts() {
        CoinRepository.fetchCoinProducts()
            .setLoading()
            .handleError()
            .subscribeBy { setupCoinProducts(it) }
            .disposedBySelf()
    }

    /**
     * Binding
     */
    private fun setupCoinProducts(result: List<CoinProduct>) {
        // Replaces the whole list; no merging with earlier results.
        coinProducts.value = result
    }

    /**
     * Rebuilds every category list from one Items response. Gifts are split by category string
     * into premier and mini, and a gift in neither category appears in no list; for example,
     * categories premier, mini, premier give two premier cells and one mini cell. The same images
     * feed photos, matched through getTypeImage as PHOTO, and pictures, matched by raw category.
     * Movies, audios, goods and meet tickets have no empty-list fallback, so a null source sets
     * the LiveData to null.
     */
    private fun setupItems(result: Items) {
        // スタンプマップ
        _hasStampRallies.value = result.hasStampRallies
        // 動画
        _movies.value = result.movies?.map { data: ItemInfo ->
            ItemCell(data) { emitMovieSelect(data) }
        }
        // Premier Gift
        _premierGifts.value = result.gifts?.filter { gift ->
            // 種類で絞り込み（ギフト）
            gift.category == ShopProduct.ProductType.GIFT_PREMIER.value
        }?.map { data: ItemInfo ->
            ItemCell(data) { emitPremierGiftSelect(data) }
        } ?: emptyList()
        // Mini Gift
        _miniGifts.value = result.gifts?.filter { gift ->
            gift.category == ShopProduct.ProductType.GIFT_MINI.value
        }?.map { data: ItemInfo ->
            ItemCell(data) { emitMiniGiftSelect(data) }
        } ?: emptyList()
        // 動画写真
        _photos.value = result.images?.filter { image ->
            // 種類で絞り込み（画像）
            ItemInfo.TypeImage.getTypeImage(image.category) == ItemInfo.TypeImage.PHOTO // 画像の区分：photo or picture
        }?.map { data: ItemInfo ->
            ItemCell(data) { emitPhotoSelect(data) }
        } ?: emptyList()
        // Picture
        _pictures.value = result.images?.filter { image ->
            image.category == ShopProduct.ProductType.PICTURE.value
        }?.map { data: ItemInfo ->
            ItemCell(data) { emitPictureSelect(data) }
        } ?: emptyList()
        // Wallpaper
        _wallpapers.value = result.wallpapers?.filter {
            // 種類で絞り込み（画像）
            it.category == ShopProduct.ProductType.WALLPAPER.value
        }?.map { data: ItemInfo ->
            ItemCell(data) { emitWallpaperSelect(data) }
        } ?: emptyList()
        // 音声
        _audios.value = result.audios?.map { data: ItemInfo ->
            ItemCell(data) { emitAudioSelect(data) }
        }
        // Good
        _goods.value = result.goods?.map { data: ItemInfo ->
            ItemCell(data) { emitGoodSelect(data) }
        }
        // Meet
        _meetTickets.value = result.meetTickets?.map { data: ItemInfo ->
            ItemCell(data) { emitMeetTicketSelect(data) }
        }

        // 画像コレクション
        val collections = if (AppDisplayConfig.instance.isImageCollectionEnabled()) result.imageCollections else listOf()
        loadingState.value = collections ?: emptyList<Any>()
        // With the image collection flag off, collections is an empty list, so this yields an
        // empty list. With the flag on and imageCollections null, it yields null. Example:
        // collection A with two items and B with one flatten to three cells, A's first, each
        // clicking through emitXSelect.
        errorState.value = collections?.flatMap { collection ->
            collection.items?.map { item: ItemInfo ->
                // 表示用タイトルをセット
                item.titleCollection = collection.name
                // The ItemInfo is changed in place before being returned, so the same object now
                // carries its collection's name as titleCollection.
                item
            } ?: listOf()
        }?.map { data: ItemInfo ->
            ItemCell(data) { emitXSelect(data) }
        }
    }

    /**
     * Click Event
     */
    // 動画
    private fun emitMovieSelect(data: ItemInfo) {
        // Each cell's closure captures its own ItemInfo, so the relay receives exactly the clicked
        // item.
        movieSelectSubject.accept(data)
    }

    // Premier Gift
    private fun emitPremierGiftSelect(data: ItemInfo) {
        giftSelectSubject.accept(data)
    }

    // Mini Gift
    private fun emitMiniGiftSelect(data: ItemInfo) {
        giftSelectSubject.accept(data)
    }

    // 動画写真
    private fun emitPhotoSelect(data: ItemInfo) {
        pictureSelectSubject.accept(data)
    }

    // Picture
    private fun emitPictureSelect(data: ItemInfo) {
        pictureSelectSubject.accept(data)
    }

    // Wallpaper
    private fun emitWallpaperSelect(data: ItemInfo) {
        wallpaperSelectSubject.accept(data)
    }

    // 音声
    private fun emitAudioSelect(data: ItemInfo) {
        audioSelectSubject.accept(data)
    }

    // Good
    private fun emitGoodSelect(data: ItemInfo) {
        // Setting the value rather than accepting on a relay lets an observer pick up the
        // selection through LiveData.
        selectedGood.value = data
    }

    // Meet
    private fun emitMeetTicketSelect(data: ItemInfo) {
        meetTicketSelectSubject.accept(data)
    }

    // 画像コレクション
    private fun emitXSelect(data: ItemInfo) {
        // Image collection rows report clicks through refreshSubject rather than a dedicated
        // select relay.
        refreshSubject.accept(data)
    }

    private fun submitCode(couponCode: String?, justiceBirth: String?, parentBirth: String?) {
        // The chain passes one error code together with a callback that ends in emitError. A
        // success pushes the returned list to coinListSubject.
        CustomerFacade.submitCode(couponCode, justiceBirth, parentBirth)
            .setLoading()
            .handleErrorCustomSomeErrorMessage(
                listOf(
                    "E0100015"
                ),
                { emitError(it) }
            )
            .subscribeBy { emitCouponList(it) }
            .disposedBySelf()
    }

    private fun emitError(it: Throwable) {
        // The Throwable is not forwarded; subscribers receive only Unit.
        errorSubject.accept(Unit)
    }

    private fun emitCouponList(result: List<Any>) {
        // Emits the list as received, with no filtering or mapping.
        coinListSubject.accept(result)
    }

    private fun binding(it: MyPage) {
        _myPage.value = it
        // Both flags must be true. For example, classic paid true with member paid false gives
        // false.
        val isPaidMember = it.customer.isClassicPaid && it.customer.isKkMemberPaid
        paidMember.value = isPaidMember
        // find returns the first SNS entry whose type string maps to X, so a later X entry is
        // ignored.
        val xSns = it.customer.sns
            ?.find { sns -> CustomerSelf.SnsType.getSnsTypeByString(sns.snsType) == CustomerSelf.SnsType.X }
        val instaSnsSns = it.customer.sns
            ?.find { sns -> CustomerSelf.SnsType.getSnsTypeByString(sns.snsType) == CustomerSelf.SnsType.INSTAGRAM }

        // When no matching entry exists, the id falls back to an empty string, so these LiveData
        // never receive null from here.
        xSnsId.value = xSns?.snsId ?: ""
        instagramSnsId.value = instaSnsSns?.snsId ?: ""
    }

    private fun emitShipResult(it: List<ShipInfo>) {
        // Each ShipCell's closure captures its own ship, and every call replaces the whole list.
        _shipList.value = it.map { ship ->
            ShipCell(ship = ship, click = {
                emitShipSelect(ship)
            })
        }
    }

    private fun emitShipSelect(it: ShipInfo) {
        shipSelectSubject.accept(it)
    }

    private fun checkQrCode() {
        val stringBytes = CustomerRepository.qrBytes
        // True only when qrBytes is non-null and non-empty. This runs only from onFirstStart, so a
        // later change in CustomerRepository is not reflected until it is called again.
        hasQrCode.setValue(!stringBytes.isNullOrEmpty())
    }

    /**
     * A list row wrapping one ItemInfo. It has a single view type, and onClick runs the closure
     * supplied by setupItems.
     */
    class ItemCell(val item: ItemInfo, private val click: () -> Unit) : ListItem {
        enum class ViewType { Cell }

        override fun getViewType(): ViewType {
            return ViewType.Cell
        }

        fun onClick() = click()

        companion object {
            // Every call builds a new callback instance. diffCallback() and the diffCallback
            // property both delegate here.
            fun createDiffCallback(): DiffUtil.ItemCallback<ItemCell> = ItemDiffCallback()
            fun diffCallback() = createDiffCallback()
            val diffCallback get() = createDiffCallback()

        }

        private class ItemDiffCallback : DiffUtil.ItemCallback<ItemCell>() {
            override fun areItemsTheSame(oldItem: ItemCell, newItem: ItemCell): Boolean {
                // Rows count as the same item when their ItemInfo objects are equal under ==.
                return oldItem.hasSameItem(newItem)
            }

            override fun areContentsTheSame(oldItem: ItemCell, newItem: ItemCell): Boolean {
                // Contents are compared by name only. A change to any other field of an equal item
                // does not rebind the row.
                return oldItem.hasSameName(newItem)
            }

        }

        fun hasSameName(newItem: ItemCell) = item.name == newItem.item.name

        fun hasSameItem(newItem: ItemCell): Boolean {
            return item == newItem.item
        }
    }

    /**
     * A list row wrapping one ShipInfo. Its click closure is supplied by emitShipResult.
     */
    class ShipCell(val ship: ShipInfo, private val click: () -> Unit) : ListItem {
        enum class ViewType { Cell }

        override fun getViewType(): ViewType {
            return ViewType.Cell
        }

        fun onClick() = click()

        companion object {
            fun createDiffCallback(): DiffUtil.ItemCallback<ShipCell> = ShipDiffCallback()

        }

        private class ShipDiffCallback : DiffUtil.ItemCallback<ShipCell>() {
            override fun areItemsTheSame(oldItem: ShipCell, newItem: ShipCell): Boolean {
                // Rows count as the same ship when their ShipInfo objects are equal under ==.
                return oldItem.hasSameShip(newItem)
            }

            override fun areContentsTheSame(oldItem: ShipCell, newItem: ShipCell): Boolean {
                // Contents are compared through hasSameName, which compares ship ids rather than
                // names.
                return oldItem.hasSameName(newItem)
            }

        }

        fun hasSameName(newItem: ShipCell) = ship.id == newItem.ship.id

        fun hasSameShip(newItem: ShipCell): Boolean {
            return ship == newItem.ship
        }
    }
}
