/*
 * Backs a profile editing screen that links SNS accounts. loadSnsIds fetches the profile into
 * selfState and puts a display form of the X handle into xIdState. updateProfile then reads those
 * states back, along with introState, instagramIdState and the chosen image file, to send the
 * update. Every network call is wrapped by setLoading and then handleError, and its subscription
 * is registered with disposedBySelf. Results reach the screen through the relays, which carry
 * one-off events, and through the SingleLiveData fields.
 */
package app.viewmodel

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.facade.CustomerSelfUseCase
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.AuthenticateX
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import app.util.acceptDefault
import com.jakewharton.rxrelay3.PublishRelay
import java.io.File
import java.util.ArrayList
import java.util.Locale

class SnsLinkViewModel : BaseViewModel() {

    val xLoginSignal = PublishRelay.create<Unit>()
    val pageShowSignal = PublishRelay.create<Unit>()
    val recoverySignal = PublishRelay.create<Unit>()
    val coinSaveSignal = PublishRelay.create<Unit>()
    val removeSignal = PublishRelay.create<Unit>()
    val oauthUrlSignal = PublishRelay.create<String>()

    val selfState = SingleLiveData<CustomerSelf>()
    val pendingState = SingleLiveData<Any>()
    val introState = SingleLiveData<String>()
    val xIdState = SingleLiveData<String>()
    val instagramIdState = SingleLiveData<String>()

    /**
     * Passed as it is to the next updateProfile call, including when it is null.
     */
    private var imageFile: File? = null

    fun setImageFile(file: File?) {
        imageFile = file
    }

    fun updateProfile(nickName: String) {
        val self: CustomerSelf? = selfState.value as CustomerSelf?
        val sns = self?.sns ?: emptyList()

        // These hold the ids of the existing X and Instagram entries so the update refers to them.
        // Each stays null when the profile has no entry of that type, and a later duplicate entry
        // overwrites an earlier one.
        var snsIdX: String? = null
        var snsIdInstagram: String? = null
        for (item in sns) {
            when (CustomerSelf.SnsType.getSnsTypeByString(item.snsType)) {
                CustomerSelf.SnsType.X -> snsIdX = item.id
                CustomerSelf.SnsType.INSTAGRAM -> snsIdInstagram = item.id
                else -> {}
            }
        }

        val request: MutableList<CustomerSelf.Sns> = ArrayList<CustomerSelf.Sns>()
        if (AppDisplayConfig.instance.flagV1) {
            var xNew: String? = xIdState.value as String?
            xNew = if (xNew != null) xNew.removePrefix("@") else null
            request.add(
                CustomerSelf.Sns(
                    snsIdX,
                    CustomerSelf.SnsType.X.type,
                    xNew
                )
            )
        }
        // The Instagram entry is always sent, while the X entry is sent only when flagV1 is on.
        request.add(
            CustomerSelf.Sns(
                snsIdInstagram,
                CustomerSelf.SnsType.INSTAGRAM.type,
                instagramIdState.value as String?
            )
        )

        disposedBySelf(
            handleError(
                setLoading(
                    CustomerSelfUseCase.updateProfile(
                        nickName,
                        introState.value ?: "",
                        imageFile,
                        request
                    )
                )
            )
                .subscribeBy {
                    // Fires only after the update succeeds.
                    coinSaveSignal.acceptDefault()
                }
        )
    }

    /**
     * Emits on oauthUrlSignal only when the response carries a URL; a null URL emits nothing.
     */
    fun requestOauthUrl() {
        disposedBySelf(
            handleError(setLoading(CustomerSelfUseCase.authenticate()))
                .subscribeBy { response: AuthenticateX ->
                    response.oauthUrl?.let { url ->
                        oauthUrlSignal.accept(url)
                    }
                }
        )
    }

    fun loadSnsIds() {
        disposedBySelf(
            handleError(setLoading(CustomerSelfUseCase.fetchProfile()))
                .subscribeBy { self ->
                    val xSns = self.sns?.firstOrNull { sns ->
                        sns.snsType?.lowercase(Locale.ROOT) == CustomerSelf.SnsType.X.type
                    }
                    // For example, "abc" becomes "@abc" and "@abc" stays as it is, while a missing
                    // entry or a null or empty id gives "".
                    val xId = if (!xSns?.snsId.isNullOrEmpty()) {
                        if (xSns?.snsId?.let { it.startsWith("@") } == true) xSns?.snsId else "@${xSns?.snsId}"
                    } else ""
                    xIdState.value = xId
                    selfState.value = self
                }
        )
    }

    fun removeXInfo(param: CustomerRepository.Api.RemoveXInfoParam) {
        // Only an empty id stops early; a null id still makes the request.
        if (param.id?.isEmpty() == true) return
        disposedBySelf(
            handleError(setLoading(CustomerSelfUseCase.removeXInfo(param)))
                .subscribeBy { response ->
                    if (response.code == 200) {
                        xIdState.value = ""
                        val currentSelf: CustomerSelf? = selfState.value as CustomerSelf?
                        val xSns = currentSelf?.sns?.firstOrNull { sns ->
                            sns.snsType?.lowercase(Locale.ROOT) == CustomerSelf.SnsType.X.type
                        }
                        // Blanking the cached entry's id means a later updateProfile sends "" as
                        // the X entry id.
                        xSns?.id = ""
                    }
                }
        )
    }
}
