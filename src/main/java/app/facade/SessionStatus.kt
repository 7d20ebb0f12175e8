package app.facade

import b6.n_2
import com.talsania.mooos.app_basic.repository.AuthRepository
import e6.b_2

object SessionStatus {
    /**
     * The result pairs the logged-in flag first and the language flag second, in argument order.
     */
    fun fetchSessionStatus() = n_2.v(fetchIsLoggedIn(), fetchIsLanguage(), SessionStatusCombiner)

    private object SessionStatusCombiner : b_2<Boolean, Boolean, Pair<Boolean, Boolean>> {
        override fun apply(t1: Boolean, t2: Boolean) = Pair(t1, t2)
    }

    fun fetchIsLoggedIn() = AuthRepository.fetchIsLoggedIn()
    fun fetchIsLanguage() = AuthRepository.fetchIsLanguage()
}
