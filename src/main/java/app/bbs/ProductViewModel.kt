package app.bbs

/**
 * The confirm dialog's two actions (its button and its close icon), as the dialog's binding hands
 * the clicks on.
 */
interface ProductViewModel {
    fun onButtonClick()
    fun onIconClick()
}
