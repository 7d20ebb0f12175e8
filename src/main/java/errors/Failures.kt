package errors

import java.util.concurrent.ConcurrentHashMap

object Failures {
    private val cache = ConcurrentHashMap<Any, Any>()

    // Throws for states that must never be reached
    fun fail(message: String = "should not be called"): Nothing {
        // Return type Nothing lets a call stand where any value is expected.
        throw IllegalStateException(message)
    }
}
