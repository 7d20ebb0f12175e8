package app.collection

import P5.g
import app.facade.CustomerSelfUseCase
import app.util.acceptDefault
import com.talsania.mooos.app_basic.view.bbs.message.temp_base.SingleLiveData
import com.talsania.mooos.core.base.BaseViewModel
import java.io.File

class ProfileEditViewModel : BaseViewModel() {
    var imageFile: File? = null
    val nicknameSubject = SingleLiveData<Any>()
    val imageSubject = SingleLiveData<Any>()
    val saveResult = n3.a_2.K<Any>()
    val uploadResult = n3.a_2.K<Any>()
    val deleteResult = n3.a_2.K<Any>()
    val nicknameResult = n3.a_2.K<Any>()

    fun saveNickname(nickName: String) {
        // If imageSubject holds no value, toString() produces the string "null". imageFile may be
        // null and is passed on unchanged.
        CustomerSelfUseCase.updateProfile(nickName, imageSubject.value.toString(), imageFile)
            .let { setLoading(it) }
            .let { handleError(it) }
            .g { nicknameResult.acceptDefault() }
            .disposedBySelf()
    }
}
