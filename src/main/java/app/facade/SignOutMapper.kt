package app.facade

import com.talsania.mooos.app_basic.repository.FirebaseRepository
import io.reactivex.rxjava3.functions.Function

/**
 * Signs out of Firebase and returns Unit.
 * Uses services: [FirebaseRepository]
 */
class SignOutMapper : Function<Unit, Unit> {
    /**
     * The Unit input is ignored; the only effect is the Firebase sign-out.
     */
    override fun apply(t: Unit) {
        FirebaseRepository.signOut()
    }
}
