package com.talsania.mooos.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.repository.AuthRepository
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class LanguageViewModel : BaseViewModel() {

    var language = Language.Japanese.value
    var pendingLanguage: String? = null

    fun fetchAcceptLanguage() {
        // Runs on the IO dispatcher, so language is written off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // A null accept language leaves language at its previous value, Japanese by default.
            AuthRepository.acceptLanguage?.run {
                language = this
            }
        }
    }

    /**
     * After saveLanguage: true when a user is logged in (go on to Main), false otherwise (Login).
     */
    val navigateEvent = MutableLiveData<Boolean>()

    fun selectLanguage(value: String) {
        pendingLanguage = value
    }

    /**
     * Stores the picked language (the current one when none was picked) as the accept language,
     * sends it to the server, then reports the login state through navigateEvent.
     */
    fun saveLanguage() {
        val chosen = pendingLanguage ?: language
        language = chosen
        AuthRepository.saveAcceptLanguage(chosen)
        AuthRepository.fetchLanguage(AuthRepository.Api.LanguageParam(chosen))
            .flatMap { AuthRepository.fetchIsLoggedIn() }
            .setLoading().handleError()
            .subscribeBy { navigateEvent.value = it }.disposedBySelf()
    }
}
