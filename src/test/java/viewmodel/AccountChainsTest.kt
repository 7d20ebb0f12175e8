package viewmodel

import app.account.ChangePasswordViewModel
import app.account.LoginViewModel as ChangeEmailViewModel
import com.talsania.mooos.TestApi
import com.talsania.mooos.until
import com.talsania.mooos.app_basic.repository.AuthRepository
import app.account.DeliveryInfoViewModel
import app.drawer.DeleteAccountConfirmFragmentArgs
import app.drawer.WithdrawalViewModel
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

/**
 * The account jobs' view-model chains against the API stand-in, as their screens call them:
 * J04 log in, J38 language, J39 notification settings, J40 delivery address, J41 change email, J42 change
 * password, J44 delete account, J45 log out, J46 unblock.
 */
@RunWith(RobolectricTestRunner::class)
class AccountChainsTest {
    private val api = TestApi.server

    @Before
    fun freshInstall() {
        api.reset()
        AuthRepository.forceLogout()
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

    @Test
    fun aWebSubscriberIsAskedFirstAndAFreeMemberIsDeleted() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val paid = WithdrawalViewModel()
        val webAsk = paid.webCancelRelay.test()
        paid.loadReasons()
        until("the web-plan question") { webAsk.values().isNotEmpty() }
        assertEquals(false, webAsk.values().last())
        assertTrue(api.store.customers.containsKey("c1"))

        AuthRepository.forceLogout()
        AuthRepository.login("free@example.com", "password2").blockingGet()
        val free = WithdrawalViewModel()
        free.args = DeleteAccountConfirmFragmentArgs(arrayOf("high_price"), "", "")
        val done = free.doneRelay.test()
        free.loadReasons()
        until("the deletion") { done.values().isNotEmpty() }
        assertTrue(!api.store.customers.containsKey("c2"))
    }

    @Test
    fun aPickedLanguageIsStoredAndSentToTheServer() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        val vm = LanguageViewModel()
        var changed = false
        vm.onSuccessChange.observeForever { changed = true }
        vm.bindLanguageToViewModel("en")
        vm.onActionClick()
        until("the language change") { changed }
        assertEquals("en", AuthRepository.acceptLanguage)
        assertEquals("en", api.store.customers["c1"]!!.language)
    }
}
