package app.livestream.data

import app.download.GiftImageDownloader
import app.download.SpecialChatImageDownloader
import app.util.serverTimeMillis
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.app_basic.repository.CoinRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.FirebaseRepository
import com.talsania.mooos.app_basic.repository.OtherCustomerRepository
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.live_streaming.entity.FIRLiveSpecialChatThankfulMessage
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamComment
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamCustomer
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamGift
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamSpecialChat
import com.talsania.mooos.live_streaming.entity.SpecialChat
import com.talsania.mooos.live_streaming.repository.LiveStreamsRepository
import java.util.Date

/**
 * Wraps Realtime Database writes and listeners as RxJava streams, and passes other live-stream,
 * coin, customer and policy calls through to the repositories, chaining purchases with refreshes
 * of the list and coin balance.
 */
object LiveStreamSource {
    /**
     * Nothing is written until the returned Single is subscribed, and each subscription runs
     * setValue again.
     */
    private fun writeValue(path: String, key: String, value: Any?): Single<Unit> {
        return Single.create<Unit> { emitter ->
            writeValueWithCallback(path, key, value, emitter)
        }
    }

    private fun writeValueWithCallback(
        path: String, key: String, value: Any?,
        emitter: SingleEmitter<Unit>
    ) {
        // The value is stored at path/key, and the completion callback settles the Single exactly
        // once.
        FirebaseDatabase.getInstance().reference.child(path).child(key)
            .setValue(value) { error, reference ->
                onWriteComplete(emitter, error, reference)
            }
    }

    private fun onWriteComplete(
        emitter: SingleEmitter<Unit>, error: DatabaseError?,
        reference: DatabaseReference
    ) {
        // A non-null DatabaseError fails the Single with its exception, and a null one means the
        // write succeeded.
        if (error != null) {
            emitter.onError(error.toException())
            return
        }
        emitter.onSuccess(Unit)
    }

    private fun observe(
        path: String,
        type: EventType,
        startAfter: Pair<String, Number>?
    ): Observable<DataSnapshot> {
        // Sign-in must finish before the listener is attached; a failed sign-in ends the stream
        // before any query is made.
        return FirebaseRepository.signInIfNeeded()
            .toObservable()
            .flatMap {
                observeAfterSignIn(path, type, startAfter)
            }
    }

    private fun observeAfterSignIn(
        path: String, type: EventType,
        startAfter: Pair<String, Number>?
    ): Observable<DataSnapshot> {
        // Held in vars so that doOnDispose removes the listeners from the same query object,
        // ordering included, that they were added to.
        var query: Query = FirebaseDatabase.getInstance().reference.child(path)
        var valueEventListener: ValueEventListener? = null
        var childEventListener: ChildEventListener? = null
        // Both listeners are always registered, and each callback forwards a snapshot only when
        // its event kind matches the requested type, so exactly one kind reaches the stream.
        return Observable.create<DataSnapshot> { emitter ->
            valueEventListener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // Cancellation ends the stream with the database error.
                    emitter.tryOnError(error.toException())
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    // Value events fire with the whole node on attach and after each change below
                    // it.
                    if (type != EventType.VALUE) {
                        return
                    }
                    emitter.onNext(snapshot)
                }
            }
            childEventListener = object : ChildEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // Cancellation ends the stream with the database error.
                    emitter.tryOnError(error.toException())
                }

                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    if (type != EventType.ADDED) {
                        return
                    }
                    emitter.onNext(snapshot)
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    if (type != EventType.CHANGED) {
                        return
                    }
                    emitter.onNext(snapshot)
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                    if (type != EventType.MOVED) {
                        return
                    }
                    emitter.onNext(snapshot)
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    if (type != EventType.REMOVED) {
                        return
                    }
                    emitter.onNext(snapshot)
                }
            }

            // With a bound, children are ordered by the named child and only those sorting after
            // the bound value are delivered, so older entries are skipped on attach.
            startAfter?.let {
                query = query.orderByChild(startAfter.first)
                    .startAfter(startAfter.second.toDouble(), startAfter.first)
            }
            // Registration happens on each subscription, so every subscriber gets its own pair of
            // listeners.
            valueEventListener?.let {
                query.addValueEventListener(it)
            }
            childEventListener?.let {
                query.addChildEventListener(it)
            }
        }.doOnDispose {
            // Disposing removes both listeners so the database stops pushing events for this
            // subscription.
            valueEventListener?.let {
                query.removeEventListener(it)
            }
            childEventListener?.let {
                query.removeEventListener(it)
            }
        }
    }

    fun acceptPolicy(policy: Policy) = LiveStreamsRepository.acceptPolicy(policy.id)

    /**
     * Runs in order: a coin intent for the total price (price 100 with quantity 3 gives 300),
     * spending its token, then refetching gift items and balance; a failure at any step skips the
     * rest.
     */
    fun purchaseGiftItem(
        item: GiftItem,
        quantity: Int
    ): Single<Pair<List<GiftItem>, CoinBalance>> {
        return LiveStreamsRepository.createCoinIntent(
            item.id.toString(), LiveStreamsRepository.ConsumableType.GIFT_ITEM.value, quantity,
            item.price * quantity
        )
            .flatMap {
                LiveStreamsRepository.useCoin(it.token)
            }.flatMap {
                // The refetched list comes with local image paths filled in.
                fetchGiftItemsWithImages()
            }.flatMap { list: List<GiftItem> ->
                fetchCoinBalance().map {
                    // Combines the refreshed gift list with the balance fetched after the
                    // purchase.
                    Pair(list, it)
                }
            }
    }

    fun fetchArchives() = LiveStreamsRepository.fetchArchives()

    fun fetchBlockedCustomers() = OtherCustomerRepository.fetchBlockedCustomers()

    fun fetchCoinBalance(): Single<CoinBalance> {
        return CoinRepository.fetchCoinBalance()
    }

    /**
     * Collects both URLs of every item, drops empty ones, downloads them, then writes the local
     * paths back onto the same item objects, which are returned.
     */
    fun fetchGiftItemsWithImages(): Single<List<GiftItem>> {
        return LiveStreamsRepository.fetchGiftItems().flatMap { giftItems ->
            val url = mutableListOf<String>()
            giftItems.forEach {
                url.addAll(listOf(it.attachmentUrl, it.thumbnailUrl))
            }
            // Empty strings are left out of the download; duplicate URLs are passed on unchanged.
            val filteredUrls = url.filter { !it.isEmpty() }
            return@flatMap GiftImageDownloader.downloadGiftImages(filteredUrls).map { mapping ->
                giftItems.onEach {
                    // A URL missing from the download mapping leaves the cached field null.
                    it.cachedAttachmentUrl = mapping[it.attachmentUrl]
                    it.cachedThumbnailUrl = mapping[it.thumbnailUrl]
                }
            }
        }
    }

    fun fetchLiveConfig() = LiveStreamsRepository.fetchLiveConfig()

    fun fetchMyPage() = CustomerRepository.fetchMyPage()

    fun fetchNgWords() = LiveStreamsRepository.fetchNGWords()

    fun fetchPolicy() = LiveStreamsRepository.fetchPolicy()

    fun fetchSchedule() = LiveStreamsRepository.fetchSchedule()

    /**
     * Works like fetchGiftItemsWithImages, using the animation and image URLs of each special
     * chat.
     */
    fun fetchSpecialChatsWithImages(): Single<List<SpecialChat>> {
        return LiveStreamsRepository.fetchSpecialChats().flatMap { specialChats ->
            val url = mutableListOf<String>()
            specialChats.forEach {
                url.addAll(listOf(it.animationUrl, it.imageUrl))
            }
            val filteredUrls = url.filter { !it.isEmpty() }
            return@flatMap SpecialChatImageDownloader.downloadImages(
                filteredUrls
            ).map { mapping ->
                specialChats.onEach { specialChat ->
                    specialChat.cachedAnimationUrl = mapping[specialChat.animationUrl]
                    specialChat.cachedImageUrl = mapping[specialChat.imageUrl]
                }
            }
        }
    }

    fun joinLiveStream() = LiveStreamsRepository.join()

    /**
     * Emits the whole node on attach and after each change; the !! fails the stream if the node is
     * empty or cannot be read.
     */
    fun observeArtistLiveStreams(): Observable<FIRLiveStream> {
        val path = "/artist/livestream"
        return observe(path, EventType.VALUE, null).map {
            return@map it.getValue(FIRLiveStream::class.java)!!
        }
    }

    /**
     * The bound is in seconds with a fraction, so a date of 1500 ms becomes 1.5 and only comments
     * sent after it arrive.
     */
    fun observeComments(id: Long, date: Date): Observable<FIRLiveStreamComment> {
        val path = "/livestream/$id/comments"
        return observe(
            path,
            EventType.ADDED,
            Pair("sentAt", date.time.toDouble() / 1000)
        ).map {
            return@map it.getValue(FIRLiveStreamComment::class.java)!!
        }
    }

    /**
     * The bound uses whole seconds of server time: 1500 ms becomes 1 and then 1.0, so items sent
     * within that same second after it are still delivered.
     */
    fun observeGiftItems(id: Long): Observable<FIRLiveStreamGift> {
        val path = "/livestream/$id/giftItems"
        return observe(
            path,
            EventType.ADDED,
            Pair("sentAt", (Date(serverTimeMillis).time / 1000).toDouble())
        ).map {
            return@map it.getValue(FIRLiveStreamGift::class.java)!!
        }
    }

    /**
     * Without a bound, every existing customer is emitted on attach, followed by each one added
     * later.
     */
    fun observeJoinedCustomers(id: Long): Observable<Pair<String, FIRLiveStreamCustomer>> {
        val path = "/livestream/$id/joinedCustomers"
        return observe(path, EventType.ADDED, null).map {
            // The child key is returned along with the value, and a snapshot whose value is null
            // fails the stream.
            val key = it.key!!
            FIRLiveStreamCustomer::class.java.let { clazz ->
                Pair(
                    key,
                    it.getValue(clazz)!!
                )
            }
        }
    }

    /**
     * Like observeGiftItems, only messages sent after the current server second are delivered.
     */
    fun observeThankfulMessages(id: Long): Observable<FIRLiveSpecialChatThankfulMessage> {
        val path = "/livestream/$id/specialChatThankfulMessage"
        return observe(
            path,
            EventType.ADDED,
            Pair("sentAt", (Date(serverTimeMillis).time / 1000).toDouble())
        ).map {
            return@map it.getValue(FIRLiveSpecialChatThankfulMessage::class.java)!!
        }
    }

    /**
     * Like observeGiftItems, only special chats sent after the current server second are
     * delivered.
     */
    fun observeSpecialChats(id: Long): Observable<FIRLiveStreamSpecialChat> {
        val path = "/livestream/$id/specialChats"
        return observe(
            path,
            EventType.ADDED,
            Pair("sentAt", (Date(serverTimeMillis).time / 1000).toDouble())
        ).map {
            return@map it.getValue(FIRLiveStreamSpecialChat::class.java)!!
        }
    }

    fun postComment(
        customer: CustomerSelf,
        live: FIRLiveStream,
        content: String
    ): Single<Unit> {
        val now = Date(serverTimeMillis)
        // Server time in seconds with a fraction, used both as the sentAt field and to build the
        // key.
        val date = now.time.toDouble() / 1000
        // The key joins the seconds value with its dots removed and the customer id, so two
        // customers posting at the same instant still get separate keys.
        val seqId = date.toString().replace(".", "") + "_" + customer.id
        val path = "/livestream/${live.livestreamId}/comments"
        // A null nickname is stored as "noname"; seqId is stored both as the child key and inside
        // the value.
        val value = FIRLiveStreamComment(
            seqId,
            customer.id,
            customer.nickname ?: "noname",
            content,
            date
        )
        // Completes once the database confirms the write, or fails with its error.
        return writeValue(path, seqId, value)
    }

    fun sendGiftItem(item: GiftItem): Single<GiftItem> {
        // The returned item gets the local image paths of the item passed in.
        return LiveStreamsRepository.sendGiftItem(item).map { recentlyUsedItem ->
            recentlyUsedItem.cachedAttachmentUrl = item.cachedAttachmentUrl
            recentlyUsedItem.cachedThumbnailUrl = item.cachedThumbnailUrl
            return@map recentlyUsedItem
        }
    }

    /**
     * Both branches send the chat and then refetch the special chats with images and the coin
     * balance; a failure at any step ends the chain.
     */
    fun sendSpecialChat(
        specialChat: SpecialChat,
        comment: String,
        rewardId: Int?
    ): Single<Pair<List<SpecialChat>, CoinBalance>> {
        // Only an amount of 0 goes through a coin intent for quantity 1 before sending; any other
        // amount sends directly.
        return if (specialChat.amount == 0) {
            // rewardId is passed as the fourth argument, which purchaseGiftItem fills with the
            // total price.
            LiveStreamsRepository.createCoinIntent(
                specialChat.id.toString(),
                LiveStreamsRepository.ConsumableType.SPECIAL_CHAT.value,
                1,
                rewardId
            ).flatMap {
                LiveStreamsRepository.useCoin(it.token)
            }.flatMap {
                LiveStreamsRepository.sendSpecialChat(specialChat.id, comment)
            }.flatMap {
                fetchSpecialChatsWithImages()
            }.flatMap { list: List<SpecialChat> ->
                fetchCoinBalance().map {
                    Pair(list, it)
                }
            }
        } else {
            LiveStreamsRepository.sendSpecialChat(
                specialChat.id, comment
            ).flatMap {
                fetchSpecialChatsWithImages()
            }.flatMap { list: List<SpecialChat> ->
                fetchCoinBalance().map {
                    Pair(list, it)
                }
            }
        }
    }

    /**
     * Chooses which listener callback in observeAfterSignIn forwards snapshots to the stream.
     */
    private enum class EventType {
        ADDED, REMOVED, CHANGED, MOVED, VALUE
    }
}
