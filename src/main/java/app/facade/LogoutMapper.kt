package app.facade

import io.reactivex.rxjava3.core.SingleSource
import com.talsania.mooos.app_basic.repository.AuthRepository
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a withdrawal result (Unit) to a logout call via [AuthRepository].
 * Uses services: [AuthRepository]
 */
class LogoutMapper : Function<Unit, SingleSource<Unit>> {
    /**
     * The Unit withdrawal result is ignored; its arrival only triggers the logout request.
     */
    override fun apply(t: Unit): SingleSource<Unit> = AuthRepository.logout()
}
