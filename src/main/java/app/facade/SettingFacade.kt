package app.facade

import b6.n_2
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

    fun fetchSetting(): n_2 =
        CustomerRepository.fetchSetting()

    /**
     * EmailExtractor reduces the fetched profile to its email, giving an empty string when none is
     * set.
     */
    fun fetchEmail(): n_2 =
        CustomerRepository.fetchProfile().l(EmailExtractor())

    /**
     * Firebase sign-out happens in SignOutMapper, applied to the result of the backend logout.
     */
    fun logout(): n_2 =
        AuthRepository.logout().l(SignOutMapper())

    /**
     * SettingCoinMapper adds a coin balance fetch for each setting and pairs the two.
     */
    fun fetchSettingWithCoins(): n_2 =
        CustomerRepository.fetchSetting().i(SettingCoinMapper())

    /**
     * newPassword and confirmPassword are not compared here; all three values go to the
     * repository.
     */
    fun updatePassword(currentPassword: String, newPassword: String, confirmPassword: String): n_2 =
        SettingRepository.updatePassword(currentPassword, newPassword, confirmPassword)

    fun fetchProducts(): n_2 =
        SubscriptionRepository.fetchProducts()

    fun updateEmail(email: String, password: String): n_2 =
        SettingRepository.updateEmail(email, password)

    fun fetchBlockedCustomers(): n_2 =
        OtherCustomerRepository.fetchBlockedCustomers()

    fun unblockCustomer(id: String): n_2 =
        OtherCustomerRepository.unblockCustomer(id)

    fun fetchAppSettings(): n_2 =
        SettingRepository.fetchAppSettings()

    fun updateAppSettings(param: NotificationAppSettingParam): n_2 =
        SettingRepository.updateAppSettings(param)

    /**
     * LogoutMapper turns the withdrawal result into an AuthRepository logout call.
     */
    fun withdraw(reasons: List<*>, otherReason: String?, password: String?): n_2 =
        SettingRepository.withdrawal(reasons, otherReason, password).i(LogoutMapper())

    fun updateDelivery(param: UpdateDeliveryParam): n_2 = CustomerRepository.updateDelivery(param)
}
