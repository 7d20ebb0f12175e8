package shopify

import com.talsania.mooos.core.base.BaseViewModel

/**
 * The web shop screen's view model: the page itself runs in the WebView, so it only carries the
 * base's loading and error handling.
 */
class ShopifyViewModel : BaseViewModel()
