/*
 * Loads the customer's page and then their present boxes in sequence, storing the customer and
 * test-account flag on AuthRepository between the two requests. The remaining methods forward
 * home, notice, translation, device-token and questionnaire calls to their repositories unchanged.
 * isTestUser reads back the flag written during that load.
 */
package app.facade

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.MessageRequest
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.entity.PresentBox
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.QuestionnaireRepository
import io.reactivex.rxjava3.functions.Function

object CustomerService {

    /**
     * flatMap starts the present-box request only after the page loads; if the page fails, nothing
     * is saved and no present boxes are fetched.
     */
    fun fetchMyPageWithPresentBoxes(): Single<Pair<MyPage, List<PresentBox>>> =
        CustomerRepository.fetchMyPage()
            .flatMap(MyPageLoader)

    fun fetchHomeTopItems() = CustomerRepository.fetchHomeTopItems()

    fun fetchHomeMenu() = CustomerRepository.fetchHomeMenu()

    fun fetchHomePopUp() = CustomerRepository.fetchHomePopUp()

    /**
     * Stateless object shared by every call; per-call state lives in the MyPageCombiner it
     * creates.
     */
    private object MyPageLoader : Function<MyPage, SingleSource<Pair<MyPage, List<PresentBox>>>> {

        override fun apply(myPage: MyPage): SingleSource<Pair<MyPage, List<PresentBox>>> {
            // These writes happen before the present-box request, so they persist even if that
            // request later fails.
            saveUserInfo(myPage.customer)
            AuthRepository.isTestUser = myPage.customer.isTestAccount()
            // A new combiner captures this page, so each emitted pair holds the page that
            // triggered its own request.
            return CustomerRepository.fetchPresentBoxes().map(MyPageCombiner(myPage))
        }

        // Pairs the page already loaded with the present box list into Pair, page first.
        private class MyPageCombiner(
            private val myPage: MyPage
        ) : Function<List<PresentBox>, Pair<MyPage, List<PresentBox>>> {
            override fun apply(it: List<PresentBox>) =
                Pair(myPage, it)
        }
    }

    fun createWallet() = AuthRepository.createWallet()

    /**
     * Overwrites any previously stored customer.
     */
    private fun saveUserInfo(user: CustomerSelf) {
        AuthRepository.userInfo = user
    }

    /**
     * Reflects the most recent page loaded through fetchMyPageWithPresentBoxes; before any load it
     * is whatever AuthRepository holds.
     */
    fun isTestUser() = AuthRepository.isTestUser

    fun fetchPresentBoxes() = CustomerRepository.fetchPresentBoxes()

    fun receivePresentBox(customerId: Int?) = CustomerRepository.receivePresentBox(customerId)

    fun receiveNftPresentBox(pbId: Int) = CustomerRepository.receiveNftPresentBox(pbId)

    fun fetchFunctionSettings() = CustomerRepository.fetchFunctionSettings()

    /**
     * Both of these go to QuestionnaireRepository, not CustomerRepository.
     */
    fun fetchShopifyCollection() = QuestionnaireRepository.fetchShopifyCollection()

    fun markAllAsRead() = QuestionnaireRepository.markAllAsRead()

    fun addFriend(nickname: String?) = CustomerRepository.addFriend(nickname)

    fun customerTranslate(id: String, type: String, field: String) =
        CustomerRepository.customerTranslate(id, type, field)

    fun fetchLanguage(languageParam: AuthRepository.Api.LanguageParam) = AuthRepository.fetchLanguage(languageParam)

    fun fetchNotice(noticeId: Int) = CustomerRepository.fetchNotice(noticeId)

    fun fetchNoticeCategories() = CustomerRepository.fetchNoticeCategories()

    fun fetchNotices(categoryId: Int? = null, page: Int? = null, unread: Boolean? = null) = CustomerRepository.fetchNotices(categoryId, page, unread)

    fun markNoticesAsRead(ids: List<Int>?, categoryId: Int?) = CustomerRepository.markNoticesAsRead(ids, categoryId)

    fun sendMsgArtist(body: MessageRequest) = CustomerRepository.sendMsgArtist(body)

    fun fetchAppVersion() = CustomerRepository.fetchAppVersion()

    fun postDeviceToken(fcmToken: String, voiIpToken: String) =
        CustomerRepository.postDeviceToken(fcmToken, voiIpToken)

    fun readHomePopUp(homePopUpId: String) = CustomerRepository.readHomePopUp(homePopUpId)
}
