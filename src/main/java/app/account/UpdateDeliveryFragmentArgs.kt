/*
 * Carries an optional Address for a navigation destination and reads it back from the Bundle
 * passed in.
 */
package app.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.Address
import java.io.Serializable

data class UpdateDeliveryFragmentArgs(
  val address: Address?,
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UpdateDeliveryFragmentArgs {
      // The class loader is set first so a parcelled Address can be rebuilt from the bundle.
      bundle.classLoader = UpdateDeliveryFragmentArgs::class.java.classLoader
      val __address : Address?
      if (bundle.containsKey("address")) {
        // Address must be Parcelable or Serializable. Otherwise this throws
        // UnsupportedOperationException, and only when the key is present.
        if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
            Serializable::class.java.isAssignableFrom(Address::class.java)) {
          // A key stored with a null value comes back as null through the nullable cast.
          __address = bundle.get("address") as Address?
        } else {
          throw UnsupportedOperationException(Address::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // An absent key yields null instead of an error.
        __address = null
      }
      return UpdateDeliveryFragmentArgs(__address)
    }
  }
}
