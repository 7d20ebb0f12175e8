/*
 * Forwards customer operations to CustomerRepository from a singleton object that keeps no state
 * of its own; most methods pass their arguments straight through and return the repository's
 * result unchanged. The user type is the one value it both reads and writes. It lives on
 * CustomerRepository.typeUser, and isPaid is derived from it.
 */
package app.facade

import io.reactivex.rxjava3.core.Single
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.CustomerRepository
import java.io.File

/**
 * Facade: aggregates all customer repository calls.
 *
 */
object CustomerFacade {

    fun authenticate() =
        CustomerRepository.authenticateX()

    fun getCollectionMoviePlaybackUrl(collectionId: Int, movieKey: String?) =
        CustomerRepository.getCollectionMoviePlaybackUrl(collectionId, movieKey)

    fun fetchMyPage() =
        CustomerRepository.fetchMyPage()

    fun fetchProfile() =
        CustomerRepository.fetchProfile()

    fun fetchFunctionSettings() =
        CustomerRepository.fetchFunctionSettings()

    /**
     * A null typeUser comes back as an empty string through orEmpty, so callers never receive
     * null.
     */
    fun getTypeUser(): String =
        CustomerRepository.typeUser.orEmpty()

    /**
     * Writes go straight to the repository's field, so the next getTypeUser or isPaid call sees
     * the new value.
     */
    fun setTypeUser(type: String?) {
        CustomerRepository.typeUser = type
    }

    /**
     * Any type other than TEST_FREE and NORMAL_FREE counts as paid. The stored string is read and
     * parsed once for each comparison.
     */
    fun isPaid(): Boolean {
        return CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.TEST_FREE &&
               CustomerSelf.CustomerType.getCustomerTypeByString(getTypeUser()) != CustomerSelf.CustomerType.NORMAL_FREE
    }

    fun fetchItems() =
        CustomerRepository.fetchItems()

    fun receiveQrEvent(code: String?, description: String?, type: String?, extra: String? = null) =
        CustomerRepository.receiveQrEvent(code, description)

    fun receiveInputCode(code: String?, description: String?) =
        CustomerRepository.receiveInputCode(code, description)

    /** A coupon code is entered as an input code; the events it grants come back. */
    fun submitCode(couponCode: String?, justiceBirth: String?, parentBirth: String?) =
        CustomerRepository.receiveInputCode(couponCode, justiceBirth ?: parentBirth)

    /**
     * The image index, scale factors and rotation reach the repository unchanged.
     */
    fun setUpHomeWallpaper(imageIndex: Int, scaleX: Float, scaleY: Float, rotation: Float) =
        CustomerRepository.setUpHomeWallpaper(imageIndex, scaleX, scaleY, rotation)

    fun resetHomeWallpaper() =
        CustomerRepository.resetHomeWallpaper()

    fun getFriends(customerID: String?) =
        CustomerRepository.getFriends(customerID)

    fun removeXInfo(param: CustomerRepository.Api.RemoveXInfoParam) =
        CustomerRepository.removeXInfo(param)

    /**
     * A null icon is forwarded as is.
     */
    fun updateProfile(nickname: String, comment: String, icon: File?, snsList: List<CustomerSelf.Sns>) =
        CustomerRepository.updateProfile(nickname, comment, icon, snsList)
}
