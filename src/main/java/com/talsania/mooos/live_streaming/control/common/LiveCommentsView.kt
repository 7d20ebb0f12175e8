/*
 * Shows a live stream's chat as a RecyclerView whose newest rows sit at index 0. Comments arrive
 * on an Rx io thread into a locked buffer, and a coroutine loop drains it every 300 ms. It orders
 * each batch with the viewer's own comments first, cuts it to 100 and hands it to a main-thread
 * job chained after the previous one. That job inserts the rows, trims the list to 100 and
 * smooth-scrolls to the top unless the user is touching the list. The adapter is created only once
 * both viewModel and viewLifecycleOwner are set, and setting livestreamId starts the
 * subscriptions.
 */
package com.talsania.mooos.live_streaming.control.common

import adapter.ViewTypeItem
import app.binding.list.ItemListAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.BaseViewModel
import com.talsania.mooos.live_streaming.entity.FIRLiveSpecialChatThankfulMessage
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamComment
import com.talsania.mooos.live_streaming.entity.FIRLiveStreamCustomer

import app.binding.LiveCommentsBinding
import app.binding.LiveStreamBinding
import app.binding.LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBinding

import app.livestream.data.LiveStreamDataSource

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Collections
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import coin.CustomerProfileListener

import app.billing.Logger

@SuppressLint("ClickableViewAccessibility")

class LiveCommentsView(
    context: Context, attrs: AttributeSet
) : RecyclerView(context, attrs) {
    private var lastUpdated = Date()

    /**
     * Rows in display order, newest first. addMessages keeps it at 100 rows or fewer, though
     * thank-you messages inserted directly can push it past 100 until the next batch trims it.
     */
    var items: MutableList<ListItem> = ArrayList()
    private val disposables = CompositeDisposable()
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Looked up as each comment arrives, so a customer added later does not change rows already
     * built. A repeated id overwrites the earlier entry.
     */
    private var customerMap = HashMap<String, FIRLiveStreamCustomer>()
    /**
     * Holds the time this view was constructed and is passed to observeComments as the starting
     * time.
     */
    private var sinceTime = Date()
    var customerSelf: CustomerSelf? = null
    /**
     * Each assignment reruns setupRecyclerView, which builds an adapter only when this and
     * viewLifecycleOwner are both non-null.
     */
    var viewModel: BaseViewModel? = null
        set(value) {
            field = value
            setupRecyclerView()
        }
    var viewLifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            setupRecyclerView()
        }

    // Smooth scrolling state
    private var isSmoothScrolling = false
    private var pendingScrollToPosition: Int? = null
    private var pendingScrollSpeed: Float = 1.0f

    // Buffer for incoming messages
    private val messageBuffer = Collections.synchronizedList(mutableListOf<ListItem>())
    private val lock = Any()
    /**
     * The most recently scheduled update, kept so the next batch can wait for it and batches reach
     * the list in arrival order.
     */
    private var flushJob: Job? = null

    // Periodically flush buffered messages
    private fun startFlushLoop() {
        // Runs on the default dispatcher until the scope is cancelled. An exception in one pass is
        // printed and the loop keeps going, so one bad batch does not stop later flushes.
        scope.launch(Dispatchers.Default) { // off main
            while (isActive) {
                delay(300)
                try {
                    if (messageBuffer.isNotEmpty()) {
                        // process messages
                        val processedMessages = processMessages()
                        scheduleProcessedMessagesUpdate(processedMessages)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    init {
        setupRecyclerView()
        startFlushLoop()

        // Add touch listener to track user interaction
        setOnTouchListener { _, event ->
            when (event.action) {
                // Sets userTouching, which makes addMessages and scrollToLatestMessages skip
                // auto-scrolling.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    // User is touching the RecyclerView
                    userTouching = true
                }
                // After a drag or fling the state is not idle yet, so the scroll listener clears
                // userTouching when the list settles.
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // A tap leaves the list idle, so no idle state change follows it.
                    if (scrollState == SCROLL_STATE_IDLE) userTouching = false
                }
            }
            false // Don't consume the event
        }
    }

    /**
     * Each row type carries its ViewType, which ViewHolderFactory turns into a layout.
     */
    sealed class ListItem(override val viewType: ViewType) : ViewTypeItem {
        data class Comment(
            val item: FIRLiveStreamComment,
            val customer: FIRLiveStreamCustomer,
            private val selfId: String?,
            val isBlocked: Boolean,
            private val click: () -> Unit
        ) : ListItem(ViewType.Comment) {
            val comment: FIRLiveStreamComment get() = item
            val isHidden: Boolean get() = isBlocked

            fun performClick() {
                click()
            }

            /**
             * Both this and performClick run the same action, a BlockCustomerAction, which does
             * nothing for a blocked customer.
             */
            fun onAvatarClick() = click()
        }

        data class SpecialChatItem(val item: FIRLiveSpecialChatThankfulMessage) :
            ListItem(ViewType.SpecialChatThankfulMessage) {
            val message2: FIRLiveSpecialChatThankfulMessage get() = item
        }

        sealed class GiftThankfulItem : ListItem(ViewType.GiftThankfulMessage)

        /**
         * Items count as the same when they are both comments with equal ids or both special-chat
         * items with equal message text. A pair of different types is never the same.
         */
        companion object {
            private val diffCallback =
                object : DiffUtil.ItemCallback<ListItem>() {
                    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                        return if (oldItem is Comment && newItem is Comment) {
                            oldItem.item.id == newItem.item.id
                        } else if (oldItem is SpecialChatItem && newItem is SpecialChatItem) {
                            oldItem.item.message == newItem.item.message
                        } else {
                            false
                        }
                    }

                    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                        // Delegates to isSameItemAs, so a comment's contents compare by id only
                        // and a special-chat item's by sentAt.
                        return oldItem.isSameItemAs(newItem)
                    }
                }

            fun getDiffCallback(): DiffUtil.ItemCallback<ListItem> {
                return diffCallback
            }
        }

        /**
         * Any pair other than the two handled cases returns true, so such rows are treated as
         * unchanged.
         */
        fun isSameItemAs(other: ListItem): Boolean =
            when (this) {
                is Comment -> {
                    if (other !is Comment) false else item.id == other.item.id
                }
                is SpecialChatItem -> {
                    if (other !is SpecialChatItem) false
                    else item.sentAt == other.item.sentAt
                }
                else -> {
                    true
                }
            }

        enum class ViewType {
            Comment,
            GiftThankfulMessage,
            SpecialChatThankfulMessage
        }
    }

    /**
     * itemType is used as an index into ViewType.entries, so it must be the enum's declaration
     * position; reordering ViewType changes which layout each row inflates. For example, index 0
     * gives LiveCommentsBinding.
     */
    private object ViewHolderFactory : (ViewGroup, Int) -> ViewDataBinding {
        override fun invoke(parentView: ViewGroup, itemType: Int): ViewDataBinding =
            ListItem.ViewType.entries[itemType].let {
                val inflater = LayoutInflater.from(parentView.context)
                when (it) {
                    ListItem.ViewType.Comment -> LiveCommentsBinding.inflate(inflater, parentView, false)
                    ListItem.ViewType.GiftThankfulMessage ->
                        LiveStreamBinding.inflate(inflater, parentView, false)
                    ListItem.ViewType.SpecialChatThankfulMessage ->
                        LiveCommentsRecyclerViewItemSpecialChatThankfulMessageBinding.inflate(inflater, parentView, false)
                }
            }
    }

    private fun setupRecyclerView() {
        // Declares that the list's own size does not depend on its adapter's contents.
        setHasFixedSize(true)
        setItemViewCacheSize(50)

        // Performance optimizations
        itemAnimator?.let {
            if (it is DefaultItemAnimator) {
                // Reduce animations for better performance
                it.supportsChangeAnimations = false
            }
        }

        // Disable item animators to improve performance with many items
        itemAnimator = null

        // Create and set adapter
        viewModel?.let { viewModel ->
            viewLifecycleOwner?.let { viewLifecycleOwner ->
                val adapter =
                    ItemListAdapter(
                        viewModel, viewLifecycleOwner, ViewHolderFactory, ListItem.getDiffCallback() as DiffUtil.ItemCallback<Any>
                    )
                // The adapter starts from the current items, which holds rows only when setup
                // reruns after data has arrived.
                adapter.submitList(items as List<Any>)

                this.adapter = adapter
            }
        }

        // The layout manager is made once, so later calls from the setters keep it. stackFromEnd
        // fills from the bottom when the rows do not fill the view.
        if (layoutManager == null) {
            layoutManager =
                LinearLayoutManager(context).apply {
                    stackFromEnd = true
                }
        }

        // Track user dragging to pause auto scrolling
        addOnScrollListener(
            object : OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // User started dragging - disable auto scrolling
                            userTouching = true
                            // Dragging ends any auto-scroll bookkeeping, so the next batch starts
                            // a fresh smooth scroll.
                            isSmoothScrolling = false
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            userTouching = false
                        }
                    }
                }
            }
        )
    }

    private var userScrolling = false
    private var userTouching = false

    /**
     * Customers must be added before their comments arrive to be shown with their map entry rather
     * than a fallback.
     */
    fun addCustomers(customers: List<Pair<String, FIRLiveStreamCustomer>>) {
        customers.forEach { customer -> customerMap[customer.first] = customer.second }
    }

    private var isSubscribed = false

    /**
     * Runs at most once. With a null livestreamId it returns before setting the flag, so a later
     * call with an id can still subscribe.
     */
    fun subscribeToLivestream() {
        if (isSubscribed) return
        val livestreamId = livestreamId ?: return
        // Set the subscribed flag
        isSubscribed = true
        LiveStreamDataSource.observeComments(livestreamId, sinceTime)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { comment ->
                    val customer =
                        customerMap[comment.customerId]
                            ?: if (comment.customerId == customerSelf?.id)
                                // Own comments missing from the map fall back to customerSelf's
                                // nickname and avatar. Others fall back to the comment's
                                // senderName with no avatar.
                                FIRLiveStreamCustomer(customerSelf?.nickname ?: "", customerSelf?.avatarUrl?.toString())
                            else
                                FIRLiveStreamCustomer(comment.senderName, null)
                    // The blocked state is taken when the comment arrives and is refreshed when
                    // the block list changes.
                    val isBlocked = blockedCustomerIds.any { it == comment.customerId }
                    // The click action captures the blocked state at creation, so
                    // blockedCustomerIds rebuilds it whenever the list changes.
                    val click = BlockCustomerAction(isBlocked, this, comment)
                    synchronized(lock) {
                        messageBuffer += ListItem.Comment(comment, customer, customerSelf?.id, isBlocked, click)
                    }
                },
                ErrorLogger::logError
            )
            .addTo(disposables)


        // Thank-you messages skip the buffer and the 100-row cut. They are inserted at row 0 on
        // the main thread and do not trigger auto-scrolling.
        LiveStreamDataSource.observeThankfulMessages(livestreamId)
            .subscribe({ message ->
                scope.launch(Dispatchers.Main) {
                    synchronized(lock) {
                        items.add(0, ListItem.SpecialChatItem(message))

                        adapter?.notifyItemInserted(0)
                        lastUpdated = Date()
                    }
                }
            }, ErrorLogger::logError)
            .addTo(disposables)
    }

    // Process messages in background
    private suspend fun processMessages(): ProcessedMessageData = withContext(Dispatchers.Default) {
        // Takes a snapshot of the buffer, then builds the batch outside the lock so the io thread
        // can keep adding. For example, own comment at 5 and others at 7 and 3 give [own 5, other
        // 7, other 3].
        val currentBuffer: List<ListItem>
        synchronized(lock) {
            if (messageBuffer.isEmpty()) return@withContext ProcessedMessageData(emptyList(), false)

            // Take a snapshot of the buffer and clear it
            currentBuffer = ArrayList(messageBuffer)
            messageBuffer.clear()
        }
        val myComments = currentBuffer.filterIsInstance<ListItem.Comment>()
            .filter { it.item.customerId == customerSelf?.id }
            .sortedByDescending { it.item.sentAt }
        // Removes the viewer's own comments by equality, so the rest keeps every other comment and
        // all special-chat items.
        val otherComments = (currentBuffer - myComments.toSet()).sortedByDescending {
            when (it) {
                is ListItem.Comment -> it.item.sentAt
                is ListItem.SpecialChatItem -> it.item.sentAt
            }
        }
        val newItems = mutableListOf<ListItem>()
        newItems.addAll(myComments)
        newItems.addAll(otherComments)

        if (newItems.size > 100) {
            // Own comments come first, newest first, then the rest newest first. Only a burst of
            // more than 100 is cut, to the 100 rows the list holds.
            newItems.subList(100, newItems.size).clear() // keep the first 100 items
        }
        ProcessedMessageData(newItems, currentBuffer.isNotEmpty())
    }

    // Helper class to hold processed data
    private data class ProcessedMessageData(
        val newItems: List<ListItem>,
        val hasChanges: Boolean
    )

    /**
     * Schedule adding the processed messages after any earlier pending update.
     */
    private fun scheduleProcessedMessagesUpdate(
        data: ProcessedMessageData
    ) {
        /**
         * An empty snapshot produces hasChanges false and schedules nothing.
         */
        if (!data.hasChanges) return

        /**
         * An update that has not started yet runs first, so every batch is added in order.
         */
        val previousJob = flushJob
        /**
         * The launch inherits the scope's main dispatcher, so addMessages and its adapter calls
         * run on the main thread.
         */
        flushJob = scope.launch {
            previousJob?.join()
            addMessages(data.newItems)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                userScrolling = true
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE,
            MotionEvent.ACTION_CANCEL -> {
                postDelayed({ userScrolling = false }, 300)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After the scope is cancelled, the flush loop stops for good and later launches on it
        // never run. The subscriptions are released with it.
        scope.cancel()
        disposables.clear()
    }

    /**
     * Smooth scroller whose speed is set per batch. When it stops, it runs one more scroll if
     * another was requested while it was moving.
     */
    private class CommentSmoothScroller(
        private val speed: Float,
        private val view: LiveCommentsView,
        private val messageCount: Int,
        context: Context
    ) : LinearSmoothScroller(context) {
        /**
         * Aligns the target row's top with the top of the list when the scroll ends.
         */
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START

        override fun onStop() {
            super.onStop()
            view.isSmoothScrolling = false
            if (view.pendingScrollToPosition != null) {
                // The follow-up scroll uses this scroller's own messageCount to pick its speed.
                view.scrollToLatestMessages(messageCount)
                view.pendingScrollToPosition = null
            }
        }

        /**
         * Returns milliseconds per pixel, so a larger value scrolls more slowly.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return speed
        }
    }

    /**
     * Does nothing until an adapter exists. For example, with 95 rows and 10 new ones the list
     * reaches 105, and 5 are dropped from the end. The adapter then hears of 10 rows inserted at 0
     * and 5 removed from position 100.
     */
    private fun addMessages(newMessages: List<ListItem>) {
        if (newMessages.isEmpty()) return
        adapter?.let { adapter ->
            items.addAll(0, newMessages)
            var removed = 0
            if (items.size > 100) {
                removed = items.size - 100
                repeat(removed) {
                    items.removeAt(items.lastIndex)
                }
            }
            adapter.notifyItemRangeInserted(0, newMessages.size)
            if(removed > 0) {
                // Removal is reported at the trimmed size, which is where the dropped rows sat
                // after the insertion was applied.
                adapter.notifyItemRangeRemoved(items.size, removed)
            }
            if(!userTouching) scrollToLatestMessages(newMessages.size)

            lastUpdated = Date()
        }

    }

    /**
     * Does nothing while the user touches the list or the adapter is empty. Larger batches pick a
     * larger milliseconds-per-pixel value and scroll more slowly; for example, 8 new rows give
     * 0.06.
     */
    private fun scrollToLatestMessages(newMessageCount: Int) {
        if (userTouching) return
        adapter?.let { adapter ->
            if(adapter.itemCount == 0) return
            if(adapter.itemCount <= 0) return

            val speed =
                when {
                    newMessageCount <= 5 -> 0.015f
                    newMessageCount <= 10 -> 0.06f  // Very low speed = very fast scrolling
                    newMessageCount <= 30 -> 0.6f  // Low speed = fast scrolling
                    newMessageCount <= 50 -> 1f
                    newMessageCount <= 80 -> 1.4f  // Higher speed = slower scrolling
                    newMessageCount <= 100 -> 1.6f // Very high speed = very slow scrolling
                    else -> 2f // Very high speed = very slow scrolling
                }

            // If already scrolling, just update the target position and speed
            if (isSmoothScrolling) {
                // Store the new target position
                pendingScrollToPosition = 0
                pendingScrollSpeed = speed
                return
            }

            isSmoothScrolling = true

            val smoothScroller =
                CommentSmoothScroller(
                    speed, this@LiveCommentsView, newMessageCount, context
                )
            smoothScroller.targetPosition = 0
            layoutManager?.let {
                try {
                    it.startSmoothScroll(smoothScroller)
                }
                catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    /**
     * Assigning an id starts the subscriptions if none are active yet.
     */
    var livestreamId: Long? = null
        set(value) {
            field = value
            subscribeToLivestream()
        }
    /**
     * Rebuilds every comment row with the new blocked state and a fresh click action, then reports
     * all rows changed. For example, blocking "a" turns a's rows into rows whose clicks do
     * nothing.
     */
    var blockedCustomerIds: List<String> = emptyList()
        set(value) {
            field = value
            // Comment rows take the new blocked state, and every row is rebound so bindings can
            // reflect the new block list.
            for (i in items.indices) {
                val row = items[i]
                if (row is ListItem.Comment) {
                    val isBlocked = value.any { it == row.item.customerId }
                    items[i] = row.copy(isBlocked = isBlocked, click = BlockCustomerAction(isBlocked, this, row.item))
                }
            }
            adapter?.notifyItemRangeChanged(0, items.size)
        }
    /**
     * Must be assigned before an unblocked customer's row is clicked; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: CustomerProfileListener

    /**
     * Both subscriptions report errors here, so thank-you stream errors also log as comment
     * errors.
     */
    private object ErrorLogger {
        fun logError(error: Throwable) {
            Logger.log("Error observing comments: ${error.message}")
        }
    }

    /**
     * Opens the commenter's profile through listener only when the customer was not blocked as
     * this action was built.
     */
    private class BlockCustomerAction(
        private val isBlocked: Boolean,
        private val view: LiveCommentsView,
        private val comment: FIRLiveStreamComment
    ) : () -> Unit {
        override fun invoke() {
            if (isBlocked.not()) {
                view.listener.openCustomerProfile(comment.customerId)
            }
        }
    }

    companion object

}
