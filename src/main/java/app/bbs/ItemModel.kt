package app.bbs

/**
 * The report dialog's two buttons (the secondary-button layout).
 */
interface ItemModel {
    fun onCancel()
    fun onReport()
}
