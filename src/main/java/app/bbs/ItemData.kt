package app.bbs

/**
 * A closable dialog's close button.
 */
interface ItemData {
    fun onCloseClicked()
}
