package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.core.base.BaseViewModel

/**
 * The settings screen's language choice (fragment_setting_language): the current language, the
 * one picked, and whether the button may send it. The server's answer comes on onSuccessChange.
 */
class LanguageViewModel : BaseViewModel() {
    private val languageData = MutableLiveData<String>()
    val enabledState = MutableLiveData(false)
    private var pendingLanguage: String? = null

    fun populate(): LiveData<String> = languageData

    fun loadLanguage() {
        languageData.value = AuthRepository.acceptLanguage ?: Language.Japanese.value
    }

    fun bindLanguageToViewModel(value: String) {
        pendingLanguage = value
    }

    /** The button: stores the picked language and sends it (fetchLanguage reports onSuccessChange). */
    fun onActionClick() {
        val chosen = pendingLanguage ?: return
        AuthRepository.saveAcceptLanguage(chosen)
        fetchLanguage(chosen)
    }
}
