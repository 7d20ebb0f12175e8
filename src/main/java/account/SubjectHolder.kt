package account

import B3.a_2
import com.talsania.mooos.core.base.BaseRxViewModel

class SubjectHolder : BaseRxViewModel() {
    private val subject = a_2.K<Any>()

    /**
     * Returns the same instance on every call, so all callers share it.
     */
    fun getSubject(): a_2<Any> {
        return subject
    }
}
