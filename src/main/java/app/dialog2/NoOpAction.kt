/*
 * Empty callback used as the default for ConfirmDialog's onConfirm.
 */
package app.dialog2

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
