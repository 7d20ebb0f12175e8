/*
 * Holds the live-stream screen's state in LiveData and passes lifecycle events, batches of joined
 * customers and gift-send errors to observers through PublishRelays. Each time the owner starts,
 * it subscribes to the artist's live stream and loads the customer page, coin products, NG words
 * and blocked customers. It also loads special chats and gift items when AppDisplayConfig enables
 * them. Every subscription goes to disposedBySelf. The action methods write their results back
 * into the same LiveData fields, and sendComment needs the customer and live stream that onStart
 * loads.
 */
package app.live

import com.talsania.mooos.app_basic.repository.CoinRepository

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.util.acceptDefault

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.app_basic.entity.Customer
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.core.domain.entity.NGWord
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamCustomer
import com.talsania.mooos.live_streaming.entity.SpecialChat

import app.livestream.data.LiveStreamDataSource

import java.util.Date
import java.util.concurrent.TimeUnit

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

class LiveStreamViewModel : BaseViewModel() {
    /**
     * Set to true by onStop. Only setStopped changes it otherwise, and isStopped() reads it.
     */
    private var isStopped = false

    private val _liveStream = MutableLiveData<FIRLiveStream?>(null)
    val liveStream: LiveData<FIRLiveStream?>
        get() = _liveStream

    private val _customer = MutableLiveData<CustomerSelf?>(null)
    val customer: LiveData<CustomerSelf?>
        get() = _customer

    private val _coinBalance = MutableLiveData<CoinBalance?>(null)
    private val _gifts = MutableLiveData(listOf<Customer>())
    private val _specialChats = MutableLiveData(listOf<SpecialChat>())
    private val _sentGifts = MutableLiveData(listOf<GiftItem>())
    private val _popularGifts = MutableLiveData(listOf<NGWord>())
    private val _listCoin = MutableLiveData(listOf<CoinProduct>())
    /**
     * Unlike the LiveData fields, these relays keep no value, so an observer that subscribes late
     * misses anything sent before it subscribed.
     */
    private val joinedListSubject = PublishRelay.create<List<Pair<String, FIRLiveStreamCustomer>>>()
    private val errorSubject = PublishRelay.create<Unit>()
    private val lifecycleSubject = PublishRelay.create<Lifecycle.Event>()
    /**
     * A private preferences file named after the app's package. Here it only holds
     * lastSpecialChatSendTime.
     */
    private val preferences: SharedPreferences =
        MOOOSApplication.appContext.getSharedPreferences(MOOOSApplication.appContext.packageName, Context.MODE_PRIVATE)

    val listCoin: LiveData<List<CoinProduct>>
        get() = _listCoin
    val coinBalance: LiveData<CoinBalance?>
        get() = _coinBalance

    val gifts: LiveData<List<Customer>>
        get() = _gifts

    val sentGifts: LiveData<List<GiftItem>>
        get() = _sentGifts

    val popularGifts: LiveData<List<NGWord>>
        get() = _popularGifts

    val specialChats: LiveData<List<SpecialChat>>
        get() = _specialChats

    // Read from and written to the preferences on every access; null removes the stored time
    var lastSpecialChatSendTime: Date?
        get() = preferences.getLong("lastSpecialChatSendTime", 0L).takeIf { it > 0 }?.let { Date(it) }
        set(value) {
            val editor = preferences.edit()
            // putLong returns the editor, which is non-null, so the elvis branch runs only for a
            // null value. The getter turns a missing or 0 entry back into null.
            value?.let { editor.putLong("lastSpecialChatSendTime", it.time) } ?: editor.remove("lastSpecialChatSendTime")
            editor.apply()
        }


    val joinedListSubjectFlow
        get() = joinedListSubject

    val errorSubjectFlow
        get() = errorSubject

    val lifecycleSubjectFlow
        get() = lifecycleSubject

    /**
     * Lets a caller clear the flag again after onStop has set it.
     */
    fun setStopped(value: Boolean) {
        isStopped = value
    }

    /**
     * Each lifecycle override calls the base method first and then sends the matching event to
     * lifecycleSubject.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        lifecycleSubject.accept(Lifecycle.Event.ON_CREATE)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        lifecycleSubject.accept(Lifecycle.Event.ON_DESTROY)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        lifecycleSubject.accept(Lifecycle.Event.ON_PAUSE)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        lifecycleSubject.accept(Lifecycle.Event.ON_RESUME)
    }

    // Joined customers are observed only for the first live stream received
    private var isChatSubscribed = false
    /**
     * Runs on every start, so each start reloads all the data below. Because isChatSubscribed is
     * never reset, the joined-customer stream is subscribed only once for the view model's whole
     * lifetime.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        lifecycleSubject.accept(Lifecycle.Event.ON_START)
        val disposable = LiveStreamDataSource.observeArtistLiveStream()
            .handleError()
            .subscribe {
                if (!isChatSubscribed) {
                    isChatSubscribed = true
                    // Gathers the customers who joined within each second into one list, skips
                    // empty lists, and delivers to joinedListSubject on an io thread, not the main
                    // thread.
                    LiveStreamDataSource.observeJoinedCustomers(it.livestreamId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
                        .buffer(1000, TimeUnit.MILLISECONDS)
                        .filter {
                            it.isNotEmpty()
                        }
                        .subscribe {
                            joinedListSubject.accept(it)
                        }.also {
                            disposedBySelf(it)
                        }
                }
                // Set after the joined-customer subscription may have been started, so observers
                // get every emission of the stream, not only the first.
                _liveStream.value = it
            }
        disposedBySelf(disposable)
        // A single my-page result fills both the customer and the coin balance.
        disposedBySelf(
            LiveStreamDataSource.fetchMyPage()
                .setLoading()
                .handleError()
                .subscribeBy {
                    _customer.value = it.customer
                    _coinBalance.value = it.coinBalance
                }
        )

       fetchGifts()

        // Special chats are loaded only when the display config enables them, so _specialChats may
        // stay an empty list.
        if (AppDisplayConfig.isSpecialChatEnabled()) {
            disposedBySelf(
                LiveStreamDataSource.fetchSpecialChatsWithMedia()
                    .setLoading()
                    .handleError()
                    .subscribeBy {
                        _specialChats.value = it
                    }
            )
        }
        if (AppDisplayConfig.isGiftEnabled()) {
            disposedBySelf(
                LiveStreamDataSource.fetchGiftItemsWithImages()
                    .setLoading()
                    .handleError()
                    .subscribeBy(onSuccess = { _sentGifts.value = it })
            )
        }
        // The NG-word result is stored in _popularGifts, whatever the field's name suggests.
        disposedBySelf(
            LiveStreamDataSource.fetchNgWords()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = { _popularGifts.value = it })
        )
        fetchCoinProducts()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        lifecycleSubject.accept(Lifecycle.Event.ON_STOP)
        isStopped = true
    }

    /**
     * Expects onStart to have filled _customer and _liveStream already. The work runs on an io
     * thread, and completion is called on the main thread only after success.
     */
    fun sendComment(comment: String, completion: () -> Unit) {
        disposedBySelf(
            LiveStreamDataSource.postComment(_customer.value!!, _liveStream.value!!, comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .handleError()
                .subscribeBy(onSuccess = { completion() })
        )
    }

    /**
     * On failure, errorSubject is signalled through acceptDefault. On success, the returned item
     * replaces the entry with the same id in orgGifts, and that list becomes _sentGifts.
     */
    fun sendGift(item: GiftItem, orgGifts: List<GiftItem>?) {
        disposedBySelf(
            LiveStreamDataSource.sendGift(item)
                .handleError {
                    errorSubject.acceptDefault()
                }
                .subscribeBy(onSuccess = {
                    replaceGift(orgGifts, it)
                })
        )
    }

    /**
     * Works on a copy, so the caller's list is not changed. For example, with orgGifts [A(id 1),
     * B(id 2)] and a returned item B' with id 2, foundIndex is 1 and the result is [A, B']. A null
     * orgGifts sets _sentGifts to null.
     */
    private fun replaceGift(orgGifts: List<GiftItem>?, item: GiftItem) {
        val giftList = orgGifts?.toMutableList()
        giftList?.let {
            val foundIndex = it.indexOfFirst {
                it.id == item.id
            }
            it.removeAt(foundIndex)
            it.add(foundIndex, item)
        }
        _sentGifts.value = giftList?.toList()
    }


    /**
     * A public refresh through CoinRepository. onStart gets the balance from fetchMyPage instead.
     */
    fun fetchCoinBalance() {
        disposedBySelf(
            CoinRepository.fetchCoinBalance()
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = { _coinBalance.value = it })
        )
    }

    /**
     * Fills listCoin and is called from onStart on every start.
     */
    private fun fetchCoinProducts() {
        disposedBySelf(CoinRepository.fetchCoinProducts()
            .setLoading()
            .handleError()
            .subscribeBy(onSuccess = { _listCoin.value = it }))
    }
    /**
     * purchaseGift yields a pair: first is the new sent-gift list and second is the new balance.
     * Both are posted before completion runs.
     */
    fun sendGiftWithCount(item: GiftItem, selectedIndex: Int, completion: () -> Unit) {
        disposedBySelf(
            LiveStreamDataSource.purchaseGift(item, selectedIndex)
                .setLoading()
                .handleError()
                .subscribeBy(onSuccess = {
                    _sentGifts.value = it.first
                    _coinBalance.value = it.second
                    completion()
                })
        )
    }

    /**
     * The data source takes content before integer, the reverse of this method's parameters. On
     * success, the send time is saved, special chats and balance are updated from the returned
     * pair, and completion runs.
     */
    fun sendSpecialChat(specialChat: SpecialChat, integer: Int?, content: String, completion: () -> Unit) {
        disposedBySelf(
            LiveStreamDataSource.sendSpecialChat(specialChat, content, integer)
                .setLoading()
                .handleError {
                    // On failure, special chats and balance are reloaded so the screen matches the
                    // server again. completion is not called.
                    disposedBySelf(
                        LiveStreamDataSource.fetchSpecialChatsWithMedia()
                            .setLoading()
                            .handleError()
                            .subscribeBy {
                                _specialChats.value = it
                            }
                    )
                    disposedBySelf(
                        LiveStreamDataSource.fetchCoinBalance()
                            .setLoading()
                            .handleError()
                            .subscribeBy(onSuccess = {
                                _coinBalance.value = it
                            })
                    )
                }
                .subscribeBy(onSuccess = {
                    lastSpecialChatSendTime = Date()
                    _specialChats.value = it.first
                    _coinBalance.value = it.second
                    completion()
                })
        )
    }

    /**
     * Public so callers can reload it. It stores fetchBlockedCustomers' result in _gifts and is
     * also called from onStart.
     */
    fun fetchGifts() {
        disposedBySelf(
            LiveStreamDataSource.fetchBlockedCustomers()
                .setLoading()
                .handleError()
                .subscribeBy {
                    _gifts.value = it
                }
        )
    }

    /**
     * Reports the flag that onStop and setStopped write.
     */
    fun isStopped() = isStopped
}
