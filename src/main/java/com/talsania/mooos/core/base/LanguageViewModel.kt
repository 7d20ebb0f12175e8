package com.talsania.mooos.core.base

import androidx.lifecycle.viewModelScope
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.repository.AuthRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class LanguageViewModel : BaseViewModel() {

    var language = Language.Japanese.getValue()
    var pendingLanguage: String? = null

    fun fetchAcceptLanguage() {
        // Runs on the IO dispatcher, so language is written off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // A null accept language leaves language at its previous value, Japanese by default.
            AuthRepository.getAcceptLanguage()?.run {
                language = this
            }
        }
    }

}
