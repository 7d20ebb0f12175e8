package app.logging

import app.meldatia.LazyMessageLogger
import org.slf4j.LoggerFactory

object FunctionLoggerFactory {
    /**
     * Only the lambda's class is read to name the logger; the lambda itself is never invoked here.
     */
    fun createLogger(func: () -> Any?): LazyLogger {
        return func::class.java.name
            .let { className ->
                // Cut off the lambda part so the logger is named after the enclosing file or class
                when {
                    // For a file-level lambda such as "app.MainKt$run$1" this gives "app.Main",
                    // dropping the Kt suffix as well.
                    className.contains("Kt$") -> {
                        className.substringBefore("Kt$")
                    }
                    className.contains("$") ->
                        className.substringBefore("$")
                    else ->
                        className
                }
            }
            .let { loggerName ->
                LoggerFactory.getLogger(loggerName)
            }
            .let(::LazyMessageLogger)
    }
}
