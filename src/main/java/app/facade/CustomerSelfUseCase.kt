package app.facade

import app.collections.CollectionUtils
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.CustomerRepository
import app.reactive.ObservableTask
import java.io.File

object CustomerSelfUseCase {

    fun fetchItems(): ObservableTask<*> {
        return CustomerRepository.fetchItems()
    }

    fun getFriends(code: String?): ObservableTask<*> {
        return CustomerRepository.getFriends(code)
    }

    fun fetchProfile(): ObservableTask<*> {
        return CustomerRepository.fetchProfile()
    }

    /**
     * Stored in CustomerRepository and read back through getTypeUser.
     */
    fun setTypeUser(customerType: String?) {
        CustomerRepository.setTypeUser(customerType)
    }

    /**
     * Every type other than TEST_FREE and NORMAL_FREE counts as paid. That includes whatever
     * getCustomerTypeByString returns for a null or unmatched string.
     */
    fun isPaidUser(): Boolean {
        return CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.TEST_FREE
                && CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.NORMAL_FREE
    }

    fun getTypeUser(): String? {
        return CustomerRepository.typeUser
    }

    /**
     * avatarFile may be null. snsList defaults to an empty list.
     */
    fun updateProfile(
        nickname: String, comment: String,
        avatarFile: File?, snsList: List<*> = CollectionUtils.emptyList<Any>()
    ): ObservableTask<*> {
        return CustomerRepository.updateProfile(nickname, comment, avatarFile, snsList)
    }

    fun getMoviePlaybackUrl(collectionId: Int, requestType: String?): ObservableTask<*> {
        return CustomerRepository.getCollectionMoviePlaybackUrl(collectionId, requestType)
    }

    /**
     * Plain fetch that does not set the test flag or load present boxes, unlike CustomerUseCase.
     */
    fun fetchMyPage(): ObservableTask<*> = CustomerRepository.fetchMyPage()

    fun fetchFunctionSettings(): ObservableTask<*> = CustomerRepository.fetchFunctionSettings()

    fun receiveQrEvent(nfcData: String?, token: String?): ObservableTask<*> {
        return CustomerRepository.receiveQrEvent(nfcData, token)
    }

    fun authenticate(): ObservableTask<*> {
        // Forwards to authenticateX.
        return CustomerRepository.authenticateX()
    }

    fun removeXInfo(param: CustomerRepository.Api.RemoveXInfoParam): ObservableTask<*> {
        return CustomerRepository.removeXInfo(param)
    }
}
