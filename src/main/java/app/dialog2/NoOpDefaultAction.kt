package app.dialog2

/**
 * Default onConfirm for AddFriendDialog; clicking does nothing beyond dismissing.
 */
object NoOpDefaultAction : () -> Unit {
    override fun invoke() {
    }
}
