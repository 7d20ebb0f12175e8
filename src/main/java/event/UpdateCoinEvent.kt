package event

/** Posted on EventBus when the coin balance changed; shouldRefresh asks my page to reload. */
data class UpdateCoinEvent(val shouldRefresh: Boolean)
