/*
 * Keeps closeables, optionally under a string key, and closes them all once when clear is called;
 * anything added after that is closed at once instead of stored. The volatile isClosed flag is
 * checked outside the lock, while both collections are only touched under it.
 */
package lifecycle

class CloseableRegistry {

    private val lock = LockObject()

    @Volatile
    private var isClosed = false

    private val keyedCloseables = mutableMapOf<String, AutoCloseable>()
    private val closeables = mutableSetOf<AutoCloseable>()

    fun addCloseable(closeable: AutoCloseable) {
        // Once cleared, new closeables are closed right away
        if (isClosed) {
            closeInternal(closeable)
            return
        }
        synchronized(lock) {
            closeables.add(closeable)
        }
    }

    fun addKeyedCloseable(key: String, closeable: AutoCloseable) {
        if (isClosed) {
            closeInternal(closeable)
            return
        }
        val oldValue: AutoCloseable?
        synchronized(lock) {
            // Putting a value under a key closes the old one after the lock is released. Putting
            // the same instance twice under one key closes it too.
            oldValue = keyedCloseables.put(key, closeable)
        }
        // A replaced closeable is closed
        closeInternal(oldValue)
    }

    fun getCloseable(key: String): AutoCloseable? {
        synchronized(lock) {
            return keyedCloseables[key]
        }
    }

    fun clear() {
        if (isClosed) {
            return
        }
        isClosed = true
        synchronized(lock) {
            for (closeable in keyedCloseables.values) {
                closeInternal(closeable)
            }
            for (closeable in closeables) {
                closeInternal(closeable)
            }
            closeables.clear()
        }
    }

    private fun closeInternal(closeable: AutoCloseable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: Exception) {
                // A failing close is rethrown as RuntimeException; inside clear, this stops the
                // remaining entries from being closed.
                throw RuntimeException(e)
            }
        }
    }
}
