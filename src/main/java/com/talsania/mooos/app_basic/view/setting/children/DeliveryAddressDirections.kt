/*
 * Directions from the delivery address screen to its update screen, passing an optional Address as
 * the only argument. The arguments getter checks at runtime whether the Address class is
 * Parcelable or Serializable, and stores the address the matching way.
 */
package com.talsania.mooos.app_basic.view.setting.children

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.ids.ResourceIds
import com.talsania.mooos.app_basic.entity.Address
import java.io.Serializable

abstract class DeliveryAddressDirections private constructor() {
    private data class ActionDeliveryAddressToUpdateDelivery(val address: Address?) : NavDirections {
        override val actionId: Int = ResourceIds.actionDeliveryAddressToUpdateDelivery

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a class that is both is stored with
                // putParcelable. If Address is neither, the Bundle comes back without an address
                // key.
                if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putParcelable("address", address as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
                    result.putSerializable("address", address as Serializable?)
                }
                return result
            }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionDeliveryAddressToUpdateDelivery) return false

            if (address != other.address) return false

            return true
        }

        override fun hashCode(): Int {
            // A null address hashes to 0, which fits equals, where two null addresses compare
            // equal.
            var result = address?.hashCode() ?: 0
            return result
        }
    }

    companion object {
        /**
         * Null is allowed here and is passed on under the address key when Address is Parcelable
         * or Serializable.
         */
        fun actionDeliveryAddressToUpdateDelivery(address: Address?): NavDirections =
            ActionDeliveryAddressToUpdateDelivery(address)
    }
}
