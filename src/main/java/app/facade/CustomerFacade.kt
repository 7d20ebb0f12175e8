package app.facade

import b6.n_2
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.CustomerRepository
import java.io.File

/**
 * Facade: aggregates all customer repository calls.
 *
 */
object CustomerFacade {

    /**
     * Delegates to authenticateX, not to a repository method named authenticate.
     */
    fun authenticate(): n_2 =
        CustomerRepository.authenticateX()

    /**
     * A null movieKey is passed through unchanged, with no check here.
     */
    fun getCollectionMoviePlaybackUrl(collectionId: Int, movieKey: String?): n_2 =
        CustomerRepository.getCollectionMoviePlaybackUrl(collectionId, movieKey)

    fun fetchMyPage(): n_2 =
        CustomerRepository.fetchMyPage()

    fun fetchProfile(): n_2 =
        CustomerRepository.fetchProfile()

    fun fetchFunctionSettings(): n_2 =
        CustomerRepository.fetchFunctionSettings()

    fun getTypeUser(): String =
        CustomerRepository.getTypeUser()

    /**
     * Null is accepted and forwarded. What getTypeUser returns afterwards is decided by the
     * repository.
     */
    fun setTypeUser(type: String?) =
        CustomerRepository.setTypeUser(type)

    fun isPaid(): Boolean {
        // Any type except TEST_FREE and NORMAL_FREE counts as paid. The stored type is read and
        // resolved again for each comparison.
        return CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.TEST_FREE &&
               CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.NORMAL_FREE
    }

    fun fetchItems(): n_2 =
        CustomerRepository.fetchItems()

    /**
     * The extra value defaults to null, so QR callers may omit it.
     */
    fun receiveQrEvent(code: String?, description: String?, type: String?, extra: String? = null): n_2 =
        CustomerRepository.receiveQrEvent(code, description, type, extra)

    fun receiveInputCode(code: String?, description: String?): n_2 =
        CustomerRepository.receiveInputCode(code, description)

    fun setUpHomeWallpaper(imageIndex: Int, scaleX: Float, scaleY: Float, rotation: Float): n_2 =
        CustomerRepository.setUpHomeWallpaper(imageIndex, scaleX, scaleY, rotation)

    fun resetHomeWallpaper(): n_2 =
        CustomerRepository.resetHomeWallpaper()

    fun getFriends(customerID: String?): n_2 =
        CustomerRepository.getFriends(customerID)

    fun removeXInfo(param: CustomerRepository.Api.RemoveXInfoParam): n_2 =
        CustomerRepository.removeXInfo(param)

    /**
     * A null icon is forwarded as is; snsList elements are untyped here.
     */
    fun updateProfile(nickname: String, comment: String, icon: File?, snsList: List<*>): n_2 {
        return CustomerRepository.updateProfile(nickname, comment, icon, snsList)
    }
}
