/*
 * Exposes one relay as an Observable, so anything accepted into subject reaches emitBackToLogin
 * subscribers.
 */
package app.verification

import com.jakewharton.rxrelay3.PublishRelay
import com.talsania.mooos.core.base.BaseViewModel
import io.reactivex.rxjava3.core.Observable

class SubjectViewModel : BaseViewModel() {
  val subject = PublishRelay.create<Unit>()

  fun emitBackToLogin(): Observable<Unit> = subject
}
