/*
 * Backs a present-box list screen. loadPresents fetches the boxes and wraps each one in a
 * PresentItem whose receive action either emits NFT boxes (ERC721/ERC1155) on nftReceiveRelay or
 * claims non-NFT boxes directly. Direct claims trim the LiveData list, recompute the hasItems and
 * hasNonNftItems flags and emit a display amount on amountRelay. NFT claims go through
 * requestReceive, which gets a request id and polls the blockchain status at most twice through
 * scheduleReceive, sharing retryCount across those delayed calls. Results reach the UI as
 * single-shot LiveData events.
 */
package com.talsania.mooos.app_basic.view.main.home

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import app.billing.ThreadUtils
import app.animation.ListItem
import app.facade.BlockchainUseCase
import app.facade.CustomerUseCase
import app.util.acceptDefault
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.NftReceiveStatus
import com.talsania.mooos.app_basic.entity.PresentBox
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import faq.ItemType

class PresentBoxViewModel : BaseViewModel() {

    /**
     * Pairs a PresentBox with the receive closure that loadPresents builds for it, so the adapter
     * can trigger a claim without knowing the box type.
     */
    class PresentItem(
        val presentBox: PresentBox,
        private val onReceive: () -> Unit
    ) : ListItem {

        enum class ViewType {
            Cell;
        }

        override fun getViewType(): ViewType = PresentItem.ViewType.Cell

        fun receive() {
            this.onReceive()
        }

        companion object {

            /**
             * The getter builds a new callback object on every access.
             */
            val diffCallback : DiffUtil.ItemCallback<PresentItem>
                get() = object : DiffUtil.ItemCallback<PresentItem>() {
                    override fun areItemsTheSame(oldItem: PresentItem, newItem: PresentItem): Boolean {
                        return oldItem.isSameItem(newItem)
                    }

                    override fun areContentsTheSame(oldItem: PresentItem, newItem: PresentItem): Boolean {
                        return oldItem.hasSameContent(newItem)
                    }
                }
        }

        /**
         * Matches on id and receiveStatus only, so changes to other PresentBox fields do not count
         * as a content change.
         */
        fun hasSameContent(newItem: PresentItem): Boolean {
            return this.presentBox.id == newItem.presentBox.id
                    && this.presentBox.receiveStatus == newItem.presentBox.receiveStatus
        }

        /**
         * Uses PresentBox equality plus receiveStatus.
         */
        fun isSameItem(newItem: PresentItem): Boolean {
            return this.presentBox == newItem.presentBox
                    && this.presentBox.receiveStatus == newItem.presentBox.receiveStatus
        }
    }

    val reloadRelay = PublishRelay.create<Unit>()
    val amountRelay = PublishRelay.create<String>()
    val nftReceiveRelay = PublishRelay.create<PresentBox>()
    val receiveRelay = PublishRelay.create<PresentBox>()
    val completedEvent = SingleLiveData<NftReceiveStatus>()
    val failedEvent = SingleLiveData<Boolean>()
    val retryExceededEvent = SingleLiveData<Boolean>()
    val refreshRelay = PublishRelay.create<Unit>()
    val errorEvent = SingleLiveData<Boolean>()
    private val _items = MutableLiveData<List<PresentItem>>(emptyList())
    val items: LiveData<List<PresentItem>> get() = _items
    private val _hasItems = MutableLiveData<Boolean>(true)
    val hasItems: LiveData<Boolean> get() = _hasItems
    private val _hasNonNftItems = MutableLiveData<Boolean>(false)
    val hasNonNftItems: LiveData<Boolean> get() = _hasNonNftItems
    // The list binding (fragment_present_box) reads these two under its own names.
    val visibleObservable: LiveData<Boolean> get() = hasItems
    val enabledObservable: LiveData<Boolean> get() = hasNonNftItems

    /**
     * Counts status polls for the current NFT request. requestReceive resets it to 1, and
     * scheduleReceive raises it to at most 2.
     */
    private var retryCount = 1

    private fun receivePresent(presentBox: PresentBox) {
        receivePresentById(presentBox.id)
    }

    /**
     * With an id, claims that single box. With null, claims every non-NFT box at once, keeps only
     * the NFT items and then reloads from the server.
     */
    private fun receivePresentById(presentBoxId: Int? = null) {
        CustomerUseCase.receivePresentBox(presentBoxId)
            .setLoading()
            .handleError()
            .subscribeBy { _ ->
                val amount = presentBoxId?.let { id ->
                    items.value?.first { it.presentBox.id == id }?.presentBox?.getAmountDisplayValue().orEmpty().also {
                        _items.setValue(items.value?.filter { it.presentBox.id != id } ?: emptyList())
                        // setValue is synchronous, so items.value here already excludes the
                        // claimed box.
                        _hasNonNftItems.setValue(
                            items.value?.filter {
                                it.presentBox.itemType != ItemType.ContentErc721 && it.presentBox.itemType != ItemType.ContentErc1155
                            }?.isNotEmpty()
                        )
                    }
                } ?: run {
                    // Without an id only the NFT items stay in the list
                    val listNonNFT = items.value?.filter { it.presentBox.itemType == ItemType.ContentErc721 || it.presentBox.itemType == ItemType.ContentErc1155 }
                    // For example, two non-NFT boxes displaying "100" and "50" yield the amount
                    // "100\n50".
                    val nonNftItemAmountList = items.value?.filter { it.presentBox.itemType != ItemType.ContentErc721 && it.presentBox.itemType != ItemType.ContentErc1155 }?.joinToString(separator = "\n") { it.presentBox.getAmountDisplayValue() }.orEmpty()
                    _items.setValue(listNonNFT ?: emptyList())
                    nonNftItemAmountList
                }

                // Recomputed after both branches, so an emptied list hides the list view.
                _hasItems.setValue((items.value?.isNotEmpty() ?: false))
                amountRelay.accept(amount)

                // Claim-all reloads the list so the server state replaces the locally filtered
                // list.
                if(presentBoxId == null) {
                    loadPresents()
                }
            }
            .disposedBySelf()
    }

    private fun scheduleReceive(requestId: String) {
        // The delay is measured from each call. The first poll runs 40s after the request id
        // arrives. A pending result sets retryCount to 2, and the second poll runs 90s after the
        // first response. The shown calls only ever use the values 1 and 2.
        val delay =
            when (retryCount) {
                1 -> 40_000L // send request after 40s
                2 -> (40_000L + 50_000L) // send request after 90s
                else -> 0L
            }

        ThreadUtils.postDelayedOnMain(delay) {
            // A failed poll posts errorEvent and does not retry.
            BlockchainUseCase.blockchainPresentBox(requestId).handleError {
                errorEvent.postValue(true)
            }.subscribeBy { status ->
                when (NftReceiveStatus.RequestStatus.getStatusRequest(status.requestStatus)) {
                    NftReceiveStatus.RequestStatus.COMPLETED ->
                    {
                        completedEvent.postValue(status)
                    }
                    NftReceiveStatus.RequestStatus.FAILED -> {
                        failedEvent.postValue(true)
                    }
                    else -> {
                        // Any status other than COMPLETED or FAILED is treated as still in
                        // progress and gets one more poll.
                        if (retryCount < 2) {
                            retryCount ++
                            scheduleReceive(requestId)
                        } else {
                            retryExceededEvent.postValue(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Changes the status on the existing PresentBox object rather than a copy. The posted list
     * therefore holds the same instances, so a diff of old against new sees no change, and
     * refreshRelay is the signal that prompts a redraw.
     */
    fun markReceivePending(presentBox: PresentBox) {
        val items = items.value
        items?.firstOrNull { it.presentBox.id == presentBox.id }
            ?.presentBox?.also { item ->
                item.receiveStatus = PresentBox.ReceiveStatus.PENDING.value
            }
        // postValue applies the list asynchronously on the main thread.
        _items.postValue(items.orEmpty())
        refreshRelay.acceptDefault()
    }

    fun receiveAnyPresent() {
        receivePresentById()
    }

    /**
     * receiveRelay fires before the network call. An error reloads the list, and a response
     * without a requestId starts no polling.
     */
    fun requestReceive(presentBox: PresentBox) {
        receiveRelay.accept(presentBox)

        CustomerUseCase.receiveNftPresentBox(presentBox.id)
            .setLoading()
            .handleError {
                errorEvent.postValue(true)
                loadPresents()
            }
            .subscribeBy { wallet ->
                wallet.requestId?.also { requestId ->
                    retryCount = 1
                    scheduleReceive(requestId)
                }
            }.disposedBySelf()
    }

    var myPage: MyPage? = null

    /**
     * Loads the list only on the first start. Later refreshes come from loadPresents calls after
     * claims or errors.
     */
    override fun onFirstStart() {
        super.onFirstStart()

        loadPresents()
    }

    fun loadPresents() {
        // Replaces the whole list, so any PENDING marks set locally are replaced by the statuses
        // from the server.
        CustomerUseCase.fetchPresentBoxes().setLoading().handleError().subscribeBy { ret ->
            _items.setValue(ret.map {
                PresentItem(it) {
                    // The type is checked when the item is tapped, not when the list is built.
                    if (it.itemType == ItemType.ContentErc721 || it.itemType == ItemType.ContentErc1155) {
                        nftReceiveRelay.accept(it)
                    } else {
                        receivePresent(it)
                    }
                }
            })

            _hasNonNftItems.setValue(
                ret.filter {
                    it.itemType != ItemType.ContentErc721 && it.itemType != ItemType.ContentErc1155
                }.isNotEmpty()
            )

            // Reads items.value after the synchronous setValue above, so the flag reflects the new
            // list.
            _hasItems.setValue(this.items.value?.isNotEmpty() ?: false)
        }.disposedBySelf()
    }
}
