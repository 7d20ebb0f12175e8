package app.facade

import b6.r_2
import com.talsania.mooos.app_basic.repository.AuthRepository
import e6.e_2

/**
 * Maps a withdrawal result (Unit) to a logout call via [AuthRepository].
 * Uses services: [AuthRepository]
 */
class LogoutMapper : e_2<Unit, r_2> {
    /**
     * The Unit withdrawal result is ignored; its arrival only triggers the logout request.
     */
    override fun apply(t: Unit): r_2 = AuthRepository.logout()
}
