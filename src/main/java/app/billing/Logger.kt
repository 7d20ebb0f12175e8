package app.billing

/**
 * Every call is a no-op, so messages passed here are discarded.
 */
object Logger {

    // Intentionally empty: nothing is logged.
    fun log(message: String) {
    }
}
