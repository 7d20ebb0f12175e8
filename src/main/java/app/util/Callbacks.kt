package app.util

/** Runs a binding's click callback when there is one. */
object Callbacks {
    @JvmStatic
    fun run(callback: (() -> Unit)?) {
        callback?.invoke()
    }
}
