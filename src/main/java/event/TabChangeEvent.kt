package event

/**
 * Posted on EventBus by MainActivity when the home or my-page tab is selected.
 */
data class TabChangeEvent(val isChanged: Boolean)
