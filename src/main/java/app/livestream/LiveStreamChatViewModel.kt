/*
 * Holds the state of a live-stream chat screen as LiveData and fills it from LiveStreamSource and
 * CoinFacade once the observed lifecycle reaches onStart. Each lifecycle callback forwards its
 * event into lifecycleEvents, and onStart also starts the config, stream, profile, gift,
 * special-chat and coin requests. User actions such as sendGift, purchaseGift and sendSpecialChat
 * write their results into the same LiveData fields that onStart fills, so whichever result
 * arrives last wins. The time of the last successful special chat is kept in the app's private
 * SharedPreferences.
 */
package app.livestream

import B3.a_2
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.facade.CoinFacade
import app.livestream.data.LiveStreamSource
import app.ui.acceptUnit
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseRxViewModel
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.SpecialChat
import s6.subscribeNext
import java.util.Date
import java.util.concurrent.TimeUnit

class LiveStreamChatViewModel : BaseRxViewModel(), DefaultLifecycleObserver {

    /**
     * Set to true in onStop and exposed through isStopped; nothing in this class sets it back to
     * false except that property's setter.
     */
    private var stopped = false
    /**
     * Guards the joined-customer subscription in onStart so it is made once. It is never reset, so
     * later stream emissions or later onStart calls, even with another livestreamId, add no
     * further subscription.
     */
    private var subscribed = false

    private val _liveStream = MutableLiveData<FIRLiveStream?>(null)
    val liveStream: LiveData<FIRLiveStream?>
        get() = _liveStream
    private val _customer = MutableLiveData<CustomerSelf?>(null)
    val customer: LiveData<CustomerSelf?>
        get() = _customer
    private val _coinBalance = MutableLiveData<CoinBalance?>(null)
    val coinBalance: LiveData<CoinBalance?>
        get() = _coinBalance
    private val _coinTypes = MutableLiveData<List<CustomerSelf>>(emptyList())
    val coinTypes: LiveData<List<CustomerSelf>>
        get() = _coinTypes
    private val _specialChats = MutableLiveData<List<SpecialChat>>(emptyList())
    val specialChats: LiveData<List<SpecialChat>>
        get() = _specialChats
    private val _giftItems = MutableLiveData<List<GiftItem>>(emptyList())
    val giftItems: LiveData<List<GiftItem>>
        get() = _giftItems
    private val _coinProducts = MutableLiveData<List<String>>(emptyList())
    val coinProducts: LiveData<List<String>>
        get() = _coinProducts
    /**
     * Filled by fetchCoinProducts, while coinProducts is filled in onStart from fetchNgWords; the
     * two lists are separate.
     */
    private val _listCoin = MutableLiveData<List<Any>>(emptyList())
    val listCoin: LiveData<List<Any>>
        get() = _listCoin

    val giftSubject = a_2.K<List<CustomerSelf>>()
    val errorSubject = a_2.K<Unit>()

    val lifecycleEvents = a_2.K<Lifecycle.Event>()
    val commentLengthLimit = SingleLiveData<Int>()

    init {
        // Starting limit of 20, replaced by commentMaxLength once loadLiveStreamConfig succeeds.
        commentLengthLimit.value = 20
    }

    /**
     * Created when the view model is built, so the application context must already exist. The
     * file is named after the package and shared by lastSpecialChatSendTime and
     * saveLastSpecialChatSendTime.
     */
    private val prefs: SharedPreferences =
        MOOOSApplication.appContext()
            .getSharedPreferences(MOOOSApplication.appContext().packageName, Context.MODE_PRIVATE)

    val lastSpecialChatSendTime: Date?
        get() {
            // An absent key reads as 0, and any value of 0 or less maps to null. A stored
            // 1700000000000 becomes the matching Date.
            val timeMillis = prefs.getLong("lastSpecialChatSendTime", 0)
            return if (timeMillis > 0)
                Date(timeMillis)
            else
                null
        }

    var isStopped: Boolean
        get() = stopped
        set(value) {
            stopped = value
        }

    fun sendGift(
        item: GiftItem,
        quantity: Int,
        completion: () -> Unit
    ) {
        // The result pair's first part replaces giftItems and its second replaces coinBalance. The
        // !! throws if either part is null, and completion then never runs.
        LiveStreamSource
            .purchaseGiftItem(item, quantity)
            .setLoading()
            .handleError()
            .subscribeNext { given ->
                _giftItems.value = given.first!!
                _coinBalance.value = given.second!!
                completion()
            }
            .disposedBySelf()
    }

    fun loadGiftList() {
        LiveStreamSource
            .fetchBlockedCustomers()
            .setLoading()
            .handleError()
            .subscribeNext { given ->
                _coinTypes.value = given
            }
            .disposedBySelf()
    }

    fun loadCoinBalance() {
        CoinFacade.fetchCoinBalance()
            .setLoading()
            .handleError()
            .subscribeNext { given ->
                _coinBalance.value = given
            }
            .disposedBySelf()
    }

    private fun loadLiveStreamConfig() {
        LiveStreamSource
            .fetchLiveConfig()
            .setLoading()
            .handleError()
            .subscribeNext { data ->
                commentLengthLimit.value = data.commentMaxLength
            }
            .disposedBySelf()
    }

    private fun fetchCoinProducts() {
        CoinFacade.fetchCoinProducts()
            .setLoading()
            .handleError()
            .subscribeNext { given ->
                _listCoin.value = given
            }
            .disposedBySelf()
    }

    /**
     * A failure emits on errorSubject instead of using the default error handling. A success
     * merges the returned item into the caller's list through updateGiftItem.
     */
    fun purchaseGift(item: GiftItem, list: List<GiftItem>?) {
        LiveStreamSource
            .sendGiftItem(item)
            .handleError { errorSubject.acceptUnit() }
            .subscribeNext { data -> updateGiftItem(list, data) }
            .disposedBySelf()
    }

    fun sendComment(comment: String, completion: () -> Unit) {
        // The !! on customer and liveStream throws unless onStart's fetchMyPage and
        // observeArtistLiveStreams have already emitted. This call has no setLoading or
        // handleError step.
        LiveStreamSource
            .postComment(customer.value!!, liveStream.value!!, comment)
            .subscribeOn(w6.a_2.b())
            .observeOn(a6.b_2.b())
            .subscribeNext {
                completion()
            }
            .disposedBySelf()
    }

    fun sendSpecialChat(
        specialChat: SpecialChat,
        integer: Int?,
        content: String,
        completion: () -> Unit
    ) {
        // On success, the send time is saved first, then special chats and balance are replaced
        // and completion runs. On failure, both are reloaded so the screen shows the server's
        // state again.
        LiveStreamSource
            .sendSpecialChat(specialChat, content, integer)
            .setLoading()
            .handleError {
                // reload special chats and balance after a failed send
                LiveStreamSource.fetchSpecialChatsWithImages()
                    .setLoading()
                    .handleError()
                    .subscribeNext { given ->
                        _specialChats.value = given
                    }
                    .disposedBySelf()
                // This balance comes from LiveStreamSource, not from CoinFacade as in
                // loadCoinBalance.
                LiveStreamSource.fetchCoinBalance()
                    .setLoading()
                    .handleError()
                    .subscribeNext { given ->
                        _coinBalance.value = given
                    }
                    .disposedBySelf()
            }
            .subscribeNext { data ->
                saveLastSpecialChatSendTime(Date())
                _specialChats.value = data.first!!
                _coinBalance.value = data.second!!
                completion()
            }
            .disposedBySelf()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleEvents.accept(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleEvents.accept(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        lifecycleEvents.accept(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        lifecycleEvents.accept(Lifecycle.Event.ON_RESUME)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The config request starts before ON_START is emitted, so commentLengthLimit may still
        // hold 20 when listeners react to that event.
        loadLiveStreamConfig()
        lifecycleEvents.accept(Lifecycle.Event.ON_START)
        LiveStreamSource
            .observeArtistLiveStreams()
            .handleError()
            .subscribe { liveStreams ->
                // the joined-customer stream is subscribed only once
                if (!subscribed) {
                    subscribed = true
                    // With a one-second debounce, a burst of joined-customer lists within that
                    // second gives only the last list. Empty lists are dropped before reaching
                    // giftSubject.
                    LiveStreamSource
                        .observeJoinedCustomers(liveStreams.livestreamId)
                        .subscribeOn(w6.a_2.b())
                        .observeOn(w6.a_2.b())
                        .debounce(1000, TimeUnit.MILLISECONDS)
                        .filter {
                            it.isNotEmpty()
                        }
                        .subscribe { joinedList ->
                            giftSubject.accept(joinedList)
                        }
                        .disposedBySelf()
                }
                // Runs on every stream emission, after the one-time subscription check, so
                // liveStream always holds the newest stream.
                _liveStream.value = liveStreams
            }
            .disposedBySelf()
        LiveStreamSource
            .fetchMyPage()
            .setLoading()
            .handleError()
            .subscribeNext { given ->
                _customer.value = given.customer
                _coinBalance.value = given.coinBalance
            }
            .disposedBySelf()
        loadGiftList()
        // Special chats are requested only when the display config enables them; otherwise
        // specialChats stays an empty list unless sendSpecialChat fills it.
        if (AppDisplayConfig.isSpecialChatEnabled()) {
            LiveStreamSource
                .fetchSpecialChatsWithImages()
                .setLoading()
                .handleError()
                .subscribeNext { given ->
                    _specialChats.value = given
                }
                .disposedBySelf()
        }
        // The same gating applies to gift items; with gifts disabled, giftItems stays empty until
        // sendGift or purchaseGift sets it.
        if (AppDisplayConfig.isGiftEnabled()) {
            LiveStreamSource
                .fetchGiftItemsWithImages()
                .setLoading()
                .handleError()
                .subscribeNext { given ->
                    _giftItems.value = given
                }
                .disposedBySelf()
        }
        LiveStreamSource
            .fetchNgWords()
            .setLoading()
            .handleError()
            .subscribeNext { data ->
                _coinProducts.value = data
            }
            .disposedBySelf()

        fetchCoinProducts()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lifecycleEvents.accept(Lifecycle.Event.ON_STOP)
        // Only the flag changes here; onStart does not clear it when the screen starts again.
        stopped = true
    }

    /**
     * Replaces the matching item in [list], keeping the cached URLs of the old entry
     * where the new item has none.
     */
    private fun updateGiftItem(
        list: List<GiftItem>?,
        item: GiftItem
    ) {
        // Works on a copy, so the caller's list is not changed. A null list leaves it null, and
        // giftItems becomes null at the end.
        val it = list?.toMutableList()

        it?.let {
            val idx = it.indexOfFirst { salesItem ->
                salesItem.id == item.id
            }
            val salesItem = it[idx]

            // A null URL on the new item falls back to the old entry's URL. For example, a new
            // item without a thumbnail keeps the thumbnail cached on the entry it replaces.
            item.cachedAttachmentUrl = item.cachedAttachmentUrl ?: salesItem.cachedAttachmentUrl

            item.cachedThumbnailUrl = item.cachedThumbnailUrl ?: salesItem.cachedThumbnailUrl
            // Removing and inserting at the same index keeps the item in its original position in
            // the list.
            it.removeAt(idx)
            it.add(idx, item)
        }
        _giftItems.value = it?.toList()
    }

    fun saveLastSpecialChatSendTime(date: Date?) {
        prefs.edit().also {
            // A null date removes the key, so lastSpecialChatSendTime reads as null afterwards;
            // otherwise the date's milliseconds are stored.
            if (date == null || it.putLong("lastSpecialChatSendTime", date.time) == null) {
                it.remove("lastSpecialChatSendTime")
            }
        }.apply()
    }
}
