/*
 * Wraps one PublishRelay in a view model; every caller of getSubject gets that same relay.
 */
package account

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseRxViewModel

class SubjectHolder : BaseRxViewModel() {
    private val subject = PublishRelay.create<Any>()

    fun getSubject(): PublishRelay<Any> {
        return subject
    }
}
