package app.imagedetail

/**
 * The image purchase dialog's two buttons: the image detail screen answers them, the dialog's
 * binding (ShopProductImageBinding) calls them.
 */
interface ShopPresenter {
    fun onCloseClicked()

    fun onSubmitClicked()
}
