/*
 * Holds the profile and linked social account state for an edit screen and sends the profile,
 * authentication and unlink requests through CustomerFacade. Results go out through relays and
 * SingleLiveData holders that getter functions expose. loadSelf fills in the formatted X id and
 * the whole profile, startOauth emits an authentication URL, and saveProfile emits on
 * authDoneSubject once the update succeeds. saveProfile depends on a prior loadSelf, because it
 * takes the existing X and Instagram entry ids from the loaded profile; without it those ids go
 * out as null.
 */
package app.mypage

import com.jakewharton.rxrelay3.PublishRelay
import app.facade.CustomerFacade
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.util.acceptDefault
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.repository.CustomerRepository
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import java.io.File

class SnsLinkViewModel : BaseViewModel() {
    fun getRemoveSubject(): PublishRelay<Unit> {
        return removeSubject
    }

    fun getOauthUrlSubject(): PublishRelay<String> {
        return oauthUrlSubject
    }

    fun getStartSubject(): PublishRelay<Unit> {
        return startSubject
    }

    fun getRefreshSubject(): PublishRelay<Unit> {
        return refreshSubject
    }

    fun getAuthDoneSubject(): PublishRelay<Unit> {
        return authDoneSubject
    }

    fun getSaveSubject(): PublishRelay<Unit> {
        return saveSubject
    }

    fun getXIdRelay(): SingleLiveData<String> {
        return xIdRelay
    }

    private val startSubject: PublishRelay<Unit> = PublishRelay.create()
    private val refreshSubject: PublishRelay<Unit> = PublishRelay.create()
    private val removeSubject: PublishRelay<Unit> = PublishRelay.create()
    private val authDoneSubject: PublishRelay<Unit> = PublishRelay.create()
    private val saveSubject: PublishRelay<Unit> = PublishRelay.create()

    private val oauthUrlSubject: PublishRelay<String> = PublishRelay.create()

    private val selfRelay: SingleLiveData<CustomerSelf> = SingleLiveData()

    private val extraRelay: SingleLiveData<String> = SingleLiveData()

    fun getExtraRelay(): SingleLiveData<String> {
        return extraRelay
    }

    fun getNicknameRelay(): SingleLiveData<String> {
        return nicknameRelay
    }

    fun getSelfRelay(): SingleLiveData<CustomerSelf> {
        return selfRelay
    }

    private val nicknameRelay: SingleLiveData<String> = SingleLiveData()

    private val xIdRelay: SingleLiveData<String> = SingleLiveData()

    fun getInstagramIdRelay(): SingleLiveData<String> {
        return instagramIdRelay
    }

    private val instagramIdRelay: SingleLiveData<String> = SingleLiveData()


    /**
     * Set through setCacheFile and passed as is, null included, to the next updateProfile call.
     */
    private var cacheFile: File? = null

    fun startOauth() {
        (
            CustomerFacade.authenticate().setLoading().handleError().subscribeBy {
                // A response without oauthUrl emits nothing, so subscribers see no event.
                it.oauthUrl?.let { url -> oauthUrlSubject.accept(url) }
            }
        ).disposedBySelf()
    }

    fun removeSnsAccount(param: CustomerRepository.Api.RemoveXInfoParam) {
        // Only an id that is present but empty is skipped
        if (param.id?.isEmpty() == true) return

        (
            CustomerFacade.removeXInfo(param).setLoading().handleError()
                .subscribeBy {
                    // Any other code leaves both the X id and the cached profile unchanged.
                    if (it.code == 200) {
                        xIdRelay.setValue("")
                        // Changes the loaded profile object in place and blanks the entry's id,
                        // not its snsId, so a later saveProfile sends an empty id for X.
                        selfRelay.getValue()?.sns?.firstOrNull { it.snsType?.lowercase() == CustomerSelf.SnsType.X.type }?.id =
                            ""
                    }
                }
        ).disposedBySelf()
    }

    fun loadSelf() {
        (CustomerFacade.fetchProfile().setLoading().handleError()
            .subscribeBy {
                // Only the first entry whose lowercased type matches is used; a missing entry
                // gives an empty string.
                val xId =
                    it.sns?.firstOrNull { it.snsType?.lowercase() == CustomerSelf.SnsType.X.type }?.snsId.orEmpty()


                // The X id is shown with a leading "@"
                val resultXid = if (xId.isNullOrEmpty()) {
                    ""
                } else if (xId.contains("@")) {
                    xId
                } else {
                    "@$xId"
                }
                xIdRelay.setValue(resultXid)

                // Set after the X id, so observers of the profile already find the formatted id in
                // place.
                selfRelay.setValue(it)
            }).disposedBySelf()
    }

    fun saveProfile(nickName: String) {
        val sns: MutableList<CustomerSelf.Sns> = mutableListOf()
        var xSnsId: String? = null
        var instagramSnsId: String? = null

        (selfRelay.getValue()?.sns ?: emptyList()).forEach { snsItem ->
            when (CustomerSelf.SnsType.getSnsTypeByString(snsItem.snsType)) {
                // When several entries share a type, the last one's id wins because each match
                // overwrites the earlier one.
                CustomerSelf.SnsType.X -> xSnsId = snsItem.id
                CustomerSelf.SnsType.INSTAGRAM -> instagramSnsId = snsItem.id
                else -> {}
            }
        }

        if (AppDisplayConfig.isXLinkEnabled()) {
            sns.add(
                CustomerSelf.Sns(
                    id = xSnsId,
                    snsType = CustomerSelf.SnsType.X.type,
                    snsId = xIdRelay.value?.removePrefix("@")
                )
            )
        }

        // The Instagram entry is always sent, whatever the X-link setting says.
        sns.add(
            CustomerSelf.Sns(
                id = instagramSnsId,
                snsType = CustomerSelf.SnsType.INSTAGRAM.type,
                snsId = instagramIdRelay.value
            )
        )

        (
            CustomerFacade.updateProfile(nickName, nicknameRelay.getValue().orEmpty(), cacheFile, sns).setLoading()
                .handleError()
                .subscribeBy {
                    // Emitted only after a successful update; failures go through handleError
                    // instead.
                    authDoneSubject.acceptDefault()
                }).disposedBySelf()
    }

    fun setCacheFile(cacheFile: File?) {
        this.cacheFile = cacheFile
    }
}
