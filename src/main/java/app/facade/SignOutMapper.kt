package app.facade

import com.talsania.mooos.app_basic.repository.FirebaseRepository
import e6.e_2

/**
 * Signs out of Firebase and returns Unit.
 * Uses services: [FirebaseRepository]
 */
class SignOutMapper : e_2<Unit, Unit> {
    /**
     * The Unit input is ignored; the only effect is the Firebase sign-out.
     */
    override fun apply(t: Unit) {
        FirebaseRepository.signOut()
    }
}
