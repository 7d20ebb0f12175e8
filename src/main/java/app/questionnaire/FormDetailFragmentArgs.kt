/*
 * Rebuilds the form-detail screen's navigation arguments from a Bundle, turning each absent key
 * into null and reading present keys as their stored types.
 */
package app.questionnaire

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.CustomerSelf
import java.io.Serializable

data class FormDetailFragmentArgs(
  val urlForm: String?,

  val proFile: CustomerSelf?
) : NavArgs {



  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FormDetailFragmentArgs {
      // Set before any read so that a Parcelable or Serializable CustomerSelf can be unmarshalled
      // with the app's own classes.
      bundle.classLoader = FormDetailFragmentArgs::class.java.classLoader
      val __urlForm : String?
      if (bundle.containsKey("urlForm")) {
        __urlForm = bundle.getString("urlForm")
      } else {
        __urlForm = null
      }
      val __proFile : CustomerSelf?
      if (bundle.containsKey("proFile")) {
        // Throws if CustomerSelf can be neither parcelled nor serialized; a stored value of some
        // other type fails the cast instead.
        if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          __proFile = bundle.get("proFile") as CustomerSelf?
        } else {
          throw UnsupportedOperationException(CustomerSelf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __proFile = null
      }
      return FormDetailFragmentArgs(__urlForm, __proFile)
    }
  }
}
