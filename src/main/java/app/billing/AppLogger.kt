package app.billing

/**
 * Every message is dropped, so calls to log have no effect.
 */
object AppLogger {
        fun log(message: String) {
            // Intentionally does nothing.
        }
}
