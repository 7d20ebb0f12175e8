package viewmodel

import android.os.Looper
import app.account.ChangePasswordViewModel
import app.account.LoginViewModel as ChangeEmailViewModel
import com.talsania.mooos.TestApi
import com.talsania.mooos.app_basic.repository.AuthRepository
import app.account.DeliveryInfoViewModel
import com.talsania.mooos.app_basic.view.setting.SettingViewModel
import com.talsania.mooos.app_basic.view.setting.children.BlockedCustomersViewModel
import com.talsania.mooos.app_basic.view.setting.children.SettingsViewModel
import com.talsania.mooos.core.domain.ApiError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The account jobs' view-model chains against the API stand-in, as their screens call them:
 * J04 log in, J39 notification settings, J40 delivery address, J41 change email, J42 change
 * password, J45 log out, J46 unblock.
 */
@RunWith(RobolectricTestRunner::class)
class AccountChainsTest {
    private val api = TestApi.server

    @Before
    fun freshInstall() {
        api.reset()
        AuthRepository.forceLogout()
    }

    private fun until(what: String, done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun serverMessage(error: Throwable?) = (error as? ApiError)?.errors?.firstOrNull()?.message

    @Test
    fun loginShowsTheServersErrorThenStoresTokensAndPostsTheDeviceToken() {
        AuthRepository.fcmToken = "fcm-device-1"
        val vm = LoginViewModel()
        val errors = vm.onErrorMessageRelay.test()
        val next = io.reactivex.rxjava3.core.Observable.merge(vm.loginSuccess(), vm.createWalletClicks(), vm.importWalletClicks()).test()

        vm.login("fan@example.com", "wrong-password")
        until("the login error") { errors.values().isNotEmpty() }
        assertEquals("Email or password is incorrect", serverMessage(errors.values().last()))
        assertNull(AuthRepository.accessToken)

        vm.login("fan@example.com", "password1")
        until("the next screen") { next.values().isNotEmpty() }
        assertEquals("c1", AuthRepository.userId)
        assertTrue(AuthRepository.accessToken!!.isNotEmpty())
        assertEquals("fcm-device-1", api.store.customers["c1"]!!.devices.single()["fcm_token"])
    }

    @Test
    fun changedEmailIsMailedForConfirmationAndAWrongPasswordIsRefused() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val vm = ChangeEmailViewModel()
        val errors = vm.onErrorMessageRelay.test()
        val done = vm.signupSubject.test()

        vm.login("bad-password", "new@example.com")
        until("the password error") { errors.values().isNotEmpty() }
        assertEquals("Password is incorrect", serverMessage(errors.values().last()))

        vm.login("password1", "new@example.com")
        until("the change request") { done.values().isNotEmpty() }
        val mail = api.store.outbox.last()
        assertEquals("new@example.com", mail["to"])
        assertTrue((mail["link"] as String).startsWith("email-confirm?change_email_token="))
    }

    @Test
    fun changedPasswordLogsInAndAWrongCurrentPasswordIsRefused() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val vm = ChangePasswordViewModel()
        val errors = vm.onErrorMessageRelay.test()
        val done = vm.successSubject.test()

        vm.changePassword("not-mine", "password9", "password9")
        until("the refusal") { errors.values().isNotEmpty() }
        assertEquals("Current password is incorrect", serverMessage(errors.values().last()))

        vm.changePassword("password1", "password9", "password9")
        until("the change") { done.values().isNotEmpty() }
        AuthRepository.forceLogout()
        AuthRepository.login("fan@example.com", "password9").blockingGet()
        assertEquals("c1", AuthRepository.userId)
    }

    @Test
    fun unblockingRemovesTheCustomerFromTheBlockList() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        api.store.customers["c1"]!!.blocked += "c2"
        val vm = BlockedCustomersViewModel()
        vm.loadCustomers()
        until("the block list") { vm.items.value!!.isNotEmpty() }
        val row = vm.items.value!!.single()
        assertEquals("c2", row.blockedCustomer.id)

        val unblocked = vm.unblockedEvents.test()
        vm.unblockCustomer(row.blockedCustomer.id)
        until("the unblock") { unblocked.values().isNotEmpty() && vm.items.value!!.isEmpty() }
        assertTrue(api.store.customers["c1"]!!.blocked.isEmpty())
    }

    @Test
    fun aToggledNotificationIsSavedOnTheServer() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val vm = SettingsViewModel()
        vm.loadSettings()
        until("the settings") { vm.items.value!!.isNotEmpty() }
        val cell = vm.items.value!!.filterIsInstance<SettingsViewModel.SettingItem.CellItem>().first { it.setting.value == true }

        cell.onCheckedChanged(null, false)
        until("the saved setting") { api.store.customers["c1"]!!.appSettings[cell.setting.name] == false }
    }

    @Test
    fun anEditedDeliveryAddressIsSaved() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val vm = DeliveryInfoViewModel()
        vm.deliveryName.set("Fan One")
        vm.email.set("fan@example.com")
        vm.postCode.set("150-0001")
        vm.deliveryPrefecture.set("Tokyo")
        vm.municipality.set("Shibuya")
        vm.houseNumber.set("2-2")
        vm.buildingName.set("")
        vm.phone.set("0311112222")
        val done = vm.completeSubject.test()

        vm.submitDelivery()
        until("the saved address") { done.values().isNotEmpty() }
        assertEquals("Shibuya", api.store.customers["c1"]!!.address["municipality"])
        assertEquals("Shibuya", vm.param.municipality)
    }

    @Test
    fun loggingOutRevokesTheTokenAndLeavesForLogin() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val token = AuthRepository.accessToken!!
        val vm = SettingViewModel()
        val toLogin = vm.onClickLogout.test()

        vm.logout()
        until("the logout") { toLogin.values().isNotEmpty() }
        assertTrue(api.store.tokens[token] == null)
    }
}
