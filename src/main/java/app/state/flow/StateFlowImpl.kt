/*
 * Holds one current value and delivers it to any number of suspending collectors, each owning a
 * slot from the shared-flow base. Writers go through updateState, which stores the value under the
 * object lock and then marks each allocated slot pending. Collectors read the latest value, emit
 * it only when it differs from the last one, and park until their slot is pending again. Null is
 * stored as the NULL sentinel and turned back into null on reads.
 */
package app.state.flow

import app.state.flow.internal.AbstractSharedFlow
import app.state.flow.internal.NULL
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive

internal class StateFlowImpl(initialState: Any?) : AbstractSharedFlow<StateFlowSlot>(), MutableStateFlow, CancellableFlow {

    // Odd while an update is being delivered to the slots
    private var sequence: Int = 0

    @Volatile
    private var _state: Any? = initialState

    override var value: Any?
        get() {
            val state = STATE_UPDATER.get(this)
            return if (state === NULL) null else state
        }
        set(value) {
            // Null becomes NULL because updateState needs a non-null newState, and a null
            // expectedState means no comparison.
            updateState(null, value ?: NULL)
        }

    override fun createSlot(): StateFlowSlot = StateFlowSlot()

    override fun createSlotArray(size: Int): Array<StateFlowSlot?> = arrayOfNulls(size)

    override fun tryEmit(value: Any?): Boolean {
        // The value is always set without suspending, so this always reports success.
        this.value = value
        return true
    }

    override suspend fun emit(value: Any?) {
        updateState(null, value ?: NULL)
    }

    override suspend fun collect(collector: FlowCollector) {
        val slot = allocateSlot()
        try {
            collectImpl(collector, slot)
        } finally {
            freeSlot(slot)
        }
    }

    private suspend fun collectImpl(
        collector: FlowCollector,
        slot: StateFlowSlot
    ) {
        val collectorJob = coroutineContext[Job]
        var previousState: Any? = null
        while (true) {
            // The raw read keeps NULL, so previousState is null only before the first emit, and a
            // null value still compares as the sentinel.
            val newState = STATE_UPDATER.get(this)
            collectorJob?.ensureActive()
            // Conflate value emissions using equality
            if (previousState == null || previousState != newState) {
                collector.emit(if (newState === NULL) null else newState)
                previousState = newState
            }
            // If the slot has no pending mark to take, suspend in awaitPending until an update
            // marks it.
            if (!slot.takePending()) slot.awaitPending()
        }
    }


    private fun updateState(expectedState: Any?, newState: Any): Boolean {
        var curSequence = 0
        var curSlots: Array<StateFlowSlot?>? = null
        synchronized(this) {
            val oldState = STATE_UPDATER.get(this)
            // In compare mode, a non-null expectedState must match the current value or nothing is
            // written.
            if (expectedState != null && oldState != expectedState) return false
            // Equal values are dropped without waking any collector.
            if (oldState == newState) return true
            STATE_UPDATER.set(this, newState)
            curSequence = sequence
            // E.g. sequence 3 means another thread is delivering; this one sets 5, so that
            // thread's final check sees 5 instead of 3 and delivers again.
            if (curSequence and 1 != 0) {
                sequence = curSequence + 2 // keep it odd & bump it so the active updater runs again
                return true // will be picked up by an active updater
            }
            curSequence++ // make it odd (updating)
            sequence = curSequence
            curSlots = getSlots()
        }
        // Slots are marked outside the lock; the loop repeats while other writers bump sequence,
        // e.g. starting at 1, finding 3, marking again, then setting 4.
        while (true) {
            curSlots?.forEach { it?.makePending() }
            synchronized(this) {
                if (sequence == curSequence) {
                    sequence = curSequence + 1 // make it even (idle)
                    return true
                }
                curSlots = getSlots()
                curSequence = sequence
            }
        }
    }

    companion object {
        private val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            StateFlowImpl::class.java,
            Any::class.java,
            "_state"
        )
    }
}
