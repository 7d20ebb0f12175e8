// Stand-in for Google Play Billing's client (com.android.billingclient:billing 8.0.0, its API). The Play
// Store's billing service doesn't exist here, so this client connects to nothing: it offers each in-app
// product the app asks for (the coin products the app got from its server), and answers every purchase
// unpaid (USER_CANCELED) unless a test has called PlayStoreStandIn.payNextPurchase(token); that purchase
// is then reported PURCHASED, stays owned until consumed, and the app verifies it with its server.
// Only the members the app calls; results come back on the main thread, as the real client does.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONObject

class BillingResult(val responseCode: Int, val debugMessage: String = "")

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

fun interface ConsumeResponseListener {
    fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String)
}

fun interface ProductDetailsResponseListener {
    fun onProductDetailsResponse(billingResult: BillingResult, result: QueryProductDetailsResult)
}

/**
 * Only an id and a type are carried. The library's ProductDetails also has a name, a title and a
 * one-time purchase offer with its price, so no store price can be read from these details.
 */
class ProductDetails(val productId: String, val productType: String)

class QueryProductDetailsResult(val productDetailsList: List<ProductDetails>)

/** A purchase as the store reports it: its JSON is what the app sends to its server for verification. */
class Purchase(val originalJson: String) {
    private val json = JSONObject(originalJson)
    val purchaseToken: String get() = json.getString("purchaseToken")
    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val purchaseState: Int get() = json.getInt("purchaseState")
    val isAcknowledged: Boolean get() = json.optBoolean("acknowledged")

    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class PendingPurchasesParams private constructor() {
    class Builder {
        fun enableOneTimeProducts() = this
        fun build() = PendingPurchasesParams()
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder {
        private var productType = BillingClient.ProductType.INAPP
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var productList = listOf<Product>()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder {
        private var purchaseToken = ""
        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }
        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails) {
        class Builder {
            private var productDetails: ProductDetails? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun build() = ProductDetailsParams(productDetails!!)
        }

        companion object {
            fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = listOf<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

/** What stands for the user at the store: only a test's own call makes the next purchase paid. */
object PlayStoreStandIn {
    private var paidToken: String? = null
    internal val owned = mutableListOf<Purchase>()

    fun payNextPurchase(purchaseToken: String) {
        paidToken = purchaseToken
    }

    internal fun takePayment(): String? = paidToken.also { paidToken = null }
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {
    object ProductType {
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
        const val NETWORK_ERROR = 12
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases(params: PendingPurchasesParams) = this
        fun enableAutoServiceReconnection() = this
        /**
         * Builds even with no listener or pending-purchases setting, where the library's build()
         * throws IllegalArgumentException. The context given to the builder is kept but never
         * used.
         */
        fun build() = BillingClient(listener)
    }

    var isReady = false
        private set

    private val ok get() = BillingResult(BillingResponseCode.OK)

    private fun post(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    fun startConnection(listener: BillingClientStateListener) {
        // The flag turns true at once, with no service reached; endConnection below only clears
        // it, where the library also releases its connection to the store service.
        isReady = true
        post { listener.onBillingSetupFinished(ok) }
    }

    fun endConnection() {
        isReady = false
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val offered = params.productList.filter { it.productType == ProductType.INAPP }
        post { listener.onProductDetailsResponse(ok, QueryProductDetailsResult(offered.map { ProductDetails(it.productId, it.productType) })) }
    }

    /**
     * Opens no purchase screen, whatever the activity, and returns OK for every launch. The paid
     * token is taken here, so one payNextPurchase call pays for one launch only.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val product = params.productDetailsParamsList.first().productDetails
        val token = PlayStoreStandIn.takePayment()
        post {
            if (token == null) {
                listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            } else {
                val json = JSONObject().put("orderId", "GPA.$token").put("productId", product.productId)
                    .put("purchaseToken", token).put("purchaseState", Purchase.PurchaseState.PURCHASED)
                val purchase = Purchase(json.toString())
                PlayStoreStandIn.owned.add(purchase)
                listener?.onPurchasesUpdated(ok, listOf(purchase))
            }
        }
        return ok
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = if (params.productType == ProductType.INAPP) PlayStoreStandIn.owned.toList() else listOf()
        post { listener.onQueryPurchasesResponse(ok, purchases) }
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = PlayStoreStandIn.owned.removeAll { it.purchaseToken == params.purchaseToken }
        val result = if (consumed) ok else BillingResult(BillingResponseCode.ITEM_NOT_OWNED)
        post { listener.onConsumeResponse(result, params.purchaseToken) }
    }

    companion object {
        fun newBuilder(context: Context) = Builder(context)
    }
}
