package billing

/**
 * What PurchaseManager reports about a coin purchase to the screen that started it.
 */
interface PurchaseCallback {
    fun onPurchaseStart()

    fun onPurchaseEnd()

    fun onPurchaseError()

    fun onPurchaseResult(needsNotify: Boolean)
}
