/*
 * Forwards setting, account, subscription and blocking operations to several repositories from a
 * stateless singleton, and most methods return the repository's result unchanged. Four methods
 * compose Rx steps with the mapper classes. fetchEmail maps the profile to its email, and logout
 * adds a Firebase sign-out after the auth logout. fetchSettingWithCoins pairs the setting with a
 * coin balance, and withdraw chains a logout after the withdrawal.
 */
package app.facade

import io.reactivex.rxjava3.core.Single
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.OtherCustomerRepository
import com.talsania.mooos.app_basic.repository.SettingRepository
import com.talsania.mooos.app_basic.repository.SubscriptionRepository
import com.talsania.mooos.app_basic.repository.param.NotificationAppSettingParam
import com.talsania.mooos.app_basic.repository.param.UpdateDeliveryParam

/**
 * Facade: aggregates all setting repository calls.
 *
 */
object SettingFacade {

    fun fetchSetting() =
        CustomerRepository.fetchSetting()

    fun fetchEmail() =
        CustomerRepository.fetchProfile().map(EmailExtractor())

    /**
     * SignOutMapper runs only when AuthRepository.logout succeeds; an error from the logout skips
     * the Firebase sign-out.
     */
    fun logout() =
        AuthRepository.logout().map(SignOutMapper())

    /**
     * flatMap starts the coin balance fetch only after fetchSetting succeeds, so the two requests
     * run in sequence, and an error from either fails the result.
     */
    fun fetchSettingWithCoins() =
        CustomerRepository.fetchSetting().flatMap(SettingCoinMapper())

    fun updatePassword(currentPassword: String, newPassword: String, confirmPassword: String) =
        SettingRepository.updatePassword(currentPassword, newPassword, confirmPassword)

    fun fetchProducts() =
        SubscriptionRepository.fetchProducts()

    fun updateEmail(email: String, password: String) =
        SettingRepository.updateEmail(email, password)

    fun fetchBlockedCustomers() =
        OtherCustomerRepository.fetchBlockedCustomers()

    fun unblockCustomer(id: String) =
        OtherCustomerRepository.unblockCustomer(id)

    fun fetchAppSettings() =
        SettingRepository.fetchAppSettings()

    fun updateAppSettings(param: NotificationAppSettingParam) =
        SettingRepository.updateAppSettings(param)

    /**
     * The logout is subscribed only after the withdrawal succeeds, and the returned Single emits
     * the logout's result.
     */
    fun withdraw(reasons: List<Int>, otherReason: String?, password: String?) =
        SettingRepository.withdrawal(reasons, otherReason, password).flatMap(LogoutMapper())

    fun updateDelivery(param: UpdateDeliveryParam) = CustomerRepository.updateDelivery(param)
}
