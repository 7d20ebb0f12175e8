/*
 * Exposes my page, notices, present boxes, home content, device tokens and wallet calls. The calls
 * go to CustomerRepository, AuthRepository and QuestionnaireRepository. Most pass straight
 * through. One chains the my page fetch with a present box fetch. That chain also sets the
 * test-user flag on AuthRepository, which isTestUser later reads.
 */
package app.facade

import com.talsania.mooos.app_basic.entity.MessageRequest
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.PresentBox
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.QuestionnaireRepository
import io.reactivex.rxjava3.core.Single

object CustomerUseCase {

    /**
     * The present box request starts only after the my page fetch succeeds. If either request
     * fails, the whole Single fails.
     */
    fun fetchMyPageWithPresentBoxes() =
        CustomerRepository.fetchMyPage()
            .flatMap { MyPageLoader.loadMyPage(it) }

    fun fetchNotice(id: Int) =
        CustomerRepository.fetchNotice(id)

    fun fetchPresentBoxes() =
        CustomerRepository.fetchPresentBoxes()

    fun receivePresentBox(id: Int?) =
        CustomerRepository.receivePresentBox(id)

    fun fetchNotices(categoryId: Int? = null, page: Int? = null) =
        CustomerRepository.fetchNotices(categoryId, page)

    fun fetchNoticeCategories() =
        CustomerRepository.fetchNoticeCategories()

    fun sendMessageToArtist(body: MessageRequest) =
        CustomerRepository.sendMsgArtist(body)

    fun fetchShopifyCollection() =
        QuestionnaireRepository.fetchShopifyCollection()

    fun markAllAsRead() =
        QuestionnaireRepository.markAllAsRead()

    fun fetchAppVersion() =
        CustomerRepository.fetchAppVersion()

    fun fetchFunctionSettings() =
        CustomerRepository.fetchFunctionSettings()

    fun fetchHomeMenu() = CustomerRepository.fetchHomeMenu()

    fun receiveNftPresentBox(id: Int) =
        CustomerRepository.receiveNftPresentBox(id)

    fun fetchLanguage(languageParam: AuthRepository.Api.LanguageParam) =
        AuthRepository.fetchLanguage(languageParam)

    /**
     * The second token is sent in the same argument slot that the login flow fills with the
     * OneSignal user id.
     */
    fun registerDeviceToken(
        fcmToken: String,
        voiIpToken: String
    ) =
        CustomerRepository.postDeviceToken(fcmToken, voiIpToken)

    fun fetchHomeEvent() =
        CustomerRepository.fetchHomeEvent()

    fun fetchHomePopUp() =
        CustomerRepository.fetchHomePopUp()

    fun readHomePopUp(
        homePopUpId: String
    ) =
        CustomerRepository.readHomePopUp(homePopUpId)

    fun translateCustomer(id: String, type: String, field: String) =
        CustomerRepository.customerTranslate(id, type, field)

    fun addFriend(code: String?) =
        CustomerRepository.addFriend(code)

    /**
     * Returns whatever flag AuthRepository holds. After fetchMyPageWithPresentBoxes, this is the
     * value from the most recently loaded my page.
     */
    fun isTestUser(): Boolean {
        return AuthRepository.isTestUser
    }

    fun createWallet() =
        AuthRepository.createWallet()

    private object MyPageLoader {
        // The test-user flag is written before the present box fetch. If that fetch fails, the
        // flag stays updated.
        fun loadMyPage(myPage: MyPage): Single<Pair<MyPage, List<PresentBox>>> {
            AuthRepository.isTestUser = myPage.customer.isTestAccount()

            // Pairs the loaded my page with the present box result in one Pair.
            return CustomerRepository.fetchPresentBoxes()
                .map { Pair(myPage, it) }
        }
    }
}
