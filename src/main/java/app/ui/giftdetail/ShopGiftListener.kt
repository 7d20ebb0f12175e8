package app.ui.giftdetail

/**
 * The gift confirmation's two buttons: GiftDetailFragment answers them, the dialog's binding
 * (UiConfirmBuyShopGiftBindingImpl) calls them.
 */
interface ShopGiftListener {
    fun onCloseClicked()

    fun onSubmitClicked()
}
