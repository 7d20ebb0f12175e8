package app.profile2

import android.net.Uri
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.facade.AuthService2
import app.resources.LayoutIds
import app.util.acceptDefault
import app.ui.getLocalizedStringArray
import app.ui.maskText
import com.talsania.mooos.app_basic.AppDisplayConfig
import com.talsania.mooos.app_basic.MOOOSApplication
import com.talsania.mooos.app_basic.entity.ConfirmCustomerProfile
import com.talsania.mooos.app_basic.entity.CustomerSelf
import com.talsania.mooos.app_basic.entity.Language
import com.talsania.mooos.core.base.BaseRxViewModel
import java.io.File
import java.time.YearMonth
import java.util.Calendar
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.kotlin.subscribeBy

class CustomerProfileViewModel : BaseRxViewModel() {
    companion object {

        /**
         * Ignores the emitted year index and recomputes the day list from the current LiveData
         * values.
         */
        private fun onYearChanged(updateDays: () -> Unit, it: Int?) {
            updateDays()
        }

        /**
         * Same as onYearChanged but for the month source; the value passed in is not used.
         */
        private fun onMonthChanged(updateDays: () -> Unit, it: Int?) {
            updateDays()

        }

        /**
         * Each gender flag turns true only when the gender string equals its own value exactly, so
         * at most one flag is true at a time.
         */
        private fun updateGenderFlag(flag: MediatorLiveData<Boolean>, gender: String, it: String?) {
            flag.value = it == gender
        }

        /**
         * The error itself is discarded; observers only get a bare signal on errorSignal.
         */
        private fun onLoadError(viewModel: CustomerProfileViewModel, err: Throwable) {
            viewModel.errorSignal.acceptDefault()
        }

        private fun onProfileConfirmed(viewModel: CustomerProfileViewModel, result: ConfirmCustomerProfile) {
            viewModel.confirmedSignal.acceptDefault()
        }

        /**
         * Gets the month length from YearMonth only when both year and month are chosen, otherwise
         * 31. For example, index 119 (2024) and month 2 give 29, so the list is "" plus "1" to
         * "29". A day of 31 is then clamped to 29. Because the empty entry sits at position 0, a
         * day's list position equals its number.
         */
        private fun updateDayOptions(viewModel: CustomerProfileViewModel, dayOptions: MediatorLiveData<List<String>>) {
            val year = viewModel.birthYearIndex.value ?: 0
            val month = viewModel.birthMonth.value ?: 0
            val daysInMonth = if (year > 0 && month > 0) {
                YearMonth.of(viewModel.getBirthYear(), month).lengthOfMonth()
            } else {
                31
            }

            dayOptions.value = listOf("") + (1..daysInMonth).map { it.toString() }
            val currentDay = viewModel.birthDay.value ?: 0
            if (currentDay > daysInMonth) {
                viewModel.birthDay.value = daysInMonth
            }
        }
    }
    /**
     * Kept until submit, which passes it to confirmCustomer.
     */
    private var imageFile: File? = null

    val loading = MutableLiveData<Boolean>()
    val avatarUri = MutableLiveData<Uri>()
    val customerSelf = MutableLiveData<CustomerSelf>()

    val errorSignal = PublishRelay.create<Unit>()
    val givenName = MutableLiveData<String>()
    val familyName = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    /**
     * Set by confirm and read by submit, so confirm should run first.
     */
    private var confirmToken = ""
    val confirmedSignal = PublishRelay.create<Unit>()

    val gender = MutableLiveData<String?>(null)
    private val maleSelected = createGenderFlag("male")
    private val femaleSelected = createGenderFlag("female")
    private val otherSelected = createGenderFlag("other")

    // Birth date selection indices and selected language index
    val birthYearIndex = MutableLiveData<Int>(0)
    val birthMonth = MutableLiveData<Int>(0)
    val birthDay = MutableLiveData<Int>(0)
    val languageIndex = MutableLiveData<Int>(0)

    private val genderError = MutableLiveData<Boolean>(false)
    private val birthDateError = MutableLiveData<Boolean>(false)
    private val languageError = MutableLiveData<Boolean>(false)

    /**
     * Position 0 is the empty option and position i is year 1905 + i. The range ends at the
     * current year, read once when the view model is built.
     */
    private val yearOptions: List<String> = listOf("") + (1906..Calendar.getInstance().get(Calendar.YEAR)).map { it.toString() }
    private val monthOptions: List<String> = listOf("") + (1..12).map { it.toString() }
    val dayOptions = MediatorLiveData<List<String>>()

    /**
     * Each flag follows gender and updates whenever gender changes.
     */
    private fun createGenderFlag(value: String) = MediatorLiveData<Boolean>().apply {
        addSource(gender) { updateGenderFlag(this, value, it) }
    }

    /**
     * MediatorLiveData observes its sources only while it has an active observer, so dayOptions
     * recomputes only while observed. Year and month both start at 0, so the first update yields
     * 31 days.
     */
    init {
        val updateDays = { updateDayOptions(this, dayOptions) }

        dayOptions.addSource(birthYearIndex) { onYearChanged(updateDays, it) }
        dayOptions.addSource(birthMonth) { onMonthChanged(updateDays, it) }
    }

    // Year index 1 corresponds to 1906, the first entry after the empty option
    private fun getBirthYear() = (birthYearIndex.value ?: 0) + 1905

    /**
     * For example, year index 90, month 3 and day 7 give "1995-03-07". Callers check
     * isBirthDateFilled first.
     */
    private fun formatBirthDate() = "%04d-%02d-%02d".format(getBirthYear(), birthMonth.value, birthDay.value)

    private fun isBirthDateFilled(): Boolean =
        (birthYearIndex.value ?: 0) > 0 && (birthMonth.value ?: 0) > 0 && (birthDay.value ?: 0) > 0

    /**
     * Reads the language array in its Japanese form, so the chosen entry does not depend on the UI
     * locale. getOrNull returns null for an index outside the array.
     */
    private fun getSelectedLanguage(): String? {
        val options = MOOOSApplication.appContext.getLocalizedStringArray(
            Language.Japanese.value, LayoutIds.languages
        )
        return options.getOrNull(languageIndex.value ?: 0)
    }

    fun setImageFile(imageFile: File?) {
        this.imageFile = imageFile
    }

    /**
     * Returns null when no family name has been entered.
     */
    fun getTrimmedFamilyName() = familyName.value?.maskText()

    /**
     * When the extended profile is off, this returns true and leaves the error flags unchanged.
     * Otherwise it sets all three flags before returning, so every invalid field is flagged at
     * once rather than just the first.
     */
    fun validateInputs(): Boolean {
        if (!AppDisplayConfig.isExtendedProfileEnabled()) return true
        val isGenderValid = gender.value != null
        val isBirthDateValid = isBirthDateFilled()
        val isLanguageValid = (languageIndex.value ?: 0) > 0

        genderError.value = !isGenderValid
        birthDateError.value = !isBirthDateValid
        languageError.value = !isLanguageValid

        return isGenderValid && isBirthDateValid && isLanguageValid
    }

    /**
     * On success, the loaded CustomerSelf is published to customerSelf. A failure fires
     * errorSignal.
     */
    fun confirm(confirmToken: String) {
        this.confirmToken = confirmToken
        AuthService2.verifyConfirmationToken(confirmToken)
            .setLoading()
            .handleError { onLoadError(this, it) }
            .subscribeBy(
                onSuccess = {
                    customerSelf.value = it
                })
            .disposedBySelf()
    }

    /**
     * Takes a snapshot of the current field values. Gender, birth date and language become null
     * when the extended profile is off. The birth date is also null when any of its three parts is
     * unset.
     */
    fun submit() {
        val givenName = givenName.value ?: ""
        val familyName = familyName.value ?: ""
        val nickname = nickname.value ?: ""
        val confirmToken = confirmToken
        val imageFile = imageFile
        val gender: String? = if (!AppDisplayConfig.isExtendedProfileEnabled()) null else gender.value
        val birthDate: String? = if (!AppDisplayConfig.isExtendedProfileEnabled() || !isBirthDateFilled()) null else formatBirthDate()
        val language: String? = if (!AppDisplayConfig.isExtendedProfileEnabled()) null else getSelectedLanguage()
        // handleError gets no callback here, unlike in confirm, so a failure does not fire
        // errorSignal. Success fires confirmedSignal.
        AuthService2.confirmCustomer(
            givenName = givenName,
            familyName = familyName,
            nickname = nickname,
            confirmToken = confirmToken,
            imageFile = imageFile,
            gender = gender,
            birthDate = birthDate,
            language = language
        )
            .setLoading()
            .handleError()
            .subscribeBy(
                onSuccess = {
                    onProfileConfirmed(this, it)
                })
            .disposedBySelf()
    }
}
