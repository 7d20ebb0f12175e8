/*
 * Holds profile-edit state, namely a chosen image file and single-event LiveData for the nickname
 * and the image. It saves the profile through CustomerSelfUseCase and signals success on
 * nicknameResult. primary and secondary return the same objects as nicknameSubject and
 * imageSubject.
 */
package app.collection

import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.facade.CustomerSelfUseCase
import app.util.acceptDefault
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import java.io.File

class ProfileEditViewModel : BaseViewModel() {
    /**
     * Set by the caller before saveNickname, which reads its current value at call time.
     */
    var imageFile: File? = null
    val nicknameSubject = SingleLiveData<Any>()
    val imageSubject = SingleLiveData<Any>()
    val primary get() = nicknameSubject
    val secondary get() = imageSubject
    val saveResult = PublishRelay.create<Any>()
    val uploadResult = PublishRelay.create<Any>()
    val deleteResult = PublishRelay.create<Any>()
    val nicknameResult = PublishRelay.create<Unit>()

    fun saveNickname(nickName: String) {
        // If imageSubject holds no value, an empty string is passed. imageFile may be
        // null and is passed on unchanged.
        CustomerSelfUseCase.updateProfile(nickName, imageSubject.value?.toString().orEmpty(), imageFile)
            .setLoading()
            .handleError()
            .subscribeBy { nicknameResult.acceptDefault() }
            .disposedBySelf()
    }
}
