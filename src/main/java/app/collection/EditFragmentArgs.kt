/*
 * Carries an optional CustomerSelf navigation argument, passed to the constructor or read from a
 * Bundle by fromBundle. Equality and hash depend only on that value, so two args whose customers
 * are equal, or both null, compare equal.
 */
package app.collection

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.talsania.mooos.app_basic.entity.CustomerSelf
import java.io.Serializable

class EditFragmentArgs : NavArgs {
    val customerSelf: CustomerSelf?

    constructor(customerSelf: CustomerSelf?) {
        this.customerSelf = customerSelf
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditFragmentArgs) return false
        if (this.customerSelf != other.customerSelf) return false
        return true
    }

    override fun hashCode(): Int {
        var result = customerSelf?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "MypageEditFragmentArgs(customerSelf="+ customerSelf + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditFragmentArgs {
            // The class loader is set so that a Parcelable or Serializable CustomerSelf stored in
            // the bundle can be resolved to its class when it is read back.
            bundle.classLoader = EditFragmentArgs::class.java.classLoader

            val __customerSelf : CustomerSelf?
            if (bundle.containsKey("customerSelf")) {
                // This check runs at runtime whenever the key is present. If CustomerSelf
                // implemented neither Parcelable nor Serializable, any stored value would raise
                // UnsupportedOperationException instead of being cast.
                if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java) ||
                        Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
                    __customerSelf = bundle.get("customerSelf") as CustomerSelf?
                } else {
                    throw UnsupportedOperationException(CustomerSelf::class.java.name + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An absent key gives null rather than an error, which is what makes the argument
                // optional.
                __customerSelf = null
            }

            return EditFragmentArgs(__customerSelf)
        }
    }
}
