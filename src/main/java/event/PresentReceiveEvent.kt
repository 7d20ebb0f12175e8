package event

/** Posted on EventBus by the present box once presents have been received. */
data class PresentReceiveEvent(val isReceived: Boolean)
