/*
 * Exposes the signed-in customer's items, friends, profile, settings and events. It also reads and
 * writes the customer type string stored on CustomerRepository. Most methods pass straight
 * through. isPaidUser derives a flag from the stored type, so setTypeUser must run first for the
 * flag to reflect the current customer.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.CustomerRepository
import io.reactivex.rxjava3.core.Single
import java.io.File

object CustomerSelfUseCase {

    fun fetchItems() =
        CustomerRepository.fetchItems()

    fun getFriends(code: String?) =
        CustomerRepository.getFriends(code)

    fun fetchProfile() =
        CustomerRepository.fetchProfile()

    fun setTypeUser(customerType: String?) {
        CustomerRepository.typeUser = customerType
    }

    /**
     * Counts every type as paid except TEST_FREE and NORMAL_FREE. For example, a type string that
     * maps to TEST_FREE returns false. The stored string is looked up twice, once for each
     * comparison.
     */
    fun isPaidUser(): Boolean {
        return CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.TEST_FREE
                && CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.NORMAL_FREE
    }

    fun getTypeUser(): String? {
        return CustomerRepository.typeUser
    }

    /**
     * snsList defaults to an empty list, and a null avatarFile is forwarded unchanged.
     */
    fun updateProfile(
        nickname: String, comment: String,
        avatarFile: File?, snsList: List<CustomerSelf.Sns> = emptyList()
    ) = CustomerRepository.updateProfile(nickname, comment, avatarFile, snsList)

    fun getMoviePlaybackUrl(collectionId: Int, requestType: String?) =
        CustomerRepository.getCollectionMoviePlaybackUrl(collectionId, requestType)

    fun fetchMyPage() = CustomerRepository.fetchMyPage()

    fun fetchFunctionSettings() = CustomerRepository.fetchFunctionSettings()

    fun receiveQrEvent(nfcData: String?, token: String?) =
        CustomerRepository.receiveQrEvent(nfcData, token)

    fun authenticate() =
        CustomerRepository.authenticateX()

    fun removeXInfo(param: CustomerRepository.Api.RemoveXInfoParam) =
        CustomerRepository.removeXInfo(param)
}
