/*
 * Prepares a scratch draw result for display and holds back the reveal animation until its two
 * effect files are present. Callers set isMultipleDraw and either scratchSingle or scratchMultiple
 * before onFirstStart, which calls fetchDataScratchDraw. That call picks the branch, publishes the
 * prize lists through LiveData and starts the effect check. When both effect files are already
 * cached, the start relay fires at once; otherwise they are downloaded first, and the start relay
 * fires only after success, with the error relay firing on failure. effectPair is filled just
 * before each start signal, so observers of onStartEffectRelay can read it.
 */
package com.talsania.mooos.scratch.view.draw

import app.billing.ScratchStorage
import adapter.ViewTypeItem
import app.util.acceptDefault
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.talsania.mooos.app_basic.entity.PrizeItemData
import com.talsania.mooos.app_basic.entity.ScratchEvent
import com.talsania.mooos.scratch.entity.PrizeResult
import com.talsania.mooos.scratch.entity.ScratchMultipleResult
import com.talsania.mooos.scratch.entity.ScratchSingleResult
import com.talsania.mooos.scratch.usecase.ScratchUseCase
import com.talsania.mooos.scratch.view.BaseScratchViewModel
import com.jakewharton.rxrelay3.PublishRelay
import java.io.File

class ScratchDrawViewModel : BaseScratchViewModel() {

    var scratchItems: ScratchEvent? = null
    var scratchSingle: ScratchSingleResult? = null
    var scratchMultiple: ScratchMultipleResult? = null

    /**
     * Stays null until both local effect files are known, then is set just before
     * onStartEffectRelay fires.
     */
    var effectPair: Pair<File, File>? = null

    /**
     * Read by fetchDataScratchDraw to decide whether scratchMultiple or scratchSingle is used, so
     * it must be set before that call.
     */
    var isMultipleDraw = false

    /**
     * Emits once both effect files are available locally, either straight from the cache or after
     * a successful download.
     */
    val onStartEffectRelay: PublishRelay<Unit> = PublishRelay.create()
    val onDownloadEffectError: PublishRelay<Unit> = PublishRelay.create()

    private val _prizesItemDraw = MutableLiveData<List<PrizeItem>>(emptyList())
    val prizesItemDraw: LiveData<List<PrizeItem>> get() = _prizesItemDraw

    private val _prizesItemMultipleSpecial = MutableLiveData<List<PrizeResult>>(emptyList())
    val prizesItemMultipleSpecial: LiveData<List<PrizeResult>> get() = _prizesItemMultipleSpecial

    private val _prizesItemMultiple = MutableLiveData<List<PrizeResult>>(emptyList())
    val prizesItemMultiple: LiveData<List<PrizeResult>> get() = _prizesItemMultiple

    private val _isMultipleDrawLiveData = MutableLiveData<Boolean>()
    val isMultipleDrawLiveData: LiveData<Boolean> get() = _isMultipleDrawLiveData

    /**
     * Holds the single draw's prizes object itself, while prizesItemDraw holds the row items built
     * from it.
     */
    val _prizesItemSingle = MutableLiveData<Any?>()
    val prizesItemSingle: LiveData<Any?> get() = _prizesItemSingle

    private val _isVisibleEffect = MutableLiveData(true)
    val isVisibleEffect: LiveData<Boolean> get() = _isVisibleEffect

    /**
     * Fetches once on first start, so the mode flag and the matching result must already be
     * assigned by then.
     */
    override fun onFirstStart() {
        super.onFirstStart()

        fetchDataScratchDraw()
    }

    /**
     * The fast path needs both URLs cached; if either one is missing, both are downloaded
     * together. The file handles are resolved before the check, so the download branch publishes
     * the same paths the cache lookup used.
     */
    private fun checkEffectFileDownload(urlFileEffect1: String, urlFileEffect2: String) {
        val scratchStorage = ScratchStorage
        val fileEffect1 = scratchStorage.getScratchFile(urlFileEffect1)
        val fileEffect2 = scratchStorage.getScratchFile(urlFileEffect2)
        if (scratchStorage.isCached(urlFileEffect1) && scratchStorage.isCached(urlFileEffect2)) {
            effectPair = Pair(fileEffect1, fileEffect2)
            onStartEffectRelay.acceptDefault()
        } else {
            setVisibleLayoutEffect(true)

            val disposable = ScratchUseCase.downloadVideoEffectFile(urlFileEffect1, urlFileEffect2)
                .setLoading()
                .handleErrorNoMessage { onDownloadEffectError.acceptDefault() }
                .subscribe {
                    effectPair = Pair(fileEffect1, fileEffect2)
                    onStartEffectRelay.acceptDefault()
                }
            disposedBySelf(disposable)
        }
    }

    fun fetchDataScratchDraw() {
        // The mode is published first, so the view can switch layouts even when the matching
        // result is null and nothing else is emitted.
        _isMultipleDrawLiveData.value = isMultipleDraw
        if (isMultipleDraw) {
            scratchMultiple?.let {
                checkEffectFileDownload(it.firstEffectUrl, it.secondEffectUrl)

                // Prizes are split by a substring match on prizeType: any type containing
                // "special" goes to the special list, and a null type counts as empty, so it lands
                // in the regular list.
                _prizesItemMultipleSpecial.value = it.prizes.filter { prize ->
                    prize.prizeType.orEmpty().contains("special")
                }
                _prizesItemMultiple.value = it.prizes.filterNot { prize ->
                    prize.prizeType.orEmpty().contains("special")
                }
            }
        } else {
            scratchSingle?.let {
                checkEffectFileDownload(it.firstEffectUrl, it.secondEffectUrl)

                // lastIndex is size minus one, so with three items rows 0 and 1 show a divider and
                // row 2 does not; if items is null, it stays null and the list stays empty.
                val lastIndex = it.prizes.items?.size?.minus(1)
                val prizesItemList = mutableListOf<PrizeItem>()

                // mapIndexed is used only for its index; the list it returns is discarded.
                it.prizes.items?.mapIndexed { index, item ->
                    prizesItemList.add(
                            PrizeItem(item, item.itemName.orEmpty(), item.itemDescription.orEmpty(),
                                    it.prizes.amount ?: 0,  lastIndex != index
                            ) {
                                // Row clicks are forwarded through the inherited relay, carrying
                                // that row's own item data.
                                onItemPrizeDataClickRelay.accept(item)
                            })
                }

                _prizesItemDraw.value = prizesItemList
                _prizesItemSingle.value = it.prizes
            }
        }
    }

    fun setVisibleLayoutEffect(isVisible: Boolean) {
        _isVisibleEffect.value = isVisible
    }

    /**
     * Row model for the single-draw prize list; it carries the display text, the amount, the
     * divider flag and a click callback.
     */
    class PrizeItem(
            var prizeItemData: PrizeItemData,
            var prizeTitle: String,
            var prizeDescription: String,
            var prizeAmount: Int,
            var isShowDivider: Boolean,
            val click: (PrizeItemData) -> Unit,
    ) : ViewTypeItem {
        fun onClick(prizeItemData: PrizeItemData) = click(prizeItemData)

        override val viewType = ViewType.Cell

        enum class ViewType {
            Cell
        }

        /**
         * Compares only the ids of the two items' data.
         */
        fun areContentsTheSame(newItem: PrizeItem): Boolean =
                prizeItemData.id == newItem.prizeItemData.id

        /**
         * Compares the whole item data objects with equals.
         */
        fun areItemsTheSame(newItem: PrizeItem): Boolean =
                prizeItemData == newItem.prizeItemData

        companion object {
            /**
             * A new callback object is created each time this property is read.
             */
            val diff: DiffUtil.ItemCallback<PrizeItem>
                get() = object : DiffUtil.ItemCallback<PrizeItem>() {
                    override fun areItemsTheSame(oldItem: PrizeItem, newItem: PrizeItem) =
                            oldItem.areItemsTheSame(newItem)

                    override fun areContentsTheSame(oldItem: PrizeItem, newItem: PrizeItem) =
                            oldItem.areContentsTheSame(newItem)
                }
        }
    }
}
