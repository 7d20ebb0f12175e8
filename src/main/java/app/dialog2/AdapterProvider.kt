/*
 * Supplies a new ImageAdapter on each call, usable as a lazy initializer.
 */
package app.dialog2

object AdapterProvider : () -> ImageAdapter {
    override fun invoke(): ImageAdapter {
        return ImageAdapter()
    }
}
