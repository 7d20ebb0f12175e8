package event

/**
 * Posted on EventBus by MainActivity when a notification, a deep link or an NFC result is about to
 * take over the screen.
 */
data class InterruptEvent(val isInterrupted: Boolean)
