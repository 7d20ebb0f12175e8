/*
 * Turns a live stream's realtime database nodes and server repository calls into RxJava streams
 * for the live stream screen. Reads go through observeChildList, which signs in first, attaches
 * listeners to a database path and forwards one kind of event; each observe method then maps the
 * snapshots to an entity. Writes either go to the database through writeValueSingle or to the
 * repositories, and the coin flows chain the intent, spend and refetch steps in order. Gift and
 * special chat lists are emitted only after Glide has cached their images.
 */
package app.livestream.data

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.GiftItem
import com.talsania.mooos.app_basic.repository.CoinRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.FirebaseRepository
import com.talsania.mooos.app_basic.repository.OtherCustomerRepository
import com.talsania.mooos.core.domain.entity.Policy
import com.talsania.mooos.live_streaming.entity.FIRLiveStream
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamComment
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamCustomer
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamGift
import com.talsania.mooos.live_streaming.entity.FIRLiveSpecialChatThankfulMessage
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamSpecialChat
import com.talsania.mooos.live_streaming.entity.SpecialChat
import com.talsania.mooos.live_streaming.repository.LiveStreamsRepository
import com.talsania.mooos.live_streaming.repository.LiveStreamsRepository.ConsumableType

import android.graphics.drawable.Drawable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

import java.util.Date

/**
 * Holds no state of its own; each call builds a new stream, and subscribers never share a database
 * listener.
 */
object LiveStreamDataSource {
    /**
     * Picks which listener callback in observeChildList forwards snapshots: VALUE uses the
     * whole-node value listener, and the other values map to child events.
     */
    private enum class ChildEventType {
        ADDED,
        REMOVED,
        CHANGED,
        MOVED,
        VALUE
    }

    /**
     * These members pass straight through to the repositories, so callers depend only on this
     * object.
     */
    fun acceptPolicy(policy: Policy) = LiveStreamsRepository.acceptPolicy(policy.id)

    fun fetchBlockedCustomers() = OtherCustomerRepository.fetchBlockedCustomers()

    fun fetchCoinBalance() = CoinRepository.fetchCoinBalance()

    fun fetchMyPage() = CustomerRepository.fetchMyPage()

    fun fetchNgWords() = LiveStreamsRepository.fetchNGWords()

    fun joinLiveStream() = LiveStreamsRepository.join()

    /**
     * Emits the fetched list unchanged, but only after both images of every item are in Glide's
     * cache. If any one load fails, the whole Single fails. An empty list gives an empty merge
     * that completes at once, so the empty list is still emitted.
     */
    fun fetchGiftItemsWithImages() = LiveStreamsRepository.fetchGiftItems().flatMap {
        val imageTasks = mutableListOf<Single<Unit>>()

        for (item in it) {
            imageTasks += preloadImageSingle(item.attachmentUrl)
            imageTasks += preloadImageSingle(item.thumbnailUrl)
        }

        // toList waits for every merged Single to finish, then discards their Unit results and
        // returns the outer list.
        return@flatMap Single.merge(imageTasks).toList().map { _ ->
            return@map it
        }
    }

    fun fetchPolicy() = LiveStreamsRepository.fetchPolicy()

    fun fetchSchedule() = LiveStreamsRepository.fetchSchedule()

    /**
     * Uses the same preload pattern as the gift items, with each chat's animation and image URLs.
     */
    fun fetchSpecialChatsWithMedia() = LiveStreamsRepository.fetchSpecialChats().flatMap {
        val mediaTasks = mutableListOf<Single<Unit>>()

        for (chat in it) {
            mediaTasks += preloadImageSingle(chat.animationUrl)
            mediaTasks += preloadImageSingle(chat.imageUrl)
        }

        return@flatMap Single.merge(mediaTasks).toList().map { _ ->
            return@map it
        }
    }

    fun observeArtistLiveStream() = observeChildList(
        path = "/artist/livestream",
        type = ChildEventType.VALUE
    ).map {
        // VALUE fires for the whole node on every change. A null value throws inside map, which
        // ends the stream with an error.
        return@map it.getValue(FIRLiveStream::class.java)!!
    }

    /**
     * Only comments whose sentAt is strictly after `from`, in seconds with a fraction, arrive
     * here. For example, `from` at 12_345 ms gives a bound of 12.345. Existing children that pass
     * the filter are replayed when the listener attaches.
     */
    fun observeComments(liveStreamId: Long, from: Date) = observeChildList(
        filter = Pair<String, Any>("sentAt", from.time / 1000.0),
        path = "/livestream/$liveStreamId/comments",
        type = ChildEventType.ADDED
    ).map {
        return@map it.getValue(FIRLiveStreamComment::class.java)!!
    }

    /**
     * The bound is the current time cut to whole seconds, so 12_345 ms gives 12.0. Gifts sent
     * earlier in that same second can still arrive.
     */
    fun observeGiftItems(liveStreamId: Long) = observeChildList(
        filter = Pair<String, Any>("sentAt", (Date().time / 1000).toDouble()),
        path = "/livestream/$liveStreamId/giftItems",
        type = ChildEventType.ADDED
    ).map {
        return@map it.getValue(FIRLiveStreamGift::class.java)!!
    }

    /**
     * There is no filter, so every joined customer already stored is emitted first, then each new
     * one. Each value is paired with its child key.
     */
    fun observeJoinedCustomers(liveStreamId: Long) = observeChildList(
        path = "/livestream/$liveStreamId/joinedCustomers",
        type = ChildEventType.ADDED
    ).map {
        return@map Pair(it.key!!, it.getValue(FIRLiveStreamCustomer::class.java)!!)
    }

    /**
     * Uses the same truncated current-time bound as the gift items.
     */
    fun observeThankfulMessages(liveStreamId: Long) = observeChildList(
        filter = Pair<String, Any>("sentAt", (Date().time / 1000).toDouble()),
        path = "/livestream/$liveStreamId/specialChatThankfulMessage",
        type = ChildEventType.ADDED
    ).map {
        return@map it.getValue(FIRLiveSpecialChatThankfulMessage::class.java)!!
    }

    fun observeSpecialChats(liveStreamId: Long) = observeChildList(
        filter = Pair<String, Any>("sentAt", (Date().time / 1000).toDouble()),
        path = "/livestream/$liveStreamId/specialChats",
        type = ChildEventType.ADDED
    ).map {
        return@map it.getValue(FIRLiveStreamSpecialChat::class.java)!!
    }

    fun postComment(
        customer: CustomerSelf,
        liveStream: FIRLiveStream,
        content: String
    ): Single<Unit> {
        // Seconds with a fractional part, the same unit that the sentAt filter in observeComments
        // compares against.
        val sentAt = Date().time / 1000.0
        val path = "/livestream/${liveStream.livestreamId}/comments"
        // The id is the timestamp with its dot removed, plus the customer id. For example, 12.345
        // and id 7 give "12345_7". It is also the child key, so writing again with the same id
        // overwrites the entry.
        val commentId = "${sentAt.toString().replace(".", "")}_${customer.id}"

        // A missing nickname is stored as "noname".
        val comment = FIRLiveStreamComment(
            commentId,
            customer.id,
            customer.nickname ?: "noname",
            content,
            sentAt
        )

        return writeValueSingle(path, commentId, comment)
    }

    /**
     * Creates a coin intent for the total cost, so price 50 and quantity 3 give 150. It spends the
     * intent with the returned token, then refetches the gifts with images and the balance. Each
     * step starts only after the previous one succeeds.
     */
    fun purchaseGift(giftItem: GiftItem, quantity: Int) = LiveStreamsRepository.createCoinIntent(
        consumableId = giftItem.id.toString(),
        consumableType = ConsumableType.GIFT_ITEM.value,
        itemAmount = quantity,
        coinAmount = giftItem.price * quantity
    ).flatMap {
        return@flatMap LiveStreamsRepository.useCoin(it.token)
    }.flatMap {
        return@flatMap fetchGiftItemsWithImages()
    }.flatMap { giftItems ->
        return@flatMap fetchCoinBalance().map { coinBalance ->
            return@map Pair(giftItems, coinBalance)
        }
    }

    fun sendGift(giftItem: GiftItem) = LiveStreamsRepository.sendGiftItem(giftItem)

    /**
     * When the chat's amount is zero, this creates a one-item coin intent whose coinAmount is the
     * passed balance, spends it, and then sends the chat. Otherwise it sends the chat directly.
     * Both branches end by refetching the chats and the balance as a pair.
     */
    fun sendSpecialChat(specialChat: SpecialChat, message: String, coinBalance: Int?) = if (specialChat.amount == 0) LiveStreamsRepository.createCoinIntent(
        consumableId = specialChat.id.toString(),
        consumableType = ConsumableType.SPECIAL_CHAT.value,
        itemAmount = 1,
        coinAmount = coinBalance
    ).flatMap {
        return@flatMap LiveStreamsRepository.useCoin(it.token)
    }.flatMap {
        return@flatMap LiveStreamsRepository.sendSpecialChat(specialChat.id, message)
    }.flatMap {
        return@flatMap fetchSpecialChatsWithMedia()
    }.flatMap { specialChats ->
        return@flatMap fetchCoinBalance().map { coinBalance ->
            return@map Pair(specialChats, coinBalance)
        }
    } else LiveStreamsRepository.sendSpecialChat(specialChat.id, message).flatMap {
        return@flatMap fetchSpecialChatsWithMedia()
    }.flatMap { specialChats ->
        return@flatMap fetchCoinBalance().map { coinBalance ->
            return@map Pair(specialChats, coinBalance)
        }
    }

    /**
     * Glide starts loading only when the Single is subscribed, and it loads again for each new
     * subscription.
     */
    private fun preloadImageSingle(url: String) = Single.create<Unit> { emitter ->
        loadImageWithGlide(url, emitter)
    }

    private fun loadImageWithGlide(url: String, emitter: SingleEmitter<Unit>) {
        // The application context is not bound to any activity's lifecycle. The DATA strategy
        // keeps the downloaded source bytes on disk for later loads of the same URL.
        Glide.with(MOOOSApplication.applicationContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<Drawable>() {
                override fun onLoadCleared(placeholder: Drawable?) {
                    // NO OP.
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // Every load failure becomes this generic exception, which fails the merged
                    // preload.
                    emitter.onError(Exception("invalid resource"))
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The drawable is not kept; only the completion signal matters.
                    emitter.onSuccess(Unit)
                }
            })
    }

    private fun observeChildList(
        filter: Pair<String, Any>? = null,
        path: String,
        type: ChildEventType
    ): Observable<DataSnapshot> = FirebaseRepository.signInIfNeeded().toObservable().flatMap {
        // These are declared outside create so that doOnDispose can reach the same listener
        // instances and query.
        var listener: ValueEventListener? = null
        var options: ChildEventListener? = null
        var query: Query = FirebaseDatabase.getInstance().reference.child(path)

        // Both listeners are always attached; `type` picks the single callback that forwards
        // snapshots. A cancelled query errors this stream through the value listener.
        val observable = Observable.create<DataSnapshot> { emitter ->
            listener = object : ValueEventListener {
                override fun onCancelled(error: DatabaseError) {
                    // tryOnError skips delivery if the subscriber has already disposed.
                    emitter.tryOnError(error.toException())
                }

                override fun onDataChange(snapshot: DataSnapshot) {
                    if (type == ChildEventType.VALUE) emitter.onNext(snapshot)
                }
            }

            options = object : ChildEventListener {
                // Cancellation is reported once, through the value listener, so this callback
                // stays silent.
                override fun onCancelled(error: DatabaseError) {
                    // NO OP.
                }

                override fun onChildAdded(snapshot: DataSnapshot, previousChildName: String?) {
                    if (type == ChildEventType.ADDED) emitter.onNext(snapshot)
                }

                override fun onChildChanged(snapshot: DataSnapshot, previousChildName: String?) {
                    if (type == ChildEventType.CHANGED) emitter.onNext(snapshot)
                }

                override fun onChildMoved(snapshot: DataSnapshot, previousChildName: String?) {
                    if (type == ChildEventType.MOVED) emitter.onNext(snapshot)
                }

                override fun onChildRemoved(snapshot: DataSnapshot) {
                    if (type == ChildEventType.REMOVED) emitter.onNext(snapshot)
                }
            }

            val whereTimestampIsGreaterThanThis = filter

            // orderByChild with startAfter, keyed by the field name, keeps only children whose
            // field is strictly greater than the bound. The value must be a Double, or the cast
            // throws.
            if (whereTimestampIsGreaterThanThis != null) {
                // The query is reassigned before the listeners attach, so the same filtered query
                // is used later to remove them.
                query = query
                    .orderByChild(whereTimestampIsGreaterThanThis.first)
                    .startAfter(
                        whereTimestampIsGreaterThanThis.second as Double,
                        whereTimestampIsGreaterThanThis.first
                    )
            }

            listener?.let {
                query.addValueEventListener(it)
            }

            options?.let {
                query.addChildEventListener(it)
            }
        }.doOnDispose {
            // This runs on dispose; removing both listeners stops any further callbacks on this
            // query.
            listener?.let {
                query.removeEventListener(it)
            }

            options?.let {
                query.removeEventListener(it)
            }
        }

        return@flatMap observable
    }

    /**
     * The setValue completion callback settles the emitter exactly once: a database error becomes
     * onError, and anything else becomes onSuccess.
     */
    private fun writeValue(
        path: String,
        resourceId: String,
        value: Any,
        emitter: SingleEmitter<Unit>
    ) = FirebaseDatabase.getInstance().reference.child(path).child(resourceId).setValue(value) { error, _ ->
        val exception = error?.toException()

        exception?.let {
            emitter.onError(it)
        }

        if (exception == null) {
            emitter.onSuccess(Unit)
        }
    }

    /**
     * The write starts only on subscription and runs again for each new subscriber.
     */
    private fun writeValueSingle(
        path: String,
        resourceId: String,
        value: Any
    ) = Single.create<Unit> { emitter ->
        writeValue(
            path = path,
            resourceId = resourceId,
            value = value,
            emitter = emitter
        )
    }
}
