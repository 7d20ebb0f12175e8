/*
 * Backs the delivery-address form: eight two-way-bound ObservableField values hold the user's
 * input. submitDelivery copies them into an UpdateDeliveryParam and sends it through
 * AccountFacade. On success it overwrites the param field with the server's answer and emits
 * completeSubject. indexOfLanguage looks up a prefecture name in the localized prefecture arrays
 * so that a name stored in another language can be mapped to a list position.
 */
package app.account

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import androidx.databinding.ObservableField
import app.facade.AccountFacade
import app.ids.AppResources
import app.util.acceptDefault
import app.util.getStringArrayForLocale
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.Address
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.param.UpdateDeliveryParam
import com.talsania.mooos.core.base.BaseViewModel

class DeliveryInfoViewModel : BaseViewModel() {
    val deliveryName = ObservableField("")
    val email = ObservableField("")
    val postCode = ObservableField("")
    val deliveryPrefecture = ObservableField("")
    val municipality = ObservableField("")
    val houseNumber = ObservableField("")
    val buildingName = ObservableField("")
    val phone = ObservableField("")

    // Click signals from the delivery form's binding (acceptDefault emits Unit).
    val addressSubject = PublishRelay.create<Unit>()
    val loadingSubject = PublishRelay.create<Unit>()
    val completeSubject = PublishRelay.create<Unit>()

    /**
     * This is the last delivery data the server confirmed. It starts with eight empty strings and
     * is replaced field by field after each successful submit, with null server values stored as
     * "".
     */
    val param = UpdateDeliveryParam("", "", "", "", "", "", "", "")

    fun submitDelivery() {
        val param = UpdateDeliveryParam(
                deliveryName.get(),
                email.get(),
                postCode.get(),
                deliveryPrefecture.get(),
                municipality.get(),
                houseNumber.get(),
                buildingName.get(),
                phone.get()
        )

        AccountFacade.updateDelivery(param)
                .setLoading()
                .handleError()
                .subscribeBy {
                    // The server's phoneNumber is written into the param's phone field.
                    this@DeliveryInfoViewModel.param.apply {
                        deliveryName = it.deliveryName ?: ""
                        email = it.email ?: ""
                        postCode = it.postCode ?: ""
                        deliveryPrefecture = it.deliveryPrefecture ?: ""
                        municipality = it.municipality ?: ""
                        houseNumber = it.houseNumber ?: ""
                        buildingName = it.buildingName ?: ""
                        phone = it.phoneNumber ?: ""
                    }
                    completeSubject.acceptDefault()
                }.disposedBySelf()
    }

    // Searches the prefecture in the prefecture lists of the two languages other than the accepted one.
    fun indexOfLanguage(prefecture: String?): Int {
        // A null prefecture skips the whole search and ends at the -1 return.
        prefecture?.let {
            // When AuthRepository has no accepted language, Japanese is treated as the accepted
            // one.
            var accept = AuthRepository.acceptLanguage ?: Language.Japanese.value
            var languages = arrayListOf(
                    Language.Japanese.value,
                    Language.English.value,
                    Language.ChineseZh.value
            )
            // If accept matches none of the three values, nothing is removed and the search uses
            // the Japanese and English lists. For example, accept = English leaves [Japanese,
            // ChineseZh], and those two are searched in that order.
            languages.removeIf { lang -> lang.equals(accept) }
            if (languages.size >= 2) {
                var preferences = MOOOSApplication.applicationContext.getStringArrayForLocale(languages[0], AppResources.string.accountPrefectures)
                // The comparison is case-sensitive (ignoreCase = false). The index is only
                // returned when it is found, that is, when it is not -1.
                preferences.indexOfFirst { it.equals(prefecture, false) }
                        .takeIf { it != -1 }
                        ?.let {
                            return it
                        }
                // This second pass runs only when the first language's list has no match.
                preferences = MOOOSApplication.applicationContext.getStringArrayForLocale(languages[1], AppResources.string.accountPrefectures)
                preferences
                        .forEachIndexed { index, pre ->
                            if (pre.equals(prefecture, false)) {
                                return index
                            }
                        }
            }
        }
        // The result is -1 for a null prefecture or for a name found in neither list.
        return -1
    }

    companion object
}
