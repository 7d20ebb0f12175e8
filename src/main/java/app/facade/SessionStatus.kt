package app.facade

import io.reactivex.rxjava3.core.Single
import com.talsania.mooos.app_basic.repository.AuthRepository
import io.reactivex.rxjava3.functions.BiFunction

object SessionStatus {
    /**
     * The result pairs the logged-in flag first and the language flag second, in argument order.
     */
    fun fetchSessionStatus() = Single.zip(fetchIsLoggedIn(), fetchIsLanguage(), SessionStatusCombiner)

    private object SessionStatusCombiner : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
        override fun apply(t1: Boolean, t2: Boolean) = Pair(t1, t2)
    }

    fun fetchIsLoggedIn() = AuthRepository.fetchIsLoggedIn()
    fun fetchIsLanguage() = AuthRepository.fetchIsLanguage()
}
