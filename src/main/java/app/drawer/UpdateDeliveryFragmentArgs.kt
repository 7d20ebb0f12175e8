/*
 * Reads an optional Address from a navigation Bundle; a missing key yields a null address.
 */
package app.drawer

import android.os.Bundle
import android.os.Parcelable
import com.talsania.mooos.app_basic.entity.Address
import java.io.Serializable
import androidx.navigation.NavArgs

data class UpdateDeliveryFragmentArgs(
    val address: Address?
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("unchecked_cast")
        fun fromBundle(bundle: Bundle): UpdateDeliveryFragmentArgs {
            bundle.setClassLoader(UpdateDeliveryFragmentArgs::class.java.classLoader)
            val address : Address?
            if (bundle.containsKey("address")) {
                // The runtime check means a present key throws UnsupportedOperationException
                // whenever Address is neither Parcelable nor Serializable.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java) ||
                        Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    // A stored null stays null, while a value of another type makes the cast throw
                    // ClassCastException.
                    address = bundle.get("address") as Address?
                } else {
                    throw UnsupportedOperationException(Address::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                address = null
            }

            return UpdateDeliveryFragmentArgs(address)
        }
    }
}
