package app.subscription.view

/**
 * The rent or buy confirmation's two buttons: the movie detail screen answers them, the
 * confirmation's binding (ShopDetailBinding3) calls them.
 */
interface ShopDetailHandler {
    fun onCloseClicked()

    fun onSubmitClicked()
}
