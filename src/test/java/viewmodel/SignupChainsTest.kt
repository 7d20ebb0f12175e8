package viewmodel

import android.net.Uri
import app.customer2.CustomerConfirmViewModel
import app.resetpassword.ResetPasswordViewModel
import app.facade.AccountFacade
import app.verification.EmailVerificationViewModel
import com.talsania.mooos.TestApi
import com.talsania.mooos.until
import com.talsania.mooos.app_basic.repository.AuthRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The mailed-link jobs' view-model chains against the API stand-in: J03 sign up, J05 forgot and
 * reset password, J06 confirm a changed email. Each link is read from the stand-in's outbox.
 */
@RunWith(RobolectricTestRunner::class)
class SignupChainsTest {
    private val api = TestApi.server

    @Before
    fun freshInstall() {
        api.reset()
        AuthRepository.forceLogout()
    }


    private fun mailedToken(to: String, name: String): String {
        val mail = api.store.outbox.last { it["to"] == to }
        return Uri.parse("https://app.example/" + mail["link"]).getQueryParameter(name)!!
    }

    @Test
    fun signupMailsALinkWhoseTokenConfirmsTheProfileAndAWrongTokenIsRefused() {
        val email = EmailVerificationViewModel()
        val sent = email.emitConfirmEmail().test()
        email.requestEmailVerification("new@example.com")
        until("the sent mail") { sent.values().isNotEmpty() }
        val token = mailedToken("new@example.com", "confirmation_token")

        val wrong = CustomerConfirmViewModel()
        val refused = wrong.errorSubject.test()
        wrong.loadCustomer("not-a-token")
        until("the refusal") { refused.values().isNotEmpty() }

        val profile = CustomerConfirmViewModel()
        profile.loadCustomer(token)
        until("the invited customer") { profile.result.value != null }
        assertEquals("new@example.com", profile.result.value!!.email)
        profile.name.value = "New Fan"
        profile.email.value = "password7"
        profile.phone.value = "password7"
        val done = profile.successSubject.test()
        profile.submit()
        until("the confirmed account") { done.values().isNotEmpty() }

        AuthRepository.forceLogout()
        AuthRepository.login("new@example.com", "password7").blockingGet()
        assertEquals("New Fan", api.store.customer(AuthRepository.userId).profile["nickname"])
    }

    @Test
    fun forgottenPasswordMailsALinkThatSetsANewPasswordAndAWrongTokenIsRefused() {
        val vm = FieldViewModel()
        val confirm = vm.showConfirmEvents().test()
        vm.submitEmail("fan@example.com")
        until("the confirmation") { confirm.values().isNotEmpty() }
        val token = mailedToken("fan@example.com", "reset_password_token")

        val reset = ResetPasswordViewModel()
        val refused = reset.emitResetError().test()
        reset.tryReadResetPasswordToken("not-a-token")
        until("the refusal") { refused.values().isNotEmpty() }

        val done = reset.emitGoToCompleted().test()
        reset.tryReadResetPasswordToken(token)
        reset.resetPassword(token, "password8", "password8")
        until("the new password") { done.values().isNotEmpty() }
        AuthRepository.login("fan@example.com", "password8").blockingGet()
        assertEquals("c1", AuthRepository.userId)
    }

    @Test
    fun aChangedEmailIsConfirmedByItsLinkAndShown() {
        AuthRepository.login("fan@example.com", "password1").blockingGet()
        AccountFacade.updateEmail("moved@example.com", "password1").blockingGet()
        val token = mailedToken("moved@example.com", "change_email_token")

        val vm = TermsModel()
        vm.verifyEmailToken(token)
        until("the new email") { vm.title.value != null }
        assertEquals("moved@example.com", vm.title.value)
        assertEquals("moved@example.com", api.store.customers["c1"]!!.email)
    }
}
