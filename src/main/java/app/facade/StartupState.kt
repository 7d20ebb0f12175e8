/*
 * Zips the AuthRepository logged-in and language-set lookups into one Single that emits both
 * answers as a pair.
 */
package app.facade

import com.talsania.mooos.app_basic.repository.AuthRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction

object StartupState {
    /**
     * The pair keeps argument order (first logged-in, second language-set), and an error from
     * either lookup fails the zipped Single.
     */
    fun fetchSessionStatus() = Single.zip(fetchLoggedIn(), fetchLanguageSet(), SessionStatusCombiner)

    private object SessionStatusCombiner : BiFunction<Boolean, Boolean, Pair<Boolean, Boolean>> {
        override fun apply(t1: Boolean, t2: Boolean) = Pair(t1, t2)
    }

    fun fetchLoggedIn() = AuthRepository.fetchIsLoggedIn()
    fun fetchLanguageSet() = AuthRepository.fetchIsLanguage()
}
