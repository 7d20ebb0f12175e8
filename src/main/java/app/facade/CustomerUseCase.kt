package app.facade

import app.lang.CancelableRunnable
import com.talsania.mooos.app_basic.entity.MessageRequest
import com.talsania.mooos.app_basic.entity.MyPage
import com.talsania.mooos.app_basic.repository.AuthRepository
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.repository.QuestionnaireRepository
import app.reactive.ObservableTask

object CustomerUseCase {

    /**
     * The present boxes are fetched only after the my page fetch emits, since the loader needs
     * that page.
     */
    fun fetchMyPageWithPresentBoxes(): ObservableTask<*> {
        return CustomerRepository.fetchMyPage()
            .flatMap { MyPageLoader.loadMyPage(it) }
    }

    fun fetchNotice(id: Int): ObservableTask<*> {
        return CustomerRepository.fetchNotice(id)
    }

    fun fetchPresentBoxes(): ObservableTask<*> {
        return CustomerRepository.fetchPresentBoxes()
    }

    fun receivePresentBox(id: Int?): ObservableTask<*> {
        return CustomerRepository.receivePresentBox(id)
    }

    /**
     * Both filters default to null and are passed through unchanged.
     */
    fun fetchNotices(categoryId: Int? = null, page: Int? = null): ObservableTask<*> {
        return CustomerRepository.fetchNotices(categoryId, page)
    }

    fun fetchNoticeCategories(): ObservableTask<*> {
        return CustomerRepository.fetchNoticeCategories()
    }

    fun sendMessageToArtist(body: MessageRequest): ObservableTask<*> {
        return CustomerRepository.sendMsgArtist(body)
    }

    /**
     * Uses QuestionnaireRepository, not CustomerRepository.
     */
    fun fetchShopifyCollection(): ObservableTask<*> {
        return QuestionnaireRepository.fetchShopifyCollection()
    }

    /**
     * Also served by QuestionnaireRepository.
     */
    fun markAllAsRead(): ObservableTask<*> {
        return QuestionnaireRepository.markAllAsRead()
    }

    fun fetchAppVersion(): ObservableTask<*> {
        return CustomerRepository.fetchAppVersion()
    }

    fun fetchFunctionSettings(): ObservableTask<*> {
        return CustomerRepository.fetchFunctionSettings()
    }

    fun fetchHomeMenu(): ObservableTask<*> = CustomerRepository.fetchHomeMenu()

    fun receiveNftPresentBox(id: Int): ObservableTask<*> {
        return CustomerRepository.receiveNftPresentBox(id)
    }

    /**
     * The language fetch lives on AuthRepository.
     */
    fun fetchLanguage(languageParam: AuthRepository.Api.LanguageParam): ObservableTask<*> {
        return AuthRepository.fetchLanguage(languageParam)
    }

    /**
     * Same repository call that the login flow uses to post the device token.
     */
    fun registerDeviceToken(
        fcmToken: String,
        voiIpToken: String
    ): ObservableTask<*> {
        return CustomerRepository.postDeviceToken(fcmToken, voiIpToken)
    }

    fun fetchHomeEvent(): ObservableTask<*> {
        return CustomerRepository.fetchHomeEvent()
    }

    fun fetchHomePopUp(): ObservableTask<*> {
        return CustomerRepository.fetchHomePopUp()
    }

    fun readHomePopUp(
        homePopUpId: String
    ): ObservableTask<*> {
        return CustomerRepository.readHomePopUp(homePopUpId)
    }

    fun translateCustomer(id: String, type: String, field: String): ObservableTask<*> {
        return CustomerRepository.customerTranslate(id, type, field)
    }

    fun addFriend(code: String?): ObservableTask<*> {
        return CustomerRepository.addFriend(code)
    }

    /**
     * Returns whatever the last my page load stored.
     */
    fun isTestUser(): Boolean {
        return AuthRepository.isTestUser
    }

    fun createWallet(): ObservableTask<*> {
        return AuthRepository.createWallet()
    }

    private object MyPageLoader {
        fun loadMyPage(myPage: MyPage): ObservableTask<*> {
            // Stores the test flag as a side effect before fetching the boxes. isTestUser()
            // reflects this value.
            AuthRepository.isTestUser = myPage.customer.isTestAccount

            // Pairs the loaded my page with the present box result in one CancelableRunnable.
            return CustomerRepository.fetchPresentBoxes()
                .map { CancelableRunnable(myPage, it) }
        }
    }
}
