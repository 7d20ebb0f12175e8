/*
 * Exposes a Unit relay as an Observable, so anything accepted into subject reaches emitBackToLogin
 * subscribers.
 */
package app.resetpassword

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseRxViewModel
import io.reactivex.rxjava3.core.Observable

class ResetPasswordSubjects : BaseRxViewModel() {
    /**
     * A PublishRelay keeps no value, so subscribers see only events accepted after they subscribe.
     */
    val subject = PublishRelay.create<Unit>()

    fun emitBackToLogin(): Observable<Unit> = subject
}
