/*
 * Drives a one-time in-app coin purchase through the Play Billing client and reports the outcome
 * to a BillingCallback. purchaseCoin signals the start, makes sure a connection exists, looks up
 * the product's details and launches the purchase screen; the client's result then arrives at
 * purchasesListener. Completed purchases go to CoinRepository for server verification and are
 * consumed only after a 200 response. Pending or empty results lead to a query of owned purchases,
 * and each of those is either verified or consumed. Errors become NetWorkError or UnKnowError,
 * mostly through notifyError so that the callback runs on the main thread.
 */
package app.billing

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsResult
import com.android.billingclient.api.QueryPurchasesParams
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.CoinProduct
import com.talsania.mooos.app_basic.repository.CoinRepository
import com.talsania.mooos.core.domain.DefaultResponse
import com.talsania.mooos.core.domain.NetWorkError
import com.talsania.mooos.core.domain.UnKnowError
import io.reactivex.rxjava3.kotlin.subscribeBy

/**
 * callback receives start, success, cancel and error events. onPurchaseSuccess gets true for
 * pending purchases and for purchases recovered by queryPurchases, and false for a purchase
 * verified straight from the listener.
 */
class BillingManager(private val callback: BillingCallback) {

    /**
     * The client is built on first access rather than during construction, so purchasesListener,
     * declared further down, is already initialized when buildBillingClient hands it to the
     * builder.
     */
    private val billingClient: BillingClient by lazy {
        buildBillingClient()
    }

    /**
     * Pending purchases are allowed for one-time products, so the listener can receive PENDING
     * purchases; automatic service reconnection is switched on in the builder.
     */
    private fun buildBillingClient(): BillingClient {
        return BillingClient.newBuilder(MOOOSApplication.appContext)
            .setListener(purchasesListener)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .enableAutoServiceReconnection()
            .build()
    }

    fun purchaseCoin(activity: Activity, product: CoinProduct) {
        // This fires before any connection attempt, so a later failure arrives as onError after
        // onPurchaseStarted.
        callback.onPurchaseStarted()
        executeWhenConnected { startPurchase(product, activity) }
    }

    /**
     * Touching billingClient here builds the client if no purchase was ever started.
     */
    fun endConnection() {
        billingClient.endConnection()
    }

    /**
     * The action runs at once when the client is ready. Otherwise a connection is started and the
     * action runs only on an OK setup result; any other result is turned into an error and the
     * action is dropped.
     */
    private fun executeWhenConnected(onConnected: () -> Unit) {
        if (billingClient.isReady) {
            onConnected()
        } else {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    when (billingResult.responseCode) {
                        BillingClient.BillingResponseCode.OK -> onConnected()
                        BillingClient.BillingResponseCode.NETWORK_ERROR -> notifyError(NetWorkError())
                        else -> notifyError(UnKnowError())
                    }
                }

                // Nothing is retried here, and a disconnect after setup does not reach the
                // callback.
                override fun onBillingServiceDisconnected() {}
            })

        }
    }

    /**
     * Despite the name, this consumes the purchase by its token, which lets the same coin product
     * be bought again; the consume result is ignored.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val consumeParams: ConsumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        billingClient.consumeAsync(
            consumeParams,
            ConsumeResponseListener { _, _ -> })
    }

    private val purchasesListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            onPurchasesUpdated(billingResult, purchases)
        }

    /**
     * This takes two asynchronous steps: the details lookup comes first, then the billing flow,
     * which needs ProductDetails rather than just the id.
     */
    private fun startPurchase(product: CoinProduct, activity: Activity) {
        queryProductDetails(product) { productDetails ->
            launchBillingFlow2(activity, productDetails)
        }
    }

    private fun launchBillingFlow2(activity: Activity, productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Only the launch outcome is checked here; the purchase itself is reported later to
        // purchasesListener.
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            notifyError(UnKnowError())
        }
    }

    private fun queryProductDetails(
        product: CoinProduct,
        callback: (productDetails: ProductDetails) -> Unit
    ) {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product.productId)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        // The reply comes back asynchronously and goes to handleProductDetails together with the
        // original product, so the product can be matched by id.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, queryProductDetailsResult ->
            handleProductDetails(product, callback, billingResult, queryProductDetailsResult)
        }
    }

    private fun handleProductDetails(
        product: CoinProduct, callback: (productDetails: ProductDetails) -> Unit,
        billingResult: BillingResult,
        queryProductDetailsResult: QueryProductDetailsResult
    ) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK result can still lack the requested product, for example when the store
                // does not know the id; that case is reported as UnKnowError and callback is not
                // called.
                val productDetails =
                    queryProductDetailsResult.productDetailsList.find { it.productId == product.productId }
                if (productDetails != null) {
                    callback(productDetails)
                } else {
                    notifyError(UnKnowError())
                }
            }

            BillingClient.BillingResponseCode.NETWORK_ERROR -> notifyError(NetWorkError())
            else -> notifyError(UnKnowError())
        }
    }

    private fun queryPurchases() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()


        // This returns purchases that are still owned, meaning not yet consumed, so earlier
        // unfinished purchases are picked up.
        billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchasesList ->
            handlePurchases(billingResult, purchasesList)
        }
    }

    // Consumes acknowledged purchases and sends the others to the server for verification.
    private fun handlePurchases(billingResult: BillingResult, purchaseList: List<Purchase>) {
        // Existing comment applies: acknowledged purchases skip verification and are only
        // consumed.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                purchaseList.forEach { purchase ->
                    if (purchase.isAcknowledged) {
                        acknowledgePurchase(purchase)
                    } else {
                        // Passing true makes the later success callback report true for purchases
                        // recovered this way.
                        verifyPurchase(purchase, true)
                    }
                }
            }

            BillingClient.BillingResponseCode.NETWORK_ERROR -> notifyError(NetWorkError())
            else -> notifyError(UnKnowError())
        }
    }

    private fun verifyPurchase(
        purchase: Purchase,
        verifyWhenPending: Boolean = false
    ) {
        // The purchase's original JSON and order id are sent together with a fixed currency
        // string. The first handler passed to subscribeBy is the error handler.
        CoinRepository.verifyPurchaseCoin(
                purchase.originalJson,
                "¥",
                purchase.orderId
            ).subscribeBy(
            ::handleVerifyError,
            { handleVerifySuccess(purchase, verifyWhenPending, it) }
        )
    }

    private fun handleVerifyError(error: Throwable) {
        // A failure is classified by current connectivity, not by the throwable: no usable network
        // gives NetWorkError, and anything else gives UnKnowError.
        if (!NetworkChecker.isNetworkAvailable(MOOOSApplication.appContext)) {
            notifyError(NetWorkError())
        } else {
            notifyError(UnKnowError())
        }
    }

    private fun handleVerifySuccess(
        purchase: Purchase,
        verifyWhenPending: Boolean,
        it: DefaultResponse.Response
    ) {
        // Only a 200 code consumes the purchase and reports success. Other codes produce no
        // callback and leave the purchase unconsumed, so a later queryPurchases finds it again.
        if (it.code == 200) {
            acknowledgePurchase(purchase)
            callback.onPurchaseSuccess(verifyWhenPending)
        }
    }

    private fun notifyError(error: Throwable) {
        // Billing and Rx callbacks may arrive on other threads. Errors are delivered directly when
        // already on the main looper and are otherwise posted to it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onError(error)
        } else {
            Handler(Looper.getMainLooper()).post { callback.onError(error) }
        }
    }

    private fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Any response other than OK, USER_CANCELED and NETWORK_ERROR, such as an item already
        // owned, leads to queryPurchases, so existing purchases get verified or consumed.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK update with no purchases falls back to querying owned purchases.
                if (purchases.isNullOrEmpty()) queryPurchases()
                else purchases.forEach { purchase ->
                    when (purchase.purchaseState) {
                        Purchase.PurchaseState.PURCHASED -> verifyPurchase(purchase)
                        // Pending purchases are not verified yet; success with true is reported
                        // right away, and other purchase states are ignored.
                        Purchase.PurchaseState.PENDING -> callback.onPurchaseSuccess(true)
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> callback.onPurchaseCanceled()
            BillingClient.BillingResponseCode.NETWORK_ERROR -> callback.onError(NetWorkError())
            else -> queryPurchases()
        }

    }
}
