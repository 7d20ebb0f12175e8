/*
 * Navigation argument holder for the edit screen, rebuilt from a Bundle that may carry a
 * CustomerSelf under the key customerSelf.
 */
package app.viewmodel

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.CustomerSelf
import java.io.Serializable

data class NewMyPageEditFragmentArgs(
    val customerSelf: CustomerSelf?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewMyPageEditFragmentArgs {
            // Set so a stored Parcelable can be unmarshalled with this module's classes.
            bundle.classLoader = NewMyPageEditFragmentArgs::class.java.classLoader
            val __customerSelf : CustomerSelf?
            if (bundle.containsKey("customerSelf")) {
                // Reflection check: if the key is present and CustomerSelf is neither Parcelable
                // nor Serializable, UnsupportedOperationException is thrown.
                if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java) || Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
                    __customerSelf = bundle.get("customerSelf") as CustomerSelf?
                } else {
                    throw UnsupportedOperationException(CustomerSelf::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key yields null rather than an error.
                __customerSelf  = null
            }
            return NewMyPageEditFragmentArgs(__customerSelf )
        }
    }
}
