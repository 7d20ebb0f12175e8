package app.viewmodel

import P5.g
import androidx.lifecycle.C_2
import androidx.lifecycle.E_2
import androidx.recyclerview.widget.DiffUtil
import app.binding.list.BindingListItem
import app.facade.CoinProductUseCase
import app.facade.CustomerSelfUseCase
import app.setting.FunctionName
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.ItemInfo
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.ShopProduct
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import n3.a_2

class ShopViewModel : NewMyPageViewModel() {

    class ItemCell(
        val item: ItemInfo,
        private val click: () -> Unit
    ) : BindingListItem {

        override val viewType: ViewType get() = ViewType.Cell

        enum class ViewType {
            Cell
        }

        fun hasSameName(newItem: ItemCell): Boolean {
            return item.name == newItem.item.name
        }

        fun hasSameItem(newItem: ItemCell): Boolean {
            return item == newItem.item
        }

        fun invokeClick() {
            click.invoke()
        }

        companion object {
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
                     * Two cells are treated as the same row only when their ItemInfo values are
                     * equal under ItemInfo's equals. DiffUtil checks contents only for such pairs.
                     */
                    override fun areItemsTheSame(oldItem: ItemCell, newItem: ItemCell): Boolean {
                        return oldItem.hasSameItem(newItem)
                    }
                }
            }
        }
    }

    var pageIndex = 0
    private val loadSubject = a_2.K<Int>()

    val xSnsIdFlow = E_2<String>()
    val instagramSnsId = E_2<String>()

    private val myPage = E_2<MyPage>()
    val myPageFlow: C_2<MyPage> = myPage

    private val coinProducts = E_2<List<Any>>(emptyList())
    val listCoin: C_2<List<Any>> = coinProducts

    val pendingSubject = a_2.K<Any>()

    private val qrEventActive = E_2<Boolean>()
    val qrEventActiveFlow: C_2<Boolean> = qrEventActive

    /**
     * Starts at false so observers see a value before updateQrCodeState runs.
     */
    private val qrCodeAvailable = SingleLiveData<Boolean>().apply { n(false) }
    val qrCodeState: SingleLiveData<Boolean> = qrCodeAvailable

    private val premierGifts = E_2<List<ItemCell>?>(emptyList())
    val premierGiftsFlow: C_2<List<ItemCell>?> = premierGifts

    private val miniGifts = E_2<List<ItemCell>?>(emptyList())
    val miniGiftsFlow: C_2<List<ItemCell>?> = miniGifts

    val giftClicks = a_2.K<ItemInfo>()

    private val movies = E_2<List<ItemCell>?>(emptyList())
    val moviesFlow: C_2<List<ItemCell>?> = movies

    val movieClicks = a_2.K<ItemInfo>()

    private val photos = E_2<List<ItemCell>?>(emptyList())
    val photosFlow: C_2<List<ItemCell>?> = photos

    private val pictures = E_2<List<ItemCell>?>(emptyList())
    val picturesFlow: C_2<List<ItemCell>?> = pictures

    val photoClicks = a_2.K<ItemInfo>()

    private val audios = E_2<List<ItemCell>?>(emptyList())
    val audiosFlow: C_2<List<ItemCell>?> = audios

    val audioClicks = a_2.K<ItemInfo>()

    private val _goods = E_2<List<ItemCell>?>(emptyList())
    val goods: C_2<List<ItemCell>?> = _goods

    val goodsSelectedSubject = SingleLiveData<Any>()

    private val meetTickets = E_2<List<ItemCell>?>(emptyList())
    val meetTicketsFlow: C_2<List<ItemCell>?> = meetTickets

    val meetTicketClicks = a_2.K<ItemInfo>()

    var currentPage = -1

    val playbackUrlSubject = a_2.K<ShopProduct.Movie.PlaybackUrl>()

    /**
     * The QR code counts as available only when qrBytes is neither null nor empty.
     */
    private fun updateQrCodeState() {
        qrCodeAvailable.n(!CustomerRepository.qrBytes.isNullOrEmpty())
    }

    private fun observeQrEventSetting() {
        // The QR event is inactive when no setting is named QR_EVENT or its isActive yields null.
        disposedBySelf(
            CustomerSelfUseCase.instance.fetchFunctionSettings().handleError()
                .g { settings ->
                    qrEventActive.n(
                        settings.find { it.name == FunctionName.QR_EVENT.value }?.isActive ?: false
                    )
                }
        )
    }

    private fun fetchCoinProducts() {
        disposedBySelf(
            CoinProductUseCase.instance.fetchCoinProducts().setLoading().handleError()
            .g { coinProducts.n(it) }
        )
    }

    private fun searchItems(keyword: String, category: String?) {
        disposedBySelf(
            CustomerSelfUseCase.instance.receiveQrEvent(keyword, category).setLoading().handleError().g { result ->
                searchResultSubject.accept(result)
            }
        )
    }

    val searchResultSubject = a_2.K<List<Any>>()

    fun loadItems() {
        // Movies, audios, goods, meet tickets and NFT items publish null when the response lacks
        // that list, while the filtered gift and image lists fall back to an empty list. Observers
        // must handle both.
        disposedBySelf(
            CustomerSelfUseCase.instance.fetchItems().setLoading().handleError().g { items ->
                movies.n(items.movies?.map { itemInfo ->
                    ItemCell(item = itemInfo) { movieClicks.accept(itemInfo) }
                })

                // Gifts are split by category. A gift matching neither the premier nor the mini
                // value appears in no list.
                premierGifts.n(items.gifts?.filter {
                    it.category == ShopProduct.ProductType.GIFT_PREMIER.value
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { giftClicks.accept(itemInfo) }
                } ?: emptyList())

                miniGifts.n(items.gifts?.filter {
                    it.category == ShopProduct.ProductType.GIFT_MINI.value
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { giftClicks.accept(itemInfo) }
                } ?: emptyList())

                // Photos match through getTypeImage, while pictures compare the raw category. The
                // two filters run separately over the same images.
                photos.n(items.images?.filter {
                    ItemInfo.TypeImage.getTypeImage(it.category) == ItemInfo.TypeImage.PHOTO
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { photoClicks.accept(itemInfo) }
                } ?: emptyList())

                pictures.n(items.images?.filter {
                    it.category == ShopProduct.ProductType.PICTURE.value
                }?.map { itemInfo ->
                    ItemCell(item = itemInfo) { photoClicks.accept(itemInfo) }
                } ?: emptyList())

                audios.n(items.audios?.map { itemInfo ->
                    ItemCell(item = itemInfo) { audioClicks.accept(itemInfo) }
                })

                _goods.n(items.goods?.map { itemInfo ->
                    ItemCell(item = itemInfo) { goodsSelectedSubject.n(itemInfo) }
                })

                meetTickets.n(items.meetTickets?.map { itemInfo ->
                    ItemCell(item = itemInfo) { meetTicketClicks.accept(itemInfo) }
                })

                // loadingLive receives the NFT collections themselves, or an empty list when there
                // are none.
                loadingLive.n(items.nfts ?: emptyList())

                // Flatten the items of all NFT collections, tagging each with its collection name
                val nftItemList = items.nfts?.flatMap { nft ->
                    (nft.items ?: emptyList()).map { itemInfo ->
                        itemInfo.apply { titleCollection = nft.name }
                    }
                }
                // The cells wrap the same ItemInfo objects, with titleCollection already set in
                // place. For example, collections of 2 and 3 items give 5 cells.
                nftItems.n(nftItemList?.map { itemInfo ->
                    ItemCell(item = itemInfo) { nftItemClicks.accept(itemInfo) }
                })
            }
        )
    }

    fun loadMyPage() {
        disposedBySelf(
            CustomerSelfUseCase.instance.fetchMyPage().setLoading().handleError().g { data ->
                myPage.n(data)
                // A null SNS list is treated as empty. Each X or Instagram entry is posted in list
                // order, and any other type is ignored.
                data.customer.sns.orEmpty().forEach { model ->
                    val snsType = CustomerSelf.SnsType.getSnsTypeByString(model.snsType)
                    when(snsType){
                        CustomerSelf.SnsType.X -> {
                            // A missing snsId is posted as an empty string, not null.
                            xSnsIdFlow.n(model.snsId.orEmpty())
                        }
                        CustomerSelf.SnsType.INSTAGRAM -> {
                            instagramSnsId.n(model.snsId.orEmpty())
                        }else -> null
                    }

                }
            }
        )
    }

    /**
     * Unlike the other loads, this request does not go through setLoading.
     */
    fun loadPlaybackUrl(movieId: Int, type: String?) {
        disposedBySelf(
            CustomerSelfUseCase.instance.getMoviePlaybackUrl(movieId, type).handleError().g { info ->
                playbackUrlSubject.accept(info)
            }
        )
    }

    /**
     * A null or empty keyword sends no request, so searchResultSubject emits nothing.
     */
    fun search(keyword: String?, category: String?) {
        if (!keyword.isNullOrEmpty()) {
            searchItems(keyword, category)
        }
    }


    /**
     * QR state is read synchronously here. loadItems and search are not started by first start.
     */
    override fun onFirstStart() {
        super.onFirstStart()
        updateQrCodeState()
        loadMyPage()
        fetchCoinProducts()
        observeQrEventSetting()
    }
}
