package app.subscription.view

/**
 * The plan dialog's close button, handed in by the screen that opened it.
 */
interface SubscriptionHandler {
    fun onCloseClicked()
}
