package gift

/**
 * Told when the live stream's video has ended and its screen should close.
 */
interface GiftBuyDialogListener {
    fun onDismiss()
}
