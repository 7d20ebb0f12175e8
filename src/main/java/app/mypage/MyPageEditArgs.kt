/*
 * Navigation arguments that carry an optional CustomerSelf, with value equality on that field.
 * fromBundle rebuilds them from a Bundle under the key "customerSelf".
 */
package app.mypage

import android.os.Bundle
import android.os.Parcelable
import com.talsania.mooos.app_basic.entity.CustomerSelf
import java.io.Serializable
import androidx.navigation.NavArgs

class MyPageEditArgs(
  val customerSelf: CustomerSelf?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as MyPageEditArgs

    if (customerSelf != other.customerSelf) return false

    return true
  }

  override fun hashCode(): Int {
    // A null customerSelf hashes to 0, which agrees with equals treating two null-argument
    // instances as equal.
    var result = customerSelf?.hashCode() ?: 0
    return result
  }

  override fun toString(): String {
    return "NewMyPageEditFragmentArgs(" +
        "customerSelf=$customerSelf" +
        ")"
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyPageEditArgs {
      // The class loader is set before reading, so a parcelled CustomerSelf can be unmarshalled
      // with this app's classes.
      bundle.classLoader = MyPageEditArgs::class.java.classLoader
      val __customerSelf : CustomerSelf?
      if (bundle.containsKey("customerSelf")) {
        // This checks the declared type, not the stored value. If CustomerSelf is neither
        // Parcelable nor Serializable, the method throws even when the key holds null.
        if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java) ||
            Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          __customerSelf = bundle.get("customerSelf") as CustomerSelf?
        } else {
          throw UnsupportedOperationException(CustomerSelf::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key yields null args rather than an error.
        __customerSelf = null
      }
      return MyPageEditArgs(__customerSelf)
    }
  }
}
