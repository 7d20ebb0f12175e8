package form

import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.core.base.LanguageViewModel

/**
 * Holds the questionnaire form's address and the customer the form page is opened for; the page's
 * language comes from LanguageViewModel.
 */
class FormDetailViewModel : LanguageViewModel() {
    private var urlForm: String? = null
    private var form: CustomerSelf? = null

    fun setUrlForm(urlForm: String) {
        this.urlForm = urlForm
    }

    fun getUrlForm(): String? = urlForm

    fun setForm(form: CustomerSelf?) {
        this.form = form
    }

    fun currentUser(): CustomerSelf? = form
}
