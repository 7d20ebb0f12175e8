package lifecycle

import G7.B0_2
import G7.M_2
import c6.f_2

/**
 * Every P call returns the same context this holder was built with.
 */
class CoroutineScopeHolder(private val coroutineContext: f_2) : AutoCloseable, M_2 {
    override fun P(): f_2 = coroutineContext

    // Cancels the job held by this scope's context
    override fun close() {
        B0_2.d(P(), null, 1, null)
    }
}
