package event

/**
 * Received by MainActivity: acquires its wake lock, or releases it when isRelease is true.
 */
data class WakeLockEvent(val isRelease: Boolean)
