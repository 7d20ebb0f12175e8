package app.bbs

/**
 * The report dialog's two buttons (the secondary-button layout).
 */
interface ItemModel {
    fun onCancel()
    fun onReport()
    // The comment-delete dialog's buttons (ActionButtonsBinding); no dialog of this app sets them.
    fun onActionButtonClick() {}
    fun onIconClick() {}
}
