package app.ui.giftdetail

/**
 * Told when the gift animation dialog is closed with back, so the gift detail screen can leave.
 */
interface BackPressListener {
    fun onBackPressClicked()
}
