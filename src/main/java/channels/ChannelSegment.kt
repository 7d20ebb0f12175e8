/*
 * Stores `SEGMENT_SIZE` channel cells in one `AtomicReferenceArray`, with each cell's element and
 * state interleaved. The accessors map a cell index to those two slots. `onCancellation` handles a
 * cancelled waiter. It moves the cell to an interrupted state, clears the element and reports an
 * undelivered sent element to the channel's handler. `onSlotCleaned` then tells the channel and
 * calls `cleanPrev`.
 */
package channels

import context.CoroutineContext
import coroutines.Waiter
import internals.Segment
import internals.callUndeliveredElement
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Segment of the channel's cell list. Each cell holds an element and a state.
 */
internal class ChannelSegment(id: Long, prev: ChannelSegment?, private val channel: BufferedChannel?, pointers: Int) :
    Segment<ChannelSegment>(id, prev, pointers) {
    override val maxSlots: Int get() = SEGMENT_SIZE

    // The element of cell `i` is stored at `2 * i`, its state at `2 * i + 1`.
    private val data = AtomicReferenceArray<Any?>(2 * SEGMENT_SIZE)

    /**
     * `lazySet` is an ordered store without a full volatile fence.
     */
    private fun storeElement(index: Int, element: Any?) { data.lazySet(index * 2, element) }
    fun getElement(index: Int): Any? = data[index * 2]
    /**
     * For cell 3, the element sits at slot 6 and the state at slot 7.
     */
    fun casState(index: Int, from: Any?, to: Any?): Boolean = data.compareAndSet(index * 2 + 1, from, to)
    fun setState(index: Int, value: Any?) { data[index * 2 + 1] = value }
    fun getState(index: Int): Any? = data[index * 2 + 1]
    fun getAndSetState(index: Int, value: Any?): Any? = data.getAndSet(index * 2 + 1, value)

    fun setElementLazy(index: Int, value: Any?) { storeElement(index, value) }

    fun clearElement(index: Int) { storeElement(index, null) }

    override fun onCancellation(index: Int, cause: Throwable?, context: CoroutineContext) {
        // Shadowed so that a sender's offset index can be shifted back to a cell index.
        var index = index
        // Indices past SEGMENT_SIZE denote cancelled senders.
        val isSenderSegment = index >= SEGMENT_SIZE
        // An index of `SEGMENT_SIZE + 5` means a sender cancelled in cell 5.
        if (isSenderSegment) index -= SEGMENT_SIZE
        // Read before the loop, because `clearElement` wipes the slot before the
        // undelivered-element handler receives it.
        val element = getElement(index)
        while (true) {
            val state = getState(index)
            when {
                // A waiting request: mark it interrupted, clean the element
                // and report the undelivered element for senders.
                state is Waiter || state is WaiterEB -> {
                    // If the CAS loses to a concurrent state change, the loop rereads the state
                    // and decides again.
                    if (casState(index, state, if (isSenderSegment) INTERRUPTED_SEND else INTERRUPTED_RCV)) {
                        clearElement(index)
                        // Passes `true` only for a cancelled receiver, so only that case reaches
                        // `waitExpandBufferCompletion`.
                        onSlotCleaned(index, isSender = !isSenderSegment)
                        if (isSenderSegment) {
                            requireChannel().onUndeliveredElement?.let {
                                callUndeliveredElement(it, element, context)
                            }
                        }
                        return
                    }
                }
                // Already interrupted: only the element remains to be cleaned.
                state === INTERRUPTED_SEND || state === INTERRUPTED_RCV -> {
                    clearElement(index)
                    if (isSenderSegment) {
                        requireChannel().onUndeliveredElement?.let {
                            callUndeliveredElement(it, element, context)
                        }
                    }
                    return
                }
                // Being resumed right now: retry.
                state === RESUMING_BY_EB || state === RESUMING_BY_RCV -> continue
                state === DONE_RCV || state === BUFFERED -> return
                state === CHANNEL_CLOSED -> return
                else -> error("unexpected state: $state")
            }
        }
    }

    /**
     * Throws a NullPointerException for a segment built with a null channel.
     */
    fun requireChannel(): BufferedChannel = channel!!

    /**
     * Returns the element and empties its slot.
     */
    fun retrieveElement(index: Int) = getElement(index).also { clearElement(index) }

    fun onSlotCleaned(index: Int, isSender: Boolean) {
        if (isSender) {
            // The global cell number is `id * SEGMENT_SIZE + index`; for segment 2, cell 5, that
            // is `2 * SEGMENT_SIZE + 5`.
            requireChannel().waitExpandBufferCompletion(id * SEGMENT_SIZE + index)
        }
        cleanPrev()
    }

}
