package app.dialog2

/**
 * Default onConfirm for ErrorNfcDialog; clicking does nothing beyond dismissing.
 */
object NoOpDefaultAction : () -> Unit {
    override fun invoke() {
    }
}
