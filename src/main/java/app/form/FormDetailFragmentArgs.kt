/*
 * Rebuilds the form-detail screen's navigation arguments from a Bundle, reading each key only when
 * it is present, so a bundle with neither key yields FormDetailFragmentArgs(null, null).
 */
package app.form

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
            // The class loader is set before any read so that a parcelled CustomerSelf can be
            // rebuilt with the app's classes.
            bundle.classLoader = FormDetailFragmentArgs::class.java.classLoader
            val __urlForm : String?
            if (bundle.containsKey("urlForm")) {
                __urlForm = bundle.getString("urlForm")
            } else {
                __urlForm  = null
            }
            val __proFile : CustomerSelf?
            if (bundle.containsKey("proFile")) {
                // This checks only the declared type, so it passes or throws the same way on every
                // call; a stored value of another type fails at the cast instead.
                if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
                    __proFile = bundle.get("proFile") as CustomerSelf?
                } else {
                    throw UnsupportedOperationException(CustomerSelf::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __proFile  = null
            }
            return FormDetailFragmentArgs(__urlForm, __proFile)
        }
    }
}
