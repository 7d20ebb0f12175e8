/*
 * Exposes account-screen operations as one stateless object whose methods return RxJava Singles,
 * most of them handing the call straight to the setting, customer, auth, subscription or
 * blocked-customer repositories. Because nothing is stored here, callers may invoke the methods in
 * any order. Only logout, withdraw and getSettingWithCoinBalance chain two repository calls. In
 * each of these, the second call runs only after the first emits successfully, so an error in the
 * first ends the chain.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.CoinBalance
import com.talsania.mooos.app_basic.entity.Setting
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CoinRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.FirebaseRepository
import com.talsania.mooos.app_basic.repository.OtherCustomerRepository
import com.talsania.mooos.app_basic.repository.SettingRepository
import com.talsania.mooos.app_basic.repository.SubscriptionRepository
import com.talsania.mooos.app_basic.repository.param.NotificationAppSettingParam
import com.talsania.mooos.app_basic.repository.param.UpdateDeliveryParam
import io.reactivex.rxjava3.core.Single

object AccountFacade {
    fun getAppSettings() = SettingRepository.fetchAppSettings()

    /**
     * A profile with no email yields an empty string instead of null, so subscribers always
     * receive a non-null String.
     */
    fun getEmail(): Single<String> {
        return CustomerRepository.fetchProfile().map { it.email ?: "" }
    }

    /**
     * Firebase sign-out runs inside map, so it happens only after the server logout succeeds and
     * is skipped if that logout fails.
     */
    fun logout(): Single<Unit> {
        return AuthRepository.logout().map { FirebaseRepository.signOut() }
    }

    fun updateEmail(email: String, password: String) =
        SettingRepository.updateEmail(email, password)

    fun updatePassword(
        currentPassword: String,
        newPassword: String,
        confirmPassword: String
    ) = SettingRepository.updatePassword(currentPassword, newPassword, confirmPassword)

    fun getBlockedCustomers() = OtherCustomerRepository.fetchBlockedCustomers()

    fun getCustomerSetting(): Single<Setting> {
        return CustomerRepository.fetchSetting()
    }

    fun updateDelivery(param: UpdateDeliveryParam) = CustomerRepository.updateDelivery(param)

    fun getSubscriptionProducts() = SubscriptionRepository.fetchProducts()

    /**
     * The coin balance request starts only once the setting arrives; an error from either request
     * fails the whole pair.
     */
    fun getSettingWithCoinBalance(): Single<Pair<Setting, CoinBalance>> {
        return CustomerRepository.fetchSetting().flatMap { setting ->
            CoinRepository.fetchCoinBalance().map { Pair(setting, it) }
        }
    }

    fun unblockCustomer(id: String) = OtherCustomerRepository.unblockCustomer(id)

    fun updateAppSettings(param: NotificationAppSettingParam) =
        SettingRepository.updateAppSettings(param)

    fun withdraw(
        reasons: List<Int>,
        comment: String?,
        password: String?
    ): Single<Unit> {
        // Logout is requested only after the withdrawal call succeeds, and its Unit becomes the
        // result; a failed withdrawal leaves the session untouched here.
        return SettingRepository.withdrawal(reasons, comment, password).flatMap {
            AuthRepository.logout()
        }
    }

}
