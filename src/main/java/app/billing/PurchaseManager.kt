/*
 * Runs one-time in-app coin purchases through Google Play Billing and reports their progress to a
 * PurchaseCallback. purchase() signals the start, connects the client if needed, looks up the
 * product and opens the Play purchase screen. Play reports results to purchasesListener, and each
 * completed purchase is sent to the server through CoinRepository. After a 200 reply the purchase
 * is consumed and reported with onPurchaseResult. When a result is empty or not OK, queryPurchases
 * re-reads owned purchases and processes them. Failures reach onPurchaseError on the main thread
 * through notifyCallback.
 */
package app.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import billing.PurchaseCallback
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.app_basic.repository.CoinRepository

class PurchaseManager(private val callback: PurchaseCallback) {

    /**
     * Lazy, so the builder runs on first use, after the constructor has set purchasesListener
     * below; declaration order would otherwise leave the listener unset. The library requires
     * enablePendingPurchases before build.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(MOOOSApplication.appContext)
            .setListener(purchasesListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
    }

    private val purchasesListener = PurchasesUpdatedListener { billingResult, purchaseList ->
        onPurchasesUpdated(billingResult, purchaseList)
    }

    /**
     * Get a reference to the purchases that have been made by the user and process them.
     */
    private fun queryPurchases() {
        // Only INAPP purchases are read, the same product type that queryProductAndLaunch uses.
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        billingClient.queryPurchasesAsync(params) { billingResult, purchaseList ->
            onQueryPurchases(billingResult, purchaseList)
        }
    }

    /**
     * Process all user purchases.
     */
    private fun onQueryPurchases(
        billingResult: BillingResult,
        purchaseList: List<Purchase>,
    ) {
        when (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            true -> {
                // Counts purchases already acknowledged, which are consumed again. Unacknowledged
                // ones go to the server with shouldTestPurchase set to true.
                var count = 0
                purchaseList.forEach {
                    when (it.isAcknowledged) {
                        true -> {
                            count++
                            acknowledgePurchase(it)
                        }
                        else -> {
                            verifyPurchase(it, shouldTestPurchase = true)
                        }
                    }
                }
                // An error is reported only when no purchase went to the server. An empty list
                // gives 0 == 0 and calls onPurchaseError. Three purchases with one unacknowledged
                // give 2 != 3, which leaves reporting to verifyPurchase.
                if (count == purchaseList.size) {
                    notifyCallback()
                }
            }
            else -> notifyCallback()
        }
    }

    /**
     * Execute the provided action when the billing client is ready, or start the connection if needed.
     */
    private fun executeWhenConnected(action: () -> Unit) {
        // The action is not queued: if setup fails it is dropped after the error report.
        when (billingClient.isReady) {
            true -> action()
            else -> billingClient.startConnection(StartConnectionListener(action))
        }
    }

    /**
     * Consume the purchase with the billing client.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        // Consuming also acknowledges the purchase and lets the same one-time product be bought
        // again. The consume result is dropped by onAcknowledged.
        val params = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.consumeAsync(params) { billingResult, token ->
            onAcknowledged(billingResult, token)
        }
    }

    /**
     * The consume result is ignored.
     */
    private fun onAcknowledged(billingResult: BillingResult, token: String) = Unit

    /**
     * Notify the failure callback on the main thread.
     */
    private fun notifyCallback() {
        val main = Looper.getMainLooper()
        // Calls the callback inline on the main thread and posts it there otherwise, so
        // onPurchaseError always runs on the main thread.
        when (Looper.myLooper() == main) {
            true -> callback.onPurchaseError()
            else -> Handler(main).post(::runCallback)
        }
    }

    /**
     * Invoke the failure callback.
     */
    private fun runCallback() = callback.onPurchaseError()

    /**
     * Handle updates to user purchases.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: List<Purchase>?) {
        // OK with no list re-queries; with a list, only PURCHASED entries are verified, so PENDING
        // ones wait for a later update. Any other code, such as ITEM_ALREADY_OWNED, also
        // re-queries, so owned purchases are handled by onQueryPurchases.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                when {
                    purchaseList.isNullOrEmpty() -> queryPurchases()
                    else -> {
                        purchaseList
                            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
                            .forEach { verifyPurchase(it, shouldTestPurchase = false) }
                    }
                }
            }
            // Cancelling ends the flow without an error report.
            BillingClient.BillingResponseCode.USER_CANCELED -> callback.onPurchaseEnd()
            else -> queryPurchases()
        }
    }

    /**
     * End the connection to the billing client.
     */
    fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * Initiate a purchase with the provided product.
     */
    fun purchase(activity: Activity, product: CoinProduct) {
        // Reported at once, before connecting or looking up the product.
        callback.onPurchaseStart()
        // LaunchFlowCallback keeps the activity that launchBillingFlow needs to show the purchase
        // screen.
        executeWhenConnected { queryProductAndLaunch(product, LaunchFlowCallback(activity)) }
    }

    /**
     * Query product details and pass the matching product to the given callback.
     */
    private fun queryProductAndLaunch(product: CoinProduct, onSelected: (ProductDetails) -> Unit) {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()
        // The second lambda argument is a result object; its productDetailsList is the list that
        // gets searched.
        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            onProductDetailsResponse(onSelected, product, billingResult, productDetailsList.productDetailsList)
        }
    }

    /**
     * Handle the result of queryProductDetailsAsync and find the matching product in the list.
     */
    private fun onProductDetailsResponse(
        successCallback: (ProductDetails) -> Unit,
        product: CoinProduct,
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // The requested ID is matched again in the returned list; if Play returns no entry
                // for it, an error is reported.
                val productDetails = productDetailsList.find { it.productId == product.productId }
                when (productDetails) {
                    null -> notifyCallback()
                    else -> successCallback(productDetails)
                }
            }
            else -> notifyCallback()
        }
    }

    /**
     * Verify the provided purchase and consume it if valid.
     */
    private fun verifyPurchase(purchase: Purchase, shouldTestPurchase: Boolean) {
        // The server answers on a network thread; the callbacks touch the screen, so they run on the main thread.
        CoinRepository.verifyPurchaseCoin(purchase.originalJson, "\u00a5").observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            { notifyCallback() },
            {
                // The first lambda above handles a failed request and this one handles the
                // response. Only code 200 consumes the purchase and calls onPurchaseResult;
                // shouldTestPurchase is true when the purchase came from onQueryPurchases and
                // false when it came from a live purchase. Any other code reports nothing and
                // leaves the purchase unconsumed.
                when (it!!.code == 200) {
                    true -> {
                        acknowledgePurchase(purchase)
                        callback.onPurchaseResult(shouldTestPurchase)
                    }
                    else -> Unit
                }
            }
        )
    }

    /**
     * Callback for starting the billing client connection.
     */
    private inner class StartConnectionListener(private val action: () -> Unit) : BillingClientStateListener {
        /**
         * Losing the service is ignored; the next executeWhenConnected sees isReady false and
         * connects again.
         */
        override fun onBillingServiceDisconnected() = Unit

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            when (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                true -> action()
                else -> notifyCallback()
            }
        }
    }

    /**
     * Callback for launching the purchase flow.
     */
    private inner class LaunchFlowCallback(private val activity: Activity) : (ProductDetails) -> Unit {
        /**
         * Implements the function type, so an instance can be passed directly as onSelected.
         */
        override fun invoke(productDetails: ProductDetails) {
            onProductDetailsSelected(productDetails)
        }

        private fun onProductDetailsSelected(productDetails: ProductDetails) {
            val productDetailsParams = listOf(ProductDetailsParams.newBuilder().setProductDetails(productDetails).build())
            val paramsBuilder = BillingFlowParams.newBuilder().setProductDetailsParamsList(productDetailsParams).build()
            val billingResult = billingClient.launchBillingFlow(activity, paramsBuilder)
            // OK only means the purchase screen opened; the outcome arrives later through
            // purchasesListener. Any other code reports an error at once.
            when (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                true -> Unit
                else -> notifyCallback()
            }
        }
    }
}
