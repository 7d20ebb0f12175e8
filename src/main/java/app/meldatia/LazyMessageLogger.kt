/*
 * Wraps an SLF4J Logger, delegating every Logger call to it, and adds debugLazy, which builds its
 * message only when debug is enabled.
 */
package app.meldatia

import app.logging.LazyLogger
import org.slf4j.Logger

class LazyMessageLogger(private val underlyingLogger: Logger) :
        Logger by underlyingLogger,
        LazyLogger {

    override fun debugLazy(msg: () -> Any?) {
        if (isDebugEnabled) {
            val text = try {
                "${msg()}"
            } catch (e: Exception) {
                ExceptionText.describe(e)
            }
            debug(text)
        }
    }

}
