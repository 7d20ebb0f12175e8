/*
 * Serves ResultCache from a deque bounded at three, with the newest result at the front.
 */
package app.result

import app.model.CachedResult
import java.util.concurrent.LinkedBlockingDeque

// Keeps the three most recent results, newest first.
class ResultHistory : ResultCache {
    private val resultQueue = LinkedBlockingDeque<CachedResult>(3)

    override fun latestResult(): CachedResult? {
        return resultQueue.peekFirst()
    }

    override fun addResult(result: CachedResult) {
        // offerFirst fails when full, so the oldest is dropped from the back first; with C,B,A
        // held, adding D gives D,C,B.
        if (!resultQueue.offerFirst(result)) {
            resultQueue.removeLast()
            resultQueue.addFirst(result)
        }
    }

    override fun hasResults(): Boolean {
        return resultQueue.size > 0
    }

    override fun clear() {
        resultQueue.clear()
    }
}
