package app.billing

/**
 * What BillingManager reports about a coin purchase.
 */
interface BillingCallback {
    fun onPurchaseStarted()

    fun onPurchaseSuccess(verifyWhenPending: Boolean)

    fun onPurchaseCanceled()

    fun onError(error: Throwable)
}
