/*
 * Builds the navigation actions that lead away from the my-page screen. Each companion factory
 * wraps its argument in a private data class that implements NavDirections, so callers only ever
 * see the interface. Each class pairs a fixed action id with a Bundle that is rebuilt every time
 * arguments is read.
 */
package com.talsania.mooos.app_basic.view.mypage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.talsania.mooos.R
import com.talsania.mooos.app_basic.entity.CustomerSelf
import java.io.Serializable

class MypageDirections private constructor() {
  private data class ActionMypageToMypageCollection(
    val pageIndex: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_mypage_to_collection

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key has to match the argument name the collection destination reads back out of its
        // Bundle.
        result.putInt("pageIndex", this.pageIndex)
        return result
      }
  }

  private data class ActionMypageToMypageEdit(
    val customerSelf: CustomerSelf?
  ) : NavDirections {
    override val actionId: Int = R.id.action_mypage_to_edit

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Decides at runtime whether CustomerSelf is stored as Parcelable or as Serializable. If
        // it is neither, the Bundle comes back empty. A null customerSelf is stored under the key
        // as null.
        if (Parcelable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          result.putParcelable("customerSelf", this.customerSelf as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomerSelf::class.java)) {
          result.putSerializable("customerSelf", this.customerSelf as Serializable?)
        }
        return result
      }
  }

  companion object {
    public fun actionToCollection(pageIndex: Int): NavDirections =
        ActionMypageToMypageCollection(pageIndex)

    public fun actionToEdit(customerSelf: CustomerSelf?): NavDirections =
        ActionMypageToMypageEdit(customerSelf)
  }
}
