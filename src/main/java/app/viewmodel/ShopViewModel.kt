/*
 * Loads the customer's page, coin products, function settings and shop items through use cases and
 * repositories, and publishes each result into LiveData or relays for views to observe. loadItems
 * turns one fetched item bundle into per-category lists of ItemCell, and each cell's click lambda
 * forwards its ItemInfo to the matching click relay or SingleLiveData. Every subscription is
 * passed to disposedBySelf and goes through handleError, and most also go through setLoading.
 * onFirstStart runs the QR state check, page load, coin fetch and function-setting lookup; item
 * loading, playback URLs and search run only when a caller asks for them.
 */
package app.viewmodel

import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.ViewTypeItem
import com.talsania.mooos.app_basic.repository.CoinRepository
import app.facade.CustomerSelfUseCase
import app.model.FunctionName
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.NftCollection
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.jakewharton.rxrelay3.PublishRelay

class ShopViewModel : NewMyPageViewModel() {

    /**
     * List row that pairs one ItemInfo with the action to run when the row is tapped; its view
     * type is always Cell.
     */
    class ItemCell(
        val item: ItemInfo,
        private val click: () -> Unit
    ) : ViewTypeItem {

        override val viewType: ViewType get() = ViewType.Cell

        enum class ViewType {
            Cell
        }

        fun hasSameName(newItem: ItemCell): Boolean {
            return item.name == newItem.item.name
        }

        /**
         * Uses ItemInfo's own equality, so this is stricter than hasSameName whenever ItemInfo
         * compares more than the name.
         */
        fun hasSameItem(newItem: ItemCell): Boolean {
            return item == newItem.item
        }

        fun invokeClick() {
            click.invoke()
        }

        fun onClick() = invokeClick()

        companion object {
            // Both accessors build a fresh callback object on every call rather than sharing one
            // instance.
            fun diffCallback() = createDiffCallback()
            val diffCallback get() = createDiffCallback()

            fun createDiffCallback(): DiffUtil.ItemCallback<ItemCell> {
                return object : DiffUtil.ItemCallback<ItemCell>() {
                    // Contents are compared by item name only
                    override fun areContentsTheSame(
                        oldItem: ItemCell,
                        newItem: ItemCell
                    ): Boolean {
                        return oldItem.hasSameName(newItem)
                    }

                    /**
                     * DiffUtil asks this first and only calls areContentsTheSame for pairs that
                     * pass it, so a row counts as the same item only when the whole ItemInfo is
                     * equal.
                     */
                    override fun areItemsTheSame(oldItem: ItemCell, newItem: ItemCell): Boolean {
                        return oldItem.hasSameItem(newItem)
                    }
                }
            }
        }
    }

    var pageIndex = 0
    private val loadSubject = PublishRelay.create<Int>()

    val xSnsIdFlow = MutableLiveData<String>()
    val instagramSnsId = MutableLiveData<String>()

    private val myPage = MutableLiveData<MyPage>()
    val myPageFlow: LiveData<MyPage> = myPage

    private val coinProducts = MutableLiveData<List<Any>>(emptyList())
    val listCoin: LiveData<List<Any>> = coinProducts

    val pendingSubject = PublishRelay.create<Any>()

    private val qrEventActive = MutableLiveData<Boolean>()
    val qrEventActiveFlow: LiveData<Boolean> = qrEventActive

    /**
     * Starts false, and updateQrCodeState in onFirstStart sets the real value.
     */
    private val qrCodeAvailable = SingleLiveData<Boolean>().apply { setValue(false) }
    val qrCodeState: SingleLiveData<Boolean> = qrCodeAvailable

    /**
     * The category lists start empty. loadItems may later set movies, audios, goods and
     * meetTickets to null when the fetched list is null, while the gift, photo and picture lists
     * fall back to an empty list.
     */
    private val premierGifts = MutableLiveData<List<ItemCell>?>(emptyList())
    val premierGiftsFlow: LiveData<List<ItemCell>?> = premierGifts

    private val miniGifts = MutableLiveData<List<ItemCell>?>(emptyList())
    val miniGiftsFlow: LiveData<List<ItemCell>?> = miniGifts

    val giftClicks = PublishRelay.create<ItemInfo>()

    private val movies = MutableLiveData<List<ItemCell>?>(emptyList())
    val moviesFlow: LiveData<List<ItemCell>?> = movies

    val movieClicks = PublishRelay.create<ItemInfo>()

    private val photos = MutableLiveData<List<ItemCell>?>(emptyList())
    val photosFlow: LiveData<List<ItemCell>?> = photos

    private val pictures = MutableLiveData<List<ItemCell>?>(emptyList())
    val picturesFlow: LiveData<List<ItemCell>?> = pictures

    val photoClicks = PublishRelay.create<ItemInfo>()

    private val audios = MutableLiveData<List<ItemCell>?>(emptyList())
    val audiosFlow: LiveData<List<ItemCell>?> = audios

    val audioClicks = PublishRelay.create<ItemInfo>()

    private val _goods = MutableLiveData<List<ItemCell>?>(emptyList())
    val goods: LiveData<List<ItemCell>?> = _goods

    /**
     * Goods clicks are delivered through this SingleLiveData, not a relay like the other
     * categories.
     */
    val goodsSelectedSubject = SingleLiveData<Any>()

    private val meetTickets = MutableLiveData<List<ItemCell>?>(emptyList())
    val meetTicketsFlow: LiveData<List<ItemCell>?> = meetTickets

    val meetTicketClicks = PublishRelay.create<ItemInfo>()

    // NFT collections of the loaded items, and one cell per NFT item
    val loadingLive = MutableLiveData<List<NftCollection>>()
    /**
     * Has no initial value, so observers see nothing until loadItems sets it.
     */
    val nftItems = MutableLiveData<List<ItemCell>?>()
    val nftItemClicks = PublishRelay.create<ItemInfo>()

    var currentPage = -1

    val playbackUrlSubject = PublishRelay.create<ShopProduct.Movie.PlaybackUrl>()

    private fun updateQrCodeState() {
        // True only when qrBytes is non-null and has at least one byte; a null or empty array
        // gives false.
        qrCodeAvailable.setValue(!CustomerRepository.qrBytes.isNullOrEmpty())
    }

    /**
     * Picks the first setting whose name equals the QR_EVENT value; if no setting matches, the
     * flag becomes false rather than staying unset.
     */
    private fun observeQrEventSetting() {
        disposedBySelf(
            CustomerSelfUseCase.fetchFunctionSettings().handleError()
                .subscribeBy { settings ->
                    qrEventActive.setValue(
                        settings.find { it.name == FunctionName.QR_EVENT.value }?.isActive ?: false
                    )
                }
        )
    }

    private fun fetchCoinProducts() {
        disposedBySelf(
            CoinRepository.fetchCoinProducts().setLoading().handleError()
            .subscribeBy { coinProducts.setValue(it) }
        )
    }

    /**
     * The keyword is already known to be non-empty here because search filters it; results go only
     * to searchResultSubject.
     */
    private fun searchItems(keyword: String, category: String?) {
        disposedBySelf(
            CustomerSelfUseCase.receiveQrEvent(keyword, category).setLoading().handleError().subscribeBy { result ->
                searchResultSubject.accept(result)
            }
        )
    }

    /**
     * Declared below searchItems but still initialized when the instance is built, before any
     * search can emit into it.
     */
    val searchResultSubject = PublishRelay.create<List<Any>>()

    fun loadItems() {
        disposedBySelf(
            CustomerSelfUseCase.fetchItems().setLoading().handleError().subscribeBy { items ->
                movies.setValue(items.movies?.map { itemInfo ->
                    ItemCell(item = itemInfo) { movieClicks.accept(itemInfo) }
                })

                // Premier and mini gifts both come from items.gifts and are split by category; a
                // gift in neither category appears in neither list. Both lists send taps to
                // giftClicks.
                premierGifts.setValue(items.gifts?.filter {
                    it.category == ShopProduct.ProductType.GIFT_PREMIER.value
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { giftClicks.accept(itemInfo) }
                } ?: emptyList())

                miniGifts.setValue(items.gifts?.filter {
                    it.category == ShopProduct.ProductType.GIFT_MINI.value
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { giftClicks.accept(itemInfo) }
                } ?: emptyList())

                // Photos are chosen through the getTypeImage mapping, while pictures below compare
                // the category directly. The two filters are independent and both lists send taps
                // to photoClicks.
                photos.setValue(items.images?.filter {
                    ItemInfo.TypeImage.getTypeImage(it.category) == ItemInfo.TypeImage.PHOTO
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { photoClicks.accept(itemInfo) }
                } ?: emptyList())

                pictures.setValue(items.images?.filter {
                    it.category == ShopProduct.ProductType.PICTURE.value
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { photoClicks.accept(itemInfo) }
                } ?: emptyList())

                audios.setValue(items.audios?.map { itemInfo ->
                    ItemCell(item = itemInfo) { audioClicks.accept(itemInfo) }
                })

                _goods.setValue(items.goods?.map { itemInfo ->
                    ItemCell(item = itemInfo) { goodsSelectedSubject.setValue(itemInfo) }
                })

                meetTickets.setValue(items.meetTickets?.map { itemInfo ->
                    ItemCell(item = itemInfo) { meetTicketClicks.accept(itemInfo) }
                })

                // Gets the raw collections, or an empty list when nfts is null.
                loadingLive.setValue(items.nfts ?: emptyList())

                // Flatten the items of all NFT collections, tagging each with its collection name
                val nftItemList = items.nfts?.flatMap { nft ->
                    (nft.items ?: emptyList()).map { itemInfo ->
                        itemInfo.apply { titleCollection = nft.name }
                    }
                }
                // Example: collection A has two items and collection B has null items, so this
                // gives two cells whose ItemInfo now has titleCollection A. The apply call above
                // changes those ItemInfo objects in place. If nfts is null, this list is null.
                nftItems.setValue(nftItemList?.map { itemInfo ->
                    ItemCell(item = itemInfo) { nftItemClicks.accept(itemInfo) }
                })
            }
        )
    }

    fun loadMyPage() {
        disposedBySelf(
            CustomerSelfUseCase.fetchMyPage().setLoading().handleError().subscribeBy { data ->
                myPage.setValue(data)
                // A null sns list does nothing. If several entries share a type, the last one
                // wins, and a null snsId is published as an empty string.
                data.customer.sns.orEmpty().forEach { model ->
                    val snsType = CustomerSelf.SnsType.getSnsTypeByString(model.snsType)
                    // Types other than X and INSTAGRAM are ignored.
                    when(snsType){
                        CustomerSelf.SnsType.X -> {
                            xSnsIdFlow.setValue(model.snsId.orEmpty())
                        }
                        CustomerSelf.SnsType.INSTAGRAM -> {
                            instagramSnsId.setValue(model.snsId.orEmpty())
                        }else -> null
                    }

                }
            }
        )
    }

    /**
     * Skips setLoading, so fetching a playback URL does not go through the loading step that the
     * other loads use; the result is pushed to playbackUrlSubject.
     */
    fun loadPlaybackUrl(movieId: Int, type: String?) {
        disposedBySelf(
            CustomerSelfUseCase.getMoviePlaybackUrl(movieId, type).handleError().subscribeBy { info ->
                playbackUrlSubject.accept(info)
            }
        )
    }

    fun search(keyword: String?, category: String?) {
        // A null or empty keyword starts no request and emits nothing.
        if (!keyword.isNullOrEmpty()) {
            searchItems(keyword, category)
        }
    }


    /**
     * Runs after the base setup. The four steps subscribe independently, so their results may
     * arrive in any order. Shop items are not loaded here; loadItems must be called separately.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        updateQrCodeState()
        loadMyPage()
        fetchCoinProducts()
        observeQrEventSetting()
    }
}
