/*
 * Holds the delivery-address form as bindable fields, builds an UpdateDeliveryParam from their
 * trimmed values on submit, and sends it through SettingFacade.updateDelivery. On success, the
 * returned Address is copied into deliveryParam, with nulls turned into empty strings, and then
 * successSubject fires. findLanguageIndex is a separate lookup: it finds where a value sits in the
 * languages array of a language other than the current one.
 */
package app.drawer

import androidx.databinding.ObservableField
import app.facade.SettingFacade
import app.resources.R
import app.ui.emit
import app.ui.getLocalizedStringArray
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.param.UpdateDeliveryParam
import com.talsania.mooos.core.base.BaseRxViewModel
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class DeliveryEditViewModel : BaseRxViewModel() {

    /**
     * Every field starts as an empty string. bindSubmit reads them with get(), which can still
     * give null, and trims them.
     */
    val deliveryName = ObservableField<String>("")
    val email = ObservableField<String>("")
    val postCode = ObservableField<String>("")
    val deliveryPrefecture = ObservableField<String>("")
    val municipality = ObservableField<String>("")
    val houseNumber = ObservableField<String>("")
    val buildingName = ObservableField<String>("")
    val phoneNumber = ObservableField<String>("")

    val addressSubject = PublishRelay.create<Unit>()
    val saveSubject = PublishRelay.create<Unit>()
    val successSubject = PublishRelay.create<Unit>()

    /**
     * Mirrors the last saved address. It starts with all empty strings, and applyAddress
     * overwrites it field by field in place rather than replacing it.
     */
    val deliveryParam = UpdateDeliveryParam(
        deliveryName = "",
        email = "",
        postCode = "",
        deliveryPrefecture = "",
        municipality = "",
        houseNumber = "",
        buildingName = "",
        phone = ""
    )

    private fun applyAddress(address: Address) {
        deliveryParam.deliveryName = address.deliveryName.orEmpty()
        deliveryParam.email = address.email.orEmpty()
        deliveryParam.postCode = address.postCode.orEmpty()
        deliveryParam.deliveryPrefecture = address.deliveryPrefecture.orEmpty()
        deliveryParam.municipality = address.municipality.orEmpty()
        deliveryParam.houseNumber = address.houseNumber.orEmpty()
        deliveryParam.buildingName = address.buildingName.orEmpty()
        deliveryParam.phone = address.phoneNumber.orEmpty()
        // This fires only after every field is copied, so a listener that reads deliveryParam sees
        // the saved values.
        successSubject.emit()
    }

    /**
     * Looks the value up in the language arrays of the two languages other than the current one.
     */
    fun findLanguageIndex(value: String?): Int {
        value ?: return -1
        // Falls back to Japanese when no accept language is set.
        val language = AuthRepository.acceptLanguage ?: Language.Japanese.value
        val languages = mutableListOf(
            Language.Japanese.value,
            Language.English.value,
            Language.ChineseZh.value
        )
        // Removes each entry that contains the current language as a substring. With English
        // current, Japanese and ChineseZh remain and are searched in that order. If nothing
        // matches, all three remain and only the first two are searched.
        languages.removeIf { it.contains(language) }
        return when {
            // Searches the first remaining language's array and moves to the second only when the
            // first has no match. Matching is by containment, so the first entry that contains the
            // value wins. If fewer than two languages remain, the result is -1.
            languages.size >= 2 -> {
                MOOOSApplication.applicationContext.getLocalizedStringArray(languages[0], R.array.languages)
                    .indexOfFirst { it.contains(value) }.takeIf { it != -1 }
                    ?: MOOOSApplication.applicationContext.getLocalizedStringArray(languages[1], R.array.languages)
                        .indexOfFirst { it.contains(value) }
            }
            else -> -1
        }
    }

    /**
     * Values are trimmed and nulls are passed as they are; only a successful response reaches
     * applyAddress.
     */
    fun bindSubmit() {
        val param = UpdateDeliveryParam(
            deliveryName = deliveryName.get()?.trim(),
            email = email.get()?.trim(),
            postCode = postCode.get()?.trim(),
            deliveryPrefecture = deliveryPrefecture.get()?.trim(),
            municipality = municipality.get()?.trim(),
            houseNumber = houseNumber.get()?.trim(),
            buildingName = buildingName.get()?.trim(),
            phone = phoneNumber.get()?.trim()
        )
        disposedBySelf(handleError(setLoading(SettingFacade.updateDelivery(param))).subscribeBy {
            applyAddress(it)
        })
    }

    companion object
}
