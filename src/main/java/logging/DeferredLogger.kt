/*
 * Adds lazy logging to any Logger by delegation: the message lambda runs only when isEnabled, and
 * if it throws an Exception the formatted exception is logged in its place.
 */
package logging

class DeferredLogger(private val underlyingLogger: Logger) : LazyLogger, Logger by underlyingLogger {
    override fun logLazy(msg: () -> Any?) {
        if (isEnabled) {
            debug(
                try {
                    msg().toString()
                } catch (e: Exception) {
                    ExceptionFormatter.format(e)
                }
            )
        }
    }
}
